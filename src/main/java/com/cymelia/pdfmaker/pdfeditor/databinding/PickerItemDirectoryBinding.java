package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.ViewBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The directory row needs one image and two text views under a LinearLayout root.
 */
public final class PickerItemDirectoryBinding implements ViewBinding {
    public static PickerItemDirectoryBinding bind(View root) {
        int id = 2131362434;
        if (((AppCompatImageView) ViewFinder.findChildViewById(2131362434, root)) != null) {
            // The two text ids are checked one after the other; a missing first one is reported
            // even if the second one exists.
            id = 2131363027;
            if (((TextView) ViewFinder.findChildViewById(2131363027, root)) != null) {
                id = 2131363028;
                if (((TextView) ViewFinder.findChildViewById(2131363028, root)) != null) {
                    LinearLayout rootLayout = (LinearLayout) root;
                    return new PickerItemDirectoryBinding();
                }
            }
        }
        // The message names the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static PickerItemDirectoryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558649, null, false));
    }
}
