/*
 * Checks a pen-settings dialog layout for seven required children under a LinearLayout root: two
 * seek bars, two text views, two buttons and a ColorPickerView from this app. The lookups run in a
 * fixed order and stop at the first one missing. bind returns a wrapper that holds only the root,
 * so callers that need these widgets must look them up again by ID.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cymelia.pdfmaker.pdfeditor.office.system.dialog.ColorPickerView;

public final class PenSettingDialogBinding implements ViewBinding {
    private final View rootView;

    private PenSettingDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    public static PenSettingDialogBinding bind(View root) {
        // Seven checks in sequence. If the first six succeed and the last text view is missing, id
        // has been advanced to the seventh value, and that view's name appears in the message.
        int id = 2131361924;
        if (((SeekBar) ViewBindings.findChildViewById(root, 2131361924)) != null) {
            id = 2131361925;
            if (((TextView) ViewBindings.findChildViewById(root, 2131361925)) != null) {
                id = 2131362085;
                if (((Button) ViewBindings.findChildViewById(root, 2131362085)) != null) {
                    id = 2131362111;
                    // The view at this ID must be a ColorPickerView or a subclass; a plain View
                    // there throws ClassCastException instead of the missing-view error.
                    if (((ColorPickerView) ViewBindings.findChildViewById(root, 2131362111)) != null) {
                        id = 2131362603;
                        if (((Button) ViewBindings.findChildViewById(root, 2131362603)) != null) {
                            id = 2131362834;
                            if (((SeekBar) ViewBindings.findChildViewById(root, 2131362834)) != null) {
                                id = 2131362835;
                                if (((TextView) ViewBindings.findChildViewById(root, 2131362835)) != null) {
                                    // The root must be a LinearLayout; otherwise this cast throws
                                    // ClassCastException even when every child is present.
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    return new PenSettingDialogBinding(root);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Creates the dialog tree without a parent and hands it to bind.
     */
    public static PenSettingDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558645, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
