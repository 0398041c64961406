/*
 * Confirms that a directory row has one image view and two text views, then wraps its LinearLayout
 * root. A missing child produces a NullPointerException naming the first absent one.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class PickerItemDirectoryBinding implements ViewBinding {
    private final View rootView;

    private PickerItemDirectoryBinding(View rootView) {
        this.rootView = rootView;
    }

    public static PickerItemDirectoryBinding bind(View root) {
        // id is moved forward before each lookup, so the error always names the view that was not
        // found.
        int id = 2131362434;
        if (((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362434)) != null) {
            id = 2131363027;
            if (((TextView) ViewBindings.findChildViewById(root, 2131363027)) != null) {
                id = 2131363028;
                if (((TextView) ViewBindings.findChildViewById(root, 2131363028)) != null) {
                    // The root must be a LinearLayout; otherwise this cast throws
                    // ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) root;
                    return new PickerItemDirectoryBinding(root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * No parent is passed, so the root's XML layout_ attributes are not applied until it is added
     * to a container.
     */
    public static PickerItemDirectoryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558649, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
