/*
 * Binds a layout whose root is itself an EditText, so there are no child views to look up. bind
 * checks only for a null root and for the root's type.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

public final class TextentryBinding implements ViewBinding {
    private final View rootView;

    private TextentryBinding(View rootView) {
        this.rootView = rootView;
    }


    public static TextentryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558673, null, false));
    }

    public static TextentryBinding bind(View rootView) {
        // The explicit check makes a null root fail with the message "rootView" instead of a bare
        // NullPointerException from the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is anything other than an EditText.
        EditText rootEditText = (EditText) rootView;

        return new TextentryBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
