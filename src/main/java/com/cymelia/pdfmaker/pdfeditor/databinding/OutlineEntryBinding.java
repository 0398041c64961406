/*
 * Confirms that an outline row's root holds its two required text views, then wraps that root.
 * inflate builds a detached tree and hands it to bind, so both ways of creating the binding check
 * the same views.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OutlineEntryBinding implements ViewBinding {
    private final View rootView;

    private OutlineEntryBinding(View rootView) {
        this.rootView = rootView;
    }

    public static OutlineEntryBinding bind(View root) {
        // id is advanced before each lookup, so a failure on the second check reports the second
        // ID, not the first.
        int id = 2131362632;
        if (((TextView) ViewBindings.findChildViewById(root, 2131362632)) != null) {
            id = 2131362917;
            if (((TextView) ViewBindings.findChildViewById(root, 2131362917)) != null) {
                // The root must be a RelativeLayout; otherwise this cast throws
                // ClassCastException.
                RelativeLayout rootLayout = (RelativeLayout) root;
                return new OutlineEntryBinding(root);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * No parent is given, so the returned root is detached.
     */
    public static OutlineEntryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558642, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
