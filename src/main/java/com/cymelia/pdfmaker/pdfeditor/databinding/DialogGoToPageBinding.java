/*
 * Checks that the go-to-page layout has its required children and wraps its root. inflate builds
 * the view tree with no parent and passes it to bind, which looks up an image view, a button and
 * an edit text by ID, in that order, and throws at the first one missing. The children are only
 * checked, never stored, so after binding the only access is through getRoot.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogGoToPageBinding implements ViewBinding {
    private final View rootView;

    private DialogGoToPageBinding(View rootView) {
        this.rootView = rootView;
    }

    public static DialogGoToPageBinding bind(View view) {
        // i always holds the ID being looked up, so the exception names the first missing child;
        // if the button lookup returns null, i already holds the button's ID.
        int i = 2131361935;
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361935)) != null) {
            i = 2131362059;
            if (((MaterialButton) ViewBindings.findChildViewById(view, 2131362059)) != null) {
                i = 2131362240;
                if (((EditText) ViewBindings.findChildViewById(view, 2131362240)) != null) {
                    // The root view has to be a ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    return new DialogGoToPageBinding(view);
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the ID left in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogGoToPageBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must
        // attach the returned root itself.
        return bind(layoutInflater.inflate(R.layout.dialog_go_to_page, null, false));
    }

    @Override
    public View getRoot() {
        // Returns the same view that bind received, stored unchanged by the constructor.
        return rootView;
    }
}
