package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Binding for dialog_intro_image_to_pdf. It holds no fields; bind only checks that four required
 * children are present.
 */
public final class DialogIntroImageToPdfBinding implements a_2 {
    public static DialogIntroImageToPdfBinding bind(View view) {
        // The children are checked in a fixed order. Before each lookup, i is set to the ID about
        // to be checked so the error can name it.
        int i = 2131361932;
        if (((LottieAnimationView) android.support.v4.media.session.a_2.w(2131361932, view)) != null) {
            i = 2131361945;
            if (((AppCompatImageView) android.support.v4.media.session.a_2.w(2131361945, view)) != null) {
                i = 2131362047;
                if (((MaterialButton) android.support.v4.media.session.a_2.w(2131362047, view)) != null) {
                    i = 2131362975;
                    if (((AppCompatTextView) android.support.v4.media.session.a_2.w(2131362975, view)) != null) {
                        // The root view has to be a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new DialogIntroImageToPdfBinding();
                    }
                }
            }
        }
        // Names the first missing child. The children after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates detached, with a null parent, so the caller decides where the root view goes.
     */
    public static DialogIntroImageToPdfBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_intro_image_to_pdf, null, false));
    }
}
