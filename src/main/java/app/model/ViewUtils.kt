/*
 * Most members are thin aliases that forward to show, hide or showToast, so they behave the same.
 * Visibility only ever switches between VISIBLE and GONE, and the nullable helpers do nothing on
 * null. Thumbnails split by extension: PDFs are rendered through PdfThumbnailTask in a coroutine
 * on the IO dispatcher, and every other file goes to ThumbnailLoader, both with the same request
 * options.
 */
package app.model

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.files.PdfThumbnailTask
import app.files.ThumbnailLoader
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cymelia.pdfmaker.pdfeditor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * View and message helpers shared by the screens.
 */
object ViewUtils {
    @JvmStatic
    fun View.visible() {
        visibility = View.VISIBLE
    }

    @JvmStatic
    fun View.gone() {
        visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun showView(view: View?) = show(view)

    @JvmStatic
    fun makeVisible(view: View?) = show(view)

    @JvmStatic
    fun showEmptyState(view: View?) = show(view)

    @JvmStatic
    fun hideView(view: View?) = hide(view)

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // false gives GONE, so the view also gives up its layout space.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context, message: String?) = showToast(context, message)

    @JvmStatic
    fun setToastMsg(context: Context, message: String?) = showToast(context, message)

    @JvmStatic
    fun showFragmentMessage(fragment: Fragment, message: String?) =
        showToast(fragment.requireContext(), message)

    /** Sets the text's font and colour from resource ids. */
    @JvmStatic
    fun setTextStyle(textView: TextView, fontRes: Int, colorRes: Int) {
        textView.typeface = ResourcesCompat.getFont(textView.context, fontRes)
        textView.setTextColor(textView.context.getColor(colorRes))
    }

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** Shows the file's picture (for a PDF its first page) with corners of the given radius. */
    @JvmStatic
    fun loadThumbnail(imageView: ImageView, file: File, radius: Int) {
        val options = Ref.ObjectRef<Any>()
        // Radius 0 or below gives plain options; 12 rounds every corner by 12 pixels.
        options.element = if (radius > 0) RequestOptions().transform(RoundedCorners(radius)) else RequestOptions()
        // The extension check ignores case, so a name ending .PDF also renders its first page.
        if (file.name.endsWith(".pdf", true)) {
            // Each call starts its own scope on the IO dispatcher, so the call returns before the
            // page is rendered.
            CoroutineScope(Dispatchers.IO).launch { PdfThumbnailTask.createThumbnail(file, imageView, options) }
        } else {
            ThumbnailLoader.load(imageView, file, options)
        }
    }

    /** Shows the icon of the file's kind. */
    @JvmStatic
    fun loadFileIcon(imageView: ImageView, file: File, radius: Int) {
        // Lowercased once, so every extension below matches in any case.
        val name = file.name.lowercase()
        // Checks run in order, and anything unlisted, including .pdf or no extension, gets
        // pdf_icon.
        imageView.setImageResource(
            when {
                name.endsWith(".doc") || name.endsWith(".docx") -> R.drawable.ic_doc
                name.endsWith(".ppt") || name.endsWith(".pptx") -> R.drawable.ic_ppt
                name.endsWith(".xls") || name.endsWith(".xlsx") -> R.drawable.ic_excel
                name.endsWith(".txt") -> R.drawable.ic_txt
                name.endsWith(".zip") || name.endsWith(".rar") -> R.drawable.ic_zip
                else -> R.drawable.pdf_icon
            }
        )
    }
}
