/*
 * Checks a save-form layout whose ConstraintLayout root must contain an image view, a text view, a
 * MaterialButton and an EditText. inflate creates the layout with no parent and delegates to bind.
 * bind returns a binding holding the root, or throws, naming the first required view it did not
 * find. Three of its IDs also appear in PtoiDialogImagefolderBindingImpl's index map.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class SaveDialogBinding implements ViewBinding {
    private final View rootView;

    private SaveDialogBinding(View rootView) {
        this.rootView = rootView;
    }


    public static SaveDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558658, null, false));
    }

    public static SaveDialogBinding bind(View rootView) {
        // Records the ID being searched, so the message after a break names the correct view.
        int id;
        // A null lookup result breaks to the throw below; completing the block means all four
        // views exist.
        missingId:
        {
            id = 2131361935;
            AppCompatImageView backImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = 2131361949;
            AppCompatTextView filePath = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (filePath == null) {
                break missingId;
            }

            id = 2131362058;
            // The cast requires this view to be a MaterialButton, not just any Button.
            MaterialButton saveBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = 2131362238;
            EditText saveNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (saveNameEt == null) {
                break missingId;
            }

            // The root type is checked last; a non-ConstraintLayout root throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new SaveDialogBinding(rootView);
        }
        // Reached only after a break, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
