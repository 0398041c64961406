/*
 * Checks the image-to-PDF intro layout for its four required children and wraps its root. bind
 * looks up an animation view, an image view, a button and a text view, in that order, and stops at
 * the first missing one with an exception. inflate only creates a detached view tree and hands it
 * to bind. No child references are kept, so other code reaches the children through getRoot.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogIntroImageToPdfBinding implements ViewBinding {
    private final View rootView;

    private DialogIntroImageToPdfBinding(View rootView) {
        this.rootView = rootView;
    }

    public static DialogIntroImageToPdfBinding bind(View view) {
        // Each step sets i before its lookup; when the third lookup fails, i holds that button's
        // ID and the message names it.
        int i = 2131361932;
        // A view with this ID but of another class makes the cast throw ClassCastException instead
        // of the missing-view error.
        if (((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361932)) != null) {
            i = 2131361945;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361945)) != null) {
                i = 2131362047;
                if (((MaterialButton) ViewBindings.findChildViewById(view, 2131362047)) != null) {
                    i = 2131362975;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362975)) != null) {
                        // The root view has to be a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new DialogIntroImageToPdfBinding(view);
                    }
                }
            }
        }
        // Only reached if a lookup returned null; the message carries the resource name of the ID
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogIntroImageToPdfBinding inflate(LayoutInflater layoutInflater) {
        // The tree is created with no parent and is not attached, so the dialog code must add the
        // root where it is shown.
        return bind(layoutInflater.inflate(R.layout.dialog_intro_image_to_pdf, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
