/*
 * Wraps a CardView-rooted layout after confirming that five text views with the expected IDs exist
 * under it. The views are checked in a fixed order that stops at the first one absent. inflate
 * inflates without a parent and passes the result to bind, and getRoot returns the same root that
 * was checked.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class PdfHelplerViewBinding implements ViewBinding {
    private final View rootView;

    private PdfHelplerViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public static PdfHelplerViewBinding bind(View root) {
        // Each step advances id before its lookup. This keeps the exception message tied to the
        // view that was actually missing; for example, if the fourth lookup fails, the fourth ID
        // is reported.
        int id = 2131362867;
        if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362867)) != null) {
            id = 2131362877;
            if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362877)) != null) {
                id = 2131362891;
                if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362891)) != null) {
                    id = 2131362895;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362895)) != null) {
                        id = 2131362949;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362949)) != null) {
                            // Throws ClassCastException unless the root is a CardView or a
                            // subclass of it.
                            CardView rootLayout = (CardView) root;
                            return new PdfHelplerViewBinding(root);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message carries the resource name of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The tree is created with no parent and is not attached to anything.
     */
    public static PdfHelplerViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558643, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
