/*
 * Checks that the search dialog layout has its four required children and wraps its root. bind
 * looks up an image view, a button, an edit text and an AppCompat text view, in that order, and
 * throws at the first one missing. inflate builds a detached tree and passes it to bind. The
 * children are not stored, so the search field is reached through getRoot.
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

public final class DialogSearchBinding implements ViewBinding {
    private final View rootView;

    private DialogSearchBinding(View rootView) {
        this.rootView = rootView;
    }

    public static DialogSearchBinding bind(View view) {
        // Each step sets i before its lookup; if the EditText lookup fails, i holds the EditText's
        // ID for the message.
        int i = 2131361935;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361935)) != null) {
            i = 2131362059;
            if (((MaterialButton) ViewBindings.findChildViewById(view, 2131362059)) != null) {
                i = 2131362236;
                // A child with this ID that is not an EditText makes the cast throw
                // ClassCastException instead of the missing-view error.
                if (((EditText) ViewBindings.findChildViewById(view, 2131362236)) != null) {
                    i = 2131362977;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362977)) != null) {
                        // The root view has to be a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new DialogSearchBinding(view);
                    }
                }
            }
        }
        // Reached at the first null lookup; the resource name of the ID in i goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogSearchBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached; the caller must attach the root.
        return bind(layoutInflater.inflate(R.layout.dialog_search, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
