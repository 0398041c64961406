/*
 * Robolectric tests that drive the app's page tools end to end. Every test writes small PDFs into
 * the emulated external storage with iText, reaches a tool either through the home screen's tools
 * tab and the PDF list or by starting it directly with a "PATH" extra, presses its controls, and
 * reads the output back with PdfReader to check page count, order, rotation or text. The static
 * helpers chain together: tile returns the intent the home screen started, start checks that
 * intent's target class and builds that activity, started drains the intents an activity launched,
 * and waitFor polls a condition while advancing the main looper. The @Before method must run
 * before any screen is built, so that permissions are in place when storage is read.
 * ProtectAndMarkTest reuses start and tile.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.activity.AddBlankPageActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.AddPageNumberActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.MergePdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.RotatePdfActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplitPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.filepick.activity.NormalFilePickActivity;
import com.cymelia.pdfmaker.pdfeditor.organizepdf.OrganizePagesActivity;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.FileItem;

/**
 * Page tools of the tools tab: merge, split, rotate, organize, blank page and page numbers, each
 * reached from its tile (through the PDF list where the tile opens it), on PDFs the test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class PageToolsTest {

    /**
     * Runs before each test. It grants both runtime storage permissions and allows the
     * all-files-access app op.
     */
    @Before
    public void userGaveFileAccess() {
        MediaFiles.storage();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((Application) context).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The all-files-access check is an app op, not a runtime permission, so granting the
        // permissions above does not cover it; the op's mode is set for this package and uid.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** A PDF in shared storage whose page i reads "page i". */
    static File pdf(String name, int pages) throws Exception {
        // The file goes under Documents in external storage, where pickFromList expects the tile's
        // PDF list to show it by name.
        File file = new File(Environment.getExternalStorageDirectory(), "Documents/" + name);
        file.getParentFile().mkdirs();
        Document document = new Document();
        // PdfWriter binds the document to the file stream. open must come before any content is
        // added, and close writes the trailer and closes the stream.
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int i = 1; i <= pages; i++) {
            // newPage comes before each paragraph; on the still-empty first page iText adds no
            // extra page, so pages = 3 gives exactly three pages, each reading "page i".
            document.newPage();
            document.add(new Paragraph("page " + i));
        }
        document.close();
        return file;
    }

    /**
     * Polls up to 300 rounds. Each round sleeps 50 ms of real time, so background threads
     * progress, and advances the main looper by 100 ms, so posted UI work runs. That is about 15 s
     * of real time before giving up.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more, so one that turned true in the last round still
        // passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The last screen the activity started, after letting the main thread run. */
    static Intent started(Activity activity) {
        // Idling first lets startActivity calls that were posted to the main thread happen before
        // the queue is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent last = null;
        // Drains the shadow's queue of started intents and keeps only the last one. A second call
        // returns null unless a new screen was started in between, and it also returns null if
        // nothing was started.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A wrong route fails here with both class names shown. A null intent (nothing started)
        // fails here too, because getComponent is called on it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Home after the permission screen (it scans storage), tools tab, then the given tile. */
    static Intent tile(int tileId) {
        SplashActivity.isFromPermission = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnAction).performClick();
        // Lets the tab switch run, so the tile's view exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        home.findViewById(tileId).performClick();
        return started(home);
    }

    /** The tile's PDF list: taps the row of {@code file} and starts the tool it routes to. */
    static <T extends Activity> T pickFromList(int tileId, File file, Class<T> tool) throws Exception {
        // The tile must open AllPdfActivity. Its rows fill in asynchronously, so the row showing
        // the file name is polled for. Clicking that row must then start the given tool class.
        AllPdfActivity list = start(AllPdfActivity.class, tile(tileId));
        RecyclerView rows = list.findViewById(R.id.saved_pdf_list);
        waitFor(() -> row(rows, file.getName()) != null);
        row(rows, file.getName()).performClick();
        return start(tool, started(list));
    }

    /**
     * Only rows currently attached as children are scanned, so a file scrolled out of view is not
     * found. Returns null when no attached row shows the name.
     */
    static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), name)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string; a partial match does
     * not count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The file picker as a tool opens it: ticks the named files and confirms. */
    static Intent pick(Intent toPicker, String... names) throws Exception {
        // The picker's views are reached by position: the content root's third child is the file
        // list, and the third child of its first child is the confirm button clicked below.
        NormalFilePickActivity picker = start(NormalFilePickActivity.class, toPicker);
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView files = (ListView) content.getChildAt(2);
        // The file list fills in asynchronously, so it is polled until it has at least one entry.
        waitFor(() -> files.getCount() > 0);
        for (String name : names) {
            for (int i = 0; i < files.getCount(); i++) {
                // Items are compared to the name with equals, and every position whose item equals
                // the name is clicked.
                if (name.equals(files.getItemAtPosition(i))) {
                    files.performItemClick(null, i, i);
                }
            }
        }
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        // The picker answers with a result, not a new screen. There must be one picked entry per
        // requested name, for example two for "two.pdf" and "three.pdf".
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(names.length, result.getParcelableArrayListExtra(NormalFilePickActivity.RESULT_PICK_FILE).size());
        return result;
    }

    /** The created-files screen the tool opened lists {@code out}; returns it. */
    static File listedOutput(Activity tool, String folderName) {
        // The tool must have started the created-files screen with "Foldername" set. That screen's
        // adapter must list exactly one item, and its path is returned.
        Intent intent = started(tool);
        assertEquals(folderName, intent.getStringExtra("Foldername"));
        CreatedDataActivity created = start(CreatedDataActivity.class, intent);
        List<?> items = created.getAdapter().items;
        assertEquals(1, items.size());
        return new File(((FileItem) items.get(0)).path);
    }

    static String text(File pdf, int page) throws Exception {
        // Page numbers start at 1, as iText counts them.
        return PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getAbsolutePath()), page);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void mergePicksTwoAndThreePagePdfsIntoOneOfFivePages() throws Exception {
        // A 2-page and a 3-page file are merged, so the output must have 2 + 3 = 5 pages.
        File two = pdf("two.pdf", 2);
        File three = pdf("three.pdf", 3);
        MergePdfActivity merge = start(MergePdfActivity.class, tile(R.id.tvMerge_button_action_fragment));
        // Lets the merge screen finish its start-up work before the add button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        merge.findViewById(R.id.addFab).performClick();
        Intent toPicker = started(merge);
        // Feeds the picker's result back to the merge screen as the answer to the intent it
        // launched.
        shadowOf(merge).receiveResult(toPicker, Activity.RESULT_OK, pick(toPicker, "two.pdf", "three.pdf"));

        merge.findViewById(R.id.btnMerge).performClick();
        // The latest dialog is the name prompt. Typing "merged" must yield a file named
        // merged.pdf.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_inputfile)).setText("merged");
        name.findViewById(R.id.txt_confirm).performClick();
        waitFor(merge::isFinishing);

        File out = listedOutput(merge, "Merge Pdf");
        assertEquals("merged.pdf", out.getName());
        assertEquals(5, new PdfReader(out.getAbsolutePath()).getNumberOfPages());
        // The usage counter is expected to go from 0 to 1, so this merge counts as one use.
        assertEquals(1, MyApplication.appPreferences.getInt("premium_usage_count", 0));
    }

    @Test
    public void mergeWithOnlyOneFileChosenAsksForMore() throws Exception {
        File one = pdf("one.pdf", 1);
        // Started directly with a single file in "PATH". With only that one file, merging must
        // show the "more than one file" toast and open no dialog.
        MergePdfActivity merge = start(MergePdfActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MergePdfActivity.class).putExtra("PATH", one.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        merge.findViewById(R.id.btnMerge).performClick();
        assertEquals(merge.getString(R.string.select_more_than_one_file), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void splitPutsPagesOneToTwoOfFiveInTheirOwnFile() throws Exception {
        // A range of "1-2" on five pages must give two files: the one ending "-1.pdf" holds pages
        // 1–2, and the other holds the remaining 3 pages.
        File five = pdf("five.pdf", 5);
        SplitPdfActivity split = pickFromList(R.id.tvSplit_button_action_fragment, five, SplitPdfActivity.class);
        split.findViewById(R.id.textRotateRight).performClick();
        type(split, R.id.rangeEt, "1-2");
        split.findViewById(R.id.button).performClick();
        waitFor(split::isFinishing);

        Intent intent = started(split);
        assertEquals("Split Pdf", intent.getStringExtra("Foldername"));
        // Outputs are found in the app's SplitPdfs folder by the source file's name prefix "five".
        File[] outs = new File(HomeActivity.rootFolderName, "SplitPdfs").listFiles((dir, n) -> n.startsWith("five"));
        assertEquals(2, outs.length);
        for (File out : outs) {
            int pages = new PdfReader(out.getAbsolutePath()).getNumberOfPages();
            assertEquals(out.getName().endsWith("-1.pdf") ? 2 : 3, pages);
        }
        // listFiles gives no fixed order, so the "-1.pdf" file is picked by name before its page 2
        // is read.
        assertTrue(text(outs[0].getName().endsWith("-1.pdf") ? outs[0] : outs[1], 2).contains("page 2"));
    }

    @Test
    public void rangesPastTheLastPageAreRefusedAndTheFreeUsesRunOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File five = pdf("five.pdf", 5);
        // Each tool gets its own copy of this intent through new Intent(withPath), so setClass on
        // one copy leaves the others unchanged.
        Intent withPath = new Intent().putExtra("PATH", five.getAbsolutePath());

        SplitPdfActivity split = start(SplitPdfActivity.class, new Intent(withPath).setClass(context, SplitPdfActivity.class));
        split.findViewById(R.id.textRotateRight).performClick();
        type(split, R.id.rangeEt, "4-9");
        split.findViewById(R.id.button).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // For the range 4-9 on a five-page file, the expected message is the resource text
        // followed by 9, the end of the range.
        assertEquals(split.getString(R.string.pageNotFound) + 9, ShadowToast.getTextOfLatestToast());

        AddBlankPageActivity blank = start(AddBlankPageActivity.class, new Intent(withPath).setClass(context, AddBlankPageActivity.class));
        type(blank, R.id.enter_page, "7");
        blank.findViewById(R.id.btnAdd).performClick();
        // A blank page at place 7 of five pages is refused at once with a toast, and the screen
        // stays open.
        assertEquals(blank.getString(R.string.Pageplacement_valid_er), ShadowToast.getTextOfLatestToast());
        assertTrue(!blank.isFinishing());

        // Rotate: the angle first, then the page list.
        RotatePdfActivity rotate = start(RotatePdfActivity.class, new Intent(withPath).setClass(context, RotatePdfActivity.class));
        rotate.findViewById(R.id.rb90).performClick();
        rotate.findViewById(R.id.rb_page_range).performClick();
        type(rotate, R.id.etPageNumber, "2,7");
        rotate.findViewById(R.id.rotatepdf).performClick();
        // The rotate list "2,7" must be refused with a message naming page 7, the one past the
        // last page.
        waitFor(() -> "PDF does not contain Page No. 7".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!rotate.isFinishing());

        // Five free uses are spent: the next split opens the premium screen instead.
        MyApplication.appPreferencesEditor.putInt("premium_usage_count", 5).commit();
        // Reuses the split screen from above with a valid range. With the counter at 5, the test
        // expects the premium screen to be started instead of a split.
        type(split, R.id.rangeEt, "1-2");
        split.findViewById(R.id.button).performClick();
        assertEquals(PremiumNewActivity.class.getName(), started(split).getComponent().getClassName());
    }

    @Test
    public void rotateTurnsEveryPageBy90() throws Exception {
        File three = pdf("three.pdf", 3);
        RotatePdfActivity rotate = pickFromList(R.id.tvRotate_button_action_fragment, three, RotatePdfActivity.class);
        rotate.findViewById(R.id.rb90).performClick();
        rotate.findViewById(R.id.rb_all_Pages).performClick();
        rotate.findViewById(R.id.rotatepdf).performClick();
        // While the pages turn, the progress dialog offers Cancel.
        Dialog progress = ShadowDialog.getLatestDialog();
        // While the rotation runs, the progress dialog is expected to show its Cancel (negative)
        // button.
        assertEquals(View.VISIBLE, ((android.app.AlertDialog) progress).getButton(Dialog.BUTTON_NEGATIVE).getVisibility());
        waitFor(rotate::isFinishing);

        PdfReader out = new PdfReader(listedOutput(rotate, "Rotate Pdf").getAbsolutePath());
        for (int page = 1; page <= 3; page++) {
            // Every one of the three pages must carry a rotation of 90.
            assertEquals(90, out.getPageRotation(page));
        }
    }

    @Test
    public void organizeSavesThePagesInTheirNewOrder() throws Exception {
        File five = pdf("five.pdf", 5);
        OrganizePagesActivity organize = pickFromList(R.id.tvOrganize_button_action_fragment, five, OrganizePagesActivity.class);
        RecyclerView grid = organize.findViewById(R.id.ed_mg_pdf_list);
        // Waits until all five page thumbnails are attached.
        waitFor(() -> grid.getChildCount() == 5);
        // Long-press page 1 and drag it one row down, a little past page 4 (three pages a row).
        View first = grid.getChildAt(0);
        View fourth = grid.getChildAt(3);
        // The drag starts at page 1's center. toY adds the vertical gap between page 1's and page
        // 4's tops, which is one row since a row holds three pages, plus 10 px, so the drop lands
        // just past page 4.
        float x = first.getX() + first.getWidth() / 2f;
        float y = first.getY() + first.getHeight() / 2f;
        float toY = y + fourth.getTop() - first.getTop() + 10;
        long down = android.os.SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // All events share the same down time. The one-second idle after ACTION_DOWN is longer
        // than the platform's long-press timeout, so a drag can begin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= 5; step++) {
            // Five moves, 20 ms apart, each one a fifth of the way along; step 5 reaches toY.
            grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000 + step * 20, MotionEvent.ACTION_MOVE, x, y + (toY - y) * step / 5, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            shown.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textViewPage)).getText().toString());
        }
        // Dropping page 1 after page 4 shifts pages 2–4 up, giving 2, 3, 4, 1, 5.
        assertEquals(List.of("2", "3", "4", "1", "5"), shown);
        organize.findViewById(R.id.doneButton).performClick();
        waitFor(organize::isFinishing);

        // It writes under shared storage's Download/PDFTools, which the created-files screen lists on a
        // device; here that screen's root was fixed by the first test of the run.
        assertEquals("Organize Pdf", started(organize).getStringExtra("Foldername"));
        // Takes the first file in the organize output folder, which is expected to hold just this
        // test's result.
        File out = new File(Environment.getExternalStorageDirectory(), "Download/PDFTools/OrganizePDFs").listFiles()[0];
        assertEquals(List.of("page 2", "page 3", "page 4", "page 1", "page 5"),
                List.of(text(out, 1), text(out, 2), text(out, 3), text(out, 4), text(out, 5)));
    }

    @Test
    public void blankPageGoesInAtTheGivenPlace() throws Exception {
        File three = pdf("three.pdf", 3);
        AddBlankPageActivity blank = pickFromList(R.id.tvAddBlankPage_button_action_fragment, three, AddBlankPageActivity.class);
        // Asks for the blank page at place 2 of three.
        type(blank, R.id.enter_page, "2");
        blank.findViewById(R.id.btnAdd).performClick();
        // The blank-page screen finishes right after the click, with no waiting needed.
        assertTrue(blank.isFinishing());

        File out = listedOutput(blank, "Add Blankpage");
        assertEquals(4, new PdfReader(out.getAbsolutePath()).getNumberOfPages());
        // Four pages: page 2 has no text, and the old page 2 moves to place 3.
        assertEquals(List.of("page 1", "", "page 2"), List.of(text(out, 1), text(out, 2).trim(), text(out, 3)));
    }

    @Test
    public void pageNumbersAreWrittenOnEveryPage() throws Exception {
        File three = pdf("three.pdf", 3);
        AddPageNumberActivity numbers = pickFromList(R.id.tvAddPageNumber_button_action_fragment, three, AddPageNumberActivity.class);
        // Picks the "Page n of total" style, so each page of three must read "Page n of 3". The
        // extracted text is the failure message.
        numbers.findViewById(R.id.rbPageOfTotal).performClick();
        numbers.findViewById(R.id.btnSave).performClick();
        waitFor(numbers::isFinishing);

        File out = listedOutput(numbers, "Page Number Pdf");
        for (int page = 1; page <= 3; page++) {
            assertTrue(text(out, page), text(out, page).contains("Page " + page + " of 3"));
        }
    }
}
