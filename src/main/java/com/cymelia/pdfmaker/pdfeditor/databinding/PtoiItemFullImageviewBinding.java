package com.cymelia.pdfmaker.pdfeditor.databinding;

import viewbinding.LayoutBinding;

import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import de.markusfisch.android.scalingimageview.widget.ScalingImageView;

public final class PtoiItemFullImageviewBinding implements LayoutBinding {

    public static PtoiItemFullImageviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558655, null, false));
    }

    /**
     * The layout has a single required child, so this checks it directly instead of using a
     * labelled block.
     */
    public static PtoiItemFullImageviewBinding bind(View rootView) {

        int id = 2131362405;
        ScalingImageView imageView = (ScalingImageView) a_2.w(id, rootView);
        // A missing image view is reported by resource name rather than surfacing later as a null
        // dereference.
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws.
        LinearLayout rootLayout = (LinearLayout) rootView;

        return new PtoiItemFullImageviewBinding();
    }
}
