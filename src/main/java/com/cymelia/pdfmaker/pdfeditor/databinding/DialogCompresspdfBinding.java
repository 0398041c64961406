package com.cymelia.pdfmaker.pdfeditor.databinding;

import bindings.LayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import android.support.v4.media.session.a_2;

/**
 * Binding for the compress-PDF dialog. It keeps no fields, so callers get no view references from
 * it.
 */
public final class DialogCompresspdfBinding implements LayoutBinding {

    public static DialogCompresspdfBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558499, null, false));
    }

    /**
     * Four views are required: the icon, both buttons and the subtitle.
     */
    public static DialogCompresspdfBinding bind(View rootView) {
        // Any missing required view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = 2131361935;
            AppCompatImageView drawableIcon = (AppCompatImageView) a_2.w(id, rootView);
            if (drawableIcon == null) {
                break missingId;
            }

            id = 2131362018;
            MaterialButton negativeButton = (MaterialButton) a_2.w(id, rootView);
            if (negativeButton == null) {
                break missingId;
            }

            // The positive button ID here differs from the one in the delete dialog, so the two
            // layouts are not interchangeable.
            id = 2131362022;
            MaterialButton positiveButton = (MaterialButton) a_2.w(id, rootView);
            if (positiveButton == null) {
                break missingId;
            }

            id = 2131362175;
            TextView subTitle = (TextView) a_2.w(id, rootView);
            if (subTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or bind throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new DialogCompresspdfBinding();
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
