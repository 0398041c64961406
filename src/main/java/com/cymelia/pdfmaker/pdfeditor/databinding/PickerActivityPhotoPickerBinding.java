/*
 * Unlike the other wrappers here, this one keeps more than the root. After bind confirms that six
 * children exist, it exposes the RelativeLayout root, one child of unspecified type and a
 * FrameLayout as public final fields. The other four children (a RelativeLayout, a RecyclerView, a
 * TextView and a ConstraintLayout) are checked but not stored. getRoot narrows the return type to
 * RelativeLayout, so callers need no cast.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PickerActivityPhotoPickerBinding implements ViewBinding {
    /**
     * The same instance that getRoot returns.
     */
    public final RelativeLayout rootView;

    /**
     * Declared as a plain View, so only this child's presence is checked, never its class.
     */
    public final View contentView;
    public final FrameLayout frameLayout;

    /**
     * Public, and unlike bind it checks nothing. Code that calls it directly must pass views that
     * belong together itself.
     */
    public PickerActivityPhotoPickerBinding(RelativeLayout rootView, View view, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.contentView = view;
        this.frameLayout = frameLayout;
    }

    public static PickerActivityPhotoPickerBinding bind(View root) {
        int id = 2131361899;
        // The views found here are kept in locals because they go to the constructor on success.
        View contentView = ViewBindings.findChildViewById(root, 2131361899);
        if (contentView != null) {
            id = 2131362124;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131362124);
            if (frameLayout != null) {
                id = 2131362448;
                if (((RelativeLayout) ViewBindings.findChildViewById(root, 2131362448)) != null) {
                    id = 2131362703;
                    if (((RecyclerView) ViewBindings.findChildViewById(root, 2131362703)) != null) {
                        id = 2131362779;
                        if (((TextView) ViewBindings.findChildViewById(root, 2131362779)) != null) {
                            id = 2131362782;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362782)) != null) {
                                // The cast happens before construction, so a root that is not a
                                // RelativeLayout throws ClassCastException and no binding is
                                // built.
                                RelativeLayout rootLayout = (RelativeLayout) root;
                                return new PickerActivityPhotoPickerBinding(rootLayout, contentView, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent; bind then verifies the tree and keeps three of its views.
     */
    public static PickerActivityPhotoPickerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558647, null, false));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
