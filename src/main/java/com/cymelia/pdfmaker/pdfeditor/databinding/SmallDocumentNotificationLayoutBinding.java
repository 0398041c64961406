/*
 * Verifies a layout with a RelativeLayout root that must contain five LinearLayouts, looked up in
 * ascending ID order. inflate creates the views without a parent and hands them to bind. bind
 * throws a NullPointerException naming the first absent child. When every child is present, it
 * returns a binding that keeps only the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class SmallDocumentNotificationLayoutBinding implements ViewBinding {
    private final View rootView;

    private SmallDocumentNotificationLayoutBinding(View rootView) {
        this.rootView = rootView;
    }


    public static SmallDocumentNotificationLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated detached, so the caller must add the root to a container or a notification
        // before it is shown.
        return bind(inflater.inflate(2131558664, null, false));
    }

    public static SmallDocumentNotificationLayoutBinding bind(View rootView) {
        // Holds whichever ID is being searched, so the throw reports the one that was not found.
        int id;
        // Breaks from here jump past the return to the shared throw; the return needs all five
        // lookups to succeed.
        missingId:
        {
            id = 2131362025;
            // Must be a LinearLayout; a view of another class with this ID throws
            // ClassCastException.
            LinearLayout btnClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = 2131362028;
            LinearLayout layoutPrimary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPrimary == null) {
                break missingId;
            }

            id = 2131362049;
            LinearLayout layoutSecondary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondary == null) {
                break missingId;
            }

            id = 2131362052;
            LinearLayout layoutTertiary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTertiary == null) {
                break missingId;
            }

            id = 2131362068;
            LinearLayout viewContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            // The root is checked after the children; a root of another type throws
            // ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new SmallDocumentNotificationLayoutBinding(rootView);
        }
        // For example, a missing fifth view leaves id at 2131362068, and its resource name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
