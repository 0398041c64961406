/*
 * Robolectric tests of the home screen and the screens it leads to: the document tabs, sorting,
 * the file manager, the tool tiles, search, the drawer, a row's options sheet and the
 * created-files list. Setup writes three PDFs, a docx and a txt whose names, page counts and
 * modification times all differ. home() grants permissions and all-files access, then marks the
 * app as arriving from the permission screen before it builds HomeActivity. Most helpers end with
 * idle(), which alternates real sleeps with main-looper time so background file scans finish
 * before a list is read. layOut and names make every row's holder exist so its text can be read.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.v_2;

import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.LanguageActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.ReaderActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SearchActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentActionBottomBinding;
import com.cymelia.pdfmaker.pdfeditor.fragment.ActionBottomFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.FileManagerFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.MoreOptionFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.OperationType;
import com.cymelia.pdfmaker.pdfeditor.activity.OperationActivity;
import com.cymelia.pdfmaker.pdfeditor.fragment.StorageFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.WidgetActionBottomSheetFragment;
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentReaderActivity;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.FileListAdapter;
import app.files.FileUtils2;
import app.filelist.PdfListHost;

/** The home screen as a user reaches it after the permission screen, with a few documents on the device. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * External storage root, holding every file written in setup.
     */
    File storage;

    @Before
    public void deviceWithDocuments() throws Exception {
        // The offsets make Banana (+3000 ms) newest, then cherry (+2000) and apple (+1000), all
        // older than the docx and txt. Page counts are Banana 1, apple 3 and cherry 2, so large to
        // small gives apple, cherry, Banana.
        MediaFiles.storage();
        storage = Environment.getExternalStorageDirectory();
        // Names, sizes and dates differ so that every sort order gives its own list.
        pdf(new File(storage, "Banana.pdf"), 1, 3_000);
        pdf(new File(storage, "apple.pdf"), 3, 1_000);
        pdf(new File(storage, "Docs/cherry.pdf"), 2, 2_000);
        write(new File(storage, "Docs/report.docx"), "not really a word file", 4_000);
        write(new File(storage, "notes.txt"), "some notes", 5_000);
    }

    /**
     * Creates the parent folders and writes the given number of pages, each with one line naming
     * the page and file. The modification time is the shared base plus modified milliseconds.
     */
    static void pdf(File file, int pages, long modified) throws Exception {
        file.getParentFile().mkdirs();
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int page = 1; page <= pages; page++) {
            document.add(new Paragraph("Page " + page + " of " + file.getName()));
            document.newPage();
        }
        document.close();
        // Stamped after close, because writing the file would update its modification time again.
        file.setLastModified(1_700_000_000_000L + modified);
    }

    /**
     * Same base time as pdf(), so times from both helpers compare directly.
     */
    static void write(File file, String text, long modified) throws Exception {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
        file.setLastModified(1_700_000_000_000L + modified);
    }

    /** Lets the file scan (on a worker thread) and the main thread's posts run. */
    static void idle() {
        // Three rounds, because a result posted in one round can start work that only finishes in
        // a later round.
        for (int round = 0; round < 3; round++) {
            try {
                // The real sleep lets worker threads such as the file scan run; the looper time
                // that follows delivers what they posted.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Interruption becomes a test failure rather than a checked exception, so callers
                // need no throws clause.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Home as the permission screen leaves it: permissions and all-files access granted. */
    static HomeActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        // Runtime permissions are granted through the application shadow, so no permission prompt
        // appears on start.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        // All-files access is granted through the app-ops shadow for this app's uid and package
        // name.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // isFromPermission is static; it is set before the build so that HomeActivity's start sees
        // it.
        SplashActivity.isFromPermission = true;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Idles first so that a navigation just triggered has replaced the fragment; the nav host's
     * first child fragment is the current destination.
     */
    static Fragment shown(HomeActivity home) {
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.home_navhost_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Lays the whole list out, so that every row has its view. */
    static void layOut(RecyclerView list) {
        // 5000 pixels tall, so every row of these short lists is laid out and has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /**
     * Reads each row's nameText; a missing holder, or a holder of another type, fails the test
     * with an exception.
     */
    static List<String> names(RecyclerView list) {
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((FileListAdapter.FileRowHolder) list.findViewHolderForAdapterPosition(i)).getBinding()
                    .nameText.getText().toString());
        }
        return names;
    }

    static Intent next(HomeActivity home) {
        idle();
        // getNextStartedActivity removes the intent it returns, and it returns null when nothing
        // was started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tabsListTheDeviceDocumentsAndATapOpensTheFileInItsViewer() {
        HomeActivity home = home();
        View main = shown(home).requireView();
        RecyclerView list = main.findViewById(R.id.pdfList);
        // All PDF is the first tab, in the stored order (newest first).
        assertEquals(Arrays.asList("Banana.pdf", "cherry.pdf", "apple.pdf"), names(list));
        click(main, R.id.btnDocs);
        assertEquals(Arrays.asList("report.docx"), names(list));
        click(main, R.id.btnText);
        assertEquals(Arrays.asList("notes.txt"), names(list));
        click(main, R.id.btnPpt);
        // None of the five files belongs to the ppt tab, so the no-data layout shows.
        assertEquals(0, names(list).size());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutNoDataFound).getVisibility());
        click(main, R.id.btnExcel);
        assertEquals(0, names(list).size());
        // Recent is empty because nothing has been opened yet.
        click(main, R.id.btnRecent);
        assertEquals(0, names(list).size());

        click(main, R.id.btnDocs);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent document = next(home);
        assertEquals(DocumentReaderActivity.class.getName(), document.getComponent().getClassName());
        // A docx opens in DocumentReaderActivity, with its path passed as a string extra.
        assertEquals(new File(storage, "Docs/report.docx").getAbsolutePath(), document.getStringExtra("filePath"));

        click(main, R.id.btnAllPdf);
        // Called only to lay the list out, so that row 2 (apple, the oldest PDF) has a holder.
        names(list);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent reader = next(home);
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(storage, "apple.pdf")), reader.getData());
        assertTrue(reader.getBooleanExtra("isFromApp", false));
        // The position extra is the row's index in the list.
        assertEquals(2, reader.getIntExtra("position", -1));

        // The opened files come back, newest first, under Recent.
        click(main, R.id.btnRecent);
        // apple was opened after report.docx, so apple comes first.
        assertEquals(Arrays.asList("apple.pdf", "report.docx"), names(list));
    }

    @Test
    public void theSortingSheetReordersTheListAndRemembersTheChoice() {
        HomeActivity home = home();
        MainFragment main = (MainFragment) shown(home);
        RecyclerView list = main.requireView().findViewById(R.id.pdfList);
        // The document tabs show their sort icon and not the file manager's.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivSortSelect).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ivViewChange).getVisibility());
        click(home.binding.getRoot(), R.id.ivSortSelect);
        // The sheet opens with radioButton1 checked, the default choice.
        assertTrue(main.sortingBinding.radioButton1.isChecked());
        main.sortingBinding.radioButton3.performClick(); // A to Z, names without case
        idle();
        assertEquals(Arrays.asList("apple.pdf", "Banana.pdf", "cherry.pdf"), names(list));
        // The choice is kept as 2 in v_2, and reopening the sheet shows radioButton3 checked
        // again.
        assertEquals(2, v_2.getSortingType());
        click(home.binding.getRoot(), R.id.ivSortSelect);
        assertTrue(main.sortingBinding.radioButton3.isChecked());
        main.sortingBinding.linearLayout5.performClick(); // large to small: 3, 2 and 1 pages
        idle();
        // Page counts: apple 3, cherry 2, Banana 1.
        assertEquals(Arrays.asList("apple.pdf", "cherry.pdf", "Banana.pdf"), names(list));
        main.sortingBinding.radioButton2.performClick(); // last added: oldest first
        idle();
        // Oldest first by time gives apple (+1000), cherry (+2000), Banana (+3000), which happens
        // to match the order by pages.
        assertEquals(Arrays.asList("apple.pdf", "cherry.pdf", "Banana.pdf"), names(list));
        // Another tab keeps the stored order.
        main.sortingBinding.radioButton4.performClick(); // Z to A
        click(main.requireView(), R.id.btnAllPdf);
        // After the tab change, All PDF comes back as cherry, Banana, apple, that is Z to A, so
        // the last choice still applies.
        assertEquals(Arrays.asList("cherry.pdf", "Banana.pdf", "apple.pdf"), names(list));
    }

    @Test
    public void theFileManagerBrowsesStorageFoldersAndSwitchesListToGrid() {
        HomeActivity home = home();
        // The file manager first shows the storage choice, and tvInternalStorage then lists the
        // storage root.
        click(home.binding.getRoot(), R.id.btnFileManager);
        Fragment storageScreen = shown(home);
        assertTrue(storageScreen instanceof StorageFragment);
        click(storageScreen.requireView(), R.id.tvInternalStorage);
        FileManagerFragment manager = (FileManagerFragment) shown(home);
        RecyclerView list = manager.getBinding().recyclerView;
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivViewChange).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ivSortSelect).getVisibility());
        // containsAll is used because the root can hold other entries besides these.
        assertTrue(names(list).containsAll(Arrays.asList("Docs", "Banana.pdf", "apple.pdf", "notes.txt")));
        // Rows are found by name because this test does not fix the order of the folder's entries.
        int docs = names(list).indexOf("Docs");
        list.findViewHolderForAdapterPosition(docs).itemView.performClick();
        idle();
        assertEquals(Arrays.asList("cherry.pdf", "report.docx"), sorted(names(list)));
        // Entering Docs sets the toolbar title to the folder's name.
        assertEquals("Docs", home.binding.toolbarTitle.getText().toString());
        list.findViewHolderForAdapterPosition(names(list).indexOf("cherry.pdf")).itemView.performClick();
        Intent reader = next(home);
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(storage, "Docs/cherry.pdf")), reader.getData());

        click(home.binding.getRoot(), R.id.ivViewChange);
        // Each ivViewChange tap flips the span count between 2 and 1, and the layout manager stays
        // a GridLayoutManager.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        click(home.binding.getRoot(), R.id.ivViewChange);
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Back returns from Docs to the root, which lists Docs again.
        assertTrue(names(list).contains("Docs"));
    }

    @Test
    public void theFileManagersSortMenuOrdersTheFilesByNameOrDate() {
        new File(storage, "notes.txt").setLastModified(1_700_000_000_000L); // now the oldest
        HomeActivity home = home();
        click(home.binding.getRoot(), R.id.btnFileManager);
        click(shown(home).requireView(), R.id.tvInternalStorage);
        RecyclerView list = ((FileManagerFragment) shown(home)).getBinding().recyclerView;
        sortBy(home, R.id.action_sort_z_to_a);
        // Z to A ignoring case, since n > b > a. A case-sensitive order would put apple before
        // Banana, because 'B' sorts below 'a'.
        assertEquals(Arrays.asList("notes.txt", "Banana.pdf", "apple.pdf"), files(list));
        sortBy(home, R.id.action_sort_newest_first);
        // Newest first: Banana (+3000), apple (+1000), then notes at the base time.
        assertEquals(Arrays.asList("Banana.pdf", "apple.pdf", "notes.txt"), files(list));
    }

    static void sortBy(HomeActivity home, int item) {
        // ivViewType opens a popup whose content is a ListView of MenuItems.
        click(home.binding.getRoot(), R.id.ivViewType);
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            // Only the row whose item id equals item is clicked; if no row matches, nothing is
            // clicked and the caller's later list check fails.
            if (((MenuItem) items.getItemAtPosition(i)).getItemId() == item) items.performItemClick(null, i, 0);
        }
        idle();
    }

    static List<String> files(RecyclerView list) {
        List<String> files = new ArrayList<>(names(list));
        // Drops names without a dot, so folders such as Docs are left out.
        files.removeIf(name -> !name.contains("."));
        return files;
    }

    static List<String> sorted(List<String> names) {
        List<String> copy = new ArrayList<>(names);
        java.util.Collections.sort(copy);
        return copy;
    }

    static String describe(Intent intent) {
        if (intent == null) return "nothing";
        // getShortClassName can be relative, with a leading dot, or fully qualified; the regex
        // keeps only what follows the last dot in both cases.
        String text = intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
        if (intent.hasExtra("key")) text += " key=" + intent.getStringExtra("key");
        // The type is read as an int stored under EXTRA_TEXT; -1 would show that the extra holds
        // some other kind of value.
        if (intent.hasExtra(Intent.EXTRA_TEXT)) text += " type=" + intent.getIntExtra(Intent.EXTRA_TEXT, -1);
        return text;
    }

    @Test
    public void toolTilesAndTheAddSheetStartTheirScreensWithTheirExtras() {
        HomeActivity home = home();
        click(home.binding.getRoot(), R.id.btnAction);
        Fragment toolsScreen = shown(home);
        View tools = toolsScreen.requireView();
        String[] tiles = {"PdfToImage", "ImageToPdf", "TextToPdf", "PdfToText", "PdfToDoc", "ZipToPdf", "Merge",
                "Split", "Compress", "Organize", "Rotate", "RemovePassword", "AddPageNumber", "AddWatermark",
                "AddImageWatermark", "AddPassword", "AddSignature", "AddBlankPage", "PdfToZip", "PdfToPPT", "PdfToExcel"};
        List<String> started = new ArrayList<>();
        for (String tile : tiles) {
            // Each id is built as "tv" + name + "_button_action_fragment" and resolved with
            // getIdentifier; an unknown name gives 0, findViewById then returns null and the click
            // fails.
            click(tools, home.getResources().getIdentifier("tv" + tile + "_button_action_fragment", "id",
                    home.getPackageName()));
            // next() removes each intent, so one tile's start is never mistaken for the next
            // tile's.
            started.add(describe(next(home)));
        }
        assertEquals(Arrays.asList("PDFToImageActivity", "PhotoPickerActivity", "TextToPdfActivity",
                "DocumentListActivity type=23", "DocumentListActivity type=20", "ZipToPdfActivity", "MergePdfActivity",
                "AllPdfActivity key=split", "AllPdfActivity key=compress", "AllPdfActivity key=org",
                "AllPdfActivity key=rotation", "AllPdfActivity key=Unlock", "AllPdfActivity key=pageno",
                "AllPdfActivity key=watermark", "AllPdfActivity key=imgwatermark", "AllPdfActivity key=Lock",
                "AllPdfActivity key=sign", "AllPdfActivity key=addblankpage", "PdfToZipActivity",
                "DocumentListActivity type=22", "DocumentListActivity type=21"), started);
        RecyclerView features = tools.findViewById(R.id.actionList);
        List<String> featureStarts = new ArrayList<>();
        for (int i = 0; i < features.getAdapter().getItemCount(); i++) {
            features.scrollToPosition(i);
            // Scrolling to row i and laying out makes sure the row has a holder before it is
            // clicked.
            layOut(features);
            features.findViewHolderForAdapterPosition(i).itemView.performClick();
            featureStarts.add(describe(next(home)));
        }
        // Convert opens the convert sheet over the tools instead of a screen.
        assertEquals(Arrays.asList("AllPdfActivity key=pdfread", "AllPdfActivity key=jaldetro", "nothing",
                "AllPdfActivity key=sign", "TextToPdfActivity"), featureStarts);
        // The convert sheet sits under the tag "ActionBottomFragment". It is dismissed so that the
        // lookup below, which uses the same tag, finds the fab's sheet instead.
        Fragment convert = toolsScreen.getParentFragmentManager().findFragmentByTag("ActionBottomFragment");
        assertTrue(convert instanceof WidgetActionBottomSheetFragment);
        ((WidgetActionBottomSheetFragment) convert).dismiss();
        idle();

        List<String> sheetStarts = new ArrayList<>();
        for (int row = 0; row < 8; row++) {
            // The fab is tapped again for every row, so each click comes from a freshly shown
            // sheet.
            click(home.binding.getRoot(), R.id.fab);
            ActionBottomFragment sheet = (ActionBottomFragment) home.getSupportFragmentManager()
                    .findFragmentByTag("ActionBottomFragment");
            FragmentActionBottomBinding rows = sheet.getBinding();
            View[] sheetRows = {rows.textOne, rows.textTwo, rows.textThree, rows.textFour,
                    rows.imageOne, rows.imageTwo, rows.imageThree, rows.imageFour};
            sheetRows[row].performClick();
            sheetStarts.add(describe(next(home)));
        }
        assertEquals(Arrays.asList("DocumentListActivity type=20", "DocumentListActivity type=21",
                "DocumentListActivity type=22", "DocumentListActivity type=23", "AllPdfActivity key=jaldetro",
                "TextToPdfActivity", "MergePdfActivity", "AllPdfActivity key=split"), sheetStarts);
    }

    @Test
    public void searchFromTheTopButtonFindsFilesByNameAndOpensThem() {
        HomeActivity home = home();
        click(home.binding.getRoot(), R.id.btn_open_pdf_top);
        Intent toSearch = next(home);
        assertEquals(SearchActivity.class.getName(), toSearch.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, toSearch).setup().get();
        // "AN" appears, ignoring case, only in Banana.pdf among the five file names.
        search.binding.editText.setText("AN");
        // The search runs on the keyboard's search action, not as text is typed.
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        RecyclerView results = search.binding.recyclerView;
        layOut(results);
        assertEquals(1, results.getAdapter().getItemCount());
        PdfListHost.ResultHolder row = (PdfListHost.ResultHolder) results.findViewHolderForAdapterPosition(0);
        assertEquals("Banana.pdf", row.getBinding().nameText.getText().toString());
        row.itemView.performClick();
        idle();
        Intent reader = shadowOf(search).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(storage, "Banana.pdf")), reader.getData());
    }

    @Test
    public void drawerOpensLanguageSharesTheAppAndRates() {
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.binding.ivPremium.getVisibility()); // an unpaid user
        assertEquals(View.GONE, home.binding.drawerLeftMenu.tvSale.getVisibility());
        click(home.binding.getRoot(), R.id.btnMenu);
        home.binding.drawerLeftMenu.btnLanguage.performClick();
        Intent toLanguage = next(home);
        assertEquals(LanguageActivity.class.getName(), toLanguage.getComponent().getClassName());
        // The isFrom extra is false when the language screen is opened from the drawer.
        assertEquals(false, toLanguage.getBooleanExtra("isFrom", true));
        // Hindi is chosen: it is stored and applied, and Home comes back as the only screen.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, toLanguage).setup().get();
        language.findViewById(R.id.optionLayout5).performClick();
        language.findViewById(R.id.arrowIcon).performClick();
        // The choice is stored in default preferences under this key and applied to the activity's
        // configuration.
        assertEquals("hi", android.preference.PreferenceManager.getDefaultSharedPreferences(language)
                .getString("Locale.Helper.Selected.Language", null));
        assertEquals("hi", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent back = shadowOf(language).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK on the Home intent is what leaves Home as the only screen.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(language.isFinishing());

        click(home.binding.drawerLeftMenu.getRoot(), R.id.btnShare);
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The chooser wraps an ACTION_SEND intent whose text contains the share_body string.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getString(R.string.share_body)));

        click(home.binding.drawerLeftMenu.getRoot(), R.id.btnRate);
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(5);
        Intent store = next(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), store.getDataString());
    }

    static MoreOptionFragment options(HomeActivity home, RecyclerView list, int position) {
        // The list is laid out first so that the row at position has a holder whose menu icon can
        // be tapped.
        layOut(list);
        ((FileListAdapter.FileRowHolder) list.findViewHolderForAdapterPosition(position)).getBinding().menuIcon.performClick();
        idle();
        // The sheet is found by its tag; the cast of null gives null when no sheet was added.
        return (MoreOptionFragment) home.getSupportFragmentManager().findFragmentByTag("MoreOptionFragment");
    }

    /** The non-empty texts a user sees under view. */
    static List<String> texts(View view, List<String> into) {
        // Walks the tree depth first, skipping every view that is not VISIBLE together with all
        // its children, and collects non-empty TextView text.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                into.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void homeAndARowsOptionsSheetShowLabelsNotIdNames() {
        HomeActivity home = home();
        List<String> shown = texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Search", "All PDF", "Files", "Tools")));
        for (String idName : Arrays.asList("Main", "Page rotate text1", "Rotate", "Compress", "Title", "Open pdf top")) {
            // None of these raw-looking names may appear among the visible texts.
            assertTrue(shown.toString(), !shown.contains(idName));
        }
        RecyclerView list = shown(home).requireView().findViewById(R.id.pdfList);
        List<String> sheet = texts(options(home, list, 0).requireView(), new ArrayList<>());
        assertTrue(sheet.toString(), sheet.containsAll(Arrays.asList("Add to favourites", "Share", "PDF to Image")));
        assertTrue(sheet.toString(), !sheet.contains("Mirror") && !sheet.contains("Signature image"));
    }

    @Test
    public void aRowsOptionsSheetFavouritesSharesAndConvertsTheFile() {
        HomeActivity home = home();
        RecyclerView list = shown(home).requireView().findViewById(R.id.pdfList);
        File banana = new File(storage, "Banana.pdf");
        MoreOptionFragment sheet = options(home, list, 0);
        assertEquals(View.VISIBLE, sheet.getBinding().tvPdfToImage.getVisibility());
        sheet.getBinding().tvAddToFavorite.performClick();
        idle();
        // Row 0 is Banana, the newest PDF, and it becomes the only favourite.
        assertEquals(Arrays.asList(banana), FileUtils2.INSTANCE.getExistingFavoriteFiles());
        sheet = options(home, list, 0);
        // The reopened sheet shows the remove label, so the sheet reflects the stored favourite.
        assertEquals(home.getString(R.string.remove_favorite), sheet.getBinding().tvAddToFavorite.getText().toString());

        sheet.getBinding().tvShare.performClick();
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file is shared as a content URI from the app's own provider authority, not as a file
        // path.
        assertEquals("com.cymelia.pdfmaker.pdfeditor.provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        options(home, list, 0).getBinding().tvAddToFavorite.performClick(); // remove it again
        idle();
        assertEquals(0, FileUtils2.INSTANCE.getExistingFavoriteFiles().size());
        options(home, list, 0).getBinding().tvPdfToImage.performClick();
        Intent toImages = next(home);
        assertEquals(OperationActivity.class.getName(), toImages.getComponent().getClassName());
        assertEquals(banana.getAbsolutePath(), toImages.getStringExtra("PATH"));
        // The operation type travels as a serializable extra, next to the file's absolute path
        // under PATH.
        assertEquals(OperationType.PDF_TO_IMAGE, toImages.getSerializableExtra("operationType"));

        // Lock: the two passwords must match before the operation screen starts.
        options(home, list, 0).getBinding().tvLock.performClick();
        android.app.Dialog lock = ShadowDialog.getLatestDialog();
        ((EditText) lock.findViewById(R.id.passwordInput)).setText("s3cret");
        ((EditText) lock.findViewById(R.id.confirmPasswordInput)).setText("other");
        lock.findViewById(R.id.submitButton_0f6).performClick();
        // With mismatched passwords, only the toast appears and no screen is started.
        assertEquals(home.getString(R.string.passwords_don_t_match), ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(home));
        options(home, list, 0).getBinding().tvLock.performClick();
        lock = ShadowDialog.getLatestDialog();
        ((EditText) lock.findViewById(R.id.passwordInput)).setText("s3cret");
        ((EditText) lock.findViewById(R.id.confirmPasswordInput)).setText("s3cret");
        lock.findViewById(R.id.submitButton_0f6).performClick();
        Intent locking = next(home);
        assertEquals(OperationType.ADD_PASSWORD, locking.getSerializableExtra("operationType"));
        // The password reaches the operation screen as a string extra, alongside ADD_PASSWORD.
        assertEquals("s3cret", locking.getStringExtra("password"));
    }

    @Test
    public void createdFilesRenameRefusesAnEmptyNameThenRenamesAndDeletes() throws Exception {
        // Written under MergePdfs; the "Merge Pdf" folder extra then lists exactly this one file.
        File merged = new File(HomeActivity.rootFolderName, "MergePdfs/merged.pdf");
        pdf(merged, 2, 1_000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatedDataActivity.class)
                .putExtra("Foldername", "Merge Pdf").putExtra("isFileOpen", true);
        CreatedDataActivity created = Robolectric.buildActivity(CreatedDataActivity.class, intent).setup().get();
        idle();
        RecyclerView list = created.findViewById(R.id.fileListRecyclerView);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4); // Rename File
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = rename.findViewById(R.id.etRenameFile);
        // The field is filled in with the name without its .pdf extension.
        assertEquals("merged", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.btnRenameOk).performClick();
        // An empty name is refused with a toast, and the file keeps its old name.
        assertEquals(created.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(merged.exists());
        name.setText("combined");
        rename.findViewById(R.id.btnRenameOk).performClick();
        File renamed = new File(merged.getParentFile(), "combined.pdf");
        // .pdf is added back to the typed name, and the old file no longer exists.
        assertTrue(renamed.exists() && !merged.exists());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); // Delete File
        // The delete dialog's ivAddImage view confirms the deletion, as the checks below show.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivAddImage).performClick();
        assertTrue(!renamed.exists());
        assertEquals(created.getString(R.string.file_deleted_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createdFilesFilterKeepsTheFilesWhoseNamesHoldTheText() throws Exception {
        pdf(new File(HomeActivity.rootFolderName, "SplitPdfs/merged.pdf"), 1, 1_000);
        pdf(new File(HomeActivity.rootFolderName, "SplitPdfs/joined.pdf"), 1, 2_000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatedDataActivity.class)
                .putExtra("Foldername", "Split Pdf").putExtra("isFileOpen", true);
        CreatedDataActivity created = Robolectric.buildActivity(CreatedDataActivity.class, intent).setup().get();
        idle();
        RecyclerView list = created.findViewById(R.id.fileListRecyclerView);
        // At least two, because the folder can already hold other files.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        created.findViewById(R.id.btnCreatedDataFilter).performClick();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.etGroupName)).setText("MERG");
        filter.findViewById(R.id.txt_apply).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Reads the adapter's items directly, so the check needs no row layout.
        assertEquals("merged.pdf", ((app.data.FileItem) ((app.filelist.CreatedFilesAdapter) list.getAdapter()).items.get(0)).name);
    }
}
