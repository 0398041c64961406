/*
 * Validates a list-item layout rooted at a ConstraintLayout that must contain an ImageView, a
 * LinearLayout and three TextViews, in that lookup order. inflate creates the hierarchy detached
 * and defers to bind. bind returns a binding that keeps the root, or it throws a
 * NullPointerException naming the missing child. getRoot hands back the stored root view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PtoiItemFolderBinding implements ViewBinding {
    private final View rootView;

    private PtoiItemFolderBinding(View rootView) {
        this.rootView = rootView;
    }


    public static PtoiItemFolderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558654, null, false));
    }

    public static PtoiItemFolderBinding bind(View rootView) {
        // Set before each lookup, so the exception message below reports exactly the ID that
        // failed.
        int id;
        // A break from inside this block jumps straight to the throw; falling off the end cannot
        // happen, because the block ends in a return.
        missingId:
        {
            id = 2131362429;
            ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = 2131362472;
            LinearLayout layoutFolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFolder == null) {
                break missingId;
            }

            // This ID is also checked first in PtoiDialogInfoBinding; the search is limited to
            // this root's tree, so each layout resolves it on its own.
            id = 2131363016;
            TextView txtFolderName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFolderName == null) {
                break missingId;
            }

            id = 2131363040;
            TextView txtImageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtImageCount == null) {
                break missingId;
            }

            id = 2131363048;
            TextView txtPath = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPath == null) {
                break missingId;
            }

            // The root type is checked only after every child is found, so a missing child is
            // reported before a wrong root type.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new PtoiItemFolderBinding(rootView);
        }
        // Reached only through a break; getResourceName itself throws if the ID is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
