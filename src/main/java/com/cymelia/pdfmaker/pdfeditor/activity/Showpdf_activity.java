/*
 * Shows a PDF file whose path comes from the launching intent, asks for a password when the file
 * will not open plainly, and offers share and print. onCreate first probes the file with PDFBox:
 * success loads it straight into the PDFView, while an IOException switches to the password panel.
 * The open button hides the panel and calls loadPdf with the typed password, and onError reverses
 * that by showing the panel again with the field in red. currentPage is updated on every page
 * change and used as the start page of each load, and the print adapter streams the same file to
 * the print framework.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.cymelia.pdfmaker.pdfeditor.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Showpdf_activity extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnErrorListener {
    public static final int INITIAL_PAGE = 0;
    public ImageView btn_print;
    public ImageView btn_share;
    public TextView cancel;
    public EditText edittext;
    public File filedoc;
    public File fileimg;
    public ImageView img_back;
    public TextView incorrectpwd;
    public LinearLayout linear;
    public TextView open;

    public boolean passwordRequired = false;

    public PDFView pdfView;

    public PrintDocumentAdapter printDocumentAdapter = new prntadapter();

    public PrintManager printManager;
    public String stringtitle;
    public TextView tv_filename;

    /**
     * Zero-based index of the last page shown; both load chains start here, so a reload opens
     * where the viewer last was.
     */
    public Integer currentPage = Integer.valueOf(0);

    /** Runs the inherited back handling without deleting the image. */
    public static void callSuperOnBackPressed(Showpdf_activity showpdf_activity) {
        showpdf_activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public void loadComplete(int i) {
    }

    @SuppressLint("WrongConstant")
    @TargetApi(19)
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.showpdf_activity);
        // An empty builder replaces the process VM policy with one that has no checks enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.printManager = (PrintManager) getSystemService("print");
        findbyids();
        // PATH is read only when the intent also carries a non-null "extra" string; otherwise
        // filedoc stays null and no document is loaded below.
        if (getIntent().getStringExtra("extra") != null) {
            this.filedoc = new File(getIntent().getStringExtra("PATH"));
            this.stringtitle = this.filedoc.getName();
        }
        try {
            if (this.filedoc != null) {
                // Opening and closing with PDFBox is only a probe: any IOException, for example
                // from an encrypted file, jumps to the catch, and the viewer is not loaded here.
                PDDocument.load(this.filedoc).close();
                this.tv_filename.setText(this.stringtitle);
                this.pdfView.fromFile(this.filedoc).defaultPage(this.currentPage.intValue()).enableSwipe(true).swipeHorizontal(false).onPageChange(this).enableAnnotationRendering(true).onLoad(this).onError(this).scrollHandle(new DefaultScrollHandle(this)).load();
            }
        } catch (IOException e) {
            this.passwordRequired = true;
            // Visibility 0 is VISIBLE and 8 is GONE, so the password panel takes the viewer's
            // place.
            this.linear.setVisibility(0);
            this.pdfView.setVisibility(8);
            // Mode 5 forces the keyboard open, and it is requested only when the password field
            // actually took focus.
            if (this.edittext.requestFocus()) {
                getWindow().setSoftInputMode(5);
            }
            e.printStackTrace();
        }
        // Listeners are attached on both the loaded path and the password path, and also when no
        // file was given.
        clicks();
    }

    /**
     * i is the zero-based page and i2 the page count; on page index 2 of 10 the title is the file
     * path followed by "3/ 10".
     */
    public void onPageChanged(int i, int i2) {
        this.currentPage = Integer.valueOf(i);
        setTitle(String.format("%s %s/ %s", new Object[]{this.filedoc, Integer.valueOf(i + 1), Integer.valueOf(i2)}));
    }

    public void clicks() {
        this.img_back.setOnClickListener(v -> onBackPressed());
        // Shares through a FileProvider URI whose authority is the package name plus ".provider",
        // granting read access to the receiving app; filedoc must be non-null here.
        this.btn_share.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", filedoc)), "Share")));
        // The print job is named after the file name, and its layout and write steps come from
        // prntadapter.
        this.btn_print.setOnClickListener(v -> printManager.print(stringtitle, printDocumentAdapter, null));
        // The viewer is made visible before loadPdf, whose guard requires that visibility, so
        // these three steps must stay in this order.
        this.open.setOnClickListener(v -> { linear.setVisibility(8); pdfView.setVisibility(0); loadPdf(); });
        this.cancel.setOnClickListener(v -> finish());
        this.edittext.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Any edit clears the error state that onError set: the text goes back to Color.BLACK
            // (-16777216) and the message is hidden.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                Showpdf_activity.this.edittext.setTextColor(-16777216);
                Showpdf_activity.this.incorrectpwd.setVisibility(8);
            }
        });
    }

    /**
     * Repeats the onCreate load chain with the typed password added; an empty field passes an
     * empty password.
     */
    public final void loadPdf() {
        if (this.pdfView.getVisibility() == 0 && this.filedoc != null) {
            this.pdfView.fromFile(this.filedoc).defaultPage(this.currentPage.intValue()).enableSwipe(true).swipeHorizontal(false).onPageChange(this).enableAnnotationRendering(true).onLoad(this).onError(this).password(this.edittext.getText().toString()).scrollHandle(new DefaultScrollHandle(this)).load();
        }
    }

    /**
     * Every load failure reported by the PDFView lands here and is shown as an incorrect password;
     * -65536 is Color.RED and duration 0 is LENGTH_SHORT.
     */
    public void onError(Throwable th) {
        Toast.makeText(this, "Incorrect Password", 0).show();
        this.edittext.setTextColor(-65536);
        this.incorrectpwd.setVisibility(0);
        this.linear.setVisibility(0);
        this.pdfView.setVisibility(8);
    }

    public void findbyids() {
        this.pdfView = (PDFView) findViewById(R.id.pdfView);
        this.linear = (LinearLayout) findViewById(R.id.linear);
        this.edittext = (EditText) findViewById(R.id.edittext);
        this.open = (TextView) findViewById(R.id.open);
        this.cancel = (TextView) findViewById(R.id.cancel);
        this.incorrectpwd = (TextView) findViewById(R.id.incorrectpwd);
        this.img_back = (ImageView) findViewById(R.id.img_back);
        this.tv_filename = (TextView) findViewById(R.id.tv_filename);
        this.btn_share = (ImageView) findViewById(R.id.btn_share);
        this.btn_print = (ImageView) findViewById(R.id.btn_print);
    }

    /**
     * Deletes fileimg before the inherited back handling; callSuperOnBackPressed goes around this
     * step.
     */
    public void onBackPressed() {
        deleteImage();
        super.onBackPressed();
    }

    /**
     * Acts only when fileimg is set and exists on disk; the result of delete is not checked.
     */
    public void deleteImage() {
        File file = this.fileimg;
        if (file != null && file.exists()) {
            this.fileimg.delete();
        }
    }

    /**
     * Print adapter that passes the viewed file's bytes through unchanged instead of rendering
     * pages.
     */
    public class prntadapter extends PrintDocumentAdapter {
        @TargetApi(19)
        public void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {
            // A cancelled layout stops here; otherwise it reports a document (content type 0) with
            // no page count, and true marks the layout as changed.
            if (cancellationSignal.isCanceled()) {
                layoutResultCallback.onLayoutCancelled();
            } else {
                layoutResultCallback.onLayoutFinished(new PrintDocumentInfo.Builder("PDf").setContentType(0).build(), true);
            }
        }

        /**
         * Copies filedoc into the print descriptor in 1024-byte chunks and reports all pages as
         * written, whatever ranges were requested; if either stream cannot be opened it returns
         * early, closing the input stream when it is already open.
         */
        @TargetApi(19)
        public void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, final WriteResultCallback writeResultCallback) {
            InputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(Showpdf_activity.this.filedoc);
            } catch (Exception e) {
                return;
            } catch (Throwable th) {
                th.printStackTrace();
                return;
            }
            OutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
            } catch (Exception e5) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
                return;
            } catch (Throwable th4) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
                th4.printStackTrace();
                return;
            }
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = fileInputStream.read(bArr);
                    // read returns -1 at the end of the stream, which ends the copy.
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                PageRange[] pageRangeArr2 = new PageRange[1];
                pageRangeArr2[0] = PageRange.ALL_PAGES;
                // Completion is reported first, and the two streams are closed after it.
                writeResultCallback.onWriteFinished(pageRangeArr2);
                try {
                    fileInputStream.close();
                    fileOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e3) {
                // A copy failure closes each stream inside its own try, so a failing input close
                // does not skip the output close.
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
                try {
                    fileOutputStream.close();
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                    fileOutputStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                th.printStackTrace();
            }
        }
    }
}
