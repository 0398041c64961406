/*
 * Walks a new user from the launcher screen through the intro, the language choice and the
 * permission screen. Each hop reads the next started intent and builds the screen it names. One
 * test grants notifications, camera and all-files access and expects Home, with the chosen
 * language stored as "es". The other denies everything the permission request asks for and expects
 * the all-files-access settings screen, followed by a toast once that screen comes back cancelled.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;


import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.IntroActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.LanguageActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.PermissionActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** A new user's way from the launcher through intro, language and permission to Home. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Before
    public void deviceHasSharedStorage() {
        // Runs before each test so the screens below find storage to work with.
        MediaFiles.storage();
    }

    static Intent next(Activity activity) {
        // Two seconds of looper time are run before looking, so screens started after a delay or
        // from posted work are already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks that the intent names the expected screen, so a wrong hop fails here; `setup()`
        // then creates and resumes the screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for this app's uid and package; the tests pass
     * either MODE_ALLOWED or MODE_IGNORED.
     */
    static void setAllFilesAccess(int mode) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName(), mode);
    }

    static PermissionActivity reachPermissionScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        IntroActivity intro = start(IntroActivity.class, next(splash));
        // Three intro pages: the button turns the first two, the third leaves the intro.
        for (int page = 0; page < 3; page++) {
            intro.findViewById(R.id.buttonImage).performClick();
        }
        Intent toLanguage = next(intro);
        // The intro must mark the language screen as reached from the intro through the "isFrom"
        // extra.
        assertTrue(toLanguage.getBooleanExtra("isFrom", false));
        LanguageActivity language = start(LanguageActivity.class, toLanguage);
        // `optionLayout8` is the choice that the first test expects to store "es"; `arrowIcon`
        // confirms and moves on.
        language.findViewById(R.id.optionLayout8).performClick();
        language.findViewById(R.id.arrowIcon).performClick();
        return start(PermissionActivity.class, next(language));
    }

    @Test
    public void newUserGoesFromSplashThroughIntroLanguageAndPermissionToHome() {
        Context context = RuntimeEnvironment.getApplication();
        PermissionActivity permission = reachPermissionScreen();
        // The choice is read back from default shared preferences under the key the language
        // screen writes.
        assertEquals("es", PreferenceManager.getDefaultSharedPreferences(context)
                .getString("Locale.Helper.Selected.Language", ""));

        shadowOf((android.app.Application) context)
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        // The permissions are granted before the click, so tapping `animationView` goes straight
        // to Home.
        permission.findViewById(R.id.animationView).performClick();

        Intent toHome = next(permission);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertTrue(SplashActivity.isFromPermission);
    }

    @Test
    public void deniedPermissionsAskForFileAccessAndSayItIsMissing() {
        PermissionActivity permission = reachPermissionScreen();
        setAllFilesAccess(AppOpsManager.MODE_IGNORED);
        permission.findViewById(R.id.animationView).performClick();
        // With all-files access ignored, the click starts Dexter's request screen. It is built
        // here so its permission request can be answered.
        Intent dexter = next(permission);
        Activity request = Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, dexter).setup().get();
        String[] asked = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        // Every permission asked for is answered as denied, with the request's own code, so the
        // reply matches exactly the list that was requested.
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, asked, denied);

        Intent settings = next(permission);
        // The system's own permission request comes first in the queue of started screens.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(settings.getAction())) {
            settings = next(permission);
        }
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // Settings returns cancelled with no data; the screen must then show the `file_permission`
        // toast.
        shadowOf(permission).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(permission.getString(R.string.file_permission), ShadowToast.getTextOfLatestToast());
    }
}
