/*
 * Robolectric shadow that does PdfRenderer's work with pdfbox-android on the JVM. The constructor
 * loads the whole file into one PDDocument and one PDFRenderer. openPage makes a real
 * PdfRenderer.Page and points its ShadowPage at this shadow and the page index, so page size and
 * drawing both read the shared document. Closing the renderer closes the document, while closing a
 * page does nothing.
 */
package com.cymelia.pdfmaker.pdfeditor.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * The framework's PdfRenderer is native; on the JVM host its work is handed to pdfbox-android. A
 * password-protected file throws SecurityException, as on a device.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /**
     * Needed by openPage, which passes this real renderer to the Page constructor.
     */
    @RealObject private PdfRenderer realObject;
    /**
     * Stays null if loading threw, which is why close checks it first.
     */
    PDDocument document;
    PDFRenderer renderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (input == null) {
            throw new NullPointerException("input cannot be null");
        }
        // pdfbox-android reads its fonts and glyph lists from the app's assets, as the stand-ins do.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try {
            document = PDDocument.load(new FileInputStream(input.getFileDescriptor()));
        } catch (InvalidPasswordException e) {
            throw new SecurityException("file requires password or is encrypted");
        }
        renderer = new PDFRenderer(document);
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected boolean shouldScaleForPrinting() {
        return true;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The Page constructor is shadowed to do nothing, so the owner and index set just below
        // are the page's only state. getWidth, getHeight and render all need owner.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realObject), ClassParameter.from(int.class, index));
        ShadowPage shadow = Shadow.extract(page);
        shadow.owner = this;
        shadow.index = index;
        return page;
    }

    @Implementation
    protected void close() {
        try {
            if (document != null) {
                document.close();
            }
        } catch (IOException ignored) {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        ShadowPdfRenderer owner;
        int index;

        /**
         * Empty so that no native page is opened; openPage fills the fields instead.
         */
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            // Media box width in points, truncated: 595.28 becomes 595.
            return (int) owner.document.getPage(index).getMediaBox().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) owner.document.getPage(index).getMediaBox().getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            try {
                // Fit scale, the smaller of the two ratios: a 1000x1000 bitmap for a 595x842 page
                // gives min(1.68, 1.19) = 1.19, drawing about 707x1000 at the top-left corner.
                // destClip, transform and renderMode are not read.
                float scale = Math.min(destination.getWidth() / (float) getWidth(), destination.getHeight() / (float) getHeight());
                // pdfbox renders at 72 dpi times scale.
                Bitmap page = owner.renderer.renderImage(index, scale);
                new Canvas(destination).drawBitmap(page, 0, 0, null);
            } catch (IOException e) {
                // render declares no checked exception, so pdfbox's IOException is wrapped.
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
