/*
 * Checks that a photo grid item contains two AppCompatImageView children, then wraps its root. The
 * root must be this app's SquareItemLayout; inflate creates it detached and passes it to bind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cymelia.pdfmaker.pdfeditor.photo_picker.widget.SquareItemLayout;

public final class PickerItemPhotoBinding implements ViewBinding {
    private final View rootView;

    private PickerItemPhotoBinding(View rootView) {
        this.rootView = rootView;
    }

    public static PickerItemPhotoBinding bind(View root) {
        // Tracks the lookup in progress, so the second image view is reported by its own ID if it
        // is the one missing.
        int id = 2131362437;
        if (((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362437)) != null) {
            id = 2131363065;
            if (((AppCompatImageView) ViewBindings.findChildViewById(root, 2131363065)) != null) {
                // Any root that is not a SquareItemLayout throws ClassCastException here.
                SquareItemLayout rootLayout = (SquareItemLayout) root;
                return new PickerItemPhotoBinding(root);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent and runs the bind checks.
     */
    public static PickerItemPhotoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558650, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
