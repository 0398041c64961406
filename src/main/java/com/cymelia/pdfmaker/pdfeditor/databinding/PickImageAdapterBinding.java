/*
 * Wraps an item layout with a LinearLayout root after checking that it contains a RelativeLayout
 * and an ImageView with the expected IDs. inflate creates a tree with no parent and passes it to
 * bind, which keeps only the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class PickImageAdapterBinding implements ViewBinding {
    private final View rootView;

    private PickImageAdapterBinding(View rootView) {
        this.rootView = rootView;
    }

    public static PickImageAdapterBinding bind(View root) {
        // id is updated before the second lookup, so a missing ImageView is reported by its own
        // ID, not by the container's.
        int id = 2131362157;
        if (((RelativeLayout) ViewBindings.findChildViewById(root, 2131362157)) != null) {
            id = 2131362336;
            if (((ImageView) ViewBindings.findChildViewById(root, 2131362336)) != null) {
                // The root must be a LinearLayout, or ClassCastException is thrown.
                LinearLayout rootLayout = (LinearLayout) root;
                return new PickImageAdapterBinding(root);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Detached inflate; the caller attaches the returned root.
     */
    public static PickImageAdapterBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558646, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
