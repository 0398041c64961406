/*
 * Binds a loading layout whose LinearLayout root must contain one LottieAnimationView. inflate
 * creates the layout detached and delegates to bind. bind returns a root-only binding, or throws,
 * naming the missing animation view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewLoadingBinding implements ViewBinding {
    private final View rootView;

    private ViewLoadingBinding(View rootView) {
        this.rootView = rootView;
    }


    public static ViewLoadingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558681, null, false));
    }

    public static ViewLoadingBinding bind(View rootView) {
        // Kept in a variable so the throw below can name the ID that failed.
        int id;
        // Uses the same labeled-block pattern as the multi-view bindings, even though there is
        // only a single lookup.
        missingId:
        {
            id = 2131361932;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The root type is verified after the child, so a missing animation view is reported
            // first.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new ViewLoadingBinding(rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
