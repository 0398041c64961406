/*
 * Checks the PDF-to-ZIP layout for five required children, then wraps its root. bind looks up an
 * image view, an AppCompat text view, a button, an edit text and a second AppCompat text view, in
 * that order, and throws at the first one missing. inflate builds a detached tree and passes it
 * straight to bind. Child views are not kept, so getRoot is the only handle the caller gets.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogPdfToZipBinding implements ViewBinding {
    private final View rootView;

    private DialogPdfToZipBinding(View rootView) {
        this.rootView = rootView;
    }

    public static DialogPdfToZipBinding bind(View view) {
        // i is set before each lookup so the message names the first missing child; if the
        // EditText lookup fails, i holds the EditText's ID.
        int i = 2131361935;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361935)) != null) {
            i = 2131361960;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131361960)) != null) {
                i = 2131362074;
                if (((MaterialButton) ViewBindings.findChildViewById(view, 2131362074)) != null) {
                    i = 2131362239;
                    // A child with this ID that is not an EditText makes the cast throw
                    // ClassCastException, not the missing-view error.
                    if (((EditText) ViewBindings.findChildViewById(view, 2131362239)) != null) {
                        i = 2131362977;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362977)) != null) {
                            // The root view has to be a ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            return new DialogPdfToZipBinding(view);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the ID in i into the name shown
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogPdfToZipBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached; the caller must attach the root.
        return bind(layoutInflater.inflate(R.layout.dialog_pdf_to_zip, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
