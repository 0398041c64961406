/*
 * These Robolectric tests drive the PDF-to-ZIP and ZIP-to-PDF screens through their real buttons,
 * dialogs, list rows and bottom sheet, then check the toasts, started intents and files left on
 * shared storage. Shared helpers from PageToolsTest create PDFs, answer the file picker and poll
 * with waitFor. pdfToZipWith and extract reach the step where the user names or confirms the
 * result. block and rar write a minimal uncompressed RAR 4 archive byte by byte, so RAR extraction
 * can be tested without a prebuilt fixture.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static com.cymelia.pdfmaker.pdfeditor.PageToolsTest.pdf;
import static com.cymelia.pdfmaker.pdfeditor.PageToolsTest.pick;
import static com.cymelia.pdfmaker.pdfeditor.PageToolsTest.start;
import static com.cymelia.pdfmaker.pdfeditor.PageToolsTest.started;
import static com.cymelia.pdfmaker.pdfeditor.PageToolsTest.tile;
import static com.cymelia.pdfmaker.pdfeditor.PageToolsTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.PdfToZipActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.ZipToPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityZipToPdfBinding;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentZipExtractBottomSheetBinding;
import com.cymelia.pdfmaker.pdfeditor.fragment.ZipExtractBottomSheetFragment;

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
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import app.pdfutil.AppUtils;

/** PDFs to a ZIP archive, and extracting an archive from the ZIP to PDF screen. */
@RunWith(RobolectricTestRunner.class)
public class ZipTest {

    /**
     * Runs the same setup as PageToolsTest on a fresh instance, since that method is not static,
     * so every test here starts with the same file access.
     */
    @Before
    public void userGaveFileAccess() {
        new PageToolsTest().userGaveFileAccess();
    }

    /** The PDF-to-ZIP screen as its launcher opens it, with the named PDFs picked. */
    static PdfToZipActivity pdfToZipWith(String... names) throws Exception {
        PdfToZipActivity screen = start(PdfToZipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PdfToZipActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        // Adding a PDF starts the picker; the intent it started is read back and answered with
        // RESULT_OK carrying the named files. Convert then opens the naming dialog, which callers
        // fetch with ShadowDialog.getLatestDialog.
        screen.findViewById(R.id.btnNewPdf).performClick();
        Intent toPicker = started(screen);
        shadowOf(screen).receiveResult(toPicker, Activity.RESULT_OK, pick(toPicker, names));
        screen.findViewById(R.id.btnConvert).performClick();
        return screen;
    }

    @Test
    public void threePdfsAreZippedIntoOneArchive() throws Exception {
        // Each entry is later compared byte for byte with the source file of the same name, so a
        // swapped or truncated entry fails.
        File[] pdfs = {pdf("a.pdf", 1), pdf("b.pdf", 2), pdf("c.pdf", 3)};
        PdfToZipActivity screen = pdfToZipWith("a.pdf", "b.pdf", "c.pdf");
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.editTextFolderName)).setText("docs");
        name.findViewById(R.id.btnCreateFFolder).performClick();
        // The archive and toast are checked only after the screen finishes, which the code ends
        // with once saving is done.
        waitFor(screen::isFinishing);

        // The expected archive sits in the pdf_to_zip_folder subfolder of the app's root folder,
        // named after the typed text plus ".zip".
        File zip = new File(HomeActivity.rootFolderName + "/" + screen.getString(R.string.pdf_to_zip_folder), "docs.zip");
        assertEquals(screen.getString(R.string.zip_saved_at) + zip.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // After saving, the screen hands the archive to a share chooser.
        assertEquals(Intent.ACTION_CHOOSER, started(screen).getAction());
        try (ZipFile archive = new ZipFile(zip)) {
            // Exactly three entries, so no stray or duplicate entry is added.
            assertEquals(3, archive.size());
            for (File pdf : pdfs) {
                assertArrayEquals(Files.readAllBytes(pdf.toPath()),
                        archive.getInputStream(archive.getEntry(pdf.getName())).readAllBytes());
            }
        }
    }

    @Test
    public void anEmptyArchiveNameIsRefused() throws Exception {
        pdf("a.pdf", 1);
        PdfToZipActivity screen = pdfToZipWith("a.pdf");
        Dialog name = ShadowDialog.getLatestDialog();
        // Nothing is typed, so the name field is still empty when create is pressed.
        name.findViewById(R.id.btnCreateFFolder).performClick();
        assertEquals(screen.getString(R.string.file_enter_name), ShadowToast.getTextOfLatestToast());
        // An empty name keeps the dialog open and the screen alive, so the user can retry.
        assertTrue(name.isShowing());
        assertTrue(!screen.isFinishing());
    }

    /** Writes an archive into shared storage, opens the tile's list and extracts it through the sheet. */
    static ZipToPdfActivity extract(File archive) throws Exception {
        // setup() takes the screen through create, start and resume, with the intent a home tile
        // launches.
        org.robolectric.android.controller.ActivityController<ZipToPdfActivity> controller =
                Robolectric.buildActivity(ZipToPdfActivity.class, tile(R.id.tvZipToPdf_button_action_fragment)).setup();
        ZipToPdfActivity screen = controller.get();
        // The binding is private, so it is read by reflection.
        RecyclerView rows = ((ActivityZipToPdfBinding) field(screen, "binding")).recyclerView;
        if (archive.getName().endsWith(".rar")) {
            // The device's media index lists archives of type application/zip only, so a RAR is
            // handed to the list's extract action directly.
            ((app.filelist.ZipToPdfAdapter) rows.getAdapter()).listener.onFileExtract(archive.getAbsolutePath());
        } else {
            // The rows may fill after setup, so this polls until the archive's row appears.
            waitFor(() -> PageToolsTest.row(rows, archive.getName()) != null);
            PageToolsTest.row(rows, archive.getName()).performClick();
            AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
            // The first item of the row's options dialog must be "open", because the click below
            // picks position 0.
            assertEquals(screen.getString(R.string.open), options.getListView().getItemAtPosition(0));
            options.getListView().performItemClick(null, 0, 0);
        }
        // Runs work posted to the main thread, such as showing the sheet, before the screen is
        // re-created.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is re-created (a rotation) while the sheet shows; the sheet comes back on it.
        screen = controller.recreate().get();
        // Finding the sheet by its tag on the new screen shows it was restored rather than lost.
        ZipExtractBottomSheetFragment sheet = (ZipExtractBottomSheetFragment)
                screen.getSupportFragmentManager().findFragmentByTag("ZipExtractBottomSheetFragment");
        FragmentZipExtractBottomSheetBinding binding = (FragmentZipExtractBottomSheetBinding) field(sheet, "_binding");
        binding.btnAction.performClick();
        return screen;
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aZipIsExtractedIntoItsOwnFolder() throws Exception {
        // Both entries start with "photos/", and the test expects them under a folder of that same
        // name.
        File zip = new File(Environment.getExternalStorageDirectory(), "Download/photos.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String entry : new String[]{"photos/a.txt", "photos/sub/b.txt"}) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(("content of " + entry).getBytes());
                out.closeEntry();
            }
        }
        ZipToPdfActivity screen = extract(zip);
        File folder = new File(HomeActivity.rootFolderName + "/" + screen.getString(R.string.zip_folder), "photos");
        // Extraction reports through a toast, so the test polls until one appears.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.zip_extracted) + " " + folder.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertEquals("content of photos/a.txt", Files.readString(new File(folder, "a.txt").toPath()));
        // The nested entry keeps its "sub" directory, so paths inside the archive are preserved.
        assertEquals("content of photos/sub/b.txt", Files.readString(new File(folder, "sub/b.txt").toPath()));
        // One extraction counts as exactly one premium use.
        assertEquals(1, AppUtils.getPremiumUsageCount());
    }

    /** One RAR 4 block: its CRC (low 16 bits of CRC32 over the rest), type, flags, size, then the fields. */
    static void block(java.io.ByteArrayOutputStream out, int type, int flags, byte[] fields) {
        // The five fixed bytes are type (1), flags (2) and size (2), followed by the fields. The
        // size written is 7 + fields, counting the two CRC bytes too; the archive header's 6 zero
        // fields give a buffer of 11 and a size of 13.
        java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(5 + fields.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        header.put((byte) type).putShort((short) flags).putShort((short) (7 + fields.length)).put(fields);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(header.array());
        out.write((int) crc.getValue());
        // The cast binds before the shift; ByteArrayOutputStream.write keeps only the low byte, so
        // these two writes put the low 16 bits of the CRC in little-endian order.
        out.write((int) crc.getValue() >> 8);
        out.writeBytes(header.array());
    }

    /** A RAR 4 archive holding one file, stored without compression. */
    static void rar(File archive, String name, byte[] content) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.writeBytes(new byte[]{0x52, 0x61, 0x72, 0x21, 0x1A, 0x07, 0x00}); // marker
        block(out, 0x73, 0, new byte[6]); // archive header
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(content);
        // The 25 fixed bytes are packed size 4, unpacked size 4, host 1, CRC 4, time 4, version 1,
        // method 1, name length 2 and attributes 4. For "a.txt" the buffer is 30 bytes and the
        // block size 37.
        java.nio.ByteBuffer file = java.nio.ByteBuffer.allocate(25 + name.length()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Packed and unpacked sizes are equal because the content is written as is.
        file.putInt(content.length).putInt(content.length).put((byte) 0).putInt((int) crc.getValue())
                .putInt(0x5A210000).put((byte) 20).put((byte) 0x30).putShort((short) name.length()).putInt(0x20)
                .put(name.getBytes());
        block(out, 0x74, 0x8000, file.array()); // file header: size, CRC, DOS time, version 2.0, stored
        // The file's bytes follow its header directly, as many as the size fields give.
        out.writeBytes(content);
        block(out, 0x7B, 0x4000, new byte[0]); // end of archive
        archive.getParentFile().mkdirs();
        Files.write(archive.toPath(), out.toByteArray());
    }

    @Test
    public void aRarIsExtractedIntoItsOwnFolderAndADamagedOneFails() throws Exception {
        File rar = new File(Environment.getExternalStorageDirectory(), "Download/notes.rar");
        // A RAR is written instead of a ZIP, so extract hands it straight to the extract action.
        rar(rar, "a.txt", "content of a.txt".getBytes());
        ZipToPdfActivity screen = extract(rar);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        // RAR output goes to the extraction_rar subfolder, in a folder named after the archive
        // without ".rar".
        File folder = new File(HomeActivity.rootFolderName + "/" + screen.getString(R.string.extraction_rar), "notes");
        assertEquals("content of a.txt", Files.readString(new File(folder, "a.txt").toPath()));

        File damaged = new File(Environment.getExternalStorageDirectory(), "Download/damaged.rar");
        // Plain text under a ".rar" name has no RAR marker, so extraction must report failure.
        Files.write(damaged.toPath(), "not a rar archive".getBytes());
        // Clearing toasts makes the next waitFor wait for this extraction's toast, not the earlier
        // success.
        ShadowToast.reset();
        extract(damaged);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
    }
}
