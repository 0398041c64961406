/*
 * Applies each progress change to the text view the ImportFragment's holder targets.
 */
package app.ui.style

import android.graphics.Color
import android.widget.SeekBar
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView

// kind 0: text colour alpha (0-255), otherwise: text shadow radius (progress / 10 pixels)
class ColorSeekListener(
    val owner: ImportFragment,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // With no holder the bar moves but nothing is applied.
        val target = owner.holder?.target as StrokeTextView? ?: return
        // Other kinds cast a grey shadow offset 2 px right and down; progress 30 gives a 3 px blur
        // and progress 0 removes the shadow.
        when (kind) {
            0 -> target.setTextColor(target.textColors.withAlpha(progress))
            else -> target.setShadowLayer(progress / 10f, 2f, 2f, Color.GRAY)
        }
    }
}
