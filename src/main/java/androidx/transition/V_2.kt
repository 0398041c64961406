package androidx.transition

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.BaseInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.T0_2
import androidx.lifecycle.m0_2
import animatable.AnimatableScaledValue
import animatable.AnimatableValue
import callback.AdapterItemCallback
import callback.FutureBase
import callback.ListenerNode
import callbacks.IndexedCallback
import com.google.android.gms.tasks.Task
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import composition.Composition
import continuations.SuspendContinuation
import coroutine.CancellableCall
import coroutine.CompletedWithError
import coroutine.JobSupportState
import coroutines.CoroutineMarkers
import database.DatabaseBuilder
import display.ScreenDensity
import dotsindicator.BaseDotsIndicator
import dotsindicator.IndicatorPager
import executors.DirectExecutor
import extras.ProviderExtras
import functions.ResultCallback
import functions.SuspendFunction2
import gradient.StopsParser
import keyframe.Keyframe
import listeners.IndexedCompleteListener
import mathutil.MathOutlines
import navigation.NavigationOptions
import navigation.NavigationOptionsBuilder
import navigation.NavigationOptionsState
import navigation.NavigationViewModel
import parser.KeyframesParser
import parser.ValueParsers
import reader.StreamValueReader
import reader.ValueReader
import runtime.ContinuationUtils
import runtime.RuntimeEvent
import scope.ScopedCoroutine
import stops.GradientStops
import textutil.StringOutlines
import app.zip.RenderState
import zipdirectory.CentralDirectory
import ziperror.ZipException
import zipmodel.FileHeader
import zipmodel.ZipModel
import ziputil.ZipCharsets
import ziputil.ZipUtil
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

public abstract class V_2 {
    fun e0(baseDotsIndicator: BaseDotsIndicator, viewPager: ViewGroup) {
        // The adapter must already be set on the pager, otherwise this throws before any listener
        // is attached.
        val adapter: Any = m(viewPager)
            ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        // The page-change callback is registered before setPager and refreshDots, so the first
        // refresh already sees the pager.
        K(viewPager, adapter, IndexedCallback(baseDotsIndicator, 16))
        baseDotsIndicator.setPager(e(viewPager, adapter))
        baseDotsIndicator.refreshDots()
    }

    companion object {
        @JvmStatic
        fun r(`$this$viewModels`: m0_2): NavigationViewModel {
            // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class name,
            // so every call for the same owner returns the same NavigationViewModel instance.
            val factory: androidx.fragment.app.i0_2 = NavigationViewModel.FACTORY
            val extrasProducer: ProviderExtras = ProviderExtras.EMPTY
            val provider = RenderState(`$this$viewModels`, factory, extrasProducer)
            val modelClass = NavigationViewModel::class
            // A null name from A_2.g means the class is local or anonymous, and such a class is
            // rejected before any ViewModel is created.
            val className: String = A_2.g(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return provider.getViewModel(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
            ) as NavigationViewModel
        }

        @JvmStatic
        fun z(builderAction: ResultCallback<NavigationOptionsBuilder>): NavigationOptions {
            val builder = NavigationOptionsBuilder()
            // The builder is filled first. Its values are copied into state only after the action
            // returns.
            builderAction.invoke(builder)
            val singleTop: Boolean = builder.singleTop
            val state: NavigationOptionsState = builder.state
            state.singleTop = singleTop
            state.restoreState = builder.restoreState
            val popUpToId: Int = builder.popUpToId
            val saveState: Boolean = builder.saveState
            state.popUpToId = popUpToId
            // popUpToInclusive is always false here, whatever the builder held.
            state.popUpToInclusive = false
            state.popUpToSaveState = saveState
            return NavigationOptions(
                state.popUpToId,
                state.enterAnim,
                state.exitAnim,
                state.popEnterAnim,
                state.singleTop,
                state.restoreState,
                state.popUpToInclusive,
                state.popUpToSaveState,
                state.popExitAnim
            )
        }

        @JvmStatic
        fun <T> j(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> {
            // Whitespace-only names are rejected along with empty ones.
            if (name.isBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            } else {
                return DatabaseBuilder(context, klass, name)
            }
        }

        @JvmStatic
        fun d(task: Task<Any?>, continuation: SuspendContinuation): Any? {
            val result: Any?
            if (task.isComplete) {
                val exception: Exception? = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task " + task + " was cancelled normally.")
                }
                result = task.result
            } else {
                // Suspend until the task completes and resume from its listener
                val call = CancellableCall(1, ContinuationUtils.intercepted(continuation))
                // Cancellation is set up before the listener is added, so a cancel racing with
                // completion is still seen.
                call.initCancellation()
                task.addOnCompleteListener(DirectExecutor.INSTANCE, IndexedCompleteListener(call, 16))
                // This yields either the suspension marker or the value, if the listener already
                // resumed the call.
                result = call.result()
            }
            return result
        }

        @JvmStatic
        fun f0(
            completion: ScopedCoroutine,
            receiver: ScopedCoroutine,
            block: SuspendFunction2<Any?, Any?, Any?>
        ): Any? {
            val retval: Any? = try {
                block.invoke(receiver, completion)
            } catch (e: Throwable) {
                CompletedWithError(e, false)
            }
            // A suspended block returns the marker unchanged. Otherwise the result goes through
            // makeCompleting.
            var outcome: Any? = CoroutineMarkers.COROUTINE_SUSPENDED
            if (retval !== outcome) {
                val state: Any? = completion.makeCompleting(retval)
                // While children are still running, the suspension marker is returned instead of a
                // value.
                if (state !== JobSupportState.WAITING_CHILDREN) {
                    // A failure result, including one caught from the block, is rethrown to the
                    // caller rather than returned.
                    if (state is CompletedWithError) {
                        throw state.cause
                    }
                    outcome = JobSupportState.unbox(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun c(
            lazyIO: Boolean
        ): ExecutorService {
            val threadFactory = androidx.work.b_2(lazyIO);
            // The pool has one thread fewer than the cores, capped at 4 and at least 2. With 8
            // cores that is 4, with 4 cores 3, and with 2 cores min(1, 4) = 1 raised to 2.
            val maxThreads
                    = Math.min(
                Runtime.getRuntime().availableProcessors() - 1,
                4
            )
                .coerceAtLeast(2)

            return Executors.newFixedThreadPool(maxThreads, threadFactory);
        }

        @JvmStatic
        fun C(
            keyframes: ValueReader,
            startFrame: Composition
        ): AnimatableValue {
            return AnimatableValue(
                KeyframesParser.parse(
                    keyframes,
                    startFrame,
                    1.0f,
                    ValueParsers.INTEGER,
                    false
                ),
                0
            )
        }

        @JvmStatic
        fun E(
            keyframes: ValueReader,
            startFrame: Composition,
            endFrame: Int,
        ): AnimatableValue {
            val combineSegments = StopsParser()
            combineSegments.stopCount = endFrame
            val segments: ArrayList<Keyframe> = KeyframesParser.parse(
                keyframes,
                startFrame,
                1.0f,
                combineSegments,
                false
            )
            val size: Int = segments.size
            for (i in 0 until size) {
                val segment = segments[i]
                val startKeys: GradientStops? = segment.startValue as GradientStops?
                val endKeys: GradientStops? = segment.endValue as GradientStops?
                if (startKeys != null && endKeys != null) {
                    // Give both ends the same stop positions by merging and resampling them
                    val updated = if (startKeys.positions.size != endKeys.positions.size) {
                        val sortedKeys: FloatArray
                        val merged: FloatArray = FloatArray(startKeys.positions.size + endKeys.positions.size)
                        System.arraycopy(
                            startKeys.positions, 0,
                            merged, 0, startKeys.positions.size
                        )
                        System.arraycopy(
                            endKeys.positions, 0,
                            merged, startKeys.positions.size, endKeys.positions.size
                        )
                        Arrays.sort(merged)
                        // NaN is unequal to every float, so the first merged value is always kept.
                        var last: Float = Float.NaN
                        var count = 0
                        val total = merged.size
                        // This compacts the sorted array in place and drops repeats. For start [0,
                        // 0.5, 1] and end [0, 1], merged [0, 0, 0.5, 1, 1] becomes [0, 0.5, 1],
                        // and count is 3.
                        for (index in 0 until total) {
                            val value: Float = merged[index]
                            if (value != last) {
                                merged[count] = value
                                ++count
                                last = merged[index]
                            }
                        }
                        sortedKeys = Arrays.copyOfRange(merged, 0, count)
                        // Both ends are resampled at the same union of positions, so each keyframe
                        // pair has matching stop counts.
                        val startValues: GradientStops = startKeys.resample(sortedKeys)
                        val endValues: GradientStops = endKeys.resample(sortedKeys)
                        Keyframe(startValues, endValues)
                    } else {
                        segment
                    }
                    segments[i] = updated
                }
            }

            return AnimatableValue(segments, 1)
        }

        @JvmStatic
        fun F(
            keyframes: ValueReader,
            startFrame: Composition
        ): AnimatableValue {
            return AnimatableValue(
                KeyframesParser.parse(
                    keyframes,
                    startFrame,
                    1.0f,
                    ValueParsers.COLOR,
                    false
                ),
                2
            )
        }

        @JvmStatic
        fun D(
            keyframes: StreamValueReader,
            startFrame: Composition,
            withBackground: Boolean,
        ): AnimatableScaledValue {
            return AnimatableScaledValue(
                KeyframesParser.parse(
                    keyframes,
                    startFrame,
                    if (withBackground) ScreenDensity.scale() else 1.0f,
                    ValueParsers.FLOAT,
                    false
                ),
                2
            )
        }

        @JvmStatic
        fun G(
            keyframes: ValueReader,
            startFrame: Composition
        ): AnimatableValue {
            return AnimatableValue(
                KeyframesParser.parse(
                    keyframes,
                    startFrame,
                    ScreenDensity.scale(),
                    ValueParsers.SHAPE,
                    true
                ),
                3
            )
        }

        @JvmStatic
        fun i(
            view: View,
            transitionValues: S_2,
            viewId: Int,
            viewMinWidth: Int,
            viewMinHeight: Float,
            viewMaxWidth: Float,
            viewMaxHeight: Float,
            viewMinY: Float,
            pathMotion: BaseInterpolator,
            transition: w_2
        ): ObjectAnimator? {
            var startX: Float = viewMinHeight
            var startY: Float = viewMaxWidth
            val translationX: Float = view.getTranslationX()
            val translationY: Float = view.getTranslationY()
            // The tag holds an on-screen x/y pair. With no tag, the passed start values are used
            // as they stand.
            val position =
                transitionValues.b.getTag(2131362934) as IntArray?
            if (position != null) {
                // The start is made relative to the passed offsets and keeps the current
                // translation. For example, 300 - 200 + 10 = 110.
                startX = (position[0] - viewId) + translationX
                startY = (position[1] - viewMinWidth) + translationY
            }

            // The view is placed at the start before the animator exists, so it does not show at
            // its end position first.
            view.setTranslationX(startX)
            view.setTranslationY(startY)
            // When there is no movement, no animator is returned.
            if (startX == viewMaxHeight && startY == viewMinY) {
                return null
            } else {
                val valuesX: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_X,
                    startX,
                    viewMaxHeight
                )
                val valuesY: PropertyValuesHolder = PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_Y,
                    startY,
                    viewMinY
                )
                val anim: ObjectAnimator =
                    ObjectAnimator.ofPropertyValuesHolder(
                        view,
                        valuesX,
                        valuesY
                    )
                // The same listener goes on both the transition and the animator, with the
                // original translations passed to it.
                val listener: U_2 =
                    U_2(view, transitionValues.b, translationX, translationY)
                transition.addListener(listener)
                anim.addListener(listener)
                anim.setInterpolator(pathMotion)
                return anim
            }
        }

        @JvmStatic
        fun L(adUnits: String) {
            // If the editor is null, the value is silently not saved. apply writes asynchronously.
            val editor = MyApplication.adsPreferencesEditor?.putString("ad_units", adUnits)
            editor?.apply()
        }

        @JvmStatic
        fun N(appId: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("app_id", appId)
            editor?.apply()
        }

        @JvmStatic
        fun O(bannerId: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("banner", bannerId)
            editor?.apply()
        }

        @JvmStatic
        fun P(interstitialId: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("interstitial", interstitialId)
            editor?.apply()
        }

        @JvmStatic
        fun Q(nativeId: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("native", nativeId)
            editor?.apply()
        }

        @JvmStatic
        fun R(openAppId: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("openapp", openAppId)
            editor?.apply()
        }

        @JvmStatic
        fun T(showAds: Boolean) {
            val editor = MyApplication.adsPreferencesEditor?.putBoolean("home_screen_ads", showAds)
            editor?.apply()
        }

        @JvmStatic
        fun s(): String {
            // An unset key or a null preferences object gives "".
            return MyApplication.adsPreferences?.getString("interstitial_ad_id","") ?: ""
        }

        @JvmStatic
        fun U(adId: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("interstitial_ad_id", adId)
            editor?.apply()
        }

        @JvmStatic
        fun V(time: Long) {
            val editor = MyApplication.adsPreferencesEditor?.putLong("ad_showed_time", time)
            editor?.apply()
        }

        @JvmStatic
        fun t(): Boolean {
            // With no preferences this defaults to false.
            return MyApplication.adsPreferences?.getBoolean("show_ads", false) ?: false
        }

        @JvmStatic
        fun y(): Boolean {
            return MyApplication.adsPreferences?.getBoolean("is_premium", false) ?: false
        }

        @JvmStatic
        fun W(key: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("monthly_premium_key", key)
            editor?.apply()
        }

        @JvmStatic
        fun X(price: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("monthly_price", price)
            editor?.apply()
        }

        @JvmStatic
        fun Y(newPackage: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("new_package", newPackage)
            editor?.apply()
        }

        @JvmStatic
        fun Z(name: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("publisher_name", name)
            editor?.apply()
        }

        @JvmStatic
        fun u(): String {
            // Defaults to "weekly_key" when unset or when preferences are null.
            return MyApplication.adsPreferences?.getString("weekly_premium_key", "weekly_key") ?: "weekly_key"
        }

        @JvmStatic
        fun a0(key: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("weekly_premium_key", key)
            editor?.apply()
        }

        @JvmStatic
        fun v(): String {
            // Defaults to "199" when unset or when preferences are null.
            return MyApplication.adsPreferences?.getString("weekly_price", "199") ?: "199"
        }

        @JvmStatic
        fun b0(price: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("weekly_price", price)
            editor?.apply()
        }

        @JvmStatic
        fun c0(key: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("yearly_premium_key", key)
            editor?.apply()
        }

        @JvmStatic
        fun d0(price: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("yearly_price", price)
            editor?.apply()
        }


        // Blends two ARGB colors in linear light
        @JvmStatic
        fun l(
            progress: Float,
            @ColorInt start: Int,
            @ColorInt end: Int,
        ): Int {
            // Equal colors return early and skip two gamma conversions per channel.
            if (start == end) {
                return start
            } else {
                val startA: Float = (start shr 24 and 255).toFloat() / 255.0f
                val startR: Float = (start shr 16 and 255).toFloat() / 255.0f
                val startG: Float = (start shr 8 and 255).toFloat() / 255.0f
                val startB: Float = (start and 255).toFloat() / 255.0f
                val endR: Float = (end shr 16 and 255).toFloat() / 255.0f
                val endG: Float = (end shr 8 and 255).toFloat() / 255.0f
                val endB: Float = (end and 255).toFloat() / 255.0f
                val endA: Float = (end shr 24 and 255).toFloat() / 255.0f
                // RGB is interpolated in linear light and converted back to sRGB afterwards. Alpha
                // is interpolated directly.
                val linearStartR: Float = a(startR)
                val linearStartG: Float = a(startG)
                val linearStartB: Float = a(startB)
                val linearEndR: Float = a(endR)
                val linearEndG: Float = a(endG)
                val linearEndB: Float = a(endB)
                val alpha: Float = MathOutlines.lerp(endA, startA, progress, startA)
                val red: Float = MathOutlines.lerp(linearEndR, linearStartR, progress, linearStartR)
                val green: Float = MathOutlines.lerp(linearEndG, linearStartG, progress, linearStartG)
                val blue: Float = MathOutlines.lerp(linearEndB, linearStartB, progress, linearStartB)
                val srgbRed: Float = b(red)
                val srgbGreen: Float = b(green)
                val srgbBlue: Float = b(blue)
                // Each channel is rounded back to 0..255 and packed as ARGB. A start alpha of 0x80
                // is 128 / 255 ≈ 0.502 and comes back as 128.
                return Math.round(alpha * 255.0f) shl 24 or (Math.round(srgbRed * 255.0f) shl 16) or (Math.round(
                    srgbGreen * 255.0f
                ) shl 8) or Math.round(srgbBlue * 255.0f)
            }
        }

        @JvmStatic
        fun a(colorChannel: Float): Float {
            // This is the standard sRGB-to-linear curve. 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4 ≈
            // 0.214, and values at or below 0.04045 are divided by 12.92.
            return if (colorChannel <= 0.04045f) colorChannel / 12.92f else Math.pow(
                ((colorChannel + 0.055f) / 1.055f).toDouble(),
                2.4000000953674316
            ).toFloat()
        }

        @JvmStatic
        fun b(colorChannel: Float): Float {
            // This is the inverse sRGB curve, with exponent 1 / 2.4. 0.214 becomes 1.055 ·
            // 0.214^0.4167 − 0.055 ≈ 0.5.
            return if (colorChannel <= 0.0031308f) colorChannel * 12.92f else (1.0549999475479126 * Math.pow(
                colorChannel.toDouble(),
                0.4166666567325592
            ) - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun k(data: ByteArray, overrideUTF8Flag: Boolean, charset: Charset?): String {
            // The order of precedence is an explicit charset first, then the UTF-8 flag, then
            // Cp437, the zip default code page.
            if (charset != null) {
                return String(data, charset)
            } else if (overrideUTF8Flag) {
                return String(data, ZipCharsets.UTF_8)
            } else {
                try {
                    return java.lang.String(data, "Cp437").toString()
                } catch (e: UnsupportedEncodingException) {
                    // The platform default is used only when the runtime lacks Cp437.
                    return String(data, Charset.defaultCharset())
                }
            }
        }

        @JvmStatic
        fun n(context: Context, @DrawableRes resId: Int): Drawable? {
            return T0_2.b().c(context, resId)
        }

        // Retries the lookup with forward slashes, then with backslashes
        @JvmStatic
        @Throws(ZipException::class)
        fun o(
            zipModel: ZipModel?,
            fileName: String?
        ): FileHeader? {
            // p throws ZipException when fileName has no text, so fileName is never null at the !!
            // below.
            var fileHeader: FileHeader? = p(zipModel, fileName)
            if (fileHeader == null) {
                val forwardSlashed: String = fileName!!.replace(Regex("\\\\"), "/")
                fileHeader = p(zipModel, forwardSlashed)
                if (fileHeader == null) {
                    // Every backslash becomes a single backslash, since the replacement string
                    // escapes it once.
                    fileHeader = p(zipModel, forwardSlashed.replace(Regex("/"), "\\\\"))
                }
            }
            return fileHeader
        }

        @JvmStatic
        @Throws(ZipException::class)
        fun p(
            zipModel: ZipModel?,
            fileName: String?
        ): FileHeader? {
            if (zipModel == null) {
                throw ZipException(StringOutlines.concat("zip model is null, cannot determine file header with exact match for fileName: ", fileName))
            }
            if (!ZipUtil.hasText(fileName)) {
                throw ZipException(StringOutlines.concat("file name is null, cannot determine file header with exact match for fileName: ", fileName))
            }
            val centralDirectory: CentralDirectory = zipModel.centralDirectory
                ?: throw ZipException(StringOutlines.concat("central directory is null, cannot determine file header with exact match for fileName: ", fileName))
            val fileHeaders = centralDirectory.fileHeaders
                ?: throw ZipException(StringOutlines.concat("file Headers are null, cannot determine file header with exact match for fileName: ", fileName))
            // An empty header list returns null rather than throwing.
            if (fileHeaders.size == 0) {
                return null
            }
            for (item in fileHeaders) {
                val fileHeader = item as FileHeader
                val headerName: String? = fileHeader.fileName
                // Names are compared ignoring case. Headers without a name are skipped, and the
                // first match wins.
                if (!ZipUtil.hasText(headerName) || !fileName.equals(headerName, true)) {
                    continue
                }
                return fileHeader
            }
            return null
        }

        @JvmStatic
        fun x(context: Context): Boolean {
            // Without an active network, the result is false.
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                val type: Int = activeNetworkInfo.type
                // Only mobile (TYPE_MOBILE, 0) and Wi-Fi (TYPE_WIFI, 1) count as online, so other
                // connected types give false.
                if (type == 0 || activeNetworkInfo.type == 1) {
                    return true
                }
            }
            return false
        }
    }

    abstract fun A(throwable: Throwable)

    abstract fun B(state: RuntimeEvent)

    abstract fun H(message: String)

    abstract fun I(thisRef: AdapterItemCallback, otherNode: AdapterItemCallback?)

    abstract fun J(owner: AdapterItemCallback, endNode: Thread?)

    abstract fun K(pager: ViewGroup, adapter: Any, onPageChange: IndexedCallback)

    abstract fun M(isEnabled: Boolean)

    abstract fun S(enable: Boolean)

    abstract fun e(pager: ViewGroup, adapter: Any): IndicatorPager

    abstract fun f(future: FutureBase, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun g(future: FutureBase, expect: Any?, update: Any?): Boolean

    abstract fun g0(base: TransformationMethod?): TransformationMethod?

    abstract fun h(future: FutureBase, expect: AdapterItemCallback?, update: AdapterItemCallback?): Boolean

    abstract fun m(pager: ViewGroup): Any?

    abstract fun q(existingFilters: Array<InputFilter>): Array<InputFilter>

    abstract fun w(): Boolean

}
