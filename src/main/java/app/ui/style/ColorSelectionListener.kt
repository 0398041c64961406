/*
 * Applies each progress change to the text view the TextToolPanel's holder targets.
 */
package app.ui.style

import android.util.TypedValue
import android.widget.SeekBar
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView

// kind 0: text size in pixels, otherwise: outline (a shadow around the letters, progress / 10 pixels)
class ColorSelectionListener(
    val owner: TextToolPanel,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val target = owner.holder?.target as StrokeTextView? ?: return
        // Other kinds draw a centred shadow in the current text colour, so it reads as a halo;
        // progress 25 gives a 2.5 px radius.
        when (kind) {
            // Raw pixels, floored at 1 so progress 0 still leaves 1 px text.
            0 -> target.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress.toFloat().coerceAtLeast(1f))
            else -> target.setShadowLayer(progress / 10f, 0f, 0f, target.currentTextColor)
        }
    }
}
