package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Binding for dialog_go_to_page. It keeps no view references; bind only checks that the required
 * children exist.
 */
public final class DialogGoToPageBinding implements a_2 {
    public static DialogGoToPageBinding bind(View view) {
        // The variable i holds the ID being checked, so the exception names the first child that
        // is missing.
        int i = 2131361935;
        if (((AppCompatImageView) android.support.v4.media.session.a_2.w(2131361935, view)) != null) {
            i = 2131362059;
            if (((MaterialButton) android.support.v4.media.session.a_2.w(2131362059, view)) != null) {
                i = 2131362240;
                if (((EditText) android.support.v4.media.session.a_2.w(2131362240, view)) != null) {
                    // The root view has to be a ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    return new DialogGoToPageBinding();
                }
            }
        }
        // This is reached when any required child is absent. The message gives the resource name,
        // not the raw ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attach, then validates the result through bind.
     */
    public static DialogGoToPageBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_go_to_page, null, false));
    }
}
