/*
 * Keeps six views of one layout as public final fields. Instances are built from a fixed layout
 * resource id through the static inflate and bind methods, which read BinderHolder.mapper first.
 * Five views arrive through the constructor; the sixth is looked up directly in the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ActivityExitBinding extends ViewDataBinding {
    public final LinearLayout buttonBar;
    public final TextView messageView;
    public final RatingBar ratingBar;
    public final TextView titleView;
    public final View divider;
    public final LinearLayout llStar;

    public ActivityExitBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView, LinearLayout buttonBar, TextView messageView, RatingBar ratingBar, View divider) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.buttonBar = buttonBar;
        this.messageView = messageView;
        this.ratingBar = ratingBar;
        this.divider = divider;
        // Found by R.id after the base constructor runs instead of being passed in; findViewById
        // gives null when no view with that id is under the root.
        this.llStar = _root.findViewById(R.id.llStar);
    }

    public static ActivityExitBinding inflate(LayoutInflater inflater) {
        // loads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // Builds a detached tree with no parent and no binding component.
        return (ActivityExitBinding) ViewDataBinding.inflateInternal(inflater, 2131558436, null, false, null);
    }

    public static ActivityExitBinding bind(View view) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityExitBinding) ViewDataBinding.bind(null, view, 2131558436);
    }
}
