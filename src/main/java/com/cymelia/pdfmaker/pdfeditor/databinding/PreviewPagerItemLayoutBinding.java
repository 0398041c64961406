package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.ViewBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * There is a single required child, so the id is used directly and no tracking variable is needed.
 */
public final class PreviewPagerItemLayoutBinding implements ViewBinding {
    public static PreviewPagerItemLayoutBinding bind(View root) {
        if (((ImageView) ViewFinder.findChildViewById(2131361818, root)) != null) {
            LinearLayout rootLayout = (LinearLayout) root;
            return new PreviewPagerItemLayoutBinding();
        }
        // Reached only when that one image view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131361818)));
    }

    public static PreviewPagerItemLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558651, null, false));
    }
}
