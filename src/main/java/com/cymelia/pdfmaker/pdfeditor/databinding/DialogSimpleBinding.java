/*
 * Checks the simple dialog layout for an image view, two buttons and a text view, in that order,
 * then wraps its root. Each button has its own ID, and both must be present. inflate builds a
 * detached tree and hands it to bind, which throws at the first missing child. No child is stored,
 * so the buttons are reached through getRoot.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogSimpleBinding implements ViewBinding {
    private final View rootView;

    private DialogSimpleBinding(View rootView) {
        this.rootView = rootView;
    }

    public static DialogSimpleBinding bind(View view) {
        // i holds the ID under test; if the second button is missing, i holds that button's ID and
        // the message names it.
        int i = 2131361935;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361935)) != null) {
            i = 2131362043;
            if (((MaterialButton) ViewBindings.findChildViewById(view, 2131362043)) != null) {
                i = 2131362073;
                if (((MaterialButton) ViewBindings.findChildViewById(view, 2131362073)) != null) {
                    i = 2131362175;
                    // A TextView is expected last; a view of another class under this ID makes the
                    // cast throw ClassCastException.
                    if (((TextView) ViewBindings.findChildViewById(view, 2131362175)) != null) {
                        // The root view has to be a ConstraintLayout.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new DialogSimpleBinding(view);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // ID in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogSimpleBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must attach the root.
        return bind(layoutInflater.inflate(R.layout.dialog_simple, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
