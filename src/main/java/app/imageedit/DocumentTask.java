/*
 * Runs one of three background jobs, chosen by `mode` from whichever constructor was used: mode 0
 * renders filter previews of a bitmap, mode 1 writes picked images into a new PDF and can
 * password-protect it, and any other mode stamps signature elements onto an existing PDF. Each
 * AsyncTask callback switches on mode to reach the matching worker or UI handler. What target,
 * payload and secondary hold depends on the mode: a filter list, a source bitmap and a GPUImage;
 * the activity, a name prefix and a weakly held dialog; or a weakly held activity, the output file
 * name and later the output path. Mode 0 previews go to the FilterAdapter of the activity in the
 * static activityHolder.
 */
package app.imageedit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.image_pdf.ImageEditActivity;
import com.cymelia.pdfmaker.pdfeditor.image_pdf.OrganizeImageActivity;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity;
import com.cymelia.pdfmaker.pdfeditor.organizepdf.PDFPage;
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.ProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import app.pdfutil.AppUtils;
import app.sign.SignatureDocument;
import app.sign.SignatureElement;
import app.sign.StampItem;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import render.ColorRendererFactory;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class DocumentTask extends AsyncTask {
    /**
     * Read only by the mode 0 UI callbacks. A weak reference does not keep the activity from being
     * collected, so each use checks both the holder and get() for null.
     */
    public static WeakReference<ImageEditActivity> activityHolder;
    /**
     * Set once by a constructor: 0 for the no-arg one, 1 for the OrganizeImageActivity one, 2 for
     * the DigitalSignatureActivity one. doInBackground and onPostExecute send every value other
     * than 0 and 1 to signing.
     */
    public final int mode;
    public Object payload;
    public Object secondary;
    /**
     * Final, but in mode 0 it is the list the caller fills with GPUImageFilter objects before
     * execute; the constructor leaves it empty.
     */
    public final Object target;

    /**
     * Mode 2: the activity is held weakly, and str becomes the output file name inside the Sign
     * PDF folder.
     */
    public DocumentTask(DigitalSignatureActivity digitalSignatureActivity, String str) {
        this.mode = 2;
        this.target = new WeakReference<>(digitalSignatureActivity);
        this.payload = str;
    }

    @Override
    public void onPreExecute() {
        // Only mode 2 shows the progress view. It reads the weak activity directly, so that
        // activity must still exist when execute is called.
        int i = this.mode;
        if (i == 2) {
            super.onPreExecute();
            ((DigitalSignatureActivity) ((WeakReference) this.target).get()).binding.progressView.setVisibility(View.VISIBLE);
        } else {
            super.onPreExecute();
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return applyFilters((Void[]) objArr);
            case 1:
                return createPdf((Void[]) objArr);
            default:
                return signPdf((Void[]) objArr);
        }
    }

    @Override
    public void onProgressUpdate(Object[] objArr) {
        // Only mode 0 publishes progress, one rendered preview per call.
        switch (this.mode) {
            case 0:
                onFilterPreview((Bitmap[]) objArr);
                return;
            default:
                super.onProgressUpdate(objArr);
                return;
        }
    }

    /**
     * Runs on the UI thread for each bitmap that applyFilters publishes. It appends the bitmap and
     * notifies the insert at the new last index, so previews show in filter order. For example,
     * with 2 items already present the new one lands at index 2.
     */
    public final void onFilterPreview(Bitmap[] bitmapArr) {
        super.onProgressUpdate(bitmapArr);
        WeakReference<ImageEditActivity> holder = activityHolder;
        if (holder != null && holder.get() != null && bitmapArr.length > 0) {
            Bitmap bitmap = bitmapArr[0];
            FilterAdapter filterAdapter = holder.get().filterAdapter;
            ArrayList arrayList = filterAdapter.bitmaps;
            arrayList.add(bitmap);
            filterAdapter.notifyItemInserted(arrayList.size() - 1);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                onFiltersApplied((Void) obj);
                return;
            case 1:
                onPdfCreated((Boolean) obj);
                return;
            default:
                onPdfSigned((Boolean) obj);
                return;
        }
    }

    @Override
    public void onCancelled() {
        switch (this.mode) {
            case 0:
                super.onCancelled();
                return;
            default:
                super.onCancelled();
                return;
        }
    }

    /**
     * Called after every filter has been rendered or the loop has stopped. It cancels whatever
     * task the activity keeps in its task field, unless that task is already cancelled.
     */
    public final void onFiltersApplied(Void voidR) {
        super.onPostExecute(voidR);
        WeakReference<ImageEditActivity> holder = activityHolder;
        if (holder != null && holder.get() != null) {
            ImageEditActivity activity = holder.get();
            if (!activity.task.isCancelled()) {
                activity.task.cancel(true);
            }
        }
    }

    /**
     * Renders payload once per filter in the target list through the GPUImage in secondary, and
     * publishes each result instead of returning it. It checks for cancellation before each
     * filter, so cancel stops further renders. A null payload means no work, and the result is
     * null in every case.
     */
    public final Object applyFilters(Void[] voidArr) {
        Object target = this.target;
        if ((Bitmap) this.payload != null) {
            for (GPUImageFilter filter : (ArrayList<GPUImageFilter>) target) {
                if (isCancelled()) {
                    return null;
                }
                GPUImage state = (GPUImage) this.secondary;
                Bitmap source = (Bitmap) this.payload;
                Bitmap bitmap;
                try {
                    // GPUImage renders the source offscreen through a private EGL pbuffer with the
                    // filter and reads the pixels back; the preview renderer then gets its filter
                    // and bitmap back.
                    state.setImage(source);
                    state.setFilter(filter);
                    bitmap = state.getBitmapWithFilterApplied(source);
                } catch (Throwable e) {
                    // Stand-in where OpenGL ES or GPUImage's native library can't run (a JVM host):
                    // the preview shows the image unfiltered.
                    Log.e("PixelBuffer", "filter preview not rendered: " + e);
                    // The copy is a separate ARGB_8888 bitmap, so the preview list never shares
                    // the source bitmap.
                    bitmap = source.copy(Bitmap.Config.ARGB_8888, false);
                }
                // copy can return null on failure. Such results are dropped so the adapter never
                // receives a null bitmap.
                if (bitmap != null) {
                    publishProgress(new Bitmap[]{bitmap});
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Writes one page per entry in the activity's page list, each holding the image at its
     * thumbnail URI, into rootFolderName/Image to PDF. It returns FALSE at the first exception or
     * I/O failure and TRUE otherwise. When the activity's flag is set, the finished file is
     * reopened with PDFBox and encrypted in place.
     */
    public final Object createPdf(Void[] voidArr) {
        OrganizeImageActivity organizeImageActivity = (OrganizeImageActivity) this.target;
        File file;
        try {
            Document document = new Document();
            String folderPath = HomeActivity.rootFolderName + "/Image to PDF";
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // Locale.US keeps the digits ASCII, and hyphens in the time part keep colons out of
            // the file name. For example, payload "scan" gives "scan_<yyyy-MM-dd HH-mm-ss>.pdf".
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(new Date());
            String fileName = (String) this.payload + "_" + timestamp + ".pdf";
            file = new File(folder, fileName);
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                fileOutputStream = null;
            }
            BufferedOutputStream outputStream = new BufferedOutputStream(fileOutputStream);
            try {
                PdfWriter.getInstance(document, outputStream);
            } catch (DocumentException e) {
                e.printStackTrace();
            }
            document.open();
            int i = 0;
            // The list size is read again on every pass. i advances only after a page is added,
            // and the first image that fails to load or add ends the task with FALSE.
            while (i < organizeImageActivity.pagesAdapter.getPdfPagesList().size()) {
                try {
                    // Example: a default Document is A4, 595 pt wide, with 36 pt side margins,
                    // which leaves 523. An image 1046 units wide therefore scales to 50%.
                    Image instance = Image.getInstance(String.valueOf(((PDFPage) organizeImageActivity.pagesAdapter.getPdfPagesList()
                            .get(i)).getThumbnailUri()));
                    // Scale each image to the printable page width
                    instance.scalePercent((document.getPageSize().getWidth() - document.leftMargin()
                            - document.rightMargin() - 0.0F) / instance.getWidth() * 100.0F);
                    instance.setAlignment(5);
                    // Every image starts a new page. newPage on a still-empty page adds nothing,
                    // so the first image lands on page one.
                    document.newPage();
                    document.add(instance);
                    i++;
                } catch (DocumentException | IOException e) {
                    e.printStackTrace();
                    return Boolean.FALSE;
                }
            }
            try {
                outputStream.flush();
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                }
            } catch (IOException e) {
                return Boolean.FALSE;
            }
            // The PDF structure and trailer are written at close, so the file is complete only
            // after this call.
            document.close();
            try {
                outputStream.close();
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                return Boolean.FALSE;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }
        // The user password comes from the dialog's password field and the owner password from a
        // string resource, with a 128-bit key. The file is overwritten at the same path. A failure
        // here only shows a toast, and the result stays TRUE.
        if (organizeImageActivity.flag) {
            // Encrypt the saved PDF with the password typed into the dialog
            Editable text = ((AppCompatEditText) ((Dialog) ((WeakReference) this.secondary).get())
                    .findViewById(R.id.passwordEditText)).getText();
            Objects.requireNonNull(text);
            String password = text.toString();
            String absolutePath = file.getAbsolutePath();
            try {
                PDDocument pdDocument = PDDocument.load(new File(absolutePath));
                AccessPermission permission = new AccessPermission();
                ProtectionPolicy policy = new StandardProtectionPolicy(organizeImageActivity.getString(2132017218), password,
                        permission);
                policy.setEncryptionKeyLength(128);
                pdDocument.protect(policy);
                pdDocument.save(absolutePath);
                pdDocument.close();
            } catch (NoClassDefFoundError | IOException e) {
                // doInBackground runs off the UI thread, so the toast is posted through
                // runOnUiThread.
                organizeImageActivity.runOnUiThread(() ->
                        Toast.makeText(organizeImageActivity, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show());
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Copies the source PDF to Download/PDFTools/Sign PDF/<payload> through a PdfStamper, drawing
     * each page's signature elements as PNG images over the page content. Any existing file with
     * that name is deleted first. The output path is stored in secondary for onPdfSigned.
     */
    public final Object signPdf(Void[] voidArr) {
        // Gives this worker thread a Looper, which Android Handlers created on it need.
        // Looper.prepare throws if the thread already has one, hence the check.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        Reference reference = (WeakReference) this.target;
        SignatureDocument signatureDocument = ((DigitalSignatureActivity) reference.get()).document;
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/Download/PDFTools/Sign PDF";
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folderPath, (String) this.payload);
        if (file.exists()) {
            file.delete();
        }
        this.secondary = file.getAbsolutePath();
        try {
            InputStream inputStream = signatureDocument.getInputStream();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            PdfReader pdfReader = new PdfReader(inputStream);
            PdfStamper pdfStamper = null;
            int pageNumber;
            // i indexes signatureDocument pages from 0, and pageNumber is the 1-based iText page.
            // For example, i = 0 reads page 1, and the loop then continues from i = pageNumber.
            for (int i = 0; i < signatureDocument.pageCount; i = pageNumber) {
                pageNumber = i + 1;
                Rectangle pageSize = pdfReader.getPageSize(pageNumber);
                for (int i3 = 0; i3 < signatureDocument.getPage(i).elements.size(); i3++) {
                    SignatureElement signatureElement = (SignatureElement) signatureDocument.getPage(i).elements.get(i3);
                    RectF rectF = signatureElement.bounds;
                    Bitmap createBitmap;
                    // A signature element is redrawn through createSignatureView into a bitmap the
                    // size of its stamp item's view. Every other type uses its stored bitmap.
                    if (signatureElement.type == SignatureElement.TYPE_SIGNATURE) {
                        StampItem stampItem = signatureElement.item;
                        View view = stampItem.view;
                        View elementView = ColorRendererFactory.createSignatureView((Context) reference.get(), signatureElement,
                                stampItem.editor.getToViewCoordinatesMatrix());
                        createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        elementView.draw(new Canvas(createBitmap));
                    } else {
                        createBitmap = signatureElement.bitmap;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    byte[] toByteArray = byteArrayOutputStream.toByteArray();
                    // The bitmap is not used again once its PNG bytes are taken.
                    if (!createBitmap.isRecycled()) {
                        createBitmap.recycle();
                    }
                    Image instance = Image.getInstance(toByteArray);
                    // The stamper is created lazily for the first element; a document with no
                    // elements gets one after the loop.
                    if (pdfStamper == null) {
                        // '\0' keeps the reader's PDF version for the stamped output.
                        pdfStamper = new PdfStamper(pdfReader, fileOutputStream, '\0');
                    }
                    PdfContentByte overContent = pdfStamper.getOverContent(pageNumber);
                    instance.setAlignment(-1);
                    instance.scaleToFit(rectF.width(), rectF.height());
                    // PDF y runs up from the bottom while RectF top runs down, so the image bottom
                    // is pageHeight - (top + height). x centres the scaled image across the rect.
                    // For example, page height 842 with top 100 and height 50 gives y 692, and
                    // rect width 200 with scaled width 150 gives x = left + 25.
                    instance.setAbsolutePosition(rectF.left - (instance.getScaledWidth() - rectF.width()) / 2.0f,
                            pageSize.getHeight() - (rectF.top + rectF.height()));
                    overContent.addImage(instance);
                }
            }
            if (pdfStamper == null) {
                pdfStamper = new PdfStamper(pdfReader, fileOutputStream, '\0');
            }
            // Closing the stamper writes the finished PDF into fileOutputStream, so the reader and
            // stream are closed after it.
            pdfStamper.close();
            pdfReader.close();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The partly written output is removed, so a failed run leaves no file behind.
            if (file.exists()) {
                file.delete();
            }
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * On success it clears the static photo selection, opens CreatedDataActivity for the Image to
     * Pdf folder and finishes the activity. On failure it only shows a toast. In both cases the
     * dialog's close button is shown and the dialog is dismissed, so the dialog must still be
     * reachable.
     */
    public final void onPdfCreated(Boolean boolean1) {
        super.onPostExecute(boolean1);
        OrganizeImageActivity organizeImageActivity = (OrganizeImageActivity) this.target;
        if (boolean1.booleanValue()) {
            PhotoPickerActivity.selectedPhotos.clear();
            Toast.makeText(organizeImageActivity, "Document Saved", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(organizeImageActivity, CreatedDataActivity.class);
            intent.putExtra("Foldername", "Image to Pdf");
            intent.putExtra("isFileOpen", true);
            organizeImageActivity.startActivity(intent);
            organizeImageActivity.finish();
        } else {
            Toast.makeText(organizeImageActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        ((Dialog) ((WeakReference) this.secondary).get()).findViewById(R.id.passDialogClose).setVisibility(View.VISIBLE);
        ((Dialog) ((WeakReference) this.secondary).get()).dismiss();
    }

    /**
     * Hides the progress view and finishes the activity with -1 (Activity.RESULT_OK) whatever the
     * result. After that it shows either the failure toast or, on success, hands the saved file to
     * AppUtils.scanFile and opens CreatedDataActivity. Every step reads the weak activity again,
     * so it must still be reachable.
     */
    public final void onPdfSigned(Boolean bool) {
        Reference reference = (WeakReference) this.target;
        DigitalSignatureActivity digitalSignatureActivity = (DigitalSignatureActivity) reference.get();
        digitalSignatureActivity.binding.progressView.setVisibility(View.INVISIBLE);
        digitalSignatureActivity.setResult(-1, new Intent());
        digitalSignatureActivity.finish();
        if (!bool.booleanValue()) {
            Toast.makeText((Context) reference.get(), 2132017762, Toast.LENGTH_LONG).show();
        } else {
            AppUtils.scanFile((Context) reference.get(), new File((String) this.secondary));
            Intent intent = new Intent((Context) reference.get(), CreatedDataActivity.class);
            intent.putExtra("Foldername", "Sign Pdf");
            intent.putExtra("isFileOpen", true);
            ((DigitalSignatureActivity) reference.get()).startActivity(intent);
            Toast.makeText((Context) reference.get(), "PDF document saved successfully", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mode 1: the activity is held strongly and the dialog weakly, and str is the file name
     * prefix.
     */
    public DocumentTask(OrganizeImageActivity organizeImageActivity, String str, Dialog dialog) {
        this.mode = 1;
        this.target = organizeImageActivity;
        this.payload = str;
        this.secondary = new WeakReference<>(dialog);
    }

    /**
     * Mode 0: target starts as an empty filter list, and payload and secondary stay null until the
     * caller sets them.
     */
    public DocumentTask() {
        this.mode = 0;
        this.target = new ArrayList<>();
    }
}
