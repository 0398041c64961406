/*
 * Binds a dialog layout with two text inputs, a submit button, a close icon and a progress bar.
 * `bind` looks up eleven children in a fixed order and throws a `NullPointerException` with the
 * resource name of the first missing one. It then passes five of them plus the `ConstraintLayout`
 * root to the constructor. The button is exposed under two field names that refer to one object,
 * so state set through either field shows through both. Both guidelines, a second image view and
 * three text views must exist but are not stored.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

public final class DialogFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as `btnSubmit`; the constructor fills both from one parameter.
     */
    public final MaterialButton submitButton;

    // The feedback dialog's send flow names the same button btnSubmit.
    public final MaterialButton btnSubmit;

    public final TextInputEditText emailInput;

    public final TextInputEditText messageInput;

    public final AppCompatImageView closeIcon;

    public final ProgressBar progressBar;

    /**
     * Takes one button and assigns it to both button fields; it runs no null checks, so a null
     * argument leaves its field null.
     */
    public DialogFeedbackBinding(ConstraintLayout rootView,
                                 MaterialButton submitButton,
                                 TextInputEditText emailInput,
                                 TextInputEditText messageInput,
                                 AppCompatImageView closeIcon,
                                 ProgressBar progressBar) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        // Copies `submitButton` rather than taking its own argument, so the two fields can never
        // differ.
        this.btnSubmit = submitButton;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
        this.closeIcon = closeIcon;
        this.progressBar = progressBar;
    }

    public static DialogFeedbackBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558502, null, false));
    }

    /**
     * Lookups run in ascending ID order, so the error names the smallest missing ID. For example,
     * with only the second text view absent, the first nine lookups pass and the message names
     * that view's ID.
     */
    public static DialogFeedbackBinding bind(View rootView) {
        // Any missing required view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = 2131362062;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = 2131362228;
            Guideline guideLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = 2131362235;
            TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = 2131362244;
            TextInputEditText messageInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            // Required image view that is checked but not passed on; `closeIcon` below comes from
            // a different ID.
            id = 2131362337;
            AppCompatImageView fbCloseIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fbCloseIcon == null) {
                break missingId;
            }

            id = 2131362391;
            AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // Same progress bar ID that `ActivityZipToPdfBinding` checks.
            id = 2131362661;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131362821;
            Guideline guideRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = 2131362900;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131362901;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = 2131363050;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // The root cast throws `ClassCastException` for a non-`ConstraintLayout` root. The
            // argument order follows the constructor, which also assigns the button to
            // `btnSubmit`.
            return new DialogFeedbackBinding((ConstraintLayout) rootView,
                    submitButton,
                    emailInput,
                    messageInput,
                    closeIcon,
                    progressBar);
        }
        // Resolves the failing ID to its resource name for the message; an unknown ID throws
        // `Resources.NotFoundException` here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
