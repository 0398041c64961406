/*
 * Shows recognized text and writes it into a new PDF. The text comes from
 * OCR_MainActivity.textString when the "value" extra is 1, and from Gallery.txtStringm otherwise.
 * The convert button writes the text shown at that moment as one centered paragraph to a randomly
 * numbered file in the "Ocr To PDF" folder under HomeActivity.rootFolderName. After a successful
 * write it opens CreatedDataActivity and finishes.
 */
package com.cymelia.pdfmaker.pdfeditor.ocrtopdf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.media_gallery.Gallery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class Ocr_textActivity extends Activity {
    public TextView txtContent;
    public ImageView btn_download;
    public File pathaddfile;
    public int value;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_text);

        // The output folder is created on each launch if missing.
        pathaddfile = new File(HomeActivity.rootFolderName + "/Ocr To PDF");
        if (!pathaddfile.exists())
            pathaddfile.mkdirs();

        txtContent = (TextView) findViewById(R.id.txtContent);
        btn_download = (ImageView) findViewById(R.id.btn_convert);
        txtContent.setText("");
        // getExtras() is null when the activity starts without extras, which throws here; a
        // missing "value" key gives 0 and selects the Gallery text.
        this.value = getIntent().getExtras().getInt("value");

        if (this.value == 1) {
            this.txtContent.setText(OCR_MainActivity.textString);
        } else {
            this.txtContent.setText(Gallery.txtStringm);
        }
        // Reads the TextView at tap time, so the displayed text is what gets saved.
        btn_download.setOnClickListener(v -> createandDisplayPdf(txtContent.getText().toString()));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    public void createandDisplayPdf(String text) {
        Document doc = new Document();
        Font font;
        try {

            Random r = new Random();
            // Gives a number from 0 to 100000; a name already in use is overwritten, since
            // FileOutputStream truncates an existing file.
            int i1 = r.nextInt(100001 - 0) + 0;
            String filePath = pathaddfile + "/" + i1 + "_OCR" +  ".pdf";

            File f = new File(filePath);
            PdfWriter.getInstance(doc, new FileOutputStream(f));

            doc.open();

            Paragraph p1 = new Paragraph(text);
            font = new Font();
            // The paragraph is centered and uses a default Font.
            p1.setAlignment(Paragraph.ALIGN_CENTER);
            p1.setFont(font);

            doc.add(p1);
        } catch (DocumentException de) {
            Toast.makeText(this, R.string.smthWentWrong, Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException ioe) {
            Toast.makeText(this, R.string.smthWentWrong, Toast.LENGTH_SHORT).show();
            return;
        } finally {
            // Closing in finally ensures the document is finished even when a write fails; the
            // created-files screen opens only after a successful write.
            doc.close();
        }
        Intent intentt = new Intent(this, CreatedDataActivity.class);
        // Labels the created-files screen with this folder name.
        intentt.putExtra("Foldername", "Ocr to Pdfs");
        this.startActivity(intentt);
        finish();


    }

}
