/*
 * Checks the PDF-to-image layout for seven required children before wrapping its root. bind tests
 * an image view, a button, an animation view, a progress bar and three AppCompat text views, in
 * that order, and throws as soon as one is missing, so later IDs are not checked. inflate builds a
 * detached tree and passes it to bind. Only the root is kept; children must be reached through
 * getRoot.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogPdfToImageBinding implements ViewBinding {
    private final View rootView;

    private DialogPdfToImageBinding(View rootView) {
        this.rootView = rootView;
    }

    public static DialogPdfToImageBinding bind(View view) {
        // i advances with each lookup; for example, if the fourth lookup, the ProgressBar, returns
        // null, i holds its ID and the exception names it.
        int i = 2131361947;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361947)) != null) {
            i = 2131362026;
            if (((MaterialButton) ViewBindings.findChildViewById(view, 2131362026)) != null) {
                i = 2131362488;
                // The animation view is checked only for presence here; nothing starts or
                // configures it.
                if (((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362488)) != null) {
                    i = 2131362661;
                    if (((ProgressBar) ViewBindings.findChildViewById(view, 2131362661)) != null) {
                        i = 2131362967;
                        // The last three checks all expect AppCompatTextView; a view of another
                        // class under one of these IDs makes its cast throw ClassCastException.
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362967)) != null) {
                            i = 2131363001;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363001)) != null) {
                                i = 2131363038;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363038)) != null) {
                                    // The root view has to be a ConstraintLayout.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    // Reached only after all seven lookups found a view.
                                    return new DialogPdfToImageBinding(view);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached at the first null lookup; the ID left in i gives the name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogPdfToImageBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the dialog code must attach the root.
        return bind(layoutInflater.inflate(R.layout.dialog_pdf_to_image, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the view passed to bind, unchanged.
        return rootView;
    }
}
