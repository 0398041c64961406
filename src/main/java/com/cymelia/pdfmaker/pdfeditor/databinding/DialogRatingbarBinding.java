package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Binding for dialog_ratingbar. It holds no fields and validates five required children in order.
 */
public final class DialogRatingbarBinding implements a_2 {
    public static DialogRatingbarBinding bind(View view) {
        // The variable i follows each lookup, so the thrown message identifies the missing child.
        int i = 2131361937;
        if (((AppCompatImageView) android.support.v4.media.session.a_2.w(2131361937, view)) != null) {
            i = 2131362040;
            if (((MaterialButton) android.support.v4.media.session.a_2.w(2131362040, view)) != null) {
                i = 2131362391;
                if (((AppCompatImageView) android.support.v4.media.session.a_2.w(2131362391, view)) != null) {
                    i = 2131362674;
                    if (((RatingBar) android.support.v4.media.session.a_2.w(2131362674, view)) != null) {
                        i = 2131363016;
                        if (((TextView) android.support.v4.media.session.a_2.w(2131363016, view)) != null) {
                            // The root view has to be a ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            return new DialogRatingbarBinding();
                        }
                    }
                }
            }
        }
        // Reached when a lookup returns null. It reports the resource name held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and no attach, then binds.
     */
    public static DialogRatingbarBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_ratingbar, null, false));
    }
}
