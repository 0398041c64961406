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

/**
 * Binding for dialog_pdf_to_zip. It holds no fields and validates five required children.
 */
public final class DialogPdfToZipBinding implements a_2 {
    public static DialogPdfToZipBinding bind(View view) {
        // The variable i tracks the ID currently being looked up, so the exception message names
        // the child that failed.
        int i = 2131361935;
        if (((AppCompatImageView) android.support.v4.media.session.a_2.w(2131361935, view)) != null) {
            i = 2131361960;
            if (((AppCompatTextView) android.support.v4.media.session.a_2.w(2131361960, view)) != null) {
                i = 2131362074;
                if (((MaterialButton) android.support.v4.media.session.a_2.w(2131362074, view)) != null) {
                    i = 2131362239;
                    if (((EditText) android.support.v4.media.session.a_2.w(2131362239, view)) != null) {
                        i = 2131362977;
                        if (((AppCompatTextView) android.support.v4.media.session.a_2.w(2131362977, view)) != null) {
                            // The root view has to be a ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            return new DialogPdfToZipBinding();
                        }
                    }
                }
            }
        }
        // Throws on the first absent child and names it by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates detached from any parent, then validates.
     */
    public static DialogPdfToZipBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_pdf_to_zip, null, false));
    }
}
