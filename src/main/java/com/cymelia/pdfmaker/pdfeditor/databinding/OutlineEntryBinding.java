package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.ViewBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Checks for the two text views the outline row needs; it holds no view references.
 */
public final class OutlineEntryBinding implements ViewBinding {
    public static OutlineEntryBinding bind(View root) {
        int id = 2131362632;
        if (((TextView) ViewFinder.findChildViewById(2131362632, root)) != null) {
            id = 2131362917;
            if (((TextView) ViewFinder.findChildViewById(2131362917, root)) != null) {
                RelativeLayout rootLayout = (RelativeLayout) root;
                return new OutlineEntryBinding();
            }
        }
        // Names the first missing view, because id moves forward only after each check passes.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static OutlineEntryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558642, null, false));
    }
}
