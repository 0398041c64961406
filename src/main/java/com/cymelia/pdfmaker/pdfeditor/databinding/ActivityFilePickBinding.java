package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A plain view binding with no data binding. It only checks that the required views exist and
 * keeps no references to them.
 */
public final class ActivityFilePickBinding implements a_2 {

    public static ActivityFilePickBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558437, null, false));
    }

    public static ActivityFilePickBinding bind(View rootView) {
        // id is updated before each lookup, so the exception names the first view that is missing.
        int id = 2131362060;
        if (((FloatingActionButton) android.support.v4.media.session.a_2.w(2131362060, rootView)) != null) {
            id = 2131362586;
            if (((NestedScrollView) android.support.v4.media.session.a_2.w(2131362586, rootView)) != null) {
                id = 2131362661;
                if (((ProgressBar) android.support.v4.media.session.a_2.w(2131362661, rootView)) != null) {
                    id = 2131362741;
                    if (((RecyclerView) android.support.v4.media.session.a_2.w(2131362741, rootView)) != null) {
                        id = 2131362857;
                        View topBarView = android.support.v4.media.session.a_2.w(2131362857, rootView);
                        if (topBarView != null) {
                            // The top bar subtree is checked through its own binding, and the
                            // result is discarded.
                            VwLayoutTopBarBinding.bind(topBarView);
                            id = 2131362984;
                            if (((AppCompatTextView) android.support.v4.media.session.a_2.w(2131362984, rootView)) != null) {
                                return new ActivityFilePickBinding();
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required view is absent. The resource name comes from the last id that
        // was tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
