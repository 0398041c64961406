/*
 * Wraps a layout whose root must be a LinearLayout holding five required TextViews, and checks
 * each one before handing the root back. inflate builds the hierarchy without a parent and passes
 * it to bind. bind looks the children up in a fixed order. It returns a binding that keeps only
 * the root, or it throws, naming the first view it could not find.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PtoiDialogInfoBinding implements ViewBinding {
    private final View rootView;

    private PtoiDialogInfoBinding(View rootView) {
        this.rootView = rootView;
    }


    public static PtoiDialogInfoBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, detached from
        // any parent.
        return bind(inflater.inflate(2131558653, null, false));
    }

    public static PtoiDialogInfoBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below; the return is reached only when all five lookups succeed.
        missingId:
        {
            id = 2131363016;
            TextView dpiInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dpiInfo == null) {
                break missingId;
            }

            id = 2131363040;
            TextView imageInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageInfo == null) {
                break missingId;
            }

            id = 2131363045;
            TextView orientationInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orientationInfo == null) {
                break missingId;
            }

            id = 2131363046;
            TextView pageSizeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageSizeInfo == null) {
                break missingId;
            }

            id = 2131363047;
            TextView summaryInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryInfo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new PtoiDialogInfoBinding(rootView);
        }
        // Turns the numeric ID into its resource name for the message; if the third lookup fails,
        // id is 2131363045 and that name is what gets reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
