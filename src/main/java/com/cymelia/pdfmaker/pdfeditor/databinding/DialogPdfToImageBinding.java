package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Binding for dialog_pdf_to_image. It holds no fields and validates seven required children in
 * order.
 */
public final class DialogPdfToImageBinding implements a_2 {
    public static DialogPdfToImageBinding bind(View view) {
        // Before each lookup, i is set to the ID about to be checked. A null result falls through
        // with i still naming that child.
        int i = 2131361947;
        if (((AppCompatImageView) android.support.v4.media.session.a_2.w(2131361947, view)) != null) {
            i = 2131362026;
            if (((MaterialButton) android.support.v4.media.session.a_2.w(2131362026, view)) != null) {
                i = 2131362488;
                if (((LottieAnimationView) android.support.v4.media.session.a_2.w(2131362488, view)) != null) {
                    i = 2131362661;
                    if (((ProgressBar) android.support.v4.media.session.a_2.w(2131362661, view)) != null) {
                        i = 2131362967;
                        if (((AppCompatTextView) android.support.v4.media.session.a_2.w(2131362967, view)) != null) {
                            i = 2131363001;
                            if (((AppCompatTextView) android.support.v4.media.session.a_2.w(2131363001, view)) != null) {
                                i = 2131363038;
                                if (((AppCompatTextView) android.support.v4.media.session.a_2.w(2131363038, view)) != null) {
                                    // The root view has to be a ConstraintLayout.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    return new DialogPdfToImageBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing child is reported. The remaining children are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without a parent and validates the view through bind.
     */
    public static DialogPdfToImageBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_pdf_to_image, null, false));
    }
}
