// A stand-in for pdfium-android's com.shockwave.pdfium.PdfiumCore: pdfium's native library cannot
// load on a JVM, so opening, measuring and rendering pages are handed to pdfbox-android.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {
    private final int currentDpi;

    public PdfiumCore(Context context) {
        // pdfbox needs its resource loader set up before loading or drawing; pdfium has no such
        // step.
        PDFBoxResourceLoader.init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        currentDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // The descriptor is read from its start; it stays owned by the caller, as with pdfium.
        FileInputStream in = new FileInputStream(fd.getFileDescriptor());
        in.getChannel().position(0);
        // The whole file is copied into memory, where pdfium reads it through the descriptor.
        return newDocument(readAll(in), password);
    }

    public PdfDocument newDocument(byte[] data) throws IOException {
        return newDocument(data, null);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        try {
            return new PdfDocument(PDDocument.load(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Nothing is loaded: the index is noted for hasPage and returned as the handle, not a
        // native pointer as in pdfium.
        doc.openedPages.add(pageIndex);
        return pageIndex;
    }

    public int getPageWidth(PdfDocument doc, int index) {
        // Works on unopened pages too, where pdfium gives 0; 595 points at 480 dpi give 595 * 480
        // / 72 = 3966 pixels, truncated.
        return (int) (pagePoints(doc, index)[0] * currentDpi / 72f);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return (int) (pagePoints(doc, index)[1] * currentDpi / 72f);
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) pagePoints(doc, index)[0];
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) pagePoints(doc, index)[1];
    }

    public Size getPageSize(PdfDocument doc, int index) {
        return new Size(getPageWidth(doc, index), getPageHeight(doc, index));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    /**
     * Draws the page scaled to drawSizeX x drawSizeY with its top-left corner at (startX, startY) of
     * the bitmap, on a white background.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // renderAnnot is never read; pdfbox's renderer draws annotations either way.
        float[] size = pagePoints(doc, pageIndex);
        Canvas canvas = new Canvas(bitmap);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        canvas.drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, white);
        canvas.translate(startX, startY);
        // pdfbox fills the page background with this paint before drawing the content.
        synchronized (doc) {
            try {
                // One lock per document, where pdfium shares one lock across all; a 612 by 792
                // point page drawn 1224 by 1584 scales by 2 each way.
                doc.renderer.renderPageToGraphics(pageIndex, white, canvas,
                        drawSizeX / size[0], drawSizeY / size[1]);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PdfDocument.Meta meta = new PdfDocument.Meta();
        PDDocumentInformation info = doc.document.getDocumentInformation();
        meta.title = info.getTitle();
        meta.author = info.getAuthor();
        meta.subject = info.getSubject();
        meta.keywords = info.getKeywords();
        meta.creator = info.getCreator();
        meta.producer = info.getProducer();
        meta.creationDate = info.getCOSObject().getString("CreationDate");
        meta.modDate = info.getCOSObject().getString("ModDate");
        return meta;
    }

    /** The document outline as bookmarks with their target page. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        List<PdfDocument.Bookmark> top = new ArrayList<>();
        synchronized (doc) {
            PDDocumentOutline outline = doc.document.getDocumentCatalog().getDocumentOutline();
            if (outline != null) {
                addBookmarks(doc, outline, top);
            }
        }
        return top;
    }

    private static void addBookmarks(PdfDocument doc, PDOutlineNode node, List<PdfDocument.Bookmark> into) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = item.getTitle();
            try {
                PDPage page = item.findDestinationPage(doc.document);
                bookmark.pageIdx = page == null ? 0 : doc.document.getPages().indexOf(page);
            } catch (IOException e) {
                bookmark.pageIdx = 0;
            }
            addBookmarks(doc, item, bookmark.children);
            into.add(bookmark);
        }
    }

    /** Link annotations of the page: bounds in page points, and a target page or a URI. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        synchronized (doc) {
            try {
                // Reads the page even if it was never opened, where pdfium returns an empty list.
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle r = link.getRectangle();
                    RectF bounds = new RectF(r.getLowerLeftX(), r.getUpperRightY(), r.getUpperRightX(), r.getLowerLeftY());
                    Integer destPage = null;
                    String uri = null;
                    PDDestination destination = link.getDestination();
                    if (destination == null && link.getAction() instanceof PDActionGoTo) {
                        destination = ((PDActionGoTo) link.getAction()).getDestination();
                    }
                    if (destination instanceof PDNamedDestination) {
                        destination = doc.document.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) destination);
                    }
                    if (destination instanceof PDPageDestination) {
                        destPage = ((PDPageDestination) destination).retrievePageNumber();
                    }
                    if (link.getAction() instanceof PDActionURI) {
                        uri = ((PDActionURI) link.getAction()).getURI();
                    }
                    links.add(new PdfDocument.Link(bounds, destPage, uri));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return links;
    }

    /** Maps a rectangle in page points (origin bottom-left) into the drawn area of the page. */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        // rotate is ignored, unlike pdfium; a 612 by 792 point page drawn 1224 by 1584 at (0, 0)
        // maps (72, 720) to (144, 144).
        float[] size = pagePoints(doc, pageIndex);
        float left = startX + coords.left / size[0] * sizeX;
        float right = startX + coords.right / size[0] * sizeX;
        float top = startY + (1f - coords.top / size[1]) * sizeY;
        float bottom = startY + (1f - coords.bottom / size[1]) * sizeY;
        return new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    /** Page width and height in points as displayed, i.e. swapped for pages rotated by 90 or 270. */
    private static float[] pagePoints(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        int rotation = page.getRotation();
        if (rotation % 180 != 0) {
            return new float[]{box.getHeight(), box.getWidth()};
        }
        return new float[]{box.getWidth(), box.getHeight()};
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
