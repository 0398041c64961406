package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.ViewBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cymelia.pdfmaker.pdfeditor.photo_picker.widget.SquareItemLayout;

/**
 * The photo item must have a SquareItemLayout root with two image children.
 */
public final class PickerItemPhotoBinding implements ViewBinding {
    public static PickerItemPhotoBinding bind(View root) {
        int id = 2131362437;
        if (((AppCompatImageView) ViewFinder.findChildViewById(2131362437, root)) != null) {
            id = 2131363065;
            if (((AppCompatImageView) ViewFinder.findChildViewById(2131363065, root)) != null) {
                // Throws ClassCastException if the root layout type is changed.
                SquareItemLayout rootLayout = (SquareItemLayout) root;
                return new PickerItemPhotoBinding();
            }
        }
        // Names the first missing of the two image ids.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static PickerItemPhotoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558650, null, false));
    }
}
