/*
 * Binds a one-child dialog layout. `inflate` creates it without a parent, and `bind` requires a
 * `SpinKitView` under one ID, storing it with the `RelativeLayout` root in public fields.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.SpinKitView;

import androidx.viewbinding.ViewBindings;

public final class AdsLoadingDialogBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final SpinKitView loadingIndicator;

    public AdsLoadingDialogBinding(RelativeLayout rootView,
            SpinKitView loadingIndicator) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
    }

    public static AdsLoadingDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558466, null, false));
    }

    /**
     * With a single lookup, the exception path can only name that one ID. A root that is not a
     * `RelativeLayout` fails at the cast with `ClassCastException` instead.
     */
    public static AdsLoadingDialogBinding bind(View rootView) {
        // A missing required view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = 2131361919;
            SpinKitView loadingIndicator = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            return new AdsLoadingDialogBinding((RelativeLayout) rootView, loadingIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
