/*
 * Wraps the root of the dialog_paswordprot layout after checking that its one required child, a
 * TextView, exists. inflate builds the tree detached and defers to bind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogPaswordprotBinding implements ViewBinding {
    private final View rootView;

    private DialogPaswordprotBinding(View rootView) {
        this.rootView = rootView;
    }

    public static DialogPaswordprotBinding bind(View view) {
        // There is only one check, so the ID is written out here and again in the throw rather
        // than held in a variable.
        if (((TextView) ViewBindings.findChildViewById(view, 2131362081)) != null) {
            // The root view has to be a LinearLayout.
            LinearLayout layout = (LinearLayout) view;
            return new DialogPaswordprotBinding(view);
        }
        // Thrown when that TextView is absent, with its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362081)));
    }

    public static DialogPaswordprotBinding inflate(LayoutInflater layoutInflater) {
        // The tree has no parent and is not attached; the caller must attach the returned root.
        return bind(layoutInflater.inflate(R.layout.dialog_paswordprot, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
