/*
 * Redraws the target text view's background whenever one of the background panel's seek bars
 * moves, and stores the chosen values on the TextBottomSheetFragment held in the owner's holder.
 * Colour and corner radius are shared state there (pendingColor, pendingStyle). Each branch
 * updates its own value and then builds a fresh GradientDrawable from both, so neither setting is
 * lost when the other changes.
 */
package app.ui.style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.SeekBar
import app.fragment.TextBottomSheetFragment
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView

// kind 0: background alpha, otherwise: background corner radius
class PreviewSeekListener(
    val owner: ImportFragment,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                // two-digit hex alpha prefix
                val alpha = if (progress >= 16) Integer.toHexString(progress)
                else when (progress) {
                    0  -> "00"
                    1  -> "01"
                    2  -> "02"
                    3  -> "03"
                    4  -> "04"
                    5  -> "05"
                    6  -> "06"
                    7  -> "07"
                    8  -> "08"
                    9  -> "09"
                    10 -> "0A"
                    11 -> "0B"
                    12 -> "0C"
                    13 -> "0D"
                    14 -> "0E"
                    15 -> "0F"
                    else -> "00"
                }
                // With no holder nothing happens. Otherwise holder.extra must be a
                // TextBottomSheetFragment and holder.target a StrokeTextView, or the casts throw.
                val holder = owner.holder
                if (holder != null) {
                    val sheet = holder.extra as TextBottomSheetFragment
                    sheet.alphaHex = alpha
                    // Keeps only the RGB bits of pendingColor and puts the new alpha in front. For
                    // example, progress 128 with pendingColor 0xFF336699 gives "#80336699", which
                    // is then written back as the new pendingColor.
                    val alphaInt = Color.parseColor(
                        "#" + sheet.alphaHex +
                            String.format("%06X", 16777215 and sheet.pendingColor)
                    )
                    sheet.pendingColor = alphaInt
                    val styleInt = sheet.pendingStyle
                    val tv = holder.target as StrokeTextView
                    val gd = GradientDrawable()
                    gd.cornerRadius = styleInt.toFloat()
                    gd.setColor(alphaInt)
                    tv.background = gd
                }
            }
            else -> {
                val holder = owner.holder
                if (holder != null) {
                    val sheet = holder.extra as TextBottomSheetFragment
                    // The progress value, 0 to 100 from radiusSeekBar, is stored and used directly
                    // as the corner radius in pixels.
                    sheet.pendingStyle = progress
                    val colorInt = sheet.pendingColor
                    val tv: StrokeTextView = holder.target as StrokeTextView
                    val gd: GradientDrawable = GradientDrawable()
                    gd.cornerRadius = progress.toFloat()
                    gd.setColor(colorInt)
                    tv.background = gd
                }
            }
        }
    }
}
