/*
 * Binds a list item layout whose only required child is a plain `View` under one ID, keeping it
 * with the `ConstraintLayout` root. `inflate` creates the views without a parent, and `bind`
 * throws a `NullPointerException` naming the ID if the child is absent.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ColorPickerItemListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Plain `View` with no cast in `bind`, so the layout may use any view class here.
     */
    public final View colorSwatch;

    public ColorPickerItemListBinding(ConstraintLayout rootView, View colorSwatch) {
        this.rootView = rootView;
        this.colorSwatch = colorSwatch;
    }

    public static ColorPickerItemListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558476, null, false));
    }

    public static ColorPickerItemListBinding bind(View rootView) {
        // A missing required view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = 2131362113;
            View colorSwatch = ViewBindings.findChildViewById(rootView, id);
            if (colorSwatch == null) {
                break missingId;
            }

            // The cast throws `ClassCastException` when the item's root is not a
            // `ConstraintLayout`.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new ColorPickerItemListBinding(root, colorSwatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
