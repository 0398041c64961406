/*
 * Checks a photo-picker fragment layout for two image views, a text view, a RecyclerView and a
 * LinearLayout, in that order, and wraps its LinearLayout root. Only the root is kept, so callers
 * reach the children through getRoot and their own lookups. inflate builds the tree without a
 * parent and hands it to bind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class PickerFragmentPhotoPickerBinding implements ViewBinding {
    private final View rootView;

    private PickerFragmentPhotoPickerBinding(View rootView) {
        this.rootView = rootView;
    }

    public static PickerFragmentPhotoPickerBinding bind(View root) {
        // Traced example: id starts at the first ID and is advanced after each success. If the
        // RecyclerView lookup is the first to return null, id holds the fourth ID when the throw
        // runs.
        int id = 2131361988;
        if (((AppCompatImageView) ViewBindings.findChildViewById(root, 2131361988)) != null) {
            id = 2131362178;
            if (((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362178)) != null) {
                id = 2131362280;
                if (((TextView) ViewBindings.findChildViewById(root, 2131362280)) != null) {
                    id = 2131362743;
                    if (((RecyclerView) ViewBindings.findChildViewById(root, 2131362743)) != null) {
                        id = 2131363109;
                        if (((LinearLayout) ViewBindings.findChildViewById(root, 2131363109)) != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            LinearLayout rootLayout = (LinearLayout) root;
                            return new PickerFragmentPhotoPickerBinding(root);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Detached inflate followed by the same checks as bind.
     */
    public static PickerFragmentPhotoPickerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558648, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
