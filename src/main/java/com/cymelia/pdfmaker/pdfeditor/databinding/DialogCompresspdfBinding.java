/*
 * Validates a dialog layout. `bind` requires an image view, two `MaterialButton`s and a text view
 * under fixed IDs, throws a `NullPointerException` naming the first missing one, and otherwise
 * keeps only the root. Callers find children through `getRoot`, as the binding exposes no fields
 * for them.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class DialogCompresspdfBinding implements ViewBinding {
    /**
     * Typed as `View`, although `bind` only accepts a `ConstraintLayout` root.
     */
    private final View rootView;

    private DialogCompresspdfBinding(View rootView) {
        this.rootView = rootView;
    }


    public static DialogCompresspdfBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558499, null, false));
    }

    public static DialogCompresspdfBinding bind(View rootView) {
        // Any missing required view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The icon, negative button and subtitle IDs match those `DialogDelpdfBinding` checks;
            // only the positive button ID differs.
            id = 2131361935;
            AppCompatImageView drawableIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (drawableIcon == null) {
                break missingId;
            }

            id = 2131362018;
            MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = 2131362022;
            MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = 2131362175;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // Checks the root type; any other layout root throws `ClassCastException` here.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new DialogCompresspdfBinding(rootView);
        }
        // The message carries the resource name of whichever ID was set last before the `break`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
