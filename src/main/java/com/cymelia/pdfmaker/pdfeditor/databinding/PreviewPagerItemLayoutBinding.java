/*
 * Confirms that a pager item contains its single required ImageView and wraps the LinearLayout
 * root; inflate builds the tree detached and defers to bind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class PreviewPagerItemLayoutBinding implements ViewBinding {
    private final View rootView;

    private PreviewPagerItemLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public static PreviewPagerItemLayoutBinding bind(View root) {
        // With only one child there is no id variable to track; the same ID is used in both the
        // lookup and the error message.
        if (((ImageView) ViewBindings.findChildViewById(root, 2131361818)) != null) {
            LinearLayout rootLayout = (LinearLayout) root;
            return new PreviewPagerItemLayoutBinding(root);
        }
        // Reached only when that single image view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131361818)));
    }

    /**
     * Detached inflate; the caller attaches the returned root.
     */
    public static PreviewPagerItemLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558651, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
