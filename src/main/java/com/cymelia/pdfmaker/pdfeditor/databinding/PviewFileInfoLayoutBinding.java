package com.cymelia.pdfmaker.pdfeditor.databinding;

import viewbinding.LayoutBinding;

import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class PviewFileInfoLayoutBinding implements LayoutBinding {

    public static PviewFileInfoLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558657, null, false));
    }

    public static PviewFileInfoLayoutBinding bind(View rootView) {
        int id;
        // Six views are looked up in order; the first null one ends the search and its id goes
        // into the error.
        missingId:
        {
            id = 2131362080;
            MaterialButton btnInfo = (MaterialButton) a_2.w(id, rootView);
            if (btnInfo == null) {
                break missingId;
            }

            id = 2131362250;
            TextView fileNameText = (TextView) a_2.w(id, rootView);
            if (fileNameText == null) {
                break missingId;
            }

            // The scroll view is required like the text views; without it the bind throws instead
            // of returning.
            id = 2131362251;
            ScrollView infoScroll = (ScrollView) a_2.w(id, rootView);
            if (infoScroll == null) {
                break missingId;
            }

            id = 2131362252;
            TextView sizeInfoText = (TextView) a_2.w(id, rootView);
            if (sizeInfoText == null) {
                break missingId;
            }

            id = 2131362253;
            TextView timeInfoText = (TextView) a_2.w(id, rootView);
            if (timeInfoText == null) {
                break missingId;
            }

            id = 2131362254;
            TextView txtInfo = (TextView) a_2.w(id, rootView);
            if (txtInfo == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root throws ClassCastException after all
            // six lookups succeed.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new PviewFileInfoLayoutBinding();
        }
        // The message includes the resource name of the id, so the failing entry in the layout can
        // be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
