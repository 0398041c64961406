/*
 * Implements five callback interfaces in one class, each casting the shared target field to the
 * type that callback needs. The constructor chosen sets kind: the lambda constructor sets 6, the
 * gesture constructor 9 and the context constructor 11. Image streams go through a target
 * downloader, toggle changes become text styles on a target panel, an accessibility command
 * advances a target pager, and a Task completion resumes a target coroutine continuation. Only
 * onCompleted reads kind, so the creator must pair each kind with a target of the matching type or
 * the cast throws.
 */
package app.ui

import android.content.Context
import android.view.GestureDetector
import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.nostra13.universalimageloader.core.assist.FlushedInputStream
import com.nostra13.universalimageloader.core.download.ImageDownloader
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextFormatBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionBottomFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.StorageFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.WidgetActionBottomSheetFragment
import com.cymelia.pdfmaker.pdfeditor.widgets.ToggleImageButton

import callbacks.CompletionCallback
import app.files.FileUtils2
import app.pdfutil.StoragePaths
import app.ui.style.TextToolPanel
import app.toggle.CheckedChangeListener

import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.CancellableContinuation

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour where it differs
 * and [target] holds the object the callbacks work on.
 */
class DelegatingListener : AccessibilityViewCommand, ImageDownloader, CompletionCallback,
    OnCompleteListener<Any?>, CheckedChangeListener {
    /**
     * Fixed at construction; getStream, onCheckedChanged, perform and onComplete ignore it.
     */
    @JvmField
    val kind: Int

    /**
     * Leaves target null; it is a public var, so it must be assigned before any callback that
     * casts it runs.
     */
    constructor(index: Int) {
        kind = index
    }
    constructor(delegate: Any?, index: Int) {
        kind = index
        target = delegate
    }

    constructor(produceNewData: (Any?) -> Any?) {
        kind = 6
        target = produceNewData
    }

    /**
     * Builds a fresh GestureDetector from the given listener, owned by this instance under kind 9.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener?) {
        kind = 9
        target = GestureDetector(context, listener, null)
    }

    /**
     * Keeps the application context rather than the one passed, so this object never holds on to
     * an activity context.
     */
    constructor(context: Context) {
        kind = 11
        target = context.applicationContext
    }

    // Kinds 0 and 1 are returned wrapped, every other kind as opened.
    @Throws(IOException::class)
    override fun getStream(url: String, extra: Any?): InputStream = (target as ImageDownloader).getStream(url, extra).run {
        // The ordinal of the scheme derived from the URL decides wrapping, so reordering
        // the Scheme constants changes which streams get wrapped.
        when (ImageDownloader.Scheme.ofUri(url).ordinal) {
            0, 1 -> FlushedInputStream(this)
            else -> this
        }
    }

    override fun onCheckedChanged(buttonView: ToggleImageButton, isChecked: Boolean) {
        val panel = target as TextToolPanel

        // Style code from (checked, bold button checked): true and true gives 1, true and false
        // gives 2, false and true gives 3, false and false gives 4; a null binding throws, a null
        // holder skips the call.
        when (isChecked) {
            true -> {
                val binding = panel.binding as FragmentTextFormatBinding?
                val style = if (binding!!.btnBoldFormatting.isChecked) 1 else 2
                panel.holder?.applyTextStyle(style)
            }
            false -> {
                val binding = panel.binding as FragmentTextFormatBinding?
                val style = if (binding!!.btnBoldFormatting.isChecked) 3 else 4
                panel.holder?.applyTextStyle(style)
            }
        }
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The page after the view's current one; it is requested on the pager only while user
        // input is enabled on it.
        val nextItem = (view as ViewPager2).currentItem + 1
        // The index comes from view but is applied to target, so they may be different pagers;
        // with view on page 2 the target scrolls smoothly to page 3.
        val viewPager = target as ViewPager2

        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(nextItem, true)
        }

        // Reports the command as handled even when input is disabled and no page change happens.
        return true
    }

    /**
     * Set to null before any constructor body runs; constructors that take a delegate then
     * overwrite it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Hands the held stream over once and clears target, so a second call returns null.
     */
    fun takeStream() = (target as InputStream?).also { target = null }

    override fun onCompleted() {
        // Kind 13 expects a MainFragment, kind 12 an ActionFragment, and every other kind a
        // StorageFragment target.
        when (kind) {
            13 -> {
                ActionBottomFragment().show((target as MainFragment).parentFragmentManager, "ActionBottomFragment")
                FileUtils2.logEvent("add_button_bottom_main_fragment", "btnAddMainFragment")
            }

            12 -> {
                WidgetActionBottomSheetFragment().show((target as ActionFragment).parentFragmentManager, "ActionBottomFragment")
                FileUtils2.logEvent("convert_btn_main_fragment", "btnConvertMainFragment")
            }

            else -> {
                val path = StoragePaths.downloadPath
                val storageFragment = target as StorageFragment
                StorageFragment.navigateToFileManager(storageFragment, path)
                // Navigation always happens here; only the analytics event is skipped once the
                // home activity is marked as left.
                if (!(storageFragment.requireActivity() as HomeActivity).isActivityLeft) {
                    FileUtils2.logEvent("tvDownload_storage_fragment", "btnDownloadStorage")
                }
            }
        }
    }

    /**
     * Bridges a Play services Task to a suspended coroutine waiting on the target continuation.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception

        val continuation = target as CancellableContinuation<Any?>
        // The exception is checked before cancellation, so any task carrying an exception resumes
        // with failure.
        if (exception == null) {
            if (task.isCanceled) {
                // Cancelling with no cause makes the suspended caller see a CancellationException.
                continuation.cancel(null)
            } else continuation.resumeWith(Result.success(task.result))
        } else continuation.resumeWith(Result.failure(exception))
    }
}
