package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogSimpleBinding implements a_2 {
    public static DialogSimpleBinding bind(View view) {
        int i = 2131361935;
        if (((AppCompatImageView) android.support.v4.media.session.a_2.w(2131361935, view)) != null) {
            i = 2131362043;
            if (((MaterialButton) android.support.v4.media.session.a_2.w(2131362043, view)) != null) {
                i = 2131362073;
                if (((MaterialButton) android.support.v4.media.session.a_2.w(2131362073, view)) != null) {
                    i = 2131362175;
                    if (((TextView) android.support.v4.media.session.a_2.w(2131362175, view)) != null) {
                        // The root view has to be a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new DialogSimpleBinding();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogSimpleBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_simple, null, false));
    }
}
