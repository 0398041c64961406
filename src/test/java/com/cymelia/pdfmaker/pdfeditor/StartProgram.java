/*
 * Runs the app under Robolectric from `main` as a new user and records each screen it reaches.
 * `main` runs the nested `Walk` test through `JUnitCore` so Robolectric's runner supplies the
 * Android environment. It prints the trace of each failure and exits with 0 on success or 1
 * otherwise. `Walk` moves through at most eight screens, printing each screen's visible texts and
 * saving a PNG under target/screens/.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymelia.pdfmaker.pdfeditor.activity.IntroActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.LanguageActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.PermissionActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the program under Robolectric as a new user: the launcher, then each screen the app opens,
 * answering the intro, language and permission screens as a user would. Prints every screen with
 * its visible texts and saves a PNG of it under target/screens/.
 */
public final class StartProgram {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Walk.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Walk {
        @Test
        public void walk() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            MediaFiles.storage();
            File folder = new File("target/screens");
            folder.mkdirs();
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The walk stops after eight screens, or as soon as a screen starts nothing.
            for (int step = 1; screen != null && step <= 8; step++) {
                // Half a second of looper time lets the new screen finish its posted layout and
                // work before it is captured.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                show(screen, step, folder);
                if (screen instanceof IntroActivity) {
                    // Three clicks move through the three intro pages and then leave the intro.
                    for (int page = 0; page < 3; page++) {
                        screen.findViewById(R.id.buttonImage).performClick();
                    }
                } else if (screen instanceof LanguageActivity) {
                    // Only `arrowIcon` is clicked here, so the walk keeps the default language
                    // choice.
                    screen.findViewById(R.id.arrowIcon).performClick();
                } else if (screen instanceof PermissionActivity) {
                    // All four permissions and all-files access are granted before the click, so
                    // the permission screen moves on without a request dialog.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    shadowOf(context.getSystemService(AppOpsManager.class)).setMode(
                            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                            context.getPackageName(), AppOpsManager.MODE_ALLOWED);
                    screen.findViewById(R.id.animationView).performClick();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                Intent next = shadowOf(screen).getNextStartedActivity();
                // An intent with no component, such as an implicit system action, cannot be built
                // into a screen, so the walk ends there.
                screen = next == null || next.getComponent() == null ? null : start(next);
            }
        }

        private static Activity start(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        private static void show(Activity screen, int step, File folder) throws Exception {
            String name = screen.getClass().getSimpleName();
            System.out.println("== Screen " + step + ": " + name);
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            // A decor view of zero size has nothing to draw and would fail bitmap creation, so it
            // is printed but not saved.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The file name starts with the step number so files sort in walk order, for
                // example "1-SplashActivity.png".
                File png = new File(folder, step + "-" + name + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("   saved " + png.getPath());
            }
        }

        private static void printTexts(View view) {
            // Views that are not VISIBLE (INVISIBLE or GONE) are skipped together with all their
            // children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Any `TextView` subclass, buttons included, prints its text when that text is
            // non-empty; the walk is depth-first in child order.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("   " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
