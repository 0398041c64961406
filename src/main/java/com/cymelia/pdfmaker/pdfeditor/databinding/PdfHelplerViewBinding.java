package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.ViewBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Requires five text views inside a CardView root and keeps none of them.
 */
public final class PdfHelplerViewBinding implements ViewBinding {
    public static PdfHelplerViewBinding bind(View root) {
        // id moves ahead of each lookup, so the error always names the view that failed.
        int id = 2131362867;
        if (((AppCompatTextView) ViewFinder.findChildViewById(2131362867, root)) != null) {
            id = 2131362877;
            if (((AppCompatTextView) ViewFinder.findChildViewById(2131362877, root)) != null) {
                id = 2131362891;
                if (((AppCompatTextView) ViewFinder.findChildViewById(2131362891, root)) != null) {
                    id = 2131362895;
                    if (((AppCompatTextView) ViewFinder.findChildViewById(2131362895, root)) != null) {
                        id = 2131362949;
                        if (((AppCompatTextView) ViewFinder.findChildViewById(2131362949, root)) != null) {
                            // The root must be a CardView or the cast throws.
                            CardView rootLayout = (CardView) root;
                            return new PdfHelplerViewBinding();
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static PdfHelplerViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558643, null, false));
    }
}
