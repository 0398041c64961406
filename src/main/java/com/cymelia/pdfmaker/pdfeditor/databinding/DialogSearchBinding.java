package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogSearchBinding implements a_2 {
    public static DialogSearchBinding bind(View view) {
        int i = 2131361935;
        if (((AppCompatImageView) android.support.v4.media.session.a_2.w(2131361935, view)) != null) {
            i = 2131362059;
            if (((MaterialButton) android.support.v4.media.session.a_2.w(2131362059, view)) != null) {
                i = 2131362236;
                if (((EditText) android.support.v4.media.session.a_2.w(2131362236, view)) != null) {
                    i = 2131362977;
                    if (((AppCompatTextView) android.support.v4.media.session.a_2.w(2131362977, view)) != null) {
                        // The root view has to be a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new DialogSearchBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogSearchBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_search, null, false));
    }
}
