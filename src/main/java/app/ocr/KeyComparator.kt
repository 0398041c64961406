/*
 * With KeySelector(1) and kind 3, tops 40 and 120 put 40 first; any other kind gives 120 first.
 */
package app.ocr

import com.google.android.gms.vision.text.TextBlock

/**
 * Orders text blocks by the key the selector reads, so the text reads top to bottom; kind 3 sorts
 * ascending and any other kind descending.
 */
class KeyComparator(val selector: KeySelector, val kind: Int) : Comparator<TextBlock> {
    override fun compare(a: TextBlock, b: TextBlock): Int {
        val order = compareValues(selector.select(a), selector.select(b))
        return if (kind == 3) order else -order
    }
}
