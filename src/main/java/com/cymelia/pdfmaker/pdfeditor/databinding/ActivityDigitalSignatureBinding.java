/*
 * Holds six views of one layout as public final fields and creates instances through two static
 * factories. inflate builds a new view tree from a fixed layout resource id, while bind wraps a
 * tree that already exists. Both read BinderHolder.mapper first, pass no binding component and
 * cast the library result to this type. The local field count passed to the base constructor is 0,
 * so no observable fields are tracked.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionMenu;
import com.cymelia.pdfmaker.pdfeditor.widgets.VerticalViewPager;

public abstract class ActivityDigitalSignatureBinding extends ViewDataBinding {
    public final FloatingActionMenu menu;
    public final FrameLayout frame;
    public final TextView textView;
    public final ProgressBar progressView;
    public final ConstraintLayout rootLayout;
    public final VerticalViewPager pager;

    public ActivityDigitalSignatureBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, FloatingActionMenu menu, FrameLayout frame, TextView textView, ProgressBar progressBar, VerticalViewPager pager) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.menu = menu;
        this.frame = frame;
        this.textView = textView;
        // The ProgressBar parameter is stored under the field name progressView.
        this.progressView = progressBar;
        this.pager = pager;
    }

    public static ActivityDigitalSignatureBinding inflate(LayoutInflater inflater) {
        // loads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // With a null parent and attachToParent false, the returned root is detached and the
        // caller must place it in a container.
        return (ActivityDigitalSignatureBinding) ViewDataBinding.inflateInternal(inflater, 2131558433, null, false, null);
    }

    public static ActivityDigitalSignatureBinding bind(View view) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityDigitalSignatureBinding) ViewDataBinding.bind(null, view, 2131558433);
    }
}
