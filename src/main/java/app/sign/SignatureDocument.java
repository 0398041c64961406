/*
 * parse reads the whole file into memory, opens it with pdfium and records each page's size in
 * points. getPage, getInputStream and renderPage rely on what parse sets, so it must succeed
 * first. The Page objects live as long as the document, so elements placed on a page survive its
 * editor being rebuilt.
 */
package app.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The PDF being signed or edited: its bytes, its pages (each with the elements placed on it) and
 * page images rendered through pdfium.
 */
public final class SignatureDocument {

    /** One page: its size in PDF points and the elements placed on it. */
    public static final class Page {
        public final int index;
        public final float width;
        public final float height;
        public final ArrayList<SignatureElement> elements = new ArrayList<>();

        public Page(int index, float width, float height) {
            this.index = index;
            this.width = width;
            this.height = height;
        }
    }

    public final Uri uri;
    public final Context context;
    /**
     * Stays 0 until parse succeeds; PageFragment compares page indexes with it.
     */
    public int pageCount;
    private byte[] data;
    private PdfiumCore core;
    private PdfDocument pdfDocument;
    /**
     * Empty before parse, so getPage throws ArrayIndexOutOfBoundsException until then.
     */
    private Page[] pages = new Page[0];

    public SignatureDocument(Uri uri, Context context) {
        this.uri = uri;
        this.context = context;
    }

    /** Reads the file and its page sizes; throws when it cannot be opened as a PDF. */
    public void parse() throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        try {
            // Copied 8 KB at a time until read returns -1. The finally block closes the stream
            // even when a read throws.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        data = out.toByteArray();
        // A second parse closes the pdfium document from the first before opening the new bytes.
        if (pdfDocument != null) {
            core.closeDocument(pdfDocument);
            pdfDocument = null;
        }
        core = new PdfiumCore(context);
        pdfDocument = core.newDocument(data);
        pageCount = core.getPageCount(pdfDocument);
        pages = new Page[pageCount];
        for (int i = 0; i < pageCount; i++) {
            core.openPage(pdfDocument, i);
            pages[i] = new Page(i, core.getPageWidthPoint(pdfDocument, i), core.getPageHeightPoint(pdfDocument, i));
        }
    }

    public void open() throws IOException {
        parse();
    }

    public Page getPage(int index) {
        return pages[index];
    }

    /** A fresh stream over the original file, for the exporters. */
    public InputStream getInputStream() {
        // Each call wraps the same bytes in a new stream, so every reader starts at the first
        // byte.
        return new ByteArrayInputStream(data);
    }

    /** Renders page index widthPx pixels wide, keeping the page's proportions. */
    public Bitmap renderPage(int index, int widthPx) {
        Page page = pages[index];
        int width = Math.max(1, widthPx);
        // Uses the same rounding as PageEditor's pageView height, so the bitmap fits that box
        // exactly. For example, 1080 wide for 612 x 792 points gives 1398.
        int height = Math.max(1, Math.round(width * page.height / page.width));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        core.renderPageBitmap(pdfDocument, bitmap, index, 0, 0, width, height);
        return bitmap;
    }
}
