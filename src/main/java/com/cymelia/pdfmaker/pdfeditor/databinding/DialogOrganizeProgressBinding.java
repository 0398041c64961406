/*
 * Checks that the organize-progress layout contains five required children, then wraps its root.
 * bind looks up an image view, an AppCompat text view, a text view, a progress bar and a second
 * text view, in that order, and throws at the first one missing. inflate creates the tree detached
 * and sends it straight to bind. The child views are not stored, so getRoot is the only access
 * afterwards.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogOrganizeProgressBinding implements ViewBinding {
    private final View rootView;

    private DialogOrganizeProgressBinding(View rootView) {
        this.rootView = rootView;
    }

    public static DialogOrganizeProgressBinding bind(View view) {
        // i is updated before each lookup so the error stays accurate; if the ProgressBar lookup
        // fails, i already holds its ID.
        int i = 2131361935;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361935)) != null) {
            i = 2131361960;
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131361960)) != null) {
                i = 2131362139;
                if (((TextView) ViewBindings.findChildViewById(view, 2131362139)) != null) {
                    i = 2131362661;
                    // A child with this ID that is not a ProgressBar makes the cast throw
                    // ClassCastException rather than reach the missing-view error.
                    if (((ProgressBar) ViewBindings.findChildViewById(view, 2131362661)) != null) {
                        i = 2131362993;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131362993)) != null) {
                            // The root view has to be a ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            return new DialogOrganizeProgressBinding(view);
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the resource name of the ID in i is added to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogOrganizeProgressBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and not attached; the caller places the root view.
        return bind(layoutInflater.inflate(R.layout.dialog_organize_progress, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
