/*
 * Bundles unrelated helpers behind one abstract class. The companion's static functions wrap
 * library code: navigation's view-model factory, Room builders, Play Services tasks, coroutine
 * start-up, worker thread pools, Lottie keyframe parsing, transition animators and zip4j header
 * lookup. They also read and write the app's ads preferences, blend colors in linear light and
 * check connectivity. The file-level suppression lets it call members that Kotlin would otherwise
 * reject as invisible, and every Lottie wrapper funnels through parseKeyframes. The color blend l
 * relies on a and b for the sRGB round trip, and o retries p with other path separators.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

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
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatableShapeValue
import androidx.concurrent.futures.AbstractResolvableFuture
import com.google.android.gms.tasks.Task
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.room.Room
import androidx.room.RoomDatabase
import com.airbnb.lottie.utils.Utils
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import java.util.concurrent.Executor
import com.airbnb.lottie.parser.ColorParser
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.GradientColorParser
import com.airbnb.lottie.parser.IntegerParser
import com.airbnb.lottie.parser.ShapeDataParser
import com.airbnb.lottie.value.Keyframe
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import com.airbnb.lottie.parser.moshi.JsonReader
import androidx.emoji2.text.MetadataRepo
import kotlinx.coroutines.internal.ScopeCoroutine
import com.airbnb.lottie.model.content.GradientColor
import net.lingala.zip4j.model.CentralDirectory
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader
import net.lingala.zip4j.model.ZipModel
import net.lingala.zip4j.util.InternalZipConstants
import net.lingala.zip4j.util.Zip4jUtil
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

public abstract class V_2 {
    /**
     * Wires a dots indicator to a pager: m must yield a non-null adapter, and K registers a change
     * callback that posts refreshDots onto the indicator's message queue rather than calling it
     * inline. Then e builds the Pager wrapper stored on the indicator. The final direct
     * refreshDots runs only after pager is assigned, so the first refresh already has the new
     * pager in place.
     */
    fun e0(baseDotsIndicator: BaseDotsIndicator, viewPager: ViewGroup) {
        val adapter: Any = m(viewPager)
            ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        K(viewPager, adapter) { baseDotsIndicator.post { baseDotsIndicator.refreshDots() } }
        baseDotsIndicator.pager = e(viewPager, adapter)
        baseDotsIndicator.refreshDots()
    }

    companion object {
        @JvmStatic
        fun r(`$this$viewModels`: ViewModelStoreOwner): ViewModel {
            // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class name,
            // so every call for the same owner returns the same NavControllerViewModel instance.
            // navigation's NavControllerViewModel and its FACTORY are package-private: reached by reflection
            val navControllerViewModel = Class.forName("androidx.navigation.NavControllerViewModel").asSubclass(ViewModel::class.java)
            // FACTORY is static, so get(null) reads it without an instance; isAccessible must be
            // set first or the read fails with IllegalAccessException.
            val factory = navControllerViewModel.getDeclaredField("FACTORY").apply { isAccessible = true }.get(null) as ViewModelProvider.Factory
            // The provider is backed by the owner's own store, so the cached instance lives
            // exactly as long as that store keeps it.
            val provider = ViewModelProvider(`$this$viewModels`.viewModelStore, factory)
            val modelClass = navControllerViewModel.kotlin
            // A null qualifiedName means the class is local or anonymous, and such a class is
            // rejected before any ViewModel is created.
            val className: String = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            return provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className,
                modelClass.java
            )
        }

        @JvmStatic
        fun z(builderAction: (NavOptionsBuilder) -> Unit): NavOptions {
            // navigation's own navOptions: the builder is filled first, then built into NavOptions
            return navOptions(builderAction)
        }

        @JvmStatic
        fun <T : RoomDatabase> j(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> {
            // isBlank also rejects whitespace-only names, so a name of two spaces throws here even
            // though it is neither null nor empty.
            if (name.isBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            } else {
                return Room.databaseBuilder(context, klass, name)
            }
        }

        @JvmStatic
        suspend fun d(task: Task<Any?>): Any? {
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
                // The listener runs on the completing thread and resumes (or cancels) the call.
                result = suspendCancellableCoroutine { call ->
                    task.addOnCompleteListener(Executor { it.run() }) {
                        val e = it.exception
                        // A failure wins over cancellation; cancel() makes the suspended call
                        // throw CancellationException instead of returning a value.
                        if (e != null) call.resumeWithException(e) else if (it.isCanceled) call.cancel() else call.resume(it.result)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun f0(
            completion: ScopeCoroutine<Any?>,
            receiver: ScopeCoroutine<Any?>,
            block: suspend (ScopeCoroutine<Any?>) -> Any?
        ): Any? {
            // Runs block right away on the current thread, with receiver as its receiver and
            // completion as its continuation, skipping any dispatcher. A synchronous throw becomes
            // a CompletedExceptionally state (flagged as not handled) instead of escaping.
            val retval: Any? = try {
                block.startCoroutineUninterceptedOrReturn(receiver, completion)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            // COROUTINE_SUSPENDED is returned both when block suspended and when completion must
            // still wait for child jobs; in both cases the value arrives later through completion.
            var outcome: Any? = COROUTINE_SUSPENDED
            if (retval !== outcome) {
                // makeCompletingOnce moves the job toward completion with block's value; an
                // exceptional final state rethrows its cause, any other is unboxed to the plain
                // result.
                val state: Any? = completion.makeCompletingOnce(retval)
                if (state !== COMPLETING_WAITING_CHILDREN) {
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    outcome = state.unboxState()
                }
            }
            return outcome
        }

        @JvmStatic
        fun c(
            lazyIO: Boolean
        ): ExecutorService {
            // WorkManager's default thread factory (private in work-runtime): WM.task-N or androidx.work-N
            val threadCount = java.util.concurrent.atomic.AtomicInteger(0)
            // Each call creates its own counter, so names start at 1 per pool, for example
            // WM.task-1, WM.task-2 when lazyIO is true.
            val threadFactory = java.util.concurrent.ThreadFactory { Thread(it, (if (lazyIO) "WM.task-" else "androidx.work-") + threadCount.incrementAndGet()) }
            // Pool size is availableProcessors minus one, capped at 4 and raised to at least 2.
            // Eight cores give min(7, 4) = 4 threads; two cores give min(1, 4) = 1, raised to 2.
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
            keyframes: JsonReader,
            startFrame: LottieComposition
        ): AnimatableIntegerValue {
            // Integer keyframes are parsed unscaled (1.0f) and single-dimensional.
            return AnimatableIntegerValue(
                parseKeyframes(
                    keyframes,
                    startFrame,
                    1.0f,
                    IntegerParser.INSTANCE,
                    false
                )
            )
        }

        @JvmStatic
        fun E(
            keyframes: JsonReader,
            startFrame: LottieComposition,
            endFrame: Int,
        ): AnimatableGradientColorValue {
            // The Int argument is handed to GradientColorParser unchanged; the list is then
            // rewritten in place below, which relies on parseKeyframes returning a fresh
            // ArrayList.
            val combineSegments = GradientColorParser(endFrame)
            val segments: ArrayList<Keyframe<GradientColor>> = parseKeyframes(
                keyframes,
                startFrame,
                1.0f,
                combineSegments,
                false
            )
            val size: Int = segments.size
            for (i in 0 until size) {
                val segment = segments[i]
                val startKeys: GradientColor? = segment.startValue
                val endKeys: GradientColor? = segment.endValue
                // Keyframes missing either end are left exactly as parsed.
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
                        // Sorting and then collapsing runs of equal values leaves unique stop
                        // positions. Start [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5, 1, 1],
                        // which compacts to [0, 0.5, 1].
                        Arrays.sort(merged)
                        // NaN never equals any float, so the first sorted value is always kept.
                        var last: Float = Float.NaN
                        var count = 0
                        val total = merged.size
                        for (index in 0 until total) {
                            val value: Float = merged[index]
                            if (value != last) {
                                merged[count] = value
                                ++count
                                last = merged[index]
                            }
                        }
                        // Only the first count slots hold unique values; the rest still hold
                        // leftovers from the merge.
                        sortedKeys = Arrays.copyOfRange(merged, 0, count)
                        val startValues: GradientColor = startKeys.copyWithPositions(sortedKeys)
                        val endValues: GradientColor = endKeys.copyWithPositions(sortedKeys)
                        // Both ends are copied with the same sortedKeys array, so their stop
                        // positions line up one to one.
                        segment.copyWith(startValues, endValues)
                    } else {
                        // Equal counts are kept as they are, even when the positions themselves
                        // differ.
                        segment
                    }
                    segments[i] = updated
                }
            }

            return AnimatableGradientColorValue(segments)
        }

        @JvmStatic
        fun F(
            keyframes: JsonReader,
            startFrame: LottieComposition
        ): AnimatableColorValue {
            return AnimatableColorValue(
                parseKeyframes(
                    keyframes,
                    startFrame,
                    1.0f,
                    ColorParser.INSTANCE,
                    false
                )
            )
        }

        @JvmStatic
        fun D(
            keyframes: JsonReader,
            startFrame: LottieComposition,
            withBackground: Boolean,
        ): AnimatableFloatValue {
            // Floats are multiplied by the screen density scale only when withBackground is true;
            // otherwise the scale is 1.0f.
            return AnimatableFloatValue(
                parseKeyframes(
                    keyframes,
                    startFrame,
                    if (withBackground) Utils.dpScale() else 1.0f,
                    FloatParser.INSTANCE,
                    false
                )
            )
        }

        @JvmStatic
        fun G(
            keyframes: JsonReader,
            startFrame: LottieComposition
        ): AnimatableShapeValue {
            // Shapes are always density-scaled and parsed as multi-dimensional (true), unlike the
            // other wrappers.
            return AnimatableShapeValue(
                parseKeyframes(
                    keyframes,
                    startFrame,
                    Utils.dpScale(),
                    ShapeDataParser.INSTANCE,
                    true
                )
            )
        }

        // lottie's KeyframesParser.parse and ValueParser are package-private: reached by reflection
        @JvmStatic
        private fun <T> parseKeyframes(
            reader: JsonReader,
            composition: LottieComposition,
            scale: Float,
            valueParser: Any,
            multiDimensional: Boolean
        ): ArrayList<Keyframe<T>> {
            // The method is looked up by its exact parameter list, including primitive float and
            // boolean; a mismatch throws NoSuchMethodException. The lookup repeats on every call.
            val parse = Class.forName("com.airbnb.lottie.parser.KeyframesParser").getDeclaredMethod(
                "parse", JsonReader::class.java, LottieComposition::class.java, java.lang.Float.TYPE,
                Class.forName("com.airbnb.lottie.parser.ValueParser"), java.lang.Boolean.TYPE
            )
            parse.isAccessible = true
            // invoke gets null as its receiver because parse is static, and any exception from
            // parse arrives wrapped in InvocationTargetException. The returned list is copied so
            // callers such as E can overwrite entries.
            @Suppress("UNCHECKED_CAST")
            return ArrayList(parse.invoke(null, reader, composition, scale, valueParser, multiDimensional) as List<Keyframe<T>>)
        }

        /**
         * Passes every argument straight to TranslationAnimationCreator in the same order; the
         * nullable cast lets a null result through as null.
         */
        @JvmStatic
        fun i(
            view: View,
            transitionValues: TransitionValues,
            viewId: Int,
            viewMinWidth: Int,
            viewMinHeight: Float,
            viewMaxWidth: Float,
            viewMaxHeight: Float,
            viewMinY: Float,
            pathMotion: BaseInterpolator,
            transition: Transition
        ): ObjectAnimator? {
            // transition's own TranslationAnimationCreator (package-private, same package)
            return TranslationAnimationCreator.createAnimation(
                view, transitionValues, viewId, viewMinWidth, viewMinHeight, viewMaxWidth,
                viewMaxHeight, viewMinY, pathMotion, transition
            ) as ObjectAnimator?
        }

        /**
         * Each setter writes one key through the shared editor and calls apply, which queues the
         * disk write without blocking; when adsPreferencesEditor is null the value is silently
         * dropped.
         */
        @JvmStatic
        fun L(adUnits: String) {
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

        /**
         * Writes key interstitial, while s and U use a different key, interstitial_ad_id, so s
         * does not see this value.
         */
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

        /**
         * Stored under home_screen_ads, not show_ads, so t does not read it.
         */
        @JvmStatic
        fun T(showAds: Boolean) {
            val editor = MyApplication.adsPreferencesEditor?.putBoolean("home_screen_ads", showAds)
            editor?.apply()
        }

        @JvmStatic
        fun s(): String {
            // Returns an empty string when preferences are null or when U has not stored a value
            // yet.
            return MyApplication.adsPreferences?.getString("interstitial_ad_id","") ?: ""
        }

        @JvmStatic
        fun U(adId: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("interstitial_ad_id", adId)
            editor?.apply()
        }

        @JvmStatic
        fun V(time: Long) {
            // Stored as a Long; no function in this class reads ad_showed_time back.
            val editor = MyApplication.adsPreferencesEditor?.putLong("ad_showed_time", time)
            editor?.apply()
        }

        @JvmStatic
        fun t(): Boolean {
            // Neither show_ads nor is_premium is written by any function in this class; both read
            // as false when absent or when preferences are null.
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
            // Falls back to weekly_key both when the key is absent and when preferences are null;
            // a0 writes the same key.
            return MyApplication.adsPreferences?.getString("weekly_premium_key", "weekly_key") ?: "weekly_key"
        }

        @JvmStatic
        fun a0(key: String) {
            val editor = MyApplication.adsPreferencesEditor?.putString("weekly_premium_key", key)
            editor?.apply()
        }

        @JvmStatic
        fun v(): String {
            // The price is kept as a String, with 199 as the default when it is missing.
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
            // Equal colors return at once, which also skips the six pow calls.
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
                // Channels go to linear light through a before blending and back through b
                // afterwards. Blending black and white at progress 0.5 gives linear 0.5, which b
                // maps to about 0.735, so each RGB channel ends near 188 (0xBC) rather than 128.
                val linearStartR: Float = a(startR)
                val linearStartG: Float = a(startG)
                val linearStartB: Float = a(startB)
                val linearEndR: Float = a(endR)
                val linearEndG: Float = a(endG)
                val linearEndB: Float = a(endB)
                // Alpha is interpolated directly, without any gamma conversion.
                val alpha: Float = (endA - startA) * progress + startA
                val red: Float = (linearEndR - linearStartR) * progress + linearStartR
                val green: Float = (linearEndG - linearStartG) * progress + linearStartG
                val blue: Float = (linearEndB - linearStartB) * progress + linearStartB
                val srgbRed: Float = b(red)
                val srgbGreen: Float = b(green)
                val srgbBlue: Float = b(blue)
                // Each channel is scaled back to 0–255, rounded, and packed as alpha, red, green,
                // blue from the high byte down.
                return Math.round(alpha * 255.0f) shl 24 or (Math.round(srgbRed * 255.0f) shl 16) or (Math.round(
                    srgbGreen * 255.0f
                ) shl 8) or Math.round(srgbBlue * 255.0f)
            }
        }

        /**
         * sRGB decoding: at or below 0.04045 the curve is linear (divide by 12.92), above it a 2.4
         * power curve. For example, 0.5 becomes about 0.214.
         */
        @JvmStatic
        fun a(colorChannel: Float): Float {
            return if (colorChannel <= 0.04045f) colorChannel / 12.92f else Math.pow(
                ((colorChannel + 0.055f) / 1.055f).toDouble(),
                2.4000000953674316
            ).toFloat()
        }

        /**
         * Inverse of a: linear values up to 0.0031308 are multiplied by 12.92, and larger ones
         * take 1.055 times x to the power 1/2.4, minus 0.055. So b(a(x)) returns x up to float
         * rounding.
         */
        @JvmStatic
        fun b(colorChannel: Float): Float {
            return if (colorChannel <= 0.0031308f) colorChannel * 12.92f else (1.0549999475479126 * Math.pow(
                colorChannel.toDouble(),
                0.4166666567325592
            ) - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun k(data: ByteArray, overrideUTF8Flag: Boolean, charset: Charset?): String {
            // Charset order: an explicit charset wins, then UTF-8 when overrideUTF8Flag is set,
            // then Cp437. The platform default is used only if the runtime lacks Cp437.
            if (charset != null) {
                return String(data, charset)
            } else if (overrideUTF8Flag) {
                return String(data, InternalZipConstants.CHARSET_UTF_8)
            } else {
                try {
                    // java.lang.String is used for its charset-name constructor, which is the one
                    // that declares UnsupportedEncodingException.
                    return java.lang.String(data, "Cp437").toString()
                } catch (e: UnsupportedEncodingException) {
                    return String(data, Charset.defaultCharset())
                }
            }
        }

        @JvmStatic
        fun n(context: Context, @DrawableRes resId: Int): Drawable? {
            // Resolved through appcompat's shared ResourceManagerInternal instance rather than
            // through the context directly.
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        // Retries the lookup with forward slashes, then with backslashes
        @JvmStatic
        @Throws(ZipException::class)
        fun o(
            zipModel: ZipModel?,
            fileName: String?
        ): FileHeader? {
            var fileHeader: FileHeader? = p(zipModel, fileName)
            if (fileHeader == null) {
                // p already throws ZipException for a null or empty name, so the !! cannot fail
                // here. Backslashes become forward slashes for the second try. A name without any
                // separators is simply looked up three times.
                val forwardSlashed: String = fileName!!.replace(Regex("\\\\"), "/")
                fileHeader = p(zipModel, forwardSlashed)
                if (fileHeader == null) {
                    // In a regex replacement, two backslashes stand for one literal backslash, so
                    // every slash becomes a single backslash.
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
            // A null model, a null or empty name, a missing central directory or a missing header
            // list each throw ZipException; only an empty header list returns null.
            if (zipModel == null) {
                throw ZipException("zip model is null, cannot determine file header with exact match for fileName: " + fileName)
            }
            if (!Zip4jUtil.isStringNotNullAndNotEmpty(fileName)) {
                throw ZipException("file name is null, cannot determine file header with exact match for fileName: " + fileName)
            }
            val centralDirectory: CentralDirectory = zipModel.centralDirectory
                ?: throw ZipException("central directory is null, cannot determine file header with exact match for fileName: " + fileName)
            val fileHeaders = centralDirectory.fileHeaders
                ?: throw ZipException("file Headers are null, cannot determine file header with exact match for fileName: " + fileName)
            if (fileHeaders.size == 0) {
                return null
            }
            for (item in fileHeaders) {
                val fileHeader = item as FileHeader
                val headerName: String? = fileHeader.fileName
                // Matching ignores case and skips headers with null or empty names, so among
                // headers differing only in case the first one wins.
                if (!Zip4jUtil.isStringNotNullAndNotEmpty(headerName) || !fileName.equals(headerName, true)) {
                    continue
                }
                return fileHeader
            }
            return null
        }

        @JvmStatic
        fun x(context: Context): Boolean {
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name, so the cast matches the
            // returned service.
            val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // No active network, or one that is not connected, yields false.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                val type: Int = activeNetworkInfo.type
                // Only network types 0 and 1 count; any other type returns false even while
                // connected.
                if (type == 0 || activeNetworkInfo.type == 1) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Subclasses implement every abstract member; inside this class only m, K and e are called,
     * each from e0.
     */
    abstract fun A(throwable: Throwable)

    abstract fun B(state: MetadataRepo)

    abstract fun H(message: String)

    abstract fun I(thisRef: Any, otherNode: Any?)

    abstract fun J(owner: Any, endNode: Thread?)

    /**
     * e0 passes a callback that posts refreshDots to the indicator; implementations choose when to
     * invoke it.
     */
    abstract fun K(pager: ViewGroup, adapter: Any, onPageChange: () -> Unit)

    abstract fun M(isEnabled: Boolean)

    abstract fun S(enable: Boolean)

    /**
     * e0 stores its result as the indicator's pager before the first refresh.
     */
    abstract fun e(pager: ViewGroup, adapter: Any): BaseDotsIndicator.Pager

    abstract fun f(future: AbstractResolvableFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun g(future: AbstractResolvableFuture<*>, expect: Any?, update: Any?): Boolean

    abstract fun g0(base: TransformationMethod?): TransformationMethod?

    abstract fun h(future: AbstractResolvableFuture<*>, expect: Any?, update: Any?): Boolean

    /**
     * Returning null makes e0 throw IllegalStateException before anything is registered.
     */
    abstract fun m(pager: ViewGroup): Any?

    abstract fun q(existingFilters: Array<InputFilter>): Array<InputFilter>

    abstract fun w(): Boolean

}
