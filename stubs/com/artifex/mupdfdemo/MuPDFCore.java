// A stand-in for MuPDF's com.artifex.mupdfdemo.MuPDFCore (MuPDF is native and not served here): the
// document is opened, measured, drawn, annotated and saved with pdfbox-android.
package com.artifex.mupdfdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;

/**
 * Unlike MuPDF's core, which can also search pages, read the outline, links and text lines, this
 * one only opens, measures, draws, annotates and saves pages.
 */
public class MuPDFCore {
    private final File file;
    private PDDocument document;
    private PDFRenderer renderer;
    private boolean needsPassword;
    private boolean changed;

    /** Throws when the file cannot be opened at all; an encrypted file opens but needs a password. */
    public MuPDFCore(Context context, String filename) throws Exception {
        PDFBoxResourceLoader.init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        file = new File(filename);
        try {
            open(PDDocument.load(file));
        } catch (InvalidPasswordException e) {
            needsPassword = true;
        } catch (IOException e) {
            throw new Exception("Cannot open document: " + filename, e);
        }
    }

    private void open(PDDocument doc) {
        document = doc;
        renderer = new PDFRenderer(doc);
        // A document opened with its password is saved without that protection.
        doc.setAllSecurityToBeRemoved(true);
    }

    public boolean needsPassword() {
        return needsPassword;
    }

    public boolean authenticatePassword(String password) {
        try {
            open(PDDocument.load(file, password));
            needsPassword = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public int countPages() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    /** Page size in points as displayed. */
    public PointF getPageSize(int page) {
        PDPage p = document.getPage(page);
        PDRectangle box = p.getCropBox();
        if (p.getRotation() % 180 != 0) {
            return new PointF(box.getHeight(), box.getWidth());
        }
        return new PointF(box.getWidth(), box.getHeight());
    }

    /**
     * Draws the part (patchX, patchY, patchW, patchH) of the page scaled to pageW x pageH into bm.
     */
    public synchronized void drawPage(Bitmap bm, int page, int pageW, int pageH, int patchX, int patchY,
                                      int patchW, int patchH) {
        PointF size = getPageSize(page);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(Color.WHITE);
        canvas.clipRect(0, 0, patchW, patchH);
        canvas.translate(-patchX, -patchY);
        // pdfbox fills the page background with this paint before drawing the content.
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        try {
            renderer.renderPageToGraphics(page, white, canvas, pageW / size.x, pageH / size.y);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Adds an ink annotation; the arcs are in page points with the origin at the top left. */
    public synchronized void addInkAnnotation(int page, PointF[][] arcs) {
        PDPage p = document.getPage(page);
        float height = p.getCropBox().getHeight();
        float[][] ink = new float[arcs.length][];
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < arcs.length; i++) {
            ink[i] = new float[arcs[i].length * 2];
            for (int j = 0; j < arcs[i].length; j++) {
                float x = arcs[i][j].x;
                float y = height - arcs[i][j].y;
                ink[i][2 * j] = x;
                ink[i][2 * j + 1] = y;
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
            }
        }
        if (minX > maxX) {
            return;
        }
        PDAnnotationMarkup annot = new PDAnnotationMarkup();
        annot.getCOSObject().setName(com.tom_roush.pdfbox.cos.COSName.SUBTYPE, PDAnnotationMarkup.SUB_TYPE_INK);
        annot.setInkList(ink);
        annot.setRectangle(new PDRectangle(minX - 3, minY - 3, maxX - minX + 6, maxY - minY + 6));
        annot.setColor(new PDColor(new float[]{1f, 0f, 0f}, PDDeviceRGB.INSTANCE));
        PDBorderStyleDictionary border = new PDBorderStyleDictionary();
        border.setWidth(3);
        annot.setBorderStyle(border);
        addAnnotation(p, annot);
    }

    /**
     * Adds a highlight, underline or strike-out over the given quadrilaterals (four corners each, in
     * page points with the origin at the top left).
     */
    public synchronized void addMarkupAnnotation(int page, PointF[] quadPoints, Annotation.Type type) {
        PDPage p = document.getPage(page);
        float height = p.getCropBox().getHeight();
        String subType;
        float[] rgb;
        switch (type) {
            case UNDERLINE:
                subType = PDAnnotationTextMarkup.SUB_TYPE_UNDERLINE;
                rgb = new float[]{0f, 0f, 1f};
                break;
            case STRIKEOUT:
                subType = PDAnnotationTextMarkup.SUB_TYPE_STRIKEOUT;
                rgb = new float[]{1f, 0f, 0f};
                break;
            default:
                subType = PDAnnotationTextMarkup.SUB_TYPE_HIGHLIGHT;
                rgb = new float[]{1f, 1f, 0f};
                break;
        }
        float[] quads = new float[quadPoints.length * 2];
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < quadPoints.length; i++) {
            float x = quadPoints[i].x;
            float y = height - quadPoints[i].y;
            quads[2 * i] = x;
            quads[2 * i + 1] = y;
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }
        if (minX > maxX) {
            return;
        }
        PDAnnotationTextMarkup annot = new PDAnnotationTextMarkup(subType);
        annot.setQuadPoints(quads);
        annot.setRectangle(new PDRectangle(minX, minY, maxX - minX, maxY - minY));
        annot.setColor(new PDColor(rgb, PDDeviceRGB.INSTANCE));
        addAnnotation(p, annot);
    }

    private void addAnnotation(PDPage page, PDAnnotationMarkup annot) {
        try {
            annot.constructAppearances(document);
            page.getAnnotations().add(annot);
            changed = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    public boolean hasChanges() {
        return changed;
    }

    /** Writes the document back over its file, through a temporary copy. */
    public synchronized void save() throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        document.save(tmp);
        document.close();
        if (!tmp.renameTo(file)) {
            throw new IOException("Cannot replace " + file);
        }
        open(PDDocument.load(file));
        changed = false;
    }

    public synchronized void onDestroy() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            document = null;
        }
    }
}
