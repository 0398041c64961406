/*
 * Checks that an inflated dialog layout contains all six required child views, then wraps its
 * ConstraintLayout root, failing fast with the name of the first missing view. inflate builds the
 * tree without a parent and passes it straight to bind, so both paths run the same checks. Only
 * the root is kept; the children are looked up to confirm they exist, not stored.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NewDialogAnnoyingBinding implements ViewBinding {
    private final View rootView;

    private NewDialogAnnoyingBinding(View rootView) {
        this.rootView = rootView;
    }

    public static NewDialogAnnoyingBinding bind(View root) {
        // id always holds the ID currently being checked, so the throw below names exactly the
        // missing view. For example, if the first two lookups succeed and the third returns null,
        // id has already been advanced to the third ID.
        int id = 2131361944;
        if (((AppCompatImageView) ViewBindings.findChildViewById(root, 2131361944)) != null) {
            id = 2131361974;
            if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131361974)) != null) {
                id = 2131361975;
                if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131361975)) != null) {
                    id = 2131361978;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131361978)) != null) {
                        id = 2131362044;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362044)) != null) {
                            id = 2131362054;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362054)) != null) {
                                // The root must be a ConstraintLayout. Any other root type throws
                                // ClassCastException here, even when all six children exist.
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                return new NewDialogAnnoyingBinding(root);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the XML layout_ attributes on the root are not applied until a
     * container adds it.
     */
    public static NewDialogAnnoyingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558624, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
