/*
 * Lets the user place signatures, images and text on the pages of a PDF. onCreate opens the file
 * named by the static filePath through loadDocument, which parses it into document and shows its
 * pages in a pager. The floating menu starts the signature list (43), an image picker (45) or the
 * date screen (46) for a result. onActivityResult then adds the returned file or image, centred on
 * the visible area of the focused page's PageEditor, and sets hasSignature. Back and Up both go
 * through onBackPressed, which shows a dialog instead of finishing once hasSignature is true.
 */
package com.cymelia.pdfmaker.pdfeditor.new_sign_pdf;

import androidx.core.content.ContextCompat;

import app.filelist.BindingActionListener;

import app.files.FileUtils2;

import app.sign.PageEditor;

import signui.DigitalSignatureHandler;
import signui.SignatureDialogListener;

import app.sign.SignatureDocument;

import signpager.SignaturePagerAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityDigitalSignatureBinding;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureUtils;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class DigitalSignatureActivity extends BaseActivity {
    // The PDF to sign; callers set it before starting this screen.
    public static String filePath = "";

    public ActivityDigitalSignatureBinding binding;
    public int pageIndex = 0;
    public boolean flagEnabled = true;
    /**
     * Null until loadDocument succeeds; showTextInputDialog and showPageProgress both read it.
     */
    public SignatureDocument document = null;

    /**
     * Receives message 1, which showPageProgress posts.
     */
    public final DigitalSignatureHandler handler = new DigitalSignatureHandler(this);
    /**
     * Set when an item is placed on a page; a true value makes back press show a dialog instead of
     * finishing at once.
     */
    public boolean hasSignature = false;



    /**
     * Parses the document before creating the pager adapter, which is given the parsed document;
     * the counter then starts at page 1. Any failure, from a missing file to a parse error, shows
     * an error toast and closes the screen.
     */
    public final void loadDocument(Uri path) {
        try {
            document = new SignatureDocument(path, this);
            document.parse();
            SignaturePagerAdapter signaturePagerAdapter = new SignaturePagerAdapter(getSupportFragmentManager(), document);
            binding.pager.setAdapter(signaturePagerAdapter);
            showPageProgress(1);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, 2132017254, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public final void addImageSignature(Uri uri) {
        try {
            InputStream stream = getContentResolver().openInputStream(uri);
            // decodeStream returns null for data it cannot decode, and that case returns without
            // adding anything.
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            if (bitmap == null)
                return;
            float defaultWidth = getResources().getDimension(R.dimen.image_sign_width);
            // Height uses the same dimension as width, so the image is placed in a square box.
            float defaultHeight = getResources().getDimension(R.dimen.image_sign_width);
            try {
                // The pager's focused child wraps the page, and its first child is taken as the
                // PageEditor; with no focused page nothing is added.
                View v = binding.pager.getFocusedChild();
                if (v != null) {
                    PageEditor view = (PageEditor) ((ViewGroup) v).getChildAt(0);
                    if (view != null) {
                        RectF visibleRect = view.getVisibleRect();
                        // Centres the box in the visible rect: with left 0, width 1000 and a 200
                        // px box, dx is 0 + 500 - 100 = 400; dy is worked out the same way from
                        // top and height.
                        float dx = visibleRect.left + visibleRect.width() / 2 - defaultWidth / 2;
                        float dy = visibleRect.top + visibleRect.height() / 2 - defaultHeight / 2;
                        view.addImage(bitmap, dx, dy, defaultWidth, defaultHeight);
                    }
                    hasSignature = true;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored for every request code.
        if (resultCode != RESULT_OK || data == null)
            return;
        try {
            switch (requestCode) {
                // Request 42 opens a new document from the returned URI and replaces the current
                // pager adapter.
                case 42:
                    loadDocument(data.getData());
                    return;
                case 43:
                    try {
                        // The signature list returns the chosen file's path in the "filePath"
                        // extra.
                        File file = new File(data.getStringExtra("filePath"));
                        int maxWidth = (int) getResources().getDimension(R.dimen.image_sign_width);
                        getApplicationContext();
                        // Width comes from SignatureUtils.measure, with the dimension as its
                        // limit, while height stays at that dimension.
                        float width = SignatureUtils.measure(maxWidth, file);
                        float height = getResources().getDimension(R.dimen.image_sign_width);
                        try {
                            View view = binding.pager.getFocusedChild();
                            if (view != null) {
                                PageEditor view1 = (PageEditor) ((ViewGroup) view).getChildAt(0);
                                if (view1 != null) {
                                    RectF visibleRect = view1.getVisibleRect();
                                    float x = visibleRect.left + visibleRect.width() / 2 - width / 2.0f;
                                    float y = visibleRect.top + visibleRect.height() / 2 - height / 2;
                                    view1.addFile(file, x, y, width, height);
                                }
                                hasSignature = true;
                            }
                            return;
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            return;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                // Results from the date screen (46) are handled like picked images (45):
                // data.getData() is read as an image.
                case 46:
                case 45:
                    try {
                        addImageSignature(data.getData());
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        MyApplication.backPressCount++;
        if (hasSignature) {
            // Its two buttons go to SignatureDialogListener, with 0 for the positive button and 1
            // for cancel.
            Dialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(2132017734)
                    .setMessage(2132017310)
                    .setPositiveButton(2132017733, new SignatureDialogListener(this, 0))
                    .setNegativeButton(android.R.string.cancel, new SignatureDialogListener(this, 1))
                    .create();
            // Dialog width is 80% of the screen, e.g. 864 px on a 1080 px display.
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } else {
            finish();
        }
    }




    public void onClick(View view) {
        // Closes the floating menu with animation before any choice starts another screen.
        binding.menu.close(true);
        if (view.getId() == R.id.fab_choose_signature) {
            startActivityForResult(new Intent(getApplicationContext(), SignatureListActivity.class), 43);
        } else if (view.getId() == R.id.fab_choose_image) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            // ACTION_OPEN_DOCUMENT with a base type of image/jpeg, plus the MIME_TYPES extra, lets
            // the picker offer both JPEG and PNG files.
            intent.setType("image/jpeg");
            intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
            startActivityForResult(intent, 45);
        } else if (view.getId() == R.id.fab_show_caendar) {
            startActivityForResult(new Intent(getApplicationContext(), DateMakerActivity.class), 46);
        }
    }


    /**
     * Opens the text dialog only if some page already holds at least one element. The loop returns
     * at the first such page, so at most one dialog appears; with no elements anywhere, nothing
     * happens.
     */
    public final void showTextInputDialog() {
        for (int i = 0; i < document.pageCount; i++) {
            if (document.getPage(i).elements.size() > 0) {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_input_text);
                AppCompatEditText editText = dialog.findViewById(R.id.edittext);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int width = (int) (displayMetrics.widthPixels * 0.9);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_alert_dialog));
                dialog.show();
                // Listener mode 7 is given the edit text and the dialog, so the add button can act
                // on both.
                dialog.findViewById(R.id.btn_add_signature).setOnClickListener(new BindingActionListener(7, this, editText, dialog));
                return;
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_signature, menu);
        // Drawable alpha runs from 0 to 255, so 130 draws the add-text icon about half
        // transparent.
        menu.findItem(R.id.menu_add_text).getIcon().setAlpha(130);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_text) {
            showTextInputDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        defaultSharedPreferences.getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()));

        binding = ActivityDigitalSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        // The floating menu starts open.
        binding.menu.open(true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Relies on the caller having set filePath before this screen starts.
        loadDocument(Uri.fromFile(new File(filePath)));

        FileUtils2.logEvent(
                "DigitalSignatureActivity",
                "DigitalSignatureActivityCreated"
        );

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends Up through onBackPressed so the same dialog check applies.
        onBackPressed();
        return true;
    }

    /**
     * Shows the counter as "position/pageCount", e.g. "3/12". It removes earlier copies of message
     * 1 so only one stays pending; the delay given is position itself in milliseconds.
     */
    public final void showPageProgress(int position) {
        findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
        String str = position + "/" + document.pageCount;
        binding.textView.setText( str);
        handler.removeMessages(1);
        Message message = new Message();
        message.what = 1;
        handler.sendMessageDelayed(message, position);
    }

}
