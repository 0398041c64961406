package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.ViewBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cymelia.pdfmaker.pdfeditor.office.system.dialog.ColorPickerView;

/**
 * Validates the pen settings dialog, which has two seek bars with labels, two buttons and a color
 * picker.
 */
public final class PenSettingDialogBinding implements ViewBinding {
    public static PenSettingDialogBinding bind(View root) {
        // The checks run in this fixed order, and the first view that fails decides the id in the
        // error.
        int id = 2131361924;
        if (((SeekBar) ViewFinder.findChildViewById(2131361924, root)) != null) {
            id = 2131361925;
            if (((TextView) ViewFinder.findChildViewById(2131361925, root)) != null) {
                id = 2131362085;
                if (((Button) ViewFinder.findChildViewById(2131362085, root)) != null) {
                    id = 2131362111;
                    if (((ColorPickerView) ViewFinder.findChildViewById(2131362111, root)) != null) {
                        id = 2131362603;
                        if (((Button) ViewFinder.findChildViewById(2131362603, root)) != null) {
                            id = 2131362834;
                            if (((SeekBar) ViewFinder.findChildViewById(2131362834, root)) != null) {
                                id = 2131362835;
                                if (((TextView) ViewFinder.findChildViewById(2131362835, root)) != null) {
                                    // The root must be a LinearLayout, otherwise a
                                    // ClassCastException is thrown after every child check has
                                    // passed.
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    return new PenSettingDialogBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws its own exception if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static PenSettingDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558645, null, false));
    }
}
