/*
 * Verifies a file-information layout rooted at a LinearLayout that must contain a MaterialButton,
 * a ScrollView and four TextViews. inflate builds it detached and passes the root to bind. bind
 * walks the six IDs in ascending order and stops at the first one missing, throwing with that ID's
 * name. On success it returns a binding that keeps only the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class PviewFileInfoLayoutBinding implements ViewBinding {
    private final View rootView;

    private PviewFileInfoLayoutBinding(View rootView) {
        this.rootView = rootView;
    }


    public static PviewFileInfoLayoutBinding inflate(LayoutInflater inflater) {
        // The inflated root has no parent yet; the caller decides where it is attached.
        return bind(inflater.inflate(2131558657, null, false));
    }

    public static PviewFileInfoLayoutBinding bind(View rootView) {
        // Updated before every lookup so that, after a break, it still identifies the failed view.
        int id;
        // A break skips the return and lands on the throw; there is no other way out of the block
        // except the return.
        missingId:
        {
            id = 2131362080;
            MaterialButton btnInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = 2131362250;
            TextView fileNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fileNameText == null) {
                break missingId;
            }

            id = 2131362251;
            // Looked up as a ScrollView; a view of another class with this ID makes the cast throw
            // ClassCastException.
            ScrollView infoScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (infoScroll == null) {
                break missingId;
            }

            id = 2131362252;
            TextView sizeInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sizeInfoText == null) {
                break missingId;
            }

            id = 2131362253;
            TextView timeInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeInfoText == null) {
                break missingId;
            }

            id = 2131362254;
            TextView txtInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast runs only after all six children were
            // found.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new PviewFileInfoLayoutBinding(rootView);
        }
        // If, say, the fourth lookup fails, id is 2131362252 and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
