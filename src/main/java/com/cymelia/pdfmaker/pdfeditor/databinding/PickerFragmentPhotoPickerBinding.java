package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.ViewBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requires two image views, a text view, a recycler and a linear layout; it keeps none of them.
 */
public final class PickerFragmentPhotoPickerBinding implements ViewBinding {
    public static PickerFragmentPhotoPickerBinding bind(View root) {
        // Each id is assigned before its lookup, so a failure always names the view that was being
        // checked.
        int id = 2131361988;
        if (((AppCompatImageView) ViewFinder.findChildViewById(2131361988, root)) != null) {
            id = 2131362178;
            if (((AppCompatImageView) ViewFinder.findChildViewById(2131362178, root)) != null) {
                id = 2131362280;
                if (((TextView) ViewFinder.findChildViewById(2131362280, root)) != null) {
                    id = 2131362743;
                    if (((RecyclerView) ViewFinder.findChildViewById(2131362743, root)) != null) {
                        id = 2131363109;
                        if (((LinearLayout) ViewFinder.findChildViewById(2131363109, root)) != null) {
                            // A non-LinearLayout root fails here, after all five children have
                            // been found.
                            LinearLayout rootLayout = (LinearLayout) root;
                            return new PickerFragmentPhotoPickerBinding();
                        }
                    }
                }
            }
        }
        // Thrown for the first missing child among the five.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static PickerFragmentPhotoPickerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558648, null, false));
    }
}
