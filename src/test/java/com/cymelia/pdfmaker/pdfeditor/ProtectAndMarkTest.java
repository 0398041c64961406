/*
 * Robolectric tests for the text and image watermark, lock, unlock and compress tools, run with
 * native graphics so that Bitmap encoding gives real PNG bytes. Each test writes a two-page PDF
 * with iText, optionally with a noisy image per page so there is image data to shrink. It opens a
 * tool either from AllPdfActivity with a "key" extra or through OperationActivity with an
 * operation type, answers the tool's dialogs, waits for the created-files screen to be started,
 * and inspects the output with iText or PDFBox. The @Before method wipes the storage tree above
 * HomeActivity.rootFolderName, so output(), which waits for exactly one file, sees only the
 * current test's result. Waits poll the main looper and fail after 30 s.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.ImageWatermarkActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.OperationActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.WaterMarkPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.fragment.OperationType;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Text and image watermark, lock, unlock and compress, on PDFs the test writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProtectAndMarkTest {
    /**
     * The application context, set again before each test.
     */
    Context context;
    /**
     * The emulated external storage root, two folders above the app's output root.
     */
    File storage;

    @Before
    public void freshStorage() throws Exception {
        MediaFiles.storage();
        context = RuntimeEnvironment.getApplication();
        // The app fixes its output root (<storage>/Download/PDFTools) once per run; the shared
        // storage of every test is that root's storage, so the file list also shows the outputs.
        storage = new File(HomeActivity.rootFolderName).getParentFile().getParentFile();
        // Deleting the whole tree empties every output folder left by earlier tests, because the
        // output root stays the same for the whole run.
        FileUtils.deleteDirectory(storage);
        storage.mkdirs();
        // Points Environment's external storage at this tree, so paths the app builds from it land
        // beside the test's files.
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
    }

    // ---- helpers -------------------------------------------------------------------------

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // The deadline is 30 s of wall-clock time. The condition is checked first, so one that is
        // already true returns without idling. Each round advances the main looper by 200 ms and
        // sleeps 20 ms of real time, so background threads can progress.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /**
     * Consumes started intents that have no component or target another class, and keeps polling
     * until one targets the given type. The one-element array carries that intent out of the
     * lambda.
     */
    static Intent startedScreen(Activity activity, Class<?> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent i = shadowOf(activity).getNextStartedActivity();
            while (i != null && (i.getComponent() == null || !type.getName().equals(i.getComponent().getClassName()))) {
                i = shadowOf(activity).getNextStartedActivity();
            }
            next[0] = i;
            return i != null;
        });
        return next[0];
    }

    /** The one file written into the app's output folder. */
    static File output(String folder) throws InterruptedException {
        File dir = new File(HomeActivity.rootFolderName, folder);
        // listFiles returns null while the folder does not exist, so that case counts as not
        // ready. Two or more files keep the wait going until it times out.
        waitFor("a file in " + folder, () -> dir.listFiles() != null && dir.listFiles().length == 1);
        return dir.listFiles()[0];
    }

    /** A PDF of two text pages, or of two pages holding one noisy photo each. */
    File writePdf(String name, boolean withImages) throws Exception {
        // Written under Download in the test's storage tree, which openFileList's fresh file load
        // is expected to pick up.
        File file = new File(storage, "Download/" + name);
        file.getParentFile().mkdirs();
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int page = 1; page <= 2; page++) {
            // A new page only from page 2 onward, so the document has exactly two pages, each
            // starting with "Page n of the test document".
            if (page > 1) document.newPage();
            document.add(new Paragraph("Page " + page + " of the test document"));
            if (withImages) document.add(Image.getInstance(noisyPng(page)));
        }
        document.close();
        return file;
    }

    /**
     * A fixed seed gives the same pixels every time for the same seed. Random noise leaves PNG
     * little to squeeze: 300 × 300 = 90,000 opaque pixels make a large image, which gives
     * compression something to remove.
     */
    static byte[] noisyPng(int seed) {
        Random random = new Random(seed);
        int size = 300;
        int[] pixels = new int[size * size];
        // The alpha byte is forced to full, and nextInt(0xFFFFFF) gives an RGB value from 0 up to
        // 0xFFFFFE.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The list screen as a tool tile opens it (key extra), with the device's PDFs loaded. */
    static AllPdfActivity openFileList(String key) {
        // Replaces the shared view model on SplashActivity with a new one that loads the files now
        // in storage, before the list screen reads it.
        SplashActivity.mainViewModel = new app.pdf.work.FileViewModel2();
        SplashActivity.mainViewModel.loadAllFiles();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllPdfActivity.class)
                .putExtra("key", key).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return Robolectric.buildActivity(AllPdfActivity.class, intent).setup().get();
    }

    /** Taps the row of the given file in the list. */
    static void tapFile(AllPdfActivity activity, File file) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.saved_pdf_list);
        int[] position = {-1};
        waitFor("the file list", () -> {
            if (list.getAdapter() == null) return false;
            // Rows are found by File equality within the adapter's current list, and the search
            // repeats until the file appears.
            position[0] = ((adapters.SavedPdfAdapter) list.getAdapter()).getCurrentList().indexOf(file);
            return position[0] >= 0;
        });
        // A fixed 1080 × 5000 measure and layout, then a scroll and an idle, make the RecyclerView
        // bind the target row, so its view holder exists when clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.scrollToPosition(position[0]);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position[0]).itemView.performClick();
    }

    static AlertDialog latestDialog(int withView) throws InterruptedException {
        // Requires the latest AlertDialog to be showing and to contain the given view, so an older
        // dialog, or one still setting up, does not match.
        waitFor("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(withView) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String toast(int id) {
        // Returns the string resource that the expected toast is compared against.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    PDDocument load(File file, String password) throws Exception {
        // PDFBox on Android needs its resource loader set up before loading. A null password loads
        // without one.
        PDFBoxResourceLoader.init(context);
        return password == null ? PDDocument.load(file) : PDDocument.load(file, password);
    }

    /** A two-page PDF locked by another program: the given password, and an owner password of its own. */
    File lockedElsewhere(String name, String password) throws Exception {
        // The file is saved under the given name, from the unprotected "plain-" copy. Its owner
        // password is "owner of " + name, and the given password is the user password that
        // unlocking must accept.
        File file = new File(storage, "Download/" + name);
        try (PDDocument document = load(writePdf("plain-" + name, false), null)) {
            document.protect(new StandardProtectionPolicy("owner of " + name, password, new AccessPermission()));
            document.save(file);
        }
        return file;
    }

    // ---- tests ---------------------------------------------------------------------------

    @Test
    public void textWatermarkIsDrawnOnEveryPage() throws Exception {
        File pdf = writePdf("report.pdf", false);
        AllPdfActivity list = openFileList("watermark");
        tapFile(list, pdf);
        Intent toWatermark = startedScreen(list, WaterMarkPdfActivity.class);
        // The list routes to the text watermark screen and passes the file's absolute path in
        // "PATH".
        assertEquals(pdf.getAbsolutePath(), toWatermark.getStringExtra("PATH"));

        WaterMarkPdfActivity screen = Robolectric.buildActivity(WaterMarkPdfActivity.class, toWatermark).setup().get();
        ((EditText) screen.findViewById(R.id.message_activity_water_mark_pdf)).setText("CONFIDENTIAL");
        screen.findViewById(R.id.generate_activity_water_mark_pdf).performClick();

        Intent done = startedScreen(screen, CreatedDataActivity.class);
        assertEquals("Watermark Pdf", done.getStringExtra("Foldername"));
        PdfReader reader = new PdfReader(output("WaterMark PDFs").getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        for (int page = 1; page <= 2; page++) {
            String text = PdfTextExtractor.getTextFromPage(reader, page);
            // Each page must hold both the watermark text and its own original text, so the
            // watermark was added without replacing the page.
            assertTrue(text, text.contains("CONFIDENTIAL") && text.contains("Page " + page));
        }
    }

    @Test
    public void textWatermarkOnSpecificPagesMarksOnlyThosePages() throws Exception {
        File pdf = writePdf("report.pdf", false);
        AllPdfActivity list = openFileList("watermark");
        tapFile(list, pdf);
        WaterMarkPdfActivity screen = Robolectric.buildActivity(WaterMarkPdfActivity.class, startedScreen(list, WaterMarkPdfActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.message_activity_water_mark_pdf)).setText("DRAFT");
        // This radio button selects specific pages, and the page-number field must then be shown.
        screen.findViewById(R.id.specific_page_rb_activity_compress_pdf).performClick();
        View pages = screen.findViewById(R.id.never_edit_text_activity_compress_pdf);
        assertTrue(pages.isShown());
        ((EditText) pages).setText("2");
        screen.findViewById(R.id.generate_activity_water_mark_pdf).performClick();

        startedScreen(screen, CreatedDataActivity.class);
        PdfReader reader = new PdfReader(output("WaterMark PDFs").getAbsolutePath());
        // Only page 2 was named, so page 1 must stay without the watermark.
        assertTrue(!PdfTextExtractor.getTextFromPage(reader, 1).contains("DRAFT"));
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("DRAFT"));
    }

    @Test
    public void imageWatermarkAddsThePickedImageToEveryPage() throws Exception {
        File pdf = writePdf("letter.pdf", false);
        // The image to use as a watermark, written into the app's files folder with seed 7.
        File logo = new File(context.getFilesDir(), "logo.png");
        FileUtils.writeByteArrayToFile(logo, noisyPng(7));
        AllPdfActivity list = openFileList("imgwatermark");
        tapFile(list, pdf);
        Intent toWatermark = startedScreen(list, ImageWatermarkActivity.class);
        assertEquals(pdf.getAbsolutePath(), toWatermark.getStringExtra("FILE_PATH"));

        ImageWatermarkActivity screen = Robolectric.buildActivity(ImageWatermarkActivity.class, toWatermark).setup().get();
        // Creating with no image only asks for one.
        screen.findViewById(R.id.btnCreate).performClick();
        // Creating before an image is picked must only show the "pick an image" toast.
        assertEquals(toast(R.string.imagepathwatermarknegative), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btn_add_image).performClick();
        // The add-image button launches a picker for a result. Its answer is delivered as a file
        // Uri to the logo.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        // An empty page range is refused with a message, leaving no file; creating is offered again.
        screen.findViewById(R.id.PageRange).performClick();
        screen.findViewById(R.id.btnCreate).performClick();
        waitFor("the create button", () -> screen.findViewById(R.id.btnCreate).getVisibility() == android.view.View.VISIBLE);
        // The refused empty range must leave the image watermark folder empty.
        assertEquals(0, new File(HomeActivity.rootFolderName, "imagewatermark").list().length);
        screen.findViewById(R.id.AllPages).performClick();
        screen.findViewById(R.id.btnCreate).performClick();

        Intent done = startedScreen(screen, CreatedDataActivity.class);
        assertEquals("Image Watermark Pdf", done.getStringExtra("Foldername"));
        try (PDDocument marked = load(output("imagewatermark"), null)) {
            assertEquals(2, marked.getNumberOfPages());
            for (PDPage page : marked.getPages()) {
                boolean hasImage = false;
                // A page passes if any XObject in its resources is an image.
                for (COSName name : page.getResources().getXObjectNames()) {
                    hasImage |= page.getResources().isImageXObject(name);
                }
                assertTrue("page without the image", hasImage);
            }
        }
    }

    @Test
    public void imageWatermarkResultsListShowsTheNewFileFirst() throws Exception {
        File pdf = writePdf("poster.pdf", false);
        File logo = new File(context.getFilesDir(), "logo.png");
        FileUtils.writeByteArrayToFile(logo, noisyPng(3));
        // An output of an earlier run stays in the folder.
        File earlier = new File(HomeActivity.rootFolderName, "imagewatermark/earlier.pdf");
        FileUtils.copyFile(pdf, earlier);
        // The earlier output is dated a minute back, so the new file is the newer of the two.
        earlier.setLastModified(System.currentTimeMillis() - 60_000);
        // This route goes through the home tile, which needs all-files access; this class's
        // @Before does not set it.
        shadowOf(context.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), context.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        AllPdfActivity list = PageToolsTest.start(AllPdfActivity.class, PageToolsTest.tile(R.id.tvAddImageWatermark_button_action_fragment));
        tapFile(list, pdf);
        ImageWatermarkActivity screen = PageToolsTest.start(ImageWatermarkActivity.class, startedScreen(list, ImageWatermarkActivity.class));
        screen.findViewById(R.id.btn_add_image).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        screen.findViewById(R.id.btnCreate).performClick();

        CreatedDataActivity results = PageToolsTest.start(CreatedDataActivity.class, startedScreen(screen, CreatedDataActivity.class));
        java.util.List<?> rows = results.getAdapter().items;
        // The results list shows both files in the folder, and the first row must be the new file,
        // named with the "image_water_mark_" prefix.
        assertEquals(2, rows.size());
        assertTrue(((app.data.FileItem) rows.get(0)).name.startsWith("image_water_mark_"));
    }

    @Test
    public void lockedFileNeedsItsPasswordAndUnlocksWithIt() throws Exception {
        File pdf = writePdf("private.pdf", false);
        AllPdfActivity lockList = openFileList("Lock");
        tapFile(lockList, pdf);
        AlertDialog lock = latestDialog(R.id.btn_lock);
        EditText password = lock.findViewById(R.id.et_password);
        EditText confirm = lock.findViewById(R.id.et_confirm_password);
        lock.findViewById(R.id.btn_lock).performClick();
        // An empty password must be refused with a toast.
        assertEquals(toast(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        password.setText("s3cret");
        confirm.setText("other");
        lock.findViewById(R.id.btn_lock).performClick();
        // A confirmation that differs from the password must be refused too.
        assertEquals(toast(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        confirm.setText("s3cret");
        lock.findViewById(R.id.btn_lock).performClick();

        assertEquals("Lock Pdf", startedScreen(lockList, CreatedDataActivity.class).getStringExtra("Foldername"));
        File locked = output("LockPDFs");
        // Opening the locked file without a password must throw InvalidPasswordException; if it
        // opens, the test fails.
        try {
            load(locked, null).close();
            fail("the locked file opened without its password");
        } catch (InvalidPasswordException expected) {
        }
        // The user password opens it, and both pages are still there.
        try (PDDocument opened = load(locked, "s3cret")) {
            assertEquals(2, opened.getNumberOfPages());
        }

        // Remove the password again, from the file list's unlock tool.
        AllPdfActivity unlockList = openFileList("Unlock");
        tapFile(unlockList, locked);
        AlertDialog unlock = latestDialog(R.id.btn_unlock);
        EditText typed = unlock.findViewById(R.id.et_unlock_password);
        unlock.findViewById(R.id.btn_unlock).performClick();
        assertEquals(toast(R.string.enter_password), ShadowToast.getTextOfLatestToast());
        typed.setText("wrong");
        unlock.findViewById(R.id.btn_unlock).performClick();
        // A wrong password must produce the wrong-password toast and leave the unlock folder
        // empty.
        waitFor("the wrong-password toast", () -> toast(R.string.wrong_password).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new File(HomeActivity.rootFolderName, "UnLockPDFs").list().length);
        typed.setText("s3cret");
        unlock.findViewById(R.id.btn_unlock).performClick();

        assertEquals("Unlock Pdf", startedScreen(unlockList, CreatedDataActivity.class).getStringExtra("Foldername"));
        try (PDDocument open = load(output("UnLockPDFs"), null)) {
            // After unlocking with the right password, the output must no longer be encrypted.
            assertFalse(open.isEncrypted());
            assertEquals(2, open.getNumberOfPages());
        }

        // A file another program locked unlocks with its password too.
        FileUtils.cleanDirectory(new File(HomeActivity.rootFolderName, "UnLockPDFs"));
        // A file with an owner password the app never set must still unlock with its user
        // password.
        File elsewhere = lockedElsewhere("bank.pdf", "s3cret");
        AllPdfActivity secondList = openFileList("Unlock");
        tapFile(secondList, elsewhere);
        AlertDialog second = latestDialog(R.id.btn_unlock);
        ((EditText) second.findViewById(R.id.et_unlock_password)).setText("s3cret");
        second.findViewById(R.id.btn_unlock).performClick();
        assertEquals("Unlock Pdf", startedScreen(secondList, CreatedDataActivity.class).getStringExtra("Foldername"));
        try (PDDocument open = load(output("UnLockPDFs"), null)) {
            assertFalse(open.isEncrypted());
        }
    }

    /** The reader's and the file sheet's lock and unlock run on OperationActivity's coroutines. */
    @Test
    public void operationScreenLocksAndUnlocksAFile() throws Exception {
        File pdf = writePdf("notes.pdf", false);
        // Locks through OperationActivity with the password "pa55", then waits for the
        // created-files screen.
        OperationActivity lock = runOperation(pdf, OperationType.ADD_PASSWORD, "pa55");
        assertEquals("Lock Pdf", startedScreen(lock, CreatedDataActivity.class).getStringExtra("Foldername"));
        File locked = output("LockPDFs");
        try (PDDocument opened = load(locked, "pa55")) {
            assertTrue(opened.isEncrypted());
        }

        // A wrong password writes nothing and reports the failure instead of a result.
        Robolectric.buildActivity(OperationActivity.class, new Intent(context, OperationActivity.class)
                .putExtra("PATH", locked.getAbsolutePath()).putExtra("operationType", OperationType.REMOVE_PASSWORD)
                .putExtra("password", "wrong")).setup();
        // The wrong-password run must show the failure toast and write nothing into the unlock
        // folder.
        waitFor("the failure", () -> toast(R.string.processing_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new File(HomeActivity.rootFolderName, "UnLockPDFs").list().length);
        // Clears the failure toast; otherwise runOperation would see it as the latest toast and
        // fail the next run.
        ShadowToast.reset();

        OperationActivity unlock = runOperation(locked, OperationType.REMOVE_PASSWORD, "pa55");
        assertEquals("Unlock Pdf", startedScreen(unlock, CreatedDataActivity.class).getStringExtra("Foldername"));
        try (PDDocument open = load(output("UnLockPDFs"), null)) {
            assertEquals(2, open.getNumberOfPages());
        }

        // A file another program locked unlocks with its password too.
        FileUtils.cleanDirectory(new File(HomeActivity.rootFolderName, "UnLockPDFs"));
        runOperation(lockedElsewhere("bank.pdf", "pa55"), OperationType.REMOVE_PASSWORD, "pa55");
        try (PDDocument open = load(output("UnLockPDFs"), null)) {
            assertFalse(open.isEncrypted());
        }
    }

    /**
     * The password extra is sent only when one is given, as compress passes none. The wait fails
     * at once on the failure toast, or succeeds when actionButton_0f0 becomes visible; clicking
     * that button is expected to start the created-files screen that callers check.
     */
    OperationActivity runOperation(File pdf, OperationType type, String password) throws InterruptedException {
        Intent intent = new Intent(context, OperationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("PATH", pdf.getAbsolutePath()).putExtra("operationType", type);
        if (password != null) intent.putExtra("password", password);
        OperationActivity screen = Robolectric.buildActivity(OperationActivity.class, intent).setup().get();
        waitFor("the open-file button", () -> {
            String failed = toast(R.string.processing_failed);
            if (failed.equals(ShadowToast.getTextOfLatestToast())) fail(failed);
            return screen.findViewById(R.id.actionButton_0f0).getVisibility() == android.view.View.VISIBLE;
        });
        screen.findViewById(R.id.actionButton_0f0).performClick();
        return screen;
    }

    @Test
    public void compressFromTheFileListShrinksAnImagePdf() throws Exception {
        File pdf = writePdf("photos.pdf", true);
        AllPdfActivity list = openFileList("compress");
        tapFile(list, pdf);
        // Compressing from the list asks for confirmation first, and the test confirms it.
        latestDialog(R.id.confirm).findViewById(R.id.confirm).performClick();

        assertEquals("Compress Pdf", startedScreen(list, CreatedDataActivity.class).getStringExtra("Foldername"));
        // The photo PDF from writePdf holds large noise images, so a working compression must give
        // a smaller, still readable copy.
        assertSmallerValidCopy(pdf, output("CompressedPdf"));
    }

    @Test
    public void compressFromTheOperationScreenShrinksAnImagePdf() throws Exception {
        File pdf = writePdf("scans.pdf", true);
        OperationActivity screen = runOperation(pdf, OperationType.COMPRESS, null);
        assertEquals("Compress Pdf", startedScreen(screen, CreatedDataActivity.class).getStringExtra("Foldername"));
        assertSmallerValidCopy(pdf, output("CompressedPdf"));
    }

    static void assertSmallerValidCopy(File original, File compressed) throws Exception {
        // The compressed copy must keep both pages and page 2's text, and it must be strictly
        // smaller; the failure message shows both sizes.
        PdfReader reader = new PdfReader(compressed.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 2).contains("Page 2"));
        assertTrue(compressed.length() + " vs " + original.length(), compressed.length() < original.length());
    }
}
