package com.cymelia.pdfmaker.pdfeditor.databinding;

import viewbinding.LayoutBinding;

import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewLoadingBinding implements LayoutBinding {

    public static ViewLoadingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558681, null, false));
    }

    public static ViewLoadingBinding bind(View rootView) {
        int id;
        // The block has a single lookup and uses the same jump-to-error shape as the larger
        // bindings.
        missingId:
        {
            id = 2131361932;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) a_2.w(id, rootView);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; anything else throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new ViewLoadingBinding();
        }
        // The message names the missing animation view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
