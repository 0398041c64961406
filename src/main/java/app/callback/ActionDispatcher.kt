package app.callback

import accessibility.AccessibilityCommand
import accessibility.TaskResult
import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.a0_2
import androidx.core.view.d_2
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity
import com.cymelia.pdfmaker.pdfeditor.filepick.activity.NormalFilePickActivity
import com.cymelia.pdfmaker.pdfeditor.filepick.filter.callback.FilterResultCallback
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentReaderActivity
import app.lottie.ActivityHolder
import app.files.FileUtils2
import inputcontent.InputContentWrapper
import java.io.InputStream
import java.net.URL
import java.util.concurrent.CountDownLatch
import listener.CompletionCallback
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
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityCommand, CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>, FilterResultCallback, DocumentListRefreshListener,
    EventListener.Factory, IOSupplier<Any?>, IOTriFunction<Any?, Any?, Any?, Any?> {

    /**
     * Dispatch is by kind: ORGANIZE_IMAGE_BACK finishes the organize screen, DOCUMENT_LIST_REFRESH
     * the list screen, and every other kind is treated as a reader screen, so an unmapped kind
     * fails with a cast error rather than being ignored.
     */
    override fun onCompleted() {
        val t = target
        when (kind) {
            ORGANIZE_IMAGE_BACK -> {
                (t as OrganizeImageActivity).finish()
                // The event is logged after finish(), so it is recorded even though the activity
                // is already finishing.
                FileUtils2.logEvent("organize_image_activity_back",
                    "onBackOrganizeImageActivity")
            }
            DOCUMENT_LIST_REFRESH -> DocumentListActivity.finishAfterBack(t as DocumentListActivity)
            else -> DocumentReaderActivity.finishAfterBack(t as DocumentReaderActivity)
        }
    }

    /**
     * Flag bit 1 asks for a read permission grant on the content before it is handed to the view;
     * this is only attempted on API 25 and newer.
     */
    override fun commitContent(holder: ActivityHolder, flags: Int, opts: Bundle?): Boolean {
        var optsBundle = opts
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (holder.impl as InputContentWrapper).requestPermission()
            } catch (e: Exception) {
                // If the permission grant fails the content is rejected outright and nothing is
                // passed on to the view.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val obj = (holder.impl as InputContentWrapper).unwrap() as Parcelable
            // The caller's bundle is copied rather than modified, so adding the content info extra
            // never changes the Bundle passed in; a null bundle becomes a fresh empty one.
            optsBundle = if (optsBundle == null) Bundle() else Bundle(optsBundle)
            optsBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj)
        }
        val contentInfo = holder.impl as InputContentWrapper
        val clip = ClipData(contentInfo.getDescription(), ClipData.Item(contentInfo.getContentUri()))
        // On API 31 and newer one builder is used and below that a fallback builder is filled in
        // by hand; both receive the same clip and source value 2.
        val builder: androidx.core.view.c_2 =
            if (Build.VERSION.SDK_INT >= 31) ActivityHolder(clip, 2) else d_2().also {
                it.b = clip
                it.c = 2
            }
        builder.a(contentInfo.getLinkUri())
        builder.setExtras(optsBundle)
        val info = builder.build()
        // a null result means the view consumed the content
        return a0_2.k(target as AppCompatEditText, info) == null
    }

    /**
     * Forwards the accessibility action to the drag handle; the TaskResult argument is not used.
     */
    override fun perform(view: View, result: TaskResult): Boolean =
        BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)

    /**
     * The tab position indexes straight into the model list, so the list must hold at least as
     * many entries as there are tabs.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val modelArray = target as ArrayList<FragmentModel>
        tab.setText(modelArray[i].title)
        tab.setIcon(modelArray[i].icon)
    }

    /**
     * Reads up to length bytes into the array starting at offset; the result is the stream's byte
     * count, or -1 at end of stream.
     */
    override fun apply(bytes: Any?, offset: Any?, length: Any?): Any? =
        (target as InputStream).read(bytes as ByteArray,
            offset as Int,
            length as Int)

    override fun apply(event: Any?): Any? =
        EventGDTLogger.a(target as EventGDTLogger, event as SessionEvent)

    override fun create(call: Call): EventListener =
        EventListener.a(target as EventListener, call)

    /**
     * Every call opens a new stream from the URL; the caller must close it.
     */
    override fun get(): Any? {
        val url = target as URL
        return url.openStream()
    }

    /**
     * Kinds 15 to 19 each select a continuation; any other kind falls through to the remote config
     * case.
     */
    override fun then(task: Task<Any?>): Any? {
        val data = when (kind) {
            15 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            16 -> Utils.a(target as CountDownLatch, task)
            17 -> CrashlyticsWorker.d(target as Runnable, task)
            18 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            19 -> Transaction.a(target as Transaction, task)
            else -> FirebaseRemoteConfig.d(target as Task<*>, task)
        }
        return data
    }

    override fun onResult(list: List<Any>) =
        NormalFilePickActivity.handleFilterResult(target as NormalFilePickActivity, list)

    override fun then(obj: Any?): Task<Any?> =
        ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, obj as ConfigContainer)

    /**
     * Kind 13 forwards to the native component proxy; every other kind is handled by the remote
     * config proxy.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            13 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    /**
     * Kind 11 draws through the maskable layout; every other kind draws through the navigation
     * view.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            11 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    /**
     * Kinds 6 to 8 select the store or uploader operation; any other kind runs the work
     * initializer.
     */
    override fun execute(): Any? =
        when (kind) {
            6 -> (target as EventStore).cleanUp()
            7 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            8 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }

    /**
     * Stops the pull-to-refresh spinner first, then restyles the tabs so the all-PDF tab is
     * highlighted and the others are reset, then reloads the recent list.
     */
    override fun updateHomeViews() {
        SplashActivity.mainViewModel?.refresh()
        val mainFragment = target as MainFragment
        mainFragment.getBinding().swipeRefreshLayout.setRefreshing(false)
        ViewUtils.setTextStyle(mainFragment.getBinding().tvAllPdf, 2131296260, 2131099682)
        val viewAllPdf = mainFragment.getBinding().viewAllPdf
        val tvPpt = com.itextpdf.text.pdf.a_2.d(
            viewAllPdf,
            "viewAllPdf",
            viewAllPdf,
            2131099682,
            mainFragment
        ).tvPpt
        ViewUtils.setTextStyle(tvPpt, 2131296258, 2131099817)
        val viewPpt = mainFragment.getBinding().viewPpt
        val tvText = com.itextpdf.text.pdf.a_2.d(
            viewPpt,
            "viewPpt",
            viewPpt,
            android.R.color.transparent,
            mainFragment
        ).tvText
        ViewUtils.setTextStyle(tvText, 2131296258, 2131099817)
        val viewText = mainFragment.getBinding().viewText
        val tvDoc = com.itextpdf.text.pdf.a_2.d(
            viewText,
            "viewText",
            viewText,
            android.R.color.transparent,
            mainFragment
        ).tvDoc
        ViewUtils.setTextStyle(tvDoc, 2131296258, 2131099817)
        val viewWord = mainFragment.getBinding().viewWord
        val tvExcel = com.itextpdf.text.pdf.a_2.d(
            viewWord,
            "viewWord",
            viewWord,
            android.R.color.transparent,
            mainFragment
        ).tvExcel
        ViewUtils.setTextStyle(tvExcel, 2131296258, 2131099817)
        val viewExcel = mainFragment.getBinding().viewExcel
        val tvRecent = com.itextpdf.text.pdf.a_2.d(
            viewExcel,
            "viewExcel",
            viewExcel,
            android.R.color.transparent,
            mainFragment
        ).tvRecent
        ViewUtils.setTextStyle(tvRecent, 2131296258, 2131099817)
        val viewRecent = mainFragment.getBinding().viewRecent
        val layoutNoDataFound = com.itextpdf.text.pdf.a_2.d(
            viewRecent,
            "viewRecent",
            viewRecent,
            android.R.color.transparent,
            mainFragment
        ).layoutNoDataFound
        val recentPDFModelList = AppUtils.recentPdfList
        // The no-data layout is visible only when the recent list is empty.
        ViewUtils.setVisible(layoutNoDataFound, recentPDFModelList.size <= 0)
        mainFragment.getAdapter().setList(recentPDFModelList)
        mainFragment.onListUpdated()
    }

    companion object {
        private const val DOCUMENT_LIST_REFRESH = 25
        private const val ORGANIZE_IMAGE_BACK = 2
    }
}
