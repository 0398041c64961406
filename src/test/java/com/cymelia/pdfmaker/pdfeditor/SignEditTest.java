/*
 * Builds a three-page PDF in shared storage and publishes it to `SplashActivity.mainViewModel` as
 * the only PDF, so the first row of the PDF list is always that file. Each test opens the list
 * with a tool key, taps that row and follows the started screens one by one. `next` collects the
 * started intent, `start` builds the screen it names, and `returnResult` hands a finished screen's
 * result back to its caller. Saved copies are then checked page by page: `imagesDrawnOn` counts
 * image draws in the content stream, and `textInImages` reads the drawn images with tesseract.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogTextBinding;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DateMakerActivity;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.FreeHandActivity;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.SignatureListActivity;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import net.sourceforge.tess4j.Tesseract;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.fragment.TextBottomSheetFragment;
import app.pdf.work.FileViewModel2;

/** Signing (DigitalSignatureActivity) and editing (EditPdfActivity) a PDF picked from the PDF list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignEditTest {
    /**
     * The PDF written before each test; every test starts from a freshly written copy.
     */
    File pdf;

    @Before
    public void threePagePdfInSharedStorage() throws Exception {
        // Called before anything is written under the external storage directory, so the writes
        // below go to the storage that call sets up.
        MediaFiles.storage();
        pdf = new File(Environment.getExternalStorageDirectory(), "Download/three.pdf");
        pdf.getParentFile().mkdirs();
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        // `newPage` runs only before pages 2 and 3, so the loop yields exactly three pages, each
        // holding its own "Page n" paragraph.
        for (int page = 1; page <= 3; page++) {
            if (page > 1) document.newPage();
            document.add(new Paragraph("Page " + page));
        }
        document.close();
        // Only the first list gets the PDF and the other five get the same empty list. The view
        // model is a static field, so it is replaced here for each test rather than carried over
        // from an earlier one.
        List<File> none = Collections.emptyList();
        SplashActivity.mainViewModel = new FileViewModel2();
        SplashActivity.mainViewModel.publishLists(Collections.singletonList(pdf), none, none, none, none, none);
    }

    /** Runs the main looper (a second of it: pager scrolls are animated). */
    static void settle() {
        // Advances the looper clock by a full second, so posted and delayed work finishes,
        // including the animated pager scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until background work has brought about done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 25 ms of real time so background threads can progress, then runs 100
        // ms of looper time so their posted results land. At most 1200 rounds gives about 30 s of
        // real time and 120 s of looper time.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Fails the test if the condition never came true within the rounds above.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idles first, because a screen started from a click may be posted rather than started at
     * once. The result is null when nothing was started.
     */
    static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the intent names the expected screen, so a wrong hop fails here and not later
     * with a cast or a missing view. `setup()` takes the screen through create, start and resume.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The PDF list opened with the tool's key; the user taps the PDF and gets the tool's screen. */
    static Intent pickPdfFromList(String key) {
        // The "key" extra picks the tool the list hands the PDF to. The tests use "sign" for
        // signing and "jaldetro" for editing.
        AllPdfActivity list = Robolectric.buildActivity(AllPdfActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllPdfActivity.class)
                        .putExtra("key", key)).setup().get();
        RecyclerView files = list.findViewById(R.id.saved_pdf_list);
        // The list must be measured and laid out (here at 1080×1920) before it creates view
        // holders. Without this, `findViewHolderForAdapterPosition(0)` returns null.
        files.measure(0, 0);
        files.layout(0, 0, 1080, 1920);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        return next(list);
    }

    /** Returns the result the finished screen set to the screen that started it. */
    static void returnResult(Activity caller, Intent started, Activity finished) {
        // A result only counts once the screen is finishing. `receiveResult` then calls the
        // caller's `onActivityResult` with the request code it used to start `started`.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Images drawn on the page (iText lists each image's alpha mask as an image too, so draws are counted). */
    static int imagesDrawnOn(File file, int page) throws Exception {
        // `PdfReader` numbers pages from 1, unlike PDFBox in `textInImages`.
        PdfReader reader = new PdfReader(file.getAbsolutePath());
        String content = new String(reader.getPageContent(page), StandardCharsets.ISO_8859_1);
        reader.close();
        // Counts image draws as pieces minus one. For example, "/Im1 Do Q /Im2 Do" splits into 3
        // pieces, so the count is 2. The limit of -1 keeps trailing empty pieces, so a `Do` at the
        // very end of the stream is still counted.
        return content.split(" Do\\b", -1).length - 1;
    }

    /** The text tesseract reads in the images drawn on the page (not their alpha masks), each laid on white. */
    static String textInImages(File file, int pageIndex) throws Exception {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        Tesseract tesseract = new Tesseract();
        // Tess data is looked up inside the first entry listed under that folder. If the folder
        // does not exist, `listFiles()` returns null and this line throws.
        tesseract.setDatapath(new File("/usr/share/tesseract-ocr").listFiles()[0] + "/tessdata");
        tesseract.setLanguage("eng");
        StringBuilder text = new StringBuilder();
        // PDFBox numbers pages from 0, so `pageIndex` 1 is the second page.
        try (PDDocument document = PDDocument.load(file)) {
            PDResources resources = document.getPage(pageIndex).getResources();
            List<PDImageXObject> images = new ArrayList<>();
            Set<COSBase> masks = new HashSet<>();
            // The first pass gathers every XObject and marks the ones that serve as another
            // image's soft mask. The second pass can then skip masks whichever order the names
            // come in.
            for (COSName name : resources.getXObjectNames()) {
                PDImageXObject image = (PDImageXObject) resources.getXObject(name);
                images.add(image);
                if (image.getSoftMask() != null) masks.add(image.getSoftMask().getCOSObject());
            }
            for (PDImageXObject drawn : images) {
                if (masks.contains(drawn.getCOSObject())) continue;
                Bitmap picture = drawn.getImage();
                int w = picture.getWidth(), h = picture.getHeight();
                // The image is drawn over an opaque white bitmap, so transparent background reads
                // as white. Without this, the alpha would be lost when copying into the RGB
                // `BufferedImage` below.
                Bitmap onWhite = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                onWhite.eraseColor(Color.WHITE);
                new Canvas(onWhite).drawBitmap(picture, 0, 0, null);
                int[] pixels = new int[w * h];
                onWhite.getPixels(pixels, 0, w, 0, 0, w, h);
                BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                // The scan width equals `w` because the pixel array holds rows back to back with
                // no padding.
                image.setRGB(0, 0, w, h, pixels, 0, w);
                text.append(tesseract.doOCR(image)).append('\n');
            }
        }
        return text.toString();
    }

    @Test
    public void signatureAndDatePlacedOnPageTwoAreSavedIntoThePdf() throws Exception {
        // The list must have set `DigitalSignatureActivity.filePath` to the picked file before the
        // sign screen even starts.
        Intent toSign = pickPdfFromList("sign");
        assertEquals(pdf.getAbsolutePath(), DigitalSignatureActivity.filePath);
        DigitalSignatureActivity sign = start(DigitalSignatureActivity.class, toSign);
        settle();
        assertEquals(3, sign.binding.pager.getAdapter().getCount());
        // Pager items are zero-based, so item 1 is the second page; the signature and date are
        // placed on the page being shown.
        sign.binding.pager.setCurrentItem(1);
        settle();

        // Signature: the saved-signature list, a new one drawn by hand, then picked from the list.
        sign.findViewById(R.id.fab_choose_signature).performClick();
        Intent toList = next(sign);
        SignatureListActivity list = start(SignatureListActivity.class, toList);
        // The list's fab opens the hand-drawing screen; `btn_red2` then sets the pen colour before
        // the stroke is drawn.
        list.binding.fab.performClick();
        Intent toDraw = next(list);
        FreeHandActivity draw = start(FreeHandActivity.class, toDraw);
        draw.findViewById(R.id.btn_red2).performClick();
        long t = SystemClock.uptimeMillis();
        View pad = draw.binding.signatureView;
        // One stroke, written as down, two moves and up, with times 10 ms apart starting from one
        // down time, so the pad records a single continuous line.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 120, 30, 0));
        // Tapping `imageView` saves the drawing; the check below expects exactly one file in
        // `add_sign` under the cache folder.
        draw.binding.imageView.performClick();
        // The pen was set to red: every solid pixel of the saved signature is red.
        File[] saved = new File(draw.getCacheDir(), "add_sign").listFiles();
        assertEquals(1, saved.length);
        Bitmap ink = BitmapFactory.decodeFile(saved[0].getPath());
        int inked = 0;
        for (int x = 0; x < ink.getWidth(); x++) {
            for (int y = 0; y < ink.getHeight(); y++) {
                int pixel = ink.getPixel(x, y);
                // Partly transparent pixels, such as anti-aliased edges, are skipped; only fully
                // opaque pixels must be red (red above 200, green and blue below 100).
                if (Color.alpha(pixel) < 255) continue;
                inked++;
                assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 100 && Color.blue(pixel) < 100);
            }
        }
        assertTrue(inked > 0);
        // Hands the drawing back to the list, which must then hold one signature. That row is
        // tapped and the list's result goes back to the sign screen.
        returnResult(list, toDraw, draw);
        assertEquals(1, list.adapter.getItemCount());
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1080, 1920);
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        returnResult(sign, toList, list);

        // Date: today's date stamp from the date screen.
        sign.findViewById(R.id.fab_show_caendar).performClick();
        Intent toDate = next(sign);
        DateMakerActivity date = start(DateMakerActivity.class, toDate);
        // `tvDone` accepts the date screen's date; the final check formats `date.getDate()` to
        // find that date on the page.
        date.findViewById(R.id.tvDone).performClick();
        returnResult(sign, toDate, date);
        settle();
        // The second page (index 1) now holds two placed elements: the signature and the date.
        assertEquals(2, sign.document.getPage(1).elements.size());

        // Save: the text action asks for a name, then the stamped copy is written.
        shadowOf(sign).clickMenuItem(R.id.menu_add_text);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.edittext)).setText("signed");
        nameDialog.findViewById(R.id.btn_add_signature).performClick();
        // Saving runs off the main thread; the screen finishes once the copy is written.
        waitFor(sign::isFinishing);
        Intent created = next(sign);
        assertEquals(CreatedDataActivity.class.getName(), created.getComponent().getClassName());
        assertEquals("Sign Pdf", created.getStringExtra("Foldername"));
        File out = new File(Environment.getExternalStorageDirectory(), "Download/PDFTools/Sign PDF/signed.pdf");
        assertTrue(out.exists());
        // The expected counts [0, 2, 0] mean two images were drawn on the second page only, one
        // for the signature and one for the date.
        assertEquals(Arrays.asList(0, 2, 0), Arrays.asList(imagesDrawnOn(out, 1), imagesDrawnOn(out, 2), imagesDrawnOn(out, 3)));
        String pageTwo = textInImages(out, 1);
        // The pattern "d/M/yyyy" has no leading zeros, so the OCR text must contain the date
        // exactly as it is formatted here.
        assertTrue(pageTwo, pageTwo.contains(new SimpleDateFormat("d/M/yyyy", Locale.getDefault()).format(date.getDate())));
    }

    @Test
    public void textHelloAddedOnPageThreeIsSavedThere() throws Exception {
        // With the edit key, the list passes the PDF as the intent's data URI, not through a
        // static field.
        Intent toEdit = pickPdfFromList("jaldetro");
        assertEquals(Uri.fromFile(pdf), toEdit.getData());
        EditPdfActivity edit = start(EditPdfActivity.class, toEdit);
        settle();
        assertEquals(3, edit.binding.pager.getAdapter().getCount());
        // Item 2 is the third page.
        edit.binding.pager.setCurrentItem(2);
        settle();

        // Text tool: type "Hello" into the text sheet, then Done places it on the page shown.
        edit.findViewById(R.id.llSignatureCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextBottomSheetFragment sheet = (TextBottomSheetFragment) edit.getSupportFragmentManager().findFragmentByTag("TextBottomFragment");
        sheet.getBinding().tvStroke.performClick();
        DialogTextBinding input = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.textInput));
        input.textInput.setText("Hello");
        // The test expects the sheet's `tvStroke` to show the typed text after `negativeButton` is
        // pressed.
        input.negativeButton.performClick();
        assertEquals("Hello", sheet.getBinding().tvStroke.getText().toString());
        sheet.getBinding().doneButton.performClick();
        // Placing the text finishes off the main thread, so the test polls until the third page
        // (index 2) holds one element.
        waitFor(() -> edit.pdfDocument.getPage(2).elements.size() == 1);

        // Save under a name; the created-files screen opens.
        edit.findViewById(R.id.llText).performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.etText)).setText("hello");
        nameDialog.findViewById(R.id.tvUpdate).performClick();
        waitFor(edit::isFinishing);
        Intent created = next(edit);
        assertEquals(CreatedDataActivity.class.getName(), created.getComponent().getClassName());
        assertEquals("Edited Pdf", created.getStringExtra("Foldername"));
        File out = new File(HomeActivity.rootFolderName, "Edited PDF/hello.pdf");
        // The expected counts [0, 0, 1] mean one image was drawn, on the third page;
        // `textInImages` index 2 reads that same page.
        assertEquals(Arrays.asList(0, 0, 1), Arrays.asList(imagesDrawnOn(out, 1), imagesDrawnOn(out, 2), imagesDrawnOn(out, 3)));
        assertTrue(textInImages(out, 2).contains("Hello"));
    }

    @Test
    public void savingWithNothingPlacedAsksNoNameAndWritesNothing() throws Exception {
        // Both screens are opened on the untouched PDF, and save is tried on each.
        DigitalSignatureActivity sign = start(DigitalSignatureActivity.class, pickPdfFromList("sign"));
        settle();
        shadowOf(sign).clickMenuItem(R.id.menu_add_text);
        // With nothing placed, no name dialog opens. `getLatestDialog` stays null because no
        // dialog has been shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
        EditPdfActivity edit = start(EditPdfActivity.class, pickPdfFromList("jaldetro"));
        settle();
        edit.findViewById(R.id.llText).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // No "Sign PDF" output folder has been created, so nothing was written.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/PDFTools/Sign PDF").exists());
    }
}
