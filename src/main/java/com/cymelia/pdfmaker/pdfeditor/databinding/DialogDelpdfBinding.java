/*
 * Checks a dialog layout for five required children: an image view, two `MaterialButton`s, a
 * `TextView` and an `AppCompatTextView`. It throws a `NullPointerException` naming the first
 * absent ID. Only the root is retained. `inflate` creates the views without a parent before
 * calling `bind`.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class DialogDelpdfBinding implements ViewBinding {
    private final View rootView;

    /**
     * Private, so an instance exists only after `bind`'s checks have passed.
     */
    private DialogDelpdfBinding(View rootView) {
        this.rootView = rootView;
    }


    public static DialogDelpdfBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558500, null, false));
    }

    public static DialogDelpdfBinding bind(View rootView) {
        // Any missing required view breaks out with its ID for the error message.
        int id;
        missingId: {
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

            // This positive button ID differs from the one `DialogCompresspdfBinding` looks up, so
            // neither binding accepts the other's layout.
            id = 2131362024;
            MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = 2131362175;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            // Cast to `AppCompatTextView`, so a plain `TextView` under this ID would fail with
            // `ClassCastException` rather than the missing-view exception.
            id = 2131363016;
            AppCompatTextView txtRename = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRename == null) {
                break missingId;
            }

            ConstraintLayout root = (ConstraintLayout) rootView;
            return new DialogDelpdfBinding(rootView);
        }
        // Resolves the failing ID to its resource name; an ID unknown to the resources throws
        // `Resources.NotFoundException` here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
