/*
 * Drives the app through its office and text file screens on a Robolectric device whose storage
 * holds one real file of each kind, found through MediaFiles. home() opens HomeActivity with
 * storage access granted and waits for its scan. fromFab and the action tiles start
 * DocumentListActivity with a code, shownList lays the list out so rows exist, and a row's options
 * dialog opens DocumentReaderActivity, whose text shownText polls for. idle() advances the main
 * looper after each click so posted and delayed work runs.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentActionBottomBinding;
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionBottomFragment;
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity;
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentReaderActivity;

import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/** Office and text files: the fab's and the action tiles' lists, and the reader that shows their text. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTest {
    /**
     * Set fresh before each test; tests compare shown paths against files in it.
     */
    File docs;

    /**
     * Each test gets a new empty storage folder with exactly one .docx, .xlsx, .pptx and .txt, so
     * every list shows a single row.
     */
    @Before
    public void deviceWithOfficeFiles() throws Exception {
        MediaFiles.storage();
        docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        docs.mkdirs();
        // Written with POI so each office file is a real document the reader can parse;
        // try-with-resources closes both the document and the stream.
        try (XWPFDocument d = new XWPFDocument(); FileOutputStream o = new FileOutputStream(new File(docs, "letter.docx"))) {
            d.createParagraph().createRun().setText("Hello from Word");
            d.write(o);
        }
        try (XSSFWorkbook w = new XSSFWorkbook(); FileOutputStream o = new FileOutputStream(new File(docs, "budget.xlsx"))) {
            w.createSheet("Budget").createRow(0).createCell(0).setCellValue("Rent");
            w.write(o);
        }
        try (XMLSlideShow s = new XMLSlideShow(); FileOutputStream o = new FileOutputStream(new File(docs, "talk.pptx"))) {
            s.createSlide().createTextBox().setText("Slide one");
            s.write(o);
        }
        Files.writeString(new File(docs, "notes.txt").toPath(), "plain text line");
    }

    static void idle() {
        // Runs every main looper task due within the next second, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Home after the permission screen: all-files access granted, so it scans the storage. */
    static HomeActivity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        // Sets the all-files storage app op to allowed for this app's uid, along with the runtime
        // permissions granted above.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        SplashActivity.isFromPermission = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Polls up to 50 times: the sleep lets background scanning run, and idle delivers its
        // posted result. If the LiveData never fills, home is still returned and later assertions
        // fail.
        for (int i = 0; i < 50 && SplashActivity.mainViewModel.getResult().getValue() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        return home;
    }

    /** The fab's sheet entry; its interstitial's completion opens the list. */
    static Intent fromFab(HomeActivity home, int entry) {
        home.findViewById(R.id.fab).performClick();
        idle();
        // The fab shows a bottom sheet fragment tagged "ActionBottomFragment". Entries 0 to 2 pick
        // textOne to textThree; any other value picks textFour.
        FragmentActionBottomBinding sheet = ((ActionBottomFragment) home.getSupportFragmentManager()
                .findFragmentByTag("ActionBottomFragment")).getBinding();
        (entry == 0 ? sheet.textOne : entry == 1 ? sheet.textTwo : entry == 2 ? sheet.textThree : sheet.textFour).performClick();
        idle();
        // Returns null if the click started no activity.
        return shadowOf(home).getNextStartedActivity();
    }

    static RecyclerView shownList(DocumentListActivity list) {
        RecyclerView rv = list.findViewById(R.id.recyclerView_3b0);
        // Robolectric runs no layout pass, so without this fixed 1080×1920 measure and layout the
        // RecyclerView creates no child views and getChildAt(0) is null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static String shownText(DocumentReaderActivity reader) throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            idle();
            // The reader places a frame as the container's first child and adds a TextView to it
            // once the file is read. After 50 tries (about five seconds) the result is null.
            ViewGroup frame = (ViewGroup) ((ViewGroup) reader.findViewById(R.id.documentContainer)).getChildAt(0);
            if (frame.getChildCount() > 0) return ((TextView) frame.getChildAt(0)).getText().toString();
        }
        return null;
    }

    @Test
    public void fabEntriesListEachKindAndTappedDocxAndTxtShowTheirWords() throws Exception {
        HomeActivity home = home();
        // Codes, titles and names are indexed by fab entry: entry 0 expects code 20, "All Document
        // Files" and letter.docx.
        int[] codes = {20, 21, 22, 23};
        String[] titles = {"All Document Files", "All Excel Files", "All PPT Files", "All Text Files"};
        String[] names = {"letter.docx", "budget.xlsx", "talk.pptx", "notes.txt"};
        for (int k = 0; k < 4; k++) {
            Intent toList = fromFab(home, k);
            assertEquals(DocumentListActivity.class.getName(), toList.getComponent().getClassName());
            assertEquals(codes[k], toList.getIntExtra(Intent.EXTRA_TEXT, -1));
            DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class, toList).setup().get();
            idle();
            assertEquals(titles[k], String.valueOf(((androidx.appcompat.widget.Toolbar) list.findViewById(R.id.toolbar)).getTitle()));
            RecyclerView rv = shownList(list);
            assertEquals(1, rv.getAdapter().getItemCount());
            View row = rv.getChildAt(0);
            assertEquals(names[k], ((TextView) row.findViewById(R.id.cardView)).getText().toString());
            // Only the .docx and .txt rows go on to the reader; only the .txt row then checks
            // details.
            if (k != 0 && k != 3) continue;

            // A row tap offers the file's options; "Open File" starts the reader, which shows the words.
            row.performClick();
            ShadowAlertDialog options = shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
            // Item 3 of the row's options dialog is asserted to be "Open File" before it is
            // clicked.
            assertEquals("Open File", String.valueOf(options.getItems()[3]));
            options.clickOnItem(3);
            Intent toReader = shadowOf(list).getNextStartedActivity();
            assertEquals(new File(docs, names[k]).getAbsolutePath(), toReader.getStringExtra("filePath"));
            DocumentReaderActivity reader = Robolectric.buildActivity(DocumentReaderActivity.class, toReader).setup().get();
            String text = shownText(reader);
            assertNotNull(text);
            assertTrue(text, text.contains(k == 0 ? "Hello from Word" : "plain text line"));
            if (k != 3) continue;

            // "Details" shows the file's name and path until its button closes it.
            row.performClick();
            // Item 4 opens a separate dialog. Its views are looked up by numeric id and must show
            // the file's name and absolute path, and clicking the third one must close it.
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
            android.app.Dialog details = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals(names[k], ((TextView) details.findViewById(2131362252)).getText().toString());
            assertEquals(new File(docs, names[k]).getAbsolutePath(), ((TextView) details.findViewById(2131362253)).getText().toString());
            details.findViewById(2131362080).performClick();
            assertTrue(!details.isShowing());
        }
    }

    @Test
    public void renameFromTheListRefusesAnEmptyNameThenRenamesTheFile() throws Exception {
        // Entry 3 lists text files, so the only row is notes.txt.
        DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class, fromFab(home(), 3)).setup().get();
        idle();
        shownList(list).getChildAt(0).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // Rename File
        android.app.Dialog rename = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.fileNameEditText);
        // The name field starts with the file name without its extension.
        assertEquals("notes", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.save).performClick();
        // An empty name only shows the name_empty toast; the dialog stays open for the next try.
        assertEquals(list.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        name.setText("minutes");
        rename.findViewById(R.id.save).performClick();
        // The new name keeps the .txt extension and replaces the old file rather than copying it.
        assertTrue(new File(docs, "minutes.txt").exists() && !new File(docs, "notes.txt").exists());
        assertTrue(!rename.isShowing());
    }

    @Test
    public void docAndTextTilesOfTheActionTabOpenTheirLists() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.btnAction).performClick();
        idle();
        // The tiles live in the nav host's current child fragment, reached through its primary
        // navigation fragment after the action button switches tabs.
        View tiles = home.getSupportFragmentManager().findFragmentById(R.id.home_navhost_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        tiles.findViewById(R.id.tvPdfToDoc_button_action_fragment).performClick();
        idle();
        // The doc and text tiles send the same codes, 20 and 23, as fab entries 0 and 3.
        assertEquals(20, shadowOf(home).getNextStartedActivity().getIntExtra(Intent.EXTRA_TEXT, -1));
        tiles.findViewById(R.id.tvPdfToText_button_action_fragment).performClick();
        idle();
        Intent toList = shadowOf(home).getNextStartedActivity();
        assertEquals(DocumentListActivity.class.getName(), toList.getComponent().getClassName());
        assertEquals(23, toList.getIntExtra(Intent.EXTRA_TEXT, -1));
    }

    @Test
    public void unreadableDocumentSaysSoAndClosesTheReader() throws Exception {
        File bad = new File(docs, "broken.docx");
        // Plain text under a .docx name cannot be parsed as a document.
        Files.writeString(bad.toPath(), "not a zip");
        // The reader is started directly with a filePath extra, without going through any list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DocumentReaderActivity.class)
                .putExtra("filePath", bad.getAbsolutePath());
        DocumentReaderActivity reader = Robolectric.buildActivity(DocumentReaderActivity.class, open).setup().get();
        // Polls up to 30 times, about three seconds, for the reader to finish itself after the
        // failed read.
        for (int i = 0; i < 30 && !reader.isFinishing(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(reader.isFinishing());
        assertEquals(reader.getString(R.string.invalid_file_message), ShadowToast.getTextOfLatestToast());
    }
}
