/*
 * Bundles several unrelated listener and function interfaces into one class whose instances differ
 * by the target object passed to the constructor and, for onCompleted only, by the kind code. Each
 * interface method casts target to the type it expects and forwards to it. So an instance works
 * only for the interface that matches what it was built with, and a wrong target throws
 * ClassCastException when called. The refresh path runs from refreshDocumentList into
 * updateHomeViews, which reloads the home view model, resets the tab styling on the main
 * fragment's binding and pushes the current PDF list into its adapter.
 */
package app.callback

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity
import com.cymelia.pdfmaker.pdfeditor.filepick.activity.NormalFilePickActivity
import com.cymelia.pdfmaker.pdfeditor.filepick.filter.callback.FilterResultCallback
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentReaderActivity
import app.files.FileUtils2
import java.io.InputStream
import java.net.URL
import callbacks.CompletionCallback
import android.content.DialogInterface
import app.ui.style.ImportFragment
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView
import com.flask.colorpicker.builder.ColorPickerClickListener
import viewutil.setBackgroundTint
import app.fragment.FragmentModel
import okhttp3.Call
import okhttp3.EventListener
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriFunction
import app.pdfutil.AppUtils
import refresh.DocumentListRefreshListener
import app.model.ViewUtils

/**
 * Shared callback object; [kind] selects which of the implemented callbacks is
 * served and [target] is the object the call is forwarded to.
 */
class ActionDispatcher(
    val target: Any,
    val kind: Int
) : CompletionCallback, TabLayoutMediator.TabConfigurationStrategy,
    InputConnectionCompat.OnCommitContentListener,
    FilterResultCallback, DocumentListRefreshListener, ColorPickerClickListener,
    EventListener.Factory, IOSupplier<Any?>, IOTriFunction<Any?, Any?, Any?, Any?> {

    /**
     * Only this callback reads kind. Kind 2 finishes the organize-image screen and then logs the
     * back event, kind 25 hands a document list screen to its finishAfterBack helper, and every
     * other value, for example 0, treats target as a document reader screen.
     */
    override fun onCompleted() {
        val t = target
        when (kind) {
            ORGANIZE_IMAGE_BACK -> {
                (t as OrganizeImageActivity).finish()
                FileUtils2.logEvent("organize_image_activity_back",
                    "onBackOrganizeImageActivity")
            }
            DOCUMENT_LIST_REFRESH -> DocumentListActivity.finishAfterBack(t as DocumentListActivity)
            else -> DocumentReaderActivity.finishAfterBack(t as DocumentReaderActivity)
        }
    }

    override fun onCommitContent(holder: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var optsBundle = opts
        // The permission step runs only on API 25 and newer and only when bit 1 of flags is set.
        // With flags 0, or on older versions, opts passes through unchanged and may stay null.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                holder.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // A failed permission request stops the commit and reports the content as not
                // handled.
                return false
            }
            val obj = holder.unwrap() as Parcelable
            // Copying into a new Bundle leaves the caller's opts unmodified when the unwrapped
            // content info is added.
            optsBundle = if (optsBundle == null) Bundle() else Bundle(optsBundle)
            optsBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj)
        }
        val contentInfo = holder
        // The clip carries one item, the content URI, under the content's own description.
        val clip = ClipData(contentInfo.getDescription(), ClipData.Item(contentInfo.getContentUri()))
        // The library's builder picks the platform form on API 31 and newer and a fallback form
        // below that; either way it receives the same clip and source value 2.
        val builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(contentInfo.getLinkUri())
        builder.setExtras(optsBundle)
        val info = builder.build()
        // a null result means the view consumed the content
        return ViewCompat.performReceiveContent(target as AppCompatEditText, info) == null
    }

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        // This is an unchecked cast, so target must be a list of FragmentModel with at least i + 1
        // entries or the lookup throws. Tab position i takes its title and icon from the same
        // entry.
        val modelArray = target as ArrayList<FragmentModel>
        tab.setText(modelArray[i].title)
        tab.setIcon(modelArray[i].icon)
    }

    /**
     * Reads from the wrapped stream into bytes starting at offset, for at most length bytes, and
     * returns the count read or -1 at end of stream, as InputStream.read does. Each argument must
     * already be of its cast type.
     */
    override fun apply(bytes: Any?, offset: Any?, length: Any?): Any? =
        (target as InputStream).read(bytes as ByteArray,
            offset as Int,
            length as Int)

    /**
     * Every call gets the same listener object, so one listener receives the events of all calls
     * made through this factory.
     */
    override fun create(call: Call): EventListener =
        target as EventListener

    override fun get(): Any? {
        val url = target as URL
        // Each call to get opens a new stream on the URL, and closing it is left to the caller.
        return url.openStream()
    }

    /**
     * The colour picked in the import panel's picker (kind 5) becomes the text colour of the
     * text the panel edits.
     */
    override fun onClick(d: DialogInterface, lastSelectedColor: Int, allColors: Array<Int>?) {
        (target as ImportFragment).holder?.let { (it.target as StrokeTextView).setTextColor(lastSelectedColor) }
    }

    override fun onResult(list: List<Any>) =
        NormalFilePickActivity.handleFilterResult(target as NormalFilePickActivity, list)

    /**
     * refreshDocumentList and updateHomeViews do exactly the same work.
     */
    override fun refreshDocumentList() = updateHomeViews()

    /**
     * Restores the home screen to its all-PDF state. The all-PDF label and its underline use one
     * shared colour resource, while the five other labels use a second style pair and their
     * underlines become transparent.
     */
    fun updateHomeViews() {
        // When the splash screen's view model is null the reload is skipped, and the rest of the
        // method still runs.
        SplashActivity.mainViewModel?.refresh()
        val mainFragment = target as MainFragment
        mainFragment.binding.refreshLayout.setRefreshing(false)
        ViewUtils.setTextStyle(mainFragment.binding.tvAllPdf, 2131296260, 2131099682)
        val viewAllPdf = mainFragment.binding.viewAllPdf
        // Each tint call colours one underline view and returns the binding, from which the next
        // label to style is read. The steps therefore alternate between tinting a view and styling
        // the label after it.
        val tvPpt = tint(
            viewAllPdf,
            "viewAllPdf",
            viewAllPdf,
            2131099682,
            mainFragment
        ).tvPpt
        ViewUtils.setTextStyle(tvPpt, 2131296258, 2131099817)
        val viewPpt = mainFragment.binding.viewPpt
        val tvText = tint(
            viewPpt,
            "viewPpt",
            viewPpt,
            android.R.color.transparent,
            mainFragment
        ).tvText
        ViewUtils.setTextStyle(tvText, 2131296258, 2131099817)
        val viewText = mainFragment.binding.viewText
        val tvDoc = tint(
            viewText,
            "viewText",
            viewText,
            android.R.color.transparent,
            mainFragment
        ).tvDoc
        ViewUtils.setTextStyle(tvDoc, 2131296258, 2131099817)
        val viewWord = mainFragment.binding.viewWord
        val tvExcel = tint(
            viewWord,
            "viewWord",
            viewWord,
            android.R.color.transparent,
            mainFragment
        ).tvExcel
        ViewUtils.setTextStyle(tvExcel, 2131296258, 2131099817)
        val viewExcel = mainFragment.binding.viewExcel
        val tvRecent = tint(
            viewExcel,
            "viewExcel",
            viewExcel,
            android.R.color.transparent,
            mainFragment
        ).tvRecent
        ViewUtils.setTextStyle(tvRecent, 2131296258, 2131099817)
        val viewRecent = mainFragment.binding.viewRecent
        val layoutNoDataFound = tint(
            viewRecent,
            "viewRecent",
            viewRecent,
            android.R.color.transparent,
            mainFragment
        ).layoutNoDataFound
        val recentPDFModelList = AppUtils.pdfFiles
        // The no-data layout is shown only when the PDF list is empty: size 0 shows it and size 3
        // hides it.
        ViewUtils.setVisible(layoutNoDataFound, recentPDFModelList.size <= 0)
        mainFragment.fileAdapter.setList(recentPDFModelList)
        // Sorting runs only after the adapter has received the new list.
        mainFragment.applySortOrder()
    }

    companion object {
        /** Tints the tab's underline view and hands back the screen's binding. */
        private fun tint(view: View, name: String, target: View, colorRes: Int, fragment: MainFragment) =
            fragment.binding.also { setBackgroundTint(colorRes, target) }

        /**
         * These kind codes are read only by onCompleted.
         */
        private const val DOCUMENT_LIST_REFRESH = 25
        private const val ORGANIZE_IMAGE_BACK = 2
    }
}
