package sticker

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A text sticker: one line of text drawn as StickerTextInfo describes, scaled down to fit its box,
 * with an optional dashed border.
 */
class StickerTextView(context: Context) : FrameLayout(context) {
    private val textView = AppCompatTextView(context)
    private var info: StickerTextInfo? = null

    init {
        textView.gravity = Gravity.CENTER
        textView.maxLines = 1
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setTextInfo(textInfo: StickerTextInfo) {
        info = textInfo
        // the parent's own params type is kept (the date screen holds stickers in a RelativeLayout)
        val params = layoutParams ?: android.view.ViewGroup.LayoutParams(textInfo.width, textInfo.height)
        params.width = textInfo.width
        params.height = textInfo.height
        layoutParams = params
        textView.setPadding(textInfo.offset, textInfo.offset, textInfo.offset, textInfo.offset)
        textView.text = textInfo.text
        try {
            textView.typeface = Typeface.createFromAsset(context.assets, "fonts/${textInfo.fontName}")
        } catch (e: Exception) {
            textView.typeface = Typeface.DEFAULT
        }
        val alpha = textInfo.textAlpha * 255 / 100
        textView.setTextColor(Color.argb(alpha, Color.red(textInfo.textColor), Color.green(textInfo.textColor), Color.blue(textInfo.textColor)))
        // "0" means no background; any other value names a drawable, shown at the background alpha
        val bgId = if (textInfo.bgDrawable == "0") 0 else resources.getIdentifier(textInfo.bgDrawable, "drawable", context.packageName)
        textView.background = if (bgId == 0) null else ContextCompat.getDrawable(context, bgId)?.mutate()?.also { it.alpha = textInfo.bgAlpha }
        // the text size fills the box's height, then shrinks until the text fits its width
        val available = (textInfo.height - 2 * textInfo.offset).coerceAtLeast(1).toFloat()
        var size = available * 0.8f
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        val maxWidth = (textInfo.width - 2 * textInfo.offset).coerceAtLeast(1)
        while (size > 4f && textView.paint.measureText(textInfo.text) > maxWidth) {
            size -= 1f
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        requestLayout()
    }

    fun setBorderVisibility(visible: Boolean) {
        background = if (visible) GradientDrawable().apply {
            setStroke(2, Color.GRAY, 8f, 8f)
            setColor(Color.TRANSPARENT)
        } else null
    }
}
