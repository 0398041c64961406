/*
 * Bundles several unrelated helpers into one class; the int kind changes only which counter the ad
 * frequency methods use. It provides a framework SQLite open-helper factory, no-op menu presenter
 * callbacks, a daemon thread pool and its shutdown, package signature lookup, a SpannableBuilder
 * check, a main-thread bitmap setter, an emoji-aware delete around the cursor, and sample-size
 * computation for the image loader's decoding. The frequency methods keep no state of their own:
 * each call reads, and for increments writes, an int in the application's shared preferences.
 */
package app.image2;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.emoji2.text.SpannableBuilder;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import androidx.emoji2.text.EmojiSpan;

import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import androidx.sqlite.db.SupportSQLiteOpenHelper;


import app.lottie.ContentWrapper;

import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;

import frequency.AdFrequencyCounter;

import com.nostra13.universalimageloader.utils.ImageSizeUtils;
import com.nostra13.universalimageloader.utils.L;

import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageDisplayer implements SupportSQLiteOpenHelper.Factory, MenuPresenter.Callback, AdFrequencyCounter {

    public static ImageDisplayer instance;

    /**
     * Selects the frequency counter: 26 uses the key fragment_main_frequency, and every other
     * value, such as the 0 given by Instances, uses fragment_main_exit_frequency.
     */
    public final int kind;

    // The image loader's maximum bitmap size (from the GL texture limit, at least 2048), which it
    // keeps private; read on use so that the counter roles never load the image loader.
    private static ImageSize maxBitmapSize() {
        // The field is private and static, so it is read through reflection with a null receiver;
        // a missing field or denied access becomes an unchecked IllegalStateException.
        try {
            Field field = ImageSizeUtils.class.getDeclaredField("maxBitmapSize");
            field.setAccessible(true);
            return (ImageSize) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public ImageDisplayer(final int kind) {

        this.kind = kind;
    }

    /**
     * The view is touched only on the main thread; on any other thread a warning is logged and the
     * view keeps its old image. The wrapper's target must be a WeakReference to an ImageView or
     * the casts throw, and a cleared reference is skipped without error.
     */
    public static void setBitmapIntoView(final Bitmap bitmap, final ContentWrapper imageViewWrapper) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View target = (View) ((WeakReference) imageViewWrapper.getTarget()).get();
            if (target != null) {
                ((ImageView) target).setImageBitmap(bitmap);
            }
        } else {
            L.w("Can't set a bitmap into view. You should call ImageLoader on UI thread for it.");
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Passes every configuration field through unchanged, including the no-backup-directory
        // and data-loss-on-recovery flags.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    /**
     * Never returns normally: the exception, checked or not, propagates as is through sneakyThrow,
     * and the Object return type only satisfies the signature.
     */
    public Object rethrowStatus(Exception exception) {
        throw ImageDisplayer.<RuntimeException>sneakyThrow(exception);
    }

    /**
     * Expects the executor made by create(); any other type fails the cast. Shutdown lets already
     * submitted tasks finish but rejects new ones.
     */
    public void close(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    public Object create() {
        // A cached pool reuses idle threads and creates new ones on demand; daemon threads do not
        // keep the JVM alive, and the format gives each thread a numbered name.
        return Executors.newCachedThreadPool(new ThreadFactoryBuilder().setDaemon(true).setNameFormat("grpc-okhttp-%d").build());
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Returning false reports that this callback did not handle the submenu.
        return false;
    }

    /**
     * Returns the signatures from the package's PackageInfo; an uninstalled package name throws
     * NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    /**
     * Deletes around a collapsed cursor, counting start units before it and end units after it as
     * chars or, when isByCodePoint is set, as whole code points; the range is then widened to
     * cover every EmojiSpan it touches. Text changes only if at least one EmojiSpan intersects the
     * range, and then true is returned. Example in char mode: cursor at 5, start 1, end 0 gives
     * range 4 to 5; an EmojiSpan over 3 to 5 widens it to 3 to 5, and two chars are deleted.
     */
    public static boolean deleteSpanRange(final InputConnection editText, final Editable text, int start, int end, final boolean isByCodePoint) {
        boolean deleted = false;
        // Null text or a negative count skips everything and returns false.
        if (text != null && start >= 0 && end >= 0) {
            int selStart = Selection.getSelectionStart(text);
            int selEnd = Selection.getSelectionEnd(text);
            // No selection, or a selection covering a range, returns false without touching the
            // text.
            if (selStart == -1 || selEnd == -1 || selStart != selEnd) {
                return false;
            }
            if (isByCodePoint) {
                // Step back by the requested number of code points; a broken surrogate pair aborts.
                {
                    int deltaToPrevCodePoint = Math.max(start, 0);
                    int i = text.length();
                    if (selStart < 0 || i < selStart || deltaToPrevCodePoint < 0) {
                        return false;
                    }
                    // j is 1 after a low surrogate, meaning the next char back must be its high
                    // surrogate to finish one code point. Example: "a" plus a two-char emoji,
                    // cursor at 3, start 1: index 2 is low so j becomes 1, index 1 is high so
                    // requested reaches 0 and selStart stays at 1.
                    for (int requested = deltaToPrevCodePoint, j = 0; ; ) {
                        if (requested == 0) {
                            break;
                        }
                        if (--selStart < 0) {
                            // Running past the text start stops at 0, unless a pair is half read,
                            // which fails.
                            if (j != 0) {
                                return false;
                            }
                            selStart = 0;
                            break;
                        }
                        char c = text.charAt(selStart);
                        if (j != 0) {
                            if (!Character.isHighSurrogate(c)) {
                                return false;
                            }
                            requested--;
                            j = 0;
                        } else if (Character.isSurrogate(c)) {
                            if (Character.isHighSurrogate(c)) {
                                return false;
                            }
                            j = 1;
                        } else {
                            requested--;
                            j = 0;
                        }
                    }
                }
                // Step forward by the requested number of code points; a broken surrogate pair aborts.
                int deltaToNextCodePoint = Math.max(end, 0);
                {
                    int i = text.length();
                    if (selEnd < 0 || i < selEnd || deltaToNextCodePoint < 0) {
                        return false;
                    }
                    // lowSurrogate is set after a high surrogate, and the next char must then be
                    // its low surrogate; running past the end clamps end to the text length unless
                    // a pair is still open.
                    boolean lowSurrogate = false;
                    int n = deltaToNextCodePoint;
                    while (true) {
                        if (n == 0) {
                            // end becomes the index just past the last counted code point.
                            end = selEnd;
                            break;
                        }
                        if (selEnd >= i) {
                            if (lowSurrogate) {
                                return false;
                            }
                            end = i;
                            break;
                        }
                        char c = text.charAt(selEnd);
                        if (lowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                return false;
                            }
                            n--;
                            selEnd++;
                            lowSurrogate = false;
                        } else if (Character.isSurrogate(c)) {
                            if (Character.isLowSurrogate(c)) {
                                return false;
                            }
                            selEnd++;
                            lowSurrogate = true;
                        } else {
                            n--;
                            selEnd++;
                            lowSurrogate = false;
                        }
                    }
                }
            } else {
                // Char mode just shifts both bounds by the counts, clamped to the text; cursor 2
                // with start 5 gives 0.
                selStart = Math.max(selStart - start, 0);
                end = Math.min(selEnd + end, text.length());
            }
            // getSpans returns every EmojiSpan that intersects the range.
            EmojiSpan[] spans = text.getSpans(selStart, end, EmojiSpan.class);
            if (spans != null && spans.length > 0) {
                for (EmojiSpan span : spans) {
                    int spanStart = text.getSpanStart(span);
                    int spanEnd = text.getSpanEnd(span);
                    // Widening to whole spans ensures no emoji is left partly deleted.
                    selStart = Math.min(spanStart, selStart);
                    end = Math.max(spanEnd, end);
                }
                selStart = Math.max(selStart, 0);
                end = Math.min(end, text.length());
                // The batch edit groups the deletion into a single change for the input
                // connection.
                editText.beginBatchEdit();
                text.delete(selStart, end);
                editText.endBatchEdit();
                deleted = true;
            }
        }
        return deleted;
    }

    /**
     * Chooses inSampleSize for decoding an image of imageSize and stores it on the request's
     * decoding options. For power-of-two scaling the factor doubles from 1 while the halved size
     * still exceeds the target: on both sides for view scale type 1, on either side for 0.
     * Otherwise it is a plain ratio: the smaller for 1, the larger for 0. Any other view scale
     * type gives 1. Example for 4000x3000 into 1000x1000: power-of-two gives 2 for both types,
     * while plain ratios give 4 for type 0 and 3 for type 1.
     */
    public BitmapFactory.Options computeDecodeOptions(ImageSize imageSize, ImageDecodingInfo decodeRequest) {
        int scale = 1;
        // Adding one turns the enum position into the numbering used by the scale-type checks
        // below.
        int scaleType = decodeRequest.getImageScaleType().ordinal() + 1;

        // Scale type 1 keeps the original size, 2 only limits to the maximum bitmap size,
        // 3 uses power-of-two sample sizes.
        if (scaleType != 1) {
            int height = imageSize.getHeight();
            int width = imageSize.getWidth();
            if (scaleType != 2) {
                boolean powerOf2Scale = scaleType == 3;
                ImageSize targetSize = decodeRequest.getTargetSize();
                int viewScaleType = decodeRequest.getViewScaleType().ordinal();
                int targetWidth = targetSize.getWidth();
                int targetHeight = targetSize.getHeight();

                if (viewScaleType != 0) {
                    if (viewScaleType != 1) {
                        scale = 1;
                    } else if (powerOf2Scale) {
                        int halfWidth = width / 2;
                        int halfHeight = height / 2;
                        for (scale = 1; halfWidth / scale > targetWidth && halfHeight / scale > targetHeight; scale *= 2) {}
                    } else {
                        // The target width and height must be nonzero for these divisions.
                        scale = Math.min(width / targetWidth, height / targetHeight);
                    }
                } else if (powerOf2Scale) {
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;
                    for (scale = 1; halfWidth / scale > targetWidth || halfHeight / scale > targetHeight; scale *= 2) {}
                } else {
                    scale = Math.max(width / targetWidth, height / targetHeight);
                }
                // An image smaller than the target divides to 0, which is raised to 1; for example
                // 500 wide against 1000 gives 0.
                if (scale < 1) {
                    scale = 1;
                }
                ImageSize maximumBitmapSize = maxBitmapSize();
                int maxWidth = maximumBitmapSize.getWidth();
                // Even after matching the target, the result must fit the maximum bitmap size, so
                // the scale grows by doubling in power-of-two mode and by one otherwise.
                while (width / scale > maxWidth || height / scale > maximumBitmapSize.getHeight()) {
                    if (powerOf2Scale) {
                        scale *= 2;
                        continue;
                    }
                    scale++;
                }
            } else {
                ImageSize maximumBitmapSize = maxBitmapSize();
                // Rounds each side's ratio up and keeps the larger; for example 5000x1000 against
                // 2048x2048 gives ceil 2.44 = 3 and ceil 0.49 = 1, so 3.
                scale = Math.max((int) Math.ceil((float) width / maximumBitmapSize.getWidth()),
                        (int) Math.ceil((float) height / maximumBitmapSize.getHeight()));
            }
        }
        BitmapFactory.Options options = decodeRequest.getDecodingOptions();
        // A scale of 1 decodes at full resolution.
        options.inSampleSize = scale;

        return options;
    }

    public boolean isSpanned(CharSequence charSequence) {
        // True only for SpannableBuilder instances, not for other Spanned text.
        return charSequence instanceof SpannableBuilder;
    }

    @Override
    public void incrementFrequency() {
        // Reads the current count, adds one and stores it with apply(), which commits to memory at
        // once and writes to disk asynchronously. Null preferences count from 0, and a null editor
        // means nothing is stored; for example a stored 4 becomes 5.
        switch (kind) {
            case 26:
                final SharedPreferences sharedPreferences = MyApplication.appPreferences;

                int frequency;
                if (sharedPreferences != null) {
                    frequency = sharedPreferences.getInt("fragment_main_frequency", 0);
                } else {
                    frequency = 0;
                }
                frequency = frequency + 1;
                final SharedPreferences.Editor editor = MyApplication.appPreferencesEditor;
                if (editor != null) {
                    SharedPreferences.Editor condition = editor.putInt("fragment_main_frequency", frequency);
                    if (condition != null) {
                        condition.apply();
                    }
                }
                break;
            default:
                final SharedPreferences sharedPreferences1 = MyApplication.appPreferences;

                int frequency1;
                if (sharedPreferences1 != null) {
                    frequency1 = sharedPreferences1.getInt("fragment_main_exit_frequency", 0);
                } else {
                    frequency1 = 0;
                }
                frequency1 = frequency1 + 1;
                final SharedPreferences.Editor editor1 = MyApplication.appPreferencesEditor;
                if (editor1 != null) {
                    SharedPreferences.Editor condition = editor1.putInt("fragment_main_exit_frequency", frequency1);
                    if (condition != null) {
                        condition.apply();
                    }
                }
                break;
        }
    }

    @Override
    public int getFrequency() {
        // Uses the same key choice as incrementFrequency and returns 0 when nothing is stored or
        // the preferences object is null.
        switch (kind) {
            case 26:
                final SharedPreferences sharedPreferences = MyApplication.appPreferences;
                int frequency;
                if (sharedPreferences != null) {
                    frequency = sharedPreferences.getInt("fragment_main_frequency", 0);
                } else {
                    frequency = 0;
                }
                return frequency;
            default:
                final SharedPreferences sharedPreferences1 = MyApplication.appPreferences;
                int frequency1;
                if (sharedPreferences1 != null) {
                    frequency1 = sharedPreferences1.getInt("fragment_main_exit_frequency", 0);
                } else {
                    frequency1 = 0;
                }
                return frequency1;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast does not check anything, so checked exceptions pass the
        // compiler without a throws clause; the return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
