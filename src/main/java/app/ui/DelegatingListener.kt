package app.ui

import android.content.Context
import android.os.SystemClock
import android.view.GestureDetector
import android.view.View
import android.webkit.WebView
import android.widget.EditText

import androidx.appcompat.view.menu.f_2
import androidx.appcompat.view.menu.g_2
import androidx.appcompat.view.menu.m_2
import androidx.appcompat.view.menu.o_2
import androidx.appcompat.view.menu.x_2
import androidx.appcompat.widget.M0_2
import androidx.transition.V_2
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextFormatBinding
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionBottomFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.StorageFragment
import com.cymelia.pdfmaker.pdfeditor.fragment.WidgetActionBottomSheetFragment
import com.cymelia.pdfmaker.pdfeditor.widgets.ToggleImageButton

import app.accessibility.AccessibilityCommand
import app.accessibility.CommandArgs
import app.callback.CompletionCallback
import app.compat.CompatDelegate
import app.compat.PanelState
import app.coroutines.SuspendContinuation
import app.datastore.DataCorruptionException
import app.datastore.DataCorruptionHandler
import app.dispatch.DispatchRunnable
import app.download.DownloadKind
import app.download.ImageDownloader
import app.download.InputStreamFactory
import app.emoji.EmojiEditableFactory
import app.emoji.EmojiWatcher
import app.emojicompat.EmojiDelegate
import app.emojicompat.NamedThreadFactory
import app.files.FileUtils2
import app.function.ResultCallback
import app.loader.ResourceLoader
import app.model.EmojiEditHelper
import app.model.PageAccessibilityProvider
import app.pdfutil.StoragePaths
import app.source.ResourcePool
import app.stream.WrappedInputStream
import app.task.TaskRunnable
import app.text.TextToolPanel
import app.toggle.CheckedChangeListener
import app.webkit.WebViewProviderFactoryDelegate

import java.io.IOException
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

/**
 * Shared implementation of several small callbacks; [kind] selects the behaviour where it differs
 * and [target] holds the object the callbacks work on.
 */
class DelegatingListener : AccessibilityCommand, InputStreamFactory, ResourceLoader, CompletionCallback,
    DataCorruptionHandler, M0_2, EmojiDelegate, WebViewProviderFactoryDelegate, OnCompleteListener<Any?>, x_2,
    CheckedChangeListener {
    @JvmField
    val kind: Int

    constructor(index: Int) {
        kind = index
    }
    constructor(delegate: Any?, index: Int) {
        kind = index
        target = delegate
    }

    constructor(produceNewData: ResultCallback) {
        kind = 6
        target = produceNewData
    }

    constructor(context: Context, listener: GestureDetector.OnGestureListener?) {
        kind = 9
        target = GestureDetector(context, listener, null)
    }

    constructor(editText: EditText) {
        kind = 15
        val helper = EmojiEditHelper()
        helper.editText = editText

        val textWatcher = EmojiWatcher(editText)
        helper.textWatcher = textWatcher
        // The watcher is attached before the editable factory is swapped, so it sees edits made
        // through the new factory's editables.
        editText.addTextChangedListener(textWatcher)

        // Create the shared editable factory once.
        if (EmojiEditableFactory.instance == null) {
            // Double-checked creation: the outer test skips the lock once the factory exists, and
            // the inner test stops two threads that both passed the outer test from each building
            // one.
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // A failed lookup is swallowed, so the factory is still published and
                        // watcherClass keeps its previous value.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    // Published only after the lookup attempt, so readers never see an instance
                    // whose watcher class has not been tried yet.
                    EmojiEditableFactory.instance = factory
                }
            }
        }

        editText.setEditableFactory(EmojiEditableFactory.instance)
        target = helper
    }

    constructor(context: Context) {
        kind = 11
        target = context.applicationContext
    }

    override fun initEmoji(callback: V_2) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // At most one thread; with zero core threads and core timeout allowed, the worker exits
        // after 15 seconds idle and the pool holds no thread afterwards.
        val threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)

        threadPoolExecutor.allowCoreThreadTimeOut(true)

        // The executor is passed along so the task can reach the pool it runs on.
        threadPoolExecutor.execute(TaskRunnable(1, this, callback, threadPoolExecutor))
    }

    // Kinds 0 and 1 are returned wrapped, every other kind as opened.
    @Throws(IOException::class)
    override fun openStream(url: String): InputStream = (target as ImageDownloader).openStream(url).run {
        // The ordinal of the kind derived from the URL path decides wrapping, so reordering
        // DownloadKind constants changes which streams get wrapped.
        when (DownloadKind.fromPath(url).ordinal) {
            0, 1 -> WrappedInputStream(this)
            else -> this
        }
    }

    override fun onCheckedChanged(buttonView: ToggleImageButton, isChecked: Boolean) {
        val panel = target as TextToolPanel

        // Checked maps to style 1 or 2 and unchecked to 3 or 4, the choice within each pair
        // following whether bold formatting is checked.
        when (isChecked) {
            true -> {
                // Throws if the panel's binding is null when the toggle fires.
                val binding = panel.binding as FragmentTextFormatBinding?
                val style = if (binding!!.btnBoldFormatting.checked) 1 else 2
                panel.requestHolder?.applyTextStyle(style)
            }
            false -> {
                val binding = panel.binding as FragmentTextFormatBinding?
                val style = if (binding!!.btnBoldFormatting.checked) 3 else 4
                panel.requestHolder?.applyTextStyle(style)
            }
        }
    }

    override fun produce(exception: DataCorruptionException): Any? = (target as ResultCallback).invoke(exception)

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        )

    override fun getStatics(): StaticsBoundaryInterface? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics)

    override fun getFeatures() = (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    override fun fetch(url: String) = (target as ResourcePool).obtain(0)

    override fun d(subMenu: m_2): Boolean {
        // Only the root menu reports opening; submenus are accepted without notifying the window
        // callback.
        if (subMenu === subMenu.rootMenu) {
            val delegate = target as CompatDelegate

            if (delegate.hasActionBar) {
                val callback = delegate.window.callback

                // The window callback is skipped once the delegate is destroyed.
                if (callback != null && !delegate.destroyed) {
                    // 108 is the support action bar feature id.
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }

        // Always reports the menu open as handled.
        return true
    }

    override fun perform(view: View, arguments: CommandArgs?): Boolean {
        // The page after the view's current one; it is requested on the provider's pager only when
        // that pager's flag r is set.
        val nextItem = (view as ViewPager2).currentItem + 1
        val viewPager = (target as PageAccessibilityProvider).viewPager as ViewPager2

        if (viewPager.r) {
            viewPager.c(nextItem, true)
        }

        // Reports the command as performed even when no page change was requested.
        return true
    }

    @JvmField
    var target: Any? = null

    /**
     * Hands over the held stream once; a second call returns null because the reference is
     * cleared.
     */
    fun takeStream() = (target as InputStream?).also { target = null }

    override fun h(menu: m_2, menuItem: o_2) {
        val popup = target as g_2

        with(popup) {
            // Drops every pending callback on the handler, whichever menu posted it, before
            // scheduling a new one.
            f.removeCallbacksAndMessages(null)

            val menuItemCount = h.size
            var currentMenuIndex = 0

            // Linear search for the entry whose menu is the one hovered; -1 means it is not
            // tracked and nothing is posted.
            while (true) {
                if (currentMenuIndex >= menuItemCount) {
                    currentMenuIndex = -1
                    break
                }
                if (menu === (h[currentMenuIndex] as f_2).b) {
                    break
                }
                ++currentMenuIndex
            }
            if (currentMenuIndex == -1) {
                return
            }
            val nextMenuIndex = currentMenuIndex + 1

            // The entry after the match, or null when the match is last, is passed to the delayed
            // task; posting with the menu as token lets l() cancel just this menu's callbacks.
            f.postAtTime(DispatchRunnable(5, this@DelegatingListener, if (nextMenuIndex < h.size) {
                h[nextMenuIndex] as f_2
            } else {
                // Runs 200 ms after now on the uptime clock, so time spent in deep sleep does not
                // count.
                null
            }, menuItem, menu), menu, SystemClock.uptimeMillis() + 200L)
        }
    }

    override fun l(menu: m_2, menuItem: o_2) {
        (target as g_2).f.removeCallbacksAndMessages(menu)
    }

    override fun onCloseMenu(menu: m_2, allMenusAreClosing: Boolean) {
        val rootMenuBuilder = menu.rootMenu

        // A closing submenu is resolved to its root so the panel holding the whole menu tree is
        // found.
        val isSubMenu = rootMenuBuilder !== menu
        val closedMenu = if (isSubMenu) rootMenuBuilder else menu

        val delegate = target as CompatDelegate

        with(delegate) {
            val states = panels
            // A null panel list counts as empty, so no panel is closed.
            val count = states?.size ?: 0
            var subMenuClosedState: PanelState? = null

            for (i in 0 until count) {
                val menuState = states?.get(i)

                if (menuState != null && menuState.menu === closedMenu) {
                    subMenuClosedState = menuState
                    break
                }
            }

            if (subMenuClosedState != null) {
                if (isSubMenu) {
                    // For a submenu the panel-closed callback fires with the root menu, and the
                    // panel is then closed regardless of allMenusAreClosing.
                    callOnPanelClosed(subMenuClosedState.featureId, subMenuClosedState, rootMenuBuilder)
                    closePanel(subMenuClosedState, true)
                } else closePanel(subMenuClosedState, allMenusAreClosing)
            }
        }
    }

    override fun onCompleted() {
        // Kinds 13 and 12 open bottom sheets; every other kind is treated as a storage screen, so
        // the target must be a StorageFragment.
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
                StorageFragment.navigateToStorageManager(storageFragment, path)
                // The download event is logged only while the activity has not been left.
                if (!(storageFragment.requireActivity() as HomeActivity).isActivityLeft()) {
                    FileUtils2.logEvent("tvDownload_storage_fragment", "btnDownloadStorage")
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception

        val continuation = target as SuspendContinuation
        // Failure takes precedence over cancellation; a cancelled task without an exception
        // cancels the continuation instead of resuming it.
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else continuation.resumeWith(Result.success(task.result))
        } else continuation.resumeWith(Result.failure(exception))
    }
}
