/*
 * Receives lifecycle events and handles them in one of five ways chosen by kind. The fields target
 * and next hold different objects per kind, and each constructor sets them to match. Kind 0 places
 * a fragment into a pager item. Kind 1 cancels a delayed task on destroy. Kind 2 forwards events
 * to DefaultLifecycleObserver callbacks. Kind 3 runs a start handler once. Kind 4 dispatches
 * through a per-class handler table. Kinds 0, 1 and 3 unregister themselves after acting, so they
 * act only once.
 */
package lifecycle

import android.os.Handler
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.e_2
import androidx.lifecycle.g_2
import app.fragment.ToolPagerAdapter
import schedule.DelayedRun
import start.StartHandler

/**
 * 按 kind 分派不同生命周期事件处理的观察者
 */
class ObserverAdapter : LifecycleEventObserver {
    /**
     * The meaning of target and next depends on kind, and onStateChanged casts them back, so a
     * mismatched pair throws ClassCastException.
     */
    @JvmField
    val target: Any?
    @JvmField
    val next: Any?
    @JvmField
    val kind: Int

    /**
     * 通用构造
     * @param kind 1：target 为 Handler，next 为在 ON_DESTROY 时移除的回调；3：target 为 Lifecycle，next 为在 ON_START 时执行的处理对象
     */
    constructor(kind: Int, target: Any?, next: Any?) {
        this.kind = kind
        this.target = target
        this.next = next
    }

    /**
     * 状态未保存时移除自身，并在 itemView 已附加到窗口时交给适配器处理
     * @param adapter 处理 ViewHolder 的适配器
     * @param holder 对应的 ViewHolder
     */
    constructor(adapter: ToolPagerAdapter, holder: AdapterItemCallback) {
        this.kind = 0
        target = holder
        next = adapter
    }
    /**
     * 把事件转发给 DefaultLifecycleObserver 对应的回调
     * @param defaultLifecycleObserver 接收各事件回调的观察者
     * @param lifecycleEventObserver 之后再收到原事件的观察者，可为空
     */
    constructor(defaultLifecycleObserver: DefaultLifecycleObserver, lifecycleEventObserver: LifecycleEventObserver?) {
        this.kind = 2
        target = defaultLifecycleObserver
        next = lifecycleEventObserver
    }

    /**
     * 通过缓存的类信息反射调用观察者上的事件方法
     * @param observer 被包装的观察者
     */
    constructor(observer: LifecycleObserver) {
        this.kind = 4
        target = observer
        // next takes the entry already stored for the observer's class when present, otherwise
        // whatever cache.a(observerClass, null) returns.
        val cache = g_2.c
        val observerClass = observer.javaClass
        val info = cache.a[observerClass] as e_2?
        next = info ?: cache.a(observerClass, null)
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // Any event type qualifies. While the fragment manager's state is saved, nothing
            // happens and the observer stays registered, so a later event retries.
            0 -> {
                val adapter = next as ToolPagerAdapter
                if (!adapter.fragmentManager.isStateSaved()) {
                    // The observer removes itself before placing the fragment, so the placement
                    // happens at most once.
                    lifecycleOwner.lifecycle.removeObserver(this)
                    val holder = target as AdapterItemCallback
                    // If the item view has been detached, the observer is still removed but
                    // nothing is placed.
                    if ((holder.itemView as FrameLayout).isAttachedToWindow) {
                        adapter.placeFragmentInViewHolder(holder)
                    }
                }
            }

            1 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (target as Handler).removeCallbacks(next as DelayedRun)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            }

            2 -> {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        (target as DefaultLifecycleObserver).onCreate(lifecycleOwner)
                    }

                    Lifecycle.Event.ON_START -> {
                        (target as DefaultLifecycleObserver).onStart(lifecycleOwner)
                    }

                    Lifecycle.Event.ON_RESUME -> {
                        (target as DefaultLifecycleObserver).onResume(lifecycleOwner)
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        (target as DefaultLifecycleObserver).onPause(lifecycleOwner)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        (target as DefaultLifecycleObserver).onStop(lifecycleOwner)
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        (target as DefaultLifecycleObserver).onDestroy(lifecycleOwner)
                    }

                    Lifecycle.Event.ON_ANY -> {
                        // ON_ANY is only a matching wildcard and is never dispatched as a real
                        // event, so receiving it is treated as an error.
                        throw IllegalArgumentException("ON_ANY must not been send by anybody")
                    }

                    else -> {}
                }
                // The optional second observer receives the same event after the
                // DefaultLifecycleObserver callback has run.
                val observer = next as LifecycleEventObserver?
                observer?.onStateChanged(lifecycleOwner, event)
            }

            3 -> {
                if (event == Lifecycle.Event.ON_START) {
                    (target as Lifecycle).removeObserver(this)
                    (next as StartHandler).handleStart()
                }
            }

            else -> {
                // 依次调用该事件和 ON_ANY 对应的方法
                val handlers = (next as e_2).a
                // Handlers registered for the specific event run before those registered for
                // ON_ANY; a missing entry is passed on as null.
                val observer = target as LifecycleObserver
                e_2.a(handlers[event] as List<*>?, lifecycleOwner, event, observer)
                e_2.a(handlers[Lifecycle.Event.ON_ANY] as List<*>?, lifecycleOwner, event, observer)
            }
        }
    }
}
