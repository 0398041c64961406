/*
 * Checks the rating-bar dialog layout for five required children and wraps its root. bind looks up
 * an image view, a button, a second image view, a RatingBar and a text view, in that order, and
 * throws at the first one missing. inflate builds the tree detached and then calls bind. The
 * rating bar and the other children are not stored, so their state is reached only through
 * getRoot.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogRatingbarBinding implements ViewBinding {
    private final View rootView;

    private DialogRatingbarBinding(View rootView) {
        this.rootView = rootView;
    }

    public static DialogRatingbarBinding bind(View view) {
        // i tracks the ID under test; if the RatingBar lookup returns null, i holds its ID and the
        // message names it.
        int i = 2131361937;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361937)) != null) {
            i = 2131362040;
            if (((MaterialButton) ViewBindings.findChildViewById(view, 2131362040)) != null) {
                i = 2131362391;
                // This image view has its own ID, separate from the first; both must be present.
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362391)) != null) {
                    i = 2131362674;
                    // A view under this ID that is not a RatingBar makes the cast throw
                    // ClassCastException.
                    if (((RatingBar) ViewBindings.findChildViewById(view, 2131362674)) != null) {
                        i = 2131363016;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131363016)) != null) {
                            // The root view has to be a ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            return new DialogRatingbarBinding(view);
                        }
                    }
                }
            }
        }
        // Reached at the first null lookup; the message carries the resource name of the ID in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogRatingbarBinding inflate(LayoutInflater layoutInflater) {
        // Created with a null parent and not attached, so the caller places the root.
        return bind(layoutInflater.inflate(R.layout.dialog_ratingbar, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
