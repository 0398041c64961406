/*
 * Declares a typed holder for an image-editing layout: a few views plus one nested binding for an
 * included layout, all set once by a subclass. Both bind and inflate go through ViewDataBinding
 * with one fixed number and cast the result to this type.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityImageEditBinding extends ViewDataBinding {
    /**
     * This is a nested binding, not a view. ActivityImageEditBindingImpl drives its pending state
     * and its invalidation.
     */
    public final LayoutAdjustBinding adjustLayout;
    public final Group centerGuideLine;
    public final ImageFilterView imagePreview;
    public final AppCompatImageView imgRotate;
    public final RecyclerView rvFilters;
    public final Toolbar toolbar;

    public ActivityImageEditBinding(DataBindingComponent bindingComponent, View view, Group group, AppCompatImageView appCompatImageView, ImageFilterView imageFilterView, LayoutAdjustBinding layoutAdjustBinding, RecyclerView recyclerView, Toolbar toolbar) {
        // Requests one observable local field slot from the library, where the home and intro
        // bindings request none.
        super(bindingComponent, view, 1);
        this.centerGuideLine = group;
        this.imgRotate = appCompatImageView;
        this.imagePreview = imageFilterView;
        this.adjustLayout = layoutAdjustBinding;
        this.rvFilters = recyclerView;
        this.toolbar = toolbar;
    }

    public static ActivityImageEditBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityImageEditBinding) ViewDataBinding.bind(null, view, 2131558440);
    }

    public static ActivityImageEditBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // Inflates with no parent and without attaching, and uses the same number as bind.
        return (ActivityImageEditBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558440, null, false, null);
    }
}
