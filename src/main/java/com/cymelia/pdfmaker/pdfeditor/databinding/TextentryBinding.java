package com.cymelia.pdfmaker.pdfeditor.databinding;

import viewbinding.LayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

public final class TextentryBinding implements LayoutBinding {

    public static TextentryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558673, null, false));
    }

    public static TextentryBinding bind(View rootView) {
        // The root is the only view here, so a null root gets its own explicit error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting checks that the root is an EditText; any other view type throws.
        EditText rootEditText = (EditText) rootView;

        return new TextentryBinding();
    }
}
