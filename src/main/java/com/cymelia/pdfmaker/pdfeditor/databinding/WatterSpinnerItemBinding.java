/*
 * Binds a spinner-row layout whose root is a single TextView, with no child lookups. bind rejects
 * a null root and a root of another type.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class WatterSpinnerItemBinding implements ViewBinding {
    private final View rootView;

    private WatterSpinnerItemBinding(View rootView) {
        this.rootView = rootView;
    }


    public static WatterSpinnerItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558685, null, false));
    }

    public static WatterSpinnerItemBinding bind(View rootView) {
        // Throws with the message "rootView" rather than failing later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the inflated root is a TextView.
        TextView rootTextView = (TextView) rootView;

        return new WatterSpinnerItemBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
