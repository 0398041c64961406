package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.ViewBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Requires one RelativeLayout and one ImageView under a LinearLayout root.
 */
public final class PickImageAdapterBinding implements ViewBinding {
    public static PickImageAdapterBinding bind(View root) {
        int id = 2131362157;
        if (((RelativeLayout) ViewFinder.findChildViewById(2131362157, root)) != null) {
            id = 2131362336;
            if (((ImageView) ViewFinder.findChildViewById(2131362336, root)) != null) {
                // Only reached after both children are found; a root that is not a LinearLayout
                // then fails the cast.
                LinearLayout rootLayout = (LinearLayout) root;
                return new PickImageAdapterBinding();
            }
        }
        // The message names whichever of the two ids failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static PickImageAdapterBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558646, null, false));
    }
}
