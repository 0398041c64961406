/*
 * A block whose box has left 10 and top 200 gives 200 for kind 1 and 10 for any other kind.
 */
package app.ocr

import com.google.android.gms.vision.text.TextBlock

/**
 * Picks the sort key of a recognised text block: kind 1 is the top edge of its box, any other kind
 * the left edge.
 */
class KeySelector(val kind: Int) {
    fun select(block: TextBlock): Int {
        val box = block.boundingBox
        return if (kind == 1) box.top else box.left
    }
}
