/*
 * Validates a top-bar layout with a ConstraintLayout root that must contain an ImageView, a
 * LinearLayout, a Toolbar and two TextViews. inflate creates the hierarchy detached, and bind
 * checks the five children in ascending ID order. bind stops at the first missing one and throws
 * with its resource name. If all are present, it returns a binding that keeps only the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class VwLayoutTopBarBinding implements ViewBinding {
    private final View rootView;

    private VwLayoutTopBarBinding(View rootView) {
        this.rootView = rootView;
    }


    public static VwLayoutTopBarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558684, null, false));
    }

    public static VwLayoutTopBarBinding bind(View rootView) {
        // Overwritten before each lookup, so after a break it identifies the failed view.
        int id;
        // Every null result breaks to the throw; only a pass through all five lookups reaches the
        // return.
        missingId:
        {
            id = 2131362436;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131362479;
            // Must be a LinearLayout; a view of another class with this ID throws
            // ClassCastException.
            LinearLayout btnOpenDrawer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnOpenDrawer == null) {
                break missingId;
            }

            id = 2131362921;
            // The cast needs the AndroidX Toolbar, not the platform android.widget.Toolbar.
            Toolbar mainToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (mainToolBar == null) {
                break missingId;
            }

            id = 2131363025;
            TextView tvActivityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTitle == null) {
                break missingId;
            }

            id = 2131363031;
            TextView tvTempMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTempMessage == null) {
                break missingId;
            }

            // The root is verified last; a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new VwLayoutTopBarBinding(rootView);
        }
        // If, for instance, the Toolbar is absent, id is 2131362921 and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
