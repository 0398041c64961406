/*
 * Each compressPDF call starts its own CompressTask, whose callbacks reach the listener in a fixed
 * order: started, then percentages, then the output path with a success flag. The background pass
 * edits image streams only in the reader's memory. The disk is written only when the stamper
 * closes on the output file.
 */
package com.cymelia.pdfmaker.pdfeditor.compresspdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.parser.PdfImageObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import callbacks.PdfCompressionListener;

/**
 * Compresses a PDF in the background by re-encoding its images as JPEG at the given quality and
 * writing the result fully compressed; the listener hears start, progress and end on the UI thread.
 */
public class CompressPdfUtils {

    public void compressPDF(String inputPath, String outputPath, int quality, PdfCompressionListener listener) {
        new CompressTask(inputPath, outputPath, quality, listener).execute();
    }

    private static class CompressTask extends AsyncTask<Void, Integer, Boolean> {
        private final String inputPath;
        private final String outputPath;
        private final int quality;
        private final PdfCompressionListener listener;

        CompressTask(String inputPath, String outputPath, int quality, PdfCompressionListener listener) {
            this.inputPath = inputPath;
            this.outputPath = outputPath;
            this.quality = quality;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            listener.pdfCompressionStarted();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                PdfReader reader = new PdfReader(inputPath);
                // getXrefSize counts every object number, so the loop also visits free entries and
                // non-stream objects, which fall through the checks below.
                int total = reader.getXrefSize();
                for (int i = 0; i < total; i++) {
                    PdfObject obj = reader.getPdfObject(i);
                    if (obj != null && obj.isStream()) {
                        PRStream stream = (PRStream) obj;
                        PdfObject subtype = stream.get(PdfName.SUBTYPE);
                        // Matches on the Subtype name, so only image XObjects are re-encoded;
                        // fonts, forms and content streams keep their data.
                        if (subtype != null && subtype.toString().equals(PdfName.IMAGE.toString())) {
                            compressImage(stream);
                        }
                    }
                    // Progress is counted per object, not per image. With 50 objects, index 24
                    // reports 25*100/50 = 50. An empty table never enters the loop, so this never
                    // divides by zero.
                    publishProgress((i + 1) * 100 / total);
                }
                reader.removeUnusedObjects();
                PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(outputPath));
                // Full compression must be set before close, because close is what writes the
                // file.
                stamper.setFullCompression();
                stamper.close();
                reader.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // Images that cannot be decoded keep their original data.
        private void compressImage(PRStream stream) {
            try {
                byte[] bytes = new PdfImageObject(stream).getImageAsBytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    return;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // quality goes straight to Bitmap.compress, which takes 0 to 100; lower values
                // give smaller, coarser images.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                // The dictionary is emptied first so the old filter and decode parameters are not
                // applied to the new JPEG bytes. The entries below rebuild what an image stream
                // needs.
                stream.clear();
                // The JPEG bytes are stored as they are, with no further compression pass, since
                // the DCTDecode filter reads them directly.
                stream.setData(out.toByteArray(), false, PRStream.NO_COMPRESSION);
                stream.put(PdfName.TYPE, PdfName.XOBJECT);
                stream.put(PdfName.SUBTYPE, PdfName.IMAGE);
                stream.put(PdfName.FILTER, PdfName.DCTDECODE);
                // Width and height come from the decoded bitmap, which is what the written JPEG
                // holds.
                stream.put(PdfName.WIDTH, new PdfNumber(bitmap.getWidth()));
                stream.put(PdfName.HEIGHT, new PdfNumber(bitmap.getHeight()));
                stream.put(PdfName.BITSPERCOMPONENT, new PdfNumber(8));
                stream.put(PdfName.COLORSPACE, PdfName.DEVICERGB);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            listener.onProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Boolean success) {
            listener.pdfCompressionEnded(outputPath, success);
        }
    }
}
