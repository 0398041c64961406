/*
 * Checks a grid or list cell layout with a LinearLayout root that must hold a CardView, two
 * ImageViews and a TextView. inflate creates the views detached, then calls bind. bind returns the
 * root wrapped in a binding, or throws at the first child it cannot find. Callers reach the
 * children through getRoot.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class PtoiItemImageBinding implements ViewBinding {
    private final View rootView;

    private PtoiItemImageBinding(View rootView) {
        this.rootView = rootView;
    }


    public static PtoiItemImageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558656, null, false));
    }

    public static PtoiItemImageBinding bind(View rootView) {
        // Tracks the ID of the lookup in progress so the failure message can name it.
        int id;
        // Each null result breaks out of this block to the shared throw; only a run in which all
        // four lookups succeed reaches the return.
        missingId:
        {
            id = 2131362089;
            CardView layoutImage = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            id = 2131362390;
            ImageView selector = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }

            // The same ID is required as the image in PtoiItemFolderBinding, so a layout change to
            // it affects both bindings.
            id = 2131362429;
            ImageView thumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = 2131363016;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException for a root of any other type, after the children have been
            // verified.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new PtoiItemImageBinding(rootView);
        }
        // For example, if the CardView lookup fails, id is still 2131362089 and its resource name
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
