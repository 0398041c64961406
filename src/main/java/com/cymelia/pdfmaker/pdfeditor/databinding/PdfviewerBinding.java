/*
 * Confirms that a viewer layout contains a progress bar, an image view, a linear layout and a
 * relative layout, each under its expected ID, and wraps the RelativeLayout root. Because of the
 * typed casts, a child with the right ID but an incompatible class throws ClassCastException
 * instead of the missing-view error.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class PdfviewerBinding implements ViewBinding {
    private final View rootView;

    private PdfviewerBinding(View rootView) {
        this.rootView = rootView;
    }

    public static PdfviewerBinding bind(View root) {
        // id follows the current lookup, so the NullPointerException names the first of the four
        // views that is absent.
        int id = 2131361820;
        if (((ProgressBar) ViewBindings.findChildViewById(root, 2131361820)) != null) {
            id = 2131362346;
            if (((ImageView) ViewBindings.findChildViewById(root, 2131362346)) != null) {
                id = 2131362474;
                if (((LinearLayout) ViewBindings.findChildViewById(root, 2131362474)) != null) {
                    id = 2131362638;
                    if (((RelativeLayout) ViewBindings.findChildViewById(root, 2131362638)) != null) {
                        // The root itself must be a RelativeLayout, or this cast fails before the
                        // binding is built.
                        RelativeLayout rootLayout = (RelativeLayout) root;
                        return new PdfviewerBinding(root);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached and delegates all checking to bind.
     */
    public static PdfviewerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558644, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
