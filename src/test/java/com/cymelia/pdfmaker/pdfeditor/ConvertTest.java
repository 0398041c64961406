/*
 * Robolectric tests that drive the conversion screens the way a user would. Each test builds real
 * activities, clicks their views and follows the intents they start through nextStarted and start.
 * It then checks the files written to storage by opening them with PDFBox or BitmapFactory. The
 * @Before step prepares storage, grants all-files access, resets the photo picker's static
 * selection and recognised text, and initialises PDFBox, so no test inherits another's picks.
 * waitUntil is the shared clock: it advances the main looper and sleeps in real time, so work on
 * background threads can finish. Native graphics mode gives drawn bitmaps real pixels and sizes.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.PDFToImageActivity;
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.utils.FolderCreation;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.OperationActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.ViewImageForSearchActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.databinding.PtoiDialogImagefolderBinding;
import com.cymelia.pdfmaker.pdfeditor.fragment.ExitDialogFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.OperationType;
import com.cymelia.pdfmaker.pdfeditor.image_pdf.ImageEditActivity;
import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity;
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.ImageToTextPreviewActivity;
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ImagesActivity;
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.imageedit.PageReorderCallback;
import app.pdfutil.AppUtils;

/** Images to PDF, PDF to images and text recognition (OCR) to PDF, through the screens that run them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConvertTest {

    /**
     * The Pictures folder under external storage, created in setup; picture() writes every test
     * image here.
     */
    File pictures;

    @Before
    public void deviceWithStorageAndGallery() throws Exception {
        MediaFiles.storage();
        StartChainTest.setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        pictures.mkdirs();
        // selectedImages and recognizedText are static, so they outlive any one activity and must
        // be reset before each test.
        PhotoPickerActivity.selectedImages.clear();
        PhotoPickerActivity.recognizedText = null;
        // PDFBox-Android needs its resource loader initialised with a context before it loads or
        // writes documents.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Checks once before waiting, so a condition that is already true costs nothing. Otherwise it
     * polls for up to 60 real seconds and fails with the message what.
     */
    static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        boolean reached = done.getAsBoolean();
        // Text recognition's first run loads tesseract, which takes several seconds.
        for (long end = System.currentTimeMillis() + 60_000; !reached && System.currentTimeMillis() < end; ) {
            // idleFor moves the paused main looper's clock forward 100 ms and runs the posted and
            // delayed tasks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives background threads time to run, because advancing the looper
            // clock does not move them.
            Thread.sleep(20);
            reached = done.getAsBoolean();
        }
        assertTrue(what, reached);
    }

    /**
     * The one-element array lets the lambda hand out the intent it polled. getNextStartedActivity
     * removes the intent it returns, so each started screen is consumed only once.
     */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil("a screen is started from " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Checks that the intent targets type before building it, so a wrong screen fails here with
     * both class names; setup() then takes the activity through create, start and resume.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Writes a solid-colour PNG of the given size. When text is given, it also draws black
     * 64-pixel text from x = 40 on the middle line, for the recognition tests. The size alone is
     * what later identifies each page.
     */
    File picture(String name, int color, int width, int height, String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        if (text != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(64);
            canvas.drawText(text, 40, height / 2f, paint);
        }
        File file = new File(pictures, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the saved pixels match the bitmap
            // exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The newest file named prefix... in the folder (the app's output folders outlive one test). */
    static File newestIn(String folder, String prefix) {
        // listFiles returns null when the folder is missing, and the assert turns that into a
        // failure that names the folder.
        File[] files = new File(folder).listFiles((dir, name) -> name.startsWith(prefix));
        assertNotNull(folder, files);
        // Picks the file with the greatest lastModified; get() throws when no file matches the
        // prefix.
        return Arrays.stream(files).max((a, b) -> Long.compare(a.lastModified(), b.lastModified())).get();
    }

    /** The view of the image-actions sheet (to PDF / to text) the screen shows. */
    static View imageActionsSheet(androidx.fragment.app.FragmentActivity screen) {
        // Idles first so that a sheet shown by a pending transaction is attached; get() throws
        // when no ExitDialogFragment is present.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExitDialogFragment).findFirst().get().getView();
    }

    /** Lays out a list as on a 1080 x 1920 screen, so the cells of its items exist. */
    static RecyclerView layOut(RecyclerView list, int scrollTo) {
        // RecyclerView creates holders only for items in its laid-out window. Scrolling to
        // scrollTo before measuring puts that item in the window, so
        // findViewHolderForAdapterPosition does not return null.
        list.scrollToPosition(scrollTo);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static void clickPhoto(PhotoPickerActivity picker, int position) {
        // Lays the grid out around position, clicks that cell's image view, then idles so the work
        // the click posts can run.
        RecyclerView grid = layOut(picker.findViewById(2131362743), position);
        ((app.photopicker2.PhotoViewHolder) grid.findViewHolderForAdapterPosition(position)).getImageView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Width x height in pixels of the picture drawn on the page (not its transparency mask). */
    static String pictureSize(PDPage page) throws Exception {
        // Returns the size of the first XObject on the page whose colour space is not DeviceGray;
        // a 300 by 200 RGB picture, for example, gives "300x200".
        for (COSName name : page.getResources().getXObjectNames()) {
            PDImageXObject image = (PDImageXObject) page.getResources().getXObject(name);
            if (!"DeviceGray".equals(image.getColorSpace().getName())) {
                return image.getWidth() + "x" + image.getHeight();
            }
        }
        throw new AssertionError("page has no picture");
    }

    @Test
    public void threePickedImagesBecomeAPasswordedPdfInTheChosenOrder() throws Exception {
        // Each picture has its own size, so its page can be told by the size of the picture on it.
        File red = picture("red.png", Color.RED, 300, 200, null);
        File green = picture("green.png", Color.GREEN, 240, 200, null);
        File blue = picture("blue.png", Color.BLUE, 360, 200, null);
        File gray = picture("gray.png", Color.GRAY, 200, 200, null);
        // The gallery lists the newest first: red, green, blue, gray.
        List<File> newestFirst = Arrays.asList(red, green, blue, gray);
        // Files are stamped 1,000,000 ms (about 17 minutes) apart: red gets the base time and
        // gray, three steps older, is the oldest.
        for (int i = 0; i < newestFirst.size(); i++) {
            newestFirst.get(i).setLastModified(1_700_000_000_000L - i * 1_000_000L);
        }

        // Home's add button opens the picker in image-to-PDF mode.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.addButton).performClick();
        // start fails unless the picker is the very next screen that home started.
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, nextStarted(home));
        shadowOf(Looper.getMainLooper()).idle();
        // AppUtils.counter is shared static state that this path leaves at 1;
        // doneWithNothingPickedAsksForAPhoto sets the same value by hand.
        assertEquals(1, AppUtils.counter);

        // Pick blue, red, gray, green; then take gray out again from the strip of picked photos.
        for (int position : new int[]{2, 0, 3, 1}) {
            clickPhoto(picker, position);
        }
        RecyclerView strip = layOut(picker.findViewById(2131362703), 2); // the strip of picked photos
        ((app.photopicker.PhotoViewHolder) strip.findViewHolderForAdapterPosition(2)).container.performClick();
        // Removing gray keeps the order of the others, and that order is the page order
        // OrganizeImageActivity starts with.
        assertEquals(Arrays.asList(blue.getPath(), red.getPath(), green.getPath()), PhotoPickerActivity.selectedImages);
        picker.findViewById(2131362779).performClick(); // the picker's done button

        OrganizeImageActivity organize = start(OrganizeImageActivity.class, nextStarted(picker));
        // The page list fills in asynchronously; waiting for getPdfPagesList avoids reading a null
        // list.
        waitUntil("the pages are listed", () -> organize.pagesAdapter.getPdfPagesList() != null);
        RecyclerView pages = layOut(organize.findViewById(R.id.recycler_pager), 0);
        // Drag the first page (blue) onto the second (red): red, blue, green.
        new PageReorderCallback(organize).onMove(pages, pages.findViewHolderForAdapterPosition(1), pages.findViewHolderForAdapterPosition(0));
        // Lays the list out again so that the third holder exists after the move.
        layOut(pages, 2);

        // Open the third page (green) in the editor, rotate it and take it back.
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The click starts the editor at once, so the intent is read directly; it is kept because
        // receiveResult needs the same request later.
        Intent edit = shadowOf(organize).getNextStartedActivity();
        ImageEditActivity editor = start(ImageEditActivity.class, edit);
        editor.binding.imgRotate.performClick();
        editor.findViewById(2131363007).performClick(); // the editor's "done" tab
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Robolectric does not pass results between activities by itself, so the editor's result
        // code and intent are handed to organize by hand.
        shadowOf(organize).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // Done asks for a name and an optional password.
        organize.findViewById(R.id.btn_done).performClick();
        // The latest dialog is the naming dialog that btn_done has just shown.
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.fileNameEditText)).setText("album");
        save.findViewById(R.id.togglePassword).performClick();
        ((EditText) save.findViewById(R.id.passwordEditText)).setText("secret");
        save.findViewById(R.id.checkBtn).performClick();

        Intent created = nextStarted(organize);
        assertEquals(CreatedDataActivity.class.getName(), created.getComponent().getClassName());
        // The folder extra and the toast are what the result screen and the user see; the saved
        // file itself is checked next.
        assertEquals("Image to Pdf", created.getStringExtra("Foldername"));
        assertEquals("Document Saved", ShadowToast.getTextOfLatestToast());

        // The saved name starts with the typed name and an underscore, and newestIn picks this
        // run's file from any left by earlier tests.
        File pdf = newestIn(HomeActivity.rootFolderName + "/Image to PDF", "album_");
        // Opening with "secret" and seeing isEncrypted proves the password was applied to the
        // file.
        try (PDDocument document = PDDocument.load(pdf, "secret")) {
            assertTrue(document.isEncrypted());
            assertEquals(3, document.getNumberOfPages());
            // Pages come out as red (300x200) and blue (360x200), then green, whose rotation in
            // the editor turned 240x200 into 200x240.
            assertEquals("300x200", pictureSize(document.getPage(0)));
            assertEquals("360x200", pictureSize(document.getPage(1)));
            assertEquals("200x240", pictureSize(document.getPage(2)));
        }
    }

    @Test
    public void doneWithNothingPickedAsksForAPhoto() throws Exception {
        // Set by hand to 1, the value the home add button leaves, because this test starts the
        // picker directly.
        AppUtils.counter = 1;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoPickerActivity.class)).setup().get();
        picker.findViewById(2131362779).performClick();
        // One virtual second lets a delayed toast or a delayed start run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(picker.getString(R.string.please_select_at_least_one_photo), ShadowToast.getTextOfLatestToast());
        // No next screen has been started, so the picker stays open.
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void oneImageFromTheFileManagersPreviewBecomesAOnePagePdf() throws Exception {
        File photo = picture("photo.png", Color.RED, 400, 300, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle args = new Bundle();
        args.putString("file_path", photo.getAbsolutePath());
        // Navigates home's nav host straight to the image destination, with the image path under
        // file_path in the arguments.
        Navigation.findNavController(home, R.id.home_navhost_fragment).navigate(R.id.image_flag_dest, args);
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.imageTwo).performClick();
        // The sheet's titleText_49e row produces a PDF in "Image to PDF", as the asserts below
        // show.
        imageActionsSheet(home).findViewById(R.id.titleText_49e).performClick();

        Intent created = nextStarted(home);
        assertEquals(CreatedDataActivity.class.getName(), created.getComponent().getClassName());
        assertEquals("Image to Pdf", created.getStringExtra("Foldername"));
        // No naming dialog is shown on this path, so the file gets the image_to_pdf_ prefix.
        File pdf = newestIn(HomeActivity.rootFolderName + "/Image to PDF", "image_to_pdf_");
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(1, document.getNumberOfPages());
            // One image gives one page, and the picture keeps its 400 by 300 pixel size.
            assertEquals("400x300", pictureSize(document.getPage(0)));
        }
    }

    @Test
    public void threePagePdfBecomesThreePageSizedImages() throws Exception {
        File pdf = new File(Environment.getExternalStorageDirectory(), "three.pdf");
        // 288 by 432 points is 4 by 6 inches at 72 points per inch, which the pixel checks at the
        // end rely on.
        Document document = new Document(new Rectangle(288, 432));
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        for (int page = 1; page <= 3; page++) {
            // newPage comes before each paragraph; iText ignores newPage on a page that is still
            // empty, so the document still has exactly three pages.
            document.newPage();
            document.add(new Paragraph("Page " + page));
        }
        document.close();

        // The file's options (and the reader's tools) send the PDF to the operation screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperationActivity.class);
        intent.putExtra("PATH", pdf.getAbsolutePath());
        intent.putExtra("operationType", OperationType.PDF_TO_IMAGE);
        OperationActivity operation = Robolectric.buildActivity(OperationActivity.class, intent).setup().get();
        // For PDF_TO_IMAGE, OperationActivity shows a folder dialog as it starts, and
        // getLatestDialog picks it up.
        Dialog folder = ShadowDialog.getLatestDialog();
        // The dialog's content is a data-binding root, so getBinding recovers the generated
        // binding from the content view's first child.
        PtoiDialogImagefolderBinding dialog = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) folder.findViewById(android.R.id.content)).getChildAt(0));
        dialog.folderNameInput.setText("pages");
        // The second radio button is chosen, and the files checked below are PNGs.
        dialog.secondRadioButton.performClick();
        dialog.confirmButton.performClick();
        // actionButton turns visible when the conversion ends, which is the signal waited for
        // here.
        waitUntil("the conversion ends", () -> operation.getBinding().actionButton.getVisibility() == View.VISIBLE);

        operation.getBinding().actionButton.performClick();
        ImagesActivity images = start(ImagesActivity.class, nextStarted(operation));
        // Three listed images means every page has been written.
        waitUntil("the images are listed", () -> images.getImages().size() == 3);
        File[] files = new File(images.getFolderPath()).listFiles();
        // Sorting by path puts pages_1 to pages_3 in order; all three numbers have one digit, so
        // text order equals number order.
        Arrays.sort(files);
        assertEquals(3, files.length);
        // For example, at 160 dpi each page is 2 × 4 × 160 = 1280 pixels wide and 2 × 6 × 160 =
        // 1920 pixels high.
        int dpi = images.getResources().getDisplayMetrics().densityDpi;
        for (int i = 0; i < 3; i++) {
            assertEquals("pages_" + (i + 1) + ".png", files[i].getName());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(files[i].getPath(), options);
            // Pages are drawn at twice their size in pixels at the screen's density (4 x 6 inches).
            assertEquals(2 * 4 * dpi, options.outWidth);
            assertEquals(2 * 6 * dpi, options.outHeight);
        }
    }

    @Test
    public void theToolsPdfToImageScreenConvertsAListedPdfIntoAFolderItIsNamed() throws Exception {
        File pdf = PageToolsTest.pdf("two.pdf", 2);
        PDFToImageActivity tool = Robolectric.buildActivity(PDFToImageActivity.class).setup().get();
        tool.findViewById(PDFToImageActivity.ID_SELECT_PDF).performClick();
        Intent list = nextStarted(tool);
        // The key extra "ptoi" tells the list screen which tool started it.
        assertEquals("ptoi", list.getStringExtra("key"));
        // SplashActivity.mainViewModel is static, so it is replaced and loaded before the list
        // screen starts, and no earlier test's list carries over.
        SplashActivity.mainViewModel = new app.pdf.work.FileViewModel2();
        SplashActivity.mainViewModel.loadAllFiles();
        AllPdfActivity pdfs = start(AllPdfActivity.class, list);
        ProtectAndMarkTest.tapFile(pdfs, pdf);
        Dialog folder = ShadowDialog.getLatestDialog();
        // The first tap, with an empty name, only shows the enter-folder-name toast.
        folder.findViewById(R.id.ptoiCreate).performClick();
        // 300 ms of looper time lets that toast post before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(tool.getString(R.string.enter_folder_name), ShadowToast.getTextOfLatestToast());
        ((EditText) folder.findViewById(R.id.et_password)).setText("two pages");
        folder.findViewById(R.id.radioJpg).performClick();
        folder.findViewById(R.id.ptoiCreate).performClick();
        // Polls until the latest dialog is the progress dialog that holds container_viewerbtn.
        waitUntil("the conversion dialog shows", () -> ShadowDialog.getLatestDialog().findViewById(R.id.container_viewerbtn) != null);
        View viewImages = ShadowDialog.getLatestDialog().findViewById(R.id.container_viewerbtn);
        // The view button stays hidden during conversion and turns visible at the end, which is
        // the finish signal.
        assertEquals(View.GONE, viewImages.getVisibility());
        File out = new File(FolderCreation.PATH_PDF_TO_IMAGE, "two pages");
        waitUntil("the conversion ends", () -> viewImages.getVisibility() == View.VISIBLE);
        // Two pages give two files, each ending in .jpg and decoding to a bitmap.
        assertEquals(2, out.list().length);
        assertTrue(Arrays.stream(out.listFiles()).allMatch(f -> f.getName().endsWith(".jpg") && BitmapFactory.decodeFile(f.getPath()) != null));
        viewImages.performClick();
        // Opening the images starts a screen from the list activity, not from the tool; comparing
        // absolute paths ignores any difference in path form.
        assertEquals(out.getAbsolutePath(), new File(nextStarted(pdfs).getStringExtra("Folder_Path")).getAbsolutePath());
    }

    @Test
    public void galleryPhotoTextIsReadEditedAndSavedAsPdf() throws Exception {
        // White with large black text, so recognition has clear input.
        File photo = picture("note.png", Color.WHITE, 900, 300, "HELLO WORLD");
        TextToPdfActivity textToPdf = Robolectric.buildActivity(TextToPdfActivity.class).setup().get();
        textToPdf.findViewById(R.id.secondText).performClick();
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, nextStarted(textToPdf));
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery lists newest first, and position 0 is the picture just written.
        clickPhoto(picker, 0);
        picker.findViewById(2131362779).performClick();

        Intent toPreview = nextStarted(picker);
        // The value extra is 2 on this path, and the search path in the next test checks the same
        // value.
        assertEquals(2, toPreview.getIntExtra("value", 0));
        ImageToTextPreviewActivity preview = start(ImageToTextPreviewActivity.class, toPreview);
        String read = preview.getViewBinding().tvTitle.getText().toString();
        assertTrue(read, read.contains("HELLO WORLD"));
        // The recognised text is edited in the field, so a PDF holding the edit shows the saved
        // text comes from the field, not from the recognition result.
        preview.getViewBinding().tvTitle.setText(read.replace("HELLO", "GOODBYE"));
        preview.getViewBinding().btnCreatePdf.performClick();

        Intent created = nextStarted(preview);
        assertEquals("Text To PDF", created.getStringExtra("Foldername"));
        // PDFTextStripper reads the saved text back from the newest Text_to_pdf_ file.
        try (PDDocument document = PDDocument.load(newestIn(HomeActivity.rootFolderName + "/Text To PDF", "Text_to_pdf_"))) {
            String text = new PDFTextStripper().getText(document);
            assertTrue(text, text.contains("GOODBYE WORLD"));
        }
    }

    @Test
    public void searchedImageTextIsRecognised() throws Exception {
        File photo = picture("sign.png", Color.WHITE, 900, 300, "OPEN DOOR");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewImageForSearchActivity.class);
        intent.putExtra("file_path", photo.getAbsolutePath());
        ViewImageForSearchActivity view = Robolectric.buildActivity(ViewImageForSearchActivity.class, intent).setup().get();
        // fourthImage opens the image-actions sheet, and its subtitleText row starts text
        // recognition.
        view.getBinding().fourthImage.performClick();
        imageActionsSheet(view).findViewById(R.id.subtitleText).performClick();

        Intent toPreview = nextStarted(view);
        assertEquals(ImageToTextPreviewActivity.class.getName(), toPreview.getComponent().getClassName());
        assertEquals(2, toPreview.getIntExtra("value", 0));
        // The recognised text is left in the picker's static field, which setup clears before
        // every test.
        assertTrue(PhotoPickerActivity.recognizedText, PhotoPickerActivity.recognizedText.contains("OPEN DOOR"));
    }

    @Test
    public void cameraPhotoWithoutTextSaysNoTextFound() throws Exception {
        // Camera permission is granted up front, so firstText goes straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TextToPdfActivity textToPdf = Robolectric.buildActivity(TextToPdfActivity.class).setup().get();
        textToPdf.findViewById(R.id.firstText).performClick();
        // The click starts the capture at once, so its intent is read without idling.
        Intent capture = shadowOf(textToPdf).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes a blank photo to the file the app asked for.
        Bitmap blank = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        // The photo is written to getTempImageFile, the file the app asked the camera to fill,
        // before the result is delivered.
        try (FileOutputStream out = new FileOutputStream(textToPdf.getTempImageFile())) {
            blank.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with null data: the app must read the photo from its own file, not from the
        // result intent.
        shadowOf(textToPdf).receiveResult(capture, Activity.RESULT_OK, null);
        // A blank photo gives no text, so the "No text found" toast is the end signal, and no
        // preview screen starts.
        waitUntil("the reading ends", () -> "No text found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(textToPdf).getNextStartedActivity());
    }
}
