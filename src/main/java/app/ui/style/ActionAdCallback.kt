/*
 * Restyles the text view the TextToolPanel's holder targets on every progress change, whether or
 * not the user made it.
 */
package app.ui.style

import android.widget.SeekBar
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView

// kind 0: letter spacing (progress / 100 em), otherwise: extra line spacing in pixels
class ActionAdCallback(
    val owner: TextToolPanel,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val target = owner.holder?.target as StrokeTextView? ?: return
        when (kind) {
            // Example: progress 25 sets letterSpacing 0.25 em, a quarter of the text size.
            0 -> target.letterSpacing = progress / 100f
            else -> target.setLineSpacing(progress.toFloat(), 1f)
        }
    }
}
