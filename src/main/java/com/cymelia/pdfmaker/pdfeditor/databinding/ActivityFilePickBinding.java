/*
 * Checks that a layout holds six required child views and keeps only its root, implementing
 * ViewBinding without data binding. bind looks the children up one after another, stops at the
 * first missing one and throws with that view's resource name. inflate creates the tree with no
 * parent and passes it to bind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityFilePickBinding implements ViewBinding {
    /**
     * The only state kept; the checked child views are not stored.
     */
    private final View rootView;

    private ActivityFilePickBinding(View rootView) {
        this.rootView = rootView;
    }


    public static ActivityFilePickBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558437, null, false));
    }

    public static ActivityFilePickBinding bind(View rootView) {
        // id always holds the id being looked up, so when a check fails it names the missing view.
        // For example, if the button is found but the scroll view is not, id is 2131362586 when
        // the exception is built.
        int id = 2131362060;
        if (((FloatingActionButton) ViewBindings.findChildViewById(rootView, 2131362060)) != null) {
            id = 2131362586;
            if (((NestedScrollView) ViewBindings.findChildViewById(rootView, 2131362586)) != null) {
                id = 2131362661;
                if (((ProgressBar) ViewBindings.findChildViewById(rootView, 2131362661)) != null) {
                    id = 2131362741;
                    if (((RecyclerView) ViewBindings.findChildViewById(rootView, 2131362741)) != null) {
                        id = 2131362857;
                        View topBarView = ViewBindings.findChildViewById(rootView, 2131362857);
                        if (topBarView != null) {
                            // The top bar's own children are checked through its binding; the
                            // returned binding is not kept.
                            VwLayoutTopBarBinding.bind(topBarView);
                            id = 2131362984;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362984)) != null) {
                                return new ActivityFilePickBinding(rootView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
