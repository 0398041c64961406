/*
 * Robolectric tests of reading a PDF in ReaderActivity and the screens it leads to. Each test
 * writes a PDF with PDFBox to external storage, locked with a user password if one is given. The
 * file is reached three ways: through the launcher and Home's document list, through the intent
 * the app's own lists send, or through the notification that HandleNewFileService posts for a new
 * file. openReader returns once PDFView has pages or a dialog has appeared, so tests of locked
 * files can work the password dialog. The tests then drive the reader's password dialog, saved
 * page, share, rotate, print, the MuPDF annotation screen and the properties sheet, checking the
 * intents each one starts.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.pdfutil.AppUtils;

import androidx.databinding.DataBindingUtil;
import com.cymelia.pdfmaker.pdfeditor.activity.AddBlankPageActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.AddPageNumberActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.ImageWatermarkActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.OperationActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.RotatePdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplitPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.WaterMarkPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentPdfOperationDialogBinding;
import com.cymelia.pdfmaker.pdfeditor.fragment.OperationType;
import com.cymelia.pdfmaker.pdfeditor.fragment.PdfOperationDialogFragment;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity;
import com.cymelia.pdfmaker.pdfeditor.organizepdf.OrganizePagesActivity;
import com.cymelia.pdfmaker.pdfeditor.services.HandleNewFileService;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.MupdfReaderActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.ReaderActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;
import com.github.barteksc.pdfviewer.PDFView;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Reading a PDF: opening it from the document list, its password, last page, tools and annotation. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * The Robolectric application, used for app ops, permissions, system services and building
     * intents.
     */
    private Context context;

    @Before
    public void setUp() {
        MediaFiles.storage();
        context = RuntimeEnvironment.getApplication();
        // PDFBox needs this init before writePdf creates or saves any document.
        PDFBoxResourceLoader.init(context);
    }

    /** Writes a PDF of the given number of pages to shared storage, locked with userPassword if not null. */
    private File writePdf(String name, int pages, String userPassword) throws Exception {
        // The file goes to the external storage root, so Home's scan of shared storage can find
        // it.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            // With a user password set, opening the file requires that password. The reader then
            // shows its password dialog instead of pages.
            if (userPassword != null) {
                StandardProtectionPolicy policy =
                        new StandardProtectionPolicy("owner", userPassword, new AccessPermission());
                // 128-bit encryption key; the owner password is fixed and the permissions are the
                // defaults.
                policy.setEncryptionKeyLength(128);
                document.protect(policy);
            }
            document.save(file);
        }
        return file;
    }

    /** Runs the main looper until the condition holds (the engines load on background threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each with 100 ms of looper time and 20 ms of real sleep. That is
        // about 20 s of looper time and at least 4 s of real waiting before the final assert
        // reports a timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The Intent the app's own lists send for a PDF (FileOpenUtils). */
    private static Intent readerIntent(Context context, File file) {
        // isFromApp marks the intent as coming from the app itself. The action is VIEW and the
        // data is a file Uri.
        return new Intent(context, ReaderActivity.class).putExtra("isFromApp", true)
                .setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(file));
    }

    private ActivityController<ReaderActivity> openReader(Intent intent) throws InterruptedException {
        ActivityController<ReaderActivity> controller = Robolectric.buildActivity(ReaderActivity.class, intent).setup();
        // A locked file never gets pages until its password is typed, so a showing dialog also
        // ends the wait.
        waitFor(() -> pdfView(controller.get()).getPageCount() > 0 || ShadowDialog.getLatestDialog() != null);
        return controller;
    }

    private static PDFView pdfView(ReaderActivity reader) {
        return reader.findViewById(R.id.pdfView);
    }

    @Test
    public void documentListClickOpensReaderWithThePdfsPageCount() throws Exception {
        File pdf = writePdf("three.pdf", 3, null);
        // Grants the all-files-access app operation, so the app is allowed to scan shared storage.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A returning user who has granted the permissions goes from the launcher straight to Home.
        MyApplication.appPreferences.edit().putBoolean("pdf_maker_is_first_time_in_app", true).commit();
        // Granting these permissions ahead keeps Splash from stopping to ask for them. The
        // preference above is written with commit(), which saves it at once, before Splash reads
        // it.
        shadowOf((android.app.Application) context)
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of looper time let Splash's posted and delayed work run before its started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        // The scan of shared storage runs in the background; the list shows its result when it ends.
        waitFor(() -> AppUtils.pdfFiles.contains(pdf));
        RecyclerView list = home.findViewById(R.id.pdfList);
        // The row is tapped once the list has laid out the new data (a pending change leaves it no position).
        waitFor(() -> list.getChildCount() > 0 && list.getChildAdapterPosition(list.getChildAt(0)) == 0);
        list.getChildAt(0).performClick();

        // Tapping the row starts the reader with the file's Uri as data.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Uri.fromFile(pdf), open.getData());
        ReaderActivity reader = openReader(open).get();
        // Home's own dialog may already stand, so the wait in openReader can end before the pages load.
        waitFor(() -> pdfView(reader).getPageCount() > 0);
        assertEquals(3, pdfView(reader).getPageCount());
        // PDFView counts pages from zero, so 0 is the first page.
        assertEquals(0, pdfView(reader).getCurrentPage());
        // The title bar shows the file name.
        assertEquals("three.pdf", ((android.widget.TextView) reader.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneOpensTheFile() throws Exception {
        File pdf = writePdf("locked.pdf", 2, "secret");
        ReaderActivity reader = openReader(readerIntent(context, pdf)).get();
        // For an encrypted file, openReader returns when the password dialog shows, with no pages
        // loaded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("password dialog", dialog);
        assertTrue(dialog.isShowing());
        EditText password = dialog.findViewById(R.id.et_password);

        password.setText("wrong");
        dialog.findViewById(R.id.tvUnlock).performClick();
        // A wrong password gives a toast while the dialog stays open and nothing loads.
        waitFor(() -> reader.getString(R.string.incorrect_password).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertEquals(0, pdfView(reader).getPageCount());

        password.setText("secret");
        dialog.findViewById(R.id.tvUnlock).performClick();
        // The right password loads both pages and closes the dialog.
        waitFor(() -> pdfView(reader).getPageCount() == 2);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lastPageReadIsRememberedForTheNextOpen() throws Exception {
        File pdf = writePdf("long.pdf", 4, null);
        ActivityController<ReaderActivity> first = openReader(readerIntent(context, pdf));
        // jumpTo(2) moves to the third page, counted from zero. Pausing, stopping and destroying
        // the screen takes it through its full exit before the file is opened again.
        pdfView(first.get()).jumpTo(2);
        first.pause().stop().destroy();

        ReaderActivity again = openReader(readerIntent(context, pdf)).get();
        assertEquals(2, pdfView(again).getCurrentPage());
    }

    @Test
    public void shareRotateAndPrintFromTheReader() throws Exception {
        File pdf = writePdf("tools.pdf", 1, null);
        ReaderActivity reader = openReader(readerIntent(context, pdf)).get();

        // Share wraps an ACTION_SEND intent in a chooser and passes the file as EXTRA_STREAM.
        reader.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Pressing rotate once requests landscape orientation.
        reader.findViewById(R.id.ivRotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.getRequestedOrientation());

        // Printing hands the file to the print service without an error toast.
        reader.printDoc();
        String toast = ShadowToast.getTextOfLatestToast();
        assertFalse(reader.getString(R.string.invalid_file_message).equals(toast));
        assertFalse(reader.getString(R.string.print_service_not_available_message).equals(toast));
    }

    @Test
    public void annotateButtonOpensMupdfWhoseGoToPageChecksTheRange() throws Exception {
        File pdf = writePdf("notes.pdf", 3, null);
        ReaderActivity reader = openReader(readerIntent(context, pdf)).get();
        reader.findViewById(R.id.ivAnnotate).performClick();
        // The annotate button hands the same file Uri to MupdfReaderActivity.
        Intent annotate = shadowOf(reader).getNextStartedActivity();
        assertEquals(MupdfReaderActivity.class.getName(), annotate.getComponent().getClassName());
        assertEquals(Uri.fromFile(pdf), annotate.getData());

        MupdfReaderActivity mupdf = Robolectric.buildActivity(MupdfReaderActivity.class, annotate).setup().get();
        // "1/3" in the page label shows that MuPDF has loaded all three pages.
        waitFor(() -> mupdf.binding.pageText.getText().toString().equals("1/3"));
        // This button opens the go-to-page dialog.
        mupdf.binding.fifthImage.performClick();
        Dialog goTo = ShadowDialog.getLatestDialog();
        EditText page = goTo.findViewById(android.R.id.edit);
        // The OK button is taken as the second child of the edit field's parent, which depends on
        // that dialog's view layout.
        android.view.View ok = ((android.view.ViewGroup) page.getParent()).getChildAt(1);
        // Page 4 is out of range for a three-page file. It is refused with a toast and the dialog
        // stays open.
        page.setText("4");
        ok.performClick();
        assertEquals(mupdf.getString(R.string.mupdf_invalid_page), ShadowToast.getTextOfLatestToast());
        assertTrue(goTo.isShowing());

        // Page 3 is the last valid page, so the dialog closes and the label reads "3/3".
        page.setText("3");
        ok.performClick();
        assertFalse(goTo.isShowing());
        waitFor(() -> mupdf.binding.pageText.getText().toString().equals("3/3"));
    }

    @Test
    public void inkDrawnInAnnotateIsSavedIntoTheUsersFile() throws Exception {
        File pdf = writePdf("ink.pdf", 1, null);
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SplashActivity.isFromPermission = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home is built directly, and the wait lasts until its background scan has listed the new
        // file.
        waitFor(() -> AppUtils.pdfFiles.contains(pdf));
        RecyclerView list = home.findViewById(R.id.pdfList);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAdapterPosition(list.getChildAt(0)) == 0);
        list.getChildAt(0).performClick();
        ReaderActivity reader = openReader(shadowOf(home).getNextStartedActivity()).get();

        reader.findViewById(R.id.ivAnnotate).performClick();
        Intent annotate = shadowOf(reader).getNextStartedActivity();
        MupdfReaderActivity mupdf = Robolectric.buildActivity(MupdfReaderActivity.class, annotate).setup().get();
        waitFor(() -> mupdf.binding.pageText.getText().toString().equals("1/1"));
        mupdf.binding.fourthImage.performClick();
        // A stroke on the page view, accepted with the tick, then saved.
        android.view.View page = ((android.view.ViewGroup) mupdf.binding.getRoot()).getChildAt(0);
        long time = android.os.SystemClock.uptimeMillis();
        // Down at (40,40), a move and up at (120,90) over 100 ms make a single stroke. All three
        // events share one down time so they form one gesture.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 40, 40, 0));
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_MOVE, 120, 90, 0));
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 100, android.view.MotionEvent.ACTION_UP, 120, 90, 0));
        mupdf.binding.rightFrame.performClick();
        mupdf.binding.sixthImage.performClick();
        // Saving finishes the MuPDF screen. Its result code is passed back to the reader, which
        // reloads the file afterwards.
        waitFor(mupdf::isFinishing);
        shadowOf(reader).receiveResult(annotate, shadowOf(mupdf).getResultCode(), null);
        waitFor(() -> pdfView(reader).getPageCount() == 1);

        // The ink is checked in the user's own file, not in a copy, and must be the page's first
        // annotation with subtype "Ink".
        try (PDDocument saved = PDDocument.load(pdf)) {
            assertEquals("Ink", saved.getPage(0).getAnnotations().get(0).getSubtype());
        }
    }

    @Test
    public void propertiesMenuRoutesEachOperationToItsScreen() throws Exception {
        File pdf = writePdf("props.pdf", 2, null);
        ReaderActivity reader = openReader(readerIntent(context, pdf)).get();
        // Each row gives a view field name on the sheet's binding, the screen that field must
        // start and how the path travels. A String is the extra key, an OperationType means the
        // path goes under PATH beside that type, and null means DigitalSignatureActivity's static
        // filePath holds it.
        Object[][] routes = {
                {"firstOptionText", MergePdfActivity.class, "PATH"},
                {"secondOptionText", SplitPdfActivity.class, "PATH"},
                {"thirdOptionText", RotatePdfActivity.class, "PATH"},
                {"fourthOptionText", OrganizePagesActivity.class, "PATH"},
                {"fifthOptionText", OperationActivity.class, OperationType.COMPRESS},
                {"sixthOptionText", PdfToZipActivity.class, "PATH"},
                {"seventhOptionText", AddBlankPageActivity.class, "PATH"},
                {"eighthOptionText", AddPageNumberActivity.class, "FILE_PATH"},
                {"ninthOptionText", WaterMarkPdfActivity.class, "PATH"},
                {"tenthOptionText", DigitalSignatureActivity.class, null},
                {"eleventhOptionText", ImageWatermarkActivity.class, "FILE_PATH"},
                {"subtitleText", OperationActivity.class, OperationType.PDF_TO_IMAGE},
        };
        for (Object[] route : routes) {
            // The sheet is opened again for every route, so each click starts from a freshly shown
            // sheet.
            FragmentPdfOperationDialogBinding sheet = openProperties(reader);
            ((android.view.View) FragmentPdfOperationDialogBinding.class.getField((String) route[0]).get(sheet)).performClick();
            // getNextStartedActivity removes the intent it returns, so each route checks only the
            // intent its own click started.
            Intent intent = shadowOf(reader).getNextStartedActivity();
            assertEquals(route[0].toString(), ((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            if (route[2] instanceof OperationType) {
                assertEquals(route[2], intent.getSerializableExtra("operationType"));
                assertEquals(pdf.getAbsolutePath(), intent.getStringExtra("PATH"));
            } else if (route[2] != null) {
                assertEquals(pdf.getAbsolutePath(), intent.getStringExtra((String) route[2]));
            } else {
                assertEquals(pdf.getAbsolutePath(), DigitalSignatureActivity.filePath);
            }
        }
        // Lock asks for the new password in a dialog over the sheet.
        openProperties(reader).twelfthOptionText.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.confirmPasswordInput));
    }

    private static FragmentPdfOperationDialogBinding openProperties(ReaderActivity reader) {
        // The sheet is added under the "PdfOperationDialog" tag. Idling the looper commits that
        // fragment transaction before the lookup.
        reader.findViewById(R.id.tvProperty).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PdfOperationDialogFragment fragment = (PdfOperationDialogFragment)
                reader.getSupportFragmentManager().findFragmentByTag("PdfOperationDialog");
        assertNotNull(fragment);
        // The binding is read from the fragment's view, which gives the test typed access to the
        // option views.
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    @Test
    public void newFileNotificationOpensTheReaderAndBackGoesHome() throws Exception {
        // The service is only created, not started, so the test can use its file observer
        // directly.
        HandleNewFileService service = Robolectric.buildService(HandleNewFileService.class).create().get();
        File pdf = writePdf("downloaded.pdf", 5, null);
        // Sends the observer a CREATE event with the new file's full path, as a new download
        // would.
        service.getFileObserver().onEvent(FileObserver.CREATE, pdf.getAbsolutePath());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The service's own running notification is there too; the new file has one titled by its name.
        Notification notification = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "downloaded.pdf".contentEquals(shadowOf(n).getContentTitle())).findFirst().get();
        // The notification's PendingIntent holds a stack of intents. The last one is the screen
        // shown on top, the reader; the ones before it sit underneath.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        Intent open = stack[stack.length - 1];
        assertEquals(ReaderActivity.class.getName(), open.getComponent().getClassName());

        ReaderActivity reader = openReader(open).get();
        // The file written after the service was created opens with all five pages.
        assertEquals(5, pdfView(reader).getPageCount());
        // Pressing back in a reader opened this way starts Home. The looper is run for a second so
        // that work can happen before the started intent is read.
        reader.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        // Destroys the service that was created at the start of the test.
        service.onDestroy();
    }
}
