/*
 * Exposes views of one layout as public final fields and creates instances through two static
 * factories keyed by a single layout resource id. inflate builds a detached view tree and bind
 * wraps one that already exists. Both read BinderHolder.mapper first and pass no binding
 * component. The concrete subclass chooses which found view goes to each constructor parameter.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cymelia.pdfmaker.pdfeditor.widgets.VerticalViewPager;

public abstract class ActivityEditPdfBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final VerticalViewPager pager;
    public final ConstraintLayout rootLayout;
    // The edit tools panel (slot 6), which the screen shows and hides.
    public final ConstraintLayout constraintEditWidgets;

    public ActivityEditPdfBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, FloatingActionButton fab, ProgressBar progressBar, Toolbar toolbar, VerticalViewPager pager) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        // Both fields take the one ConstraintLayout passed in, so a change made through either is
        // seen through the other.
        this.constraintEditWidgets = rootLayout;
        this.fab = fab;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    public static ActivityEditPdfBinding inflate(LayoutInflater inflater) {
        // loads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // The false and null arguments mean the tree is not attached to a parent and no binding
        // component is used.
        return (ActivityEditPdfBinding) ViewDataBinding.inflateInternal(inflater, 2131558435, null, false, null);
    }

    public static ActivityEditPdfBinding bind(View view) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityEditPdfBinding) ViewDataBinding.bind(null, view, 2131558435);
    }
}
