/*
 * Binds a layout with a LinearLayout root and one required ScalingImageView child. inflate builds
 * the layout detached and delegates to bind. bind either returns a wrapper of the root or throws,
 * naming the absent view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import de.markusfisch.android.scalingimageview.widget.ScalingImageView;

public final class PtoiItemFullImageviewBinding implements ViewBinding {
    private final View rootView;

    private PtoiItemFullImageviewBinding(View rootView) {
        this.rootView = rootView;
    }


    public static PtoiItemFullImageviewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558655, null, false));
    }

    public static PtoiItemFullImageviewBinding bind(View rootView) {

        // With only one child to check there is no labeled block; a miss throws right away.
        int id = 2131362405;
        ScalingImageView imageView = (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            // The resource name, not the raw number, is what appears in the exception text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout; this is checked after the
        // child lookup.
        LinearLayout rootLayout = (LinearLayout) rootView;

        return new PtoiItemFullImageviewBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
