/*
 * Entry screen for signing. onCreate inflates the layout, then findbyids looks up the three
 * controls before clicks attaches their listeners. That order matters because clicks dereferences
 * those fields and would fail on nulls if it ran first.
 */
package com.cymelia.pdfmaker.pdfeditor.sign_pdf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.activity.AllPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.editpdf.SetSignatureActivity;

/**
 * Screen that wires the back, add-signature and set-signature controls; add-signature goes to the
 * PDF list in signing mode, set-signature to the saved signatures.
 */
public class SignMain_Activity  extends Activity {
    public TextView Set_signature,addsign_pdf;
    public ImageView btn_back;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activitysignmain);

        findbyids();
        clicks();
    }

    public void findbyids() {
        this.btn_back = (ImageView) findViewById(R.id.btn_back);
        this.addsign_pdf = (TextView) findViewById(R.id.addsign_pdf);
        this.Set_signature = (TextView) findViewById(R.id.Set_signature);

    }

    public void clicks() {
        btn_back.setOnClickListener(v -> onBackPressed());
        // The extra named "key" with value "sign" is the only data passed to the PDF list, so any
        // change here must match what AllPdfActivity expects.
        this.addsign_pdf.setOnClickListener(v -> startActivity(new Intent(this, AllPdfActivity.class).putExtra("key", "sign")));
        Set_signature.setOnClickListener(v -> startActivity(new Intent(this, SetSignatureActivity.class)));

    }
}
