package com.cymelia.pdfmaker.pdfeditor.Sign_pdf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import c.i.a.a.a.a_2;
import c.i.a.a.a.b_2;
import c.i.a.a.a.c_2;

import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Screen that wires the back, add-signature and set-signature controls; their click behaviour
 * lives in the listener classes.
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

    /**
     * Must run after findbyids, otherwise the fields are still null and setting listeners throws.
     */
    public void clicks() {
        btn_back.setOnClickListener(new c_2(this));
        this.addsign_pdf.setOnClickListener(new a_2(this));
        Set_signature.setOnClickListener(new b_2(this));

    }
}
