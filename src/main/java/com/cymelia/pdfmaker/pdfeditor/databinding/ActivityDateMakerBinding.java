/*
 * Gives the date maker screen's three views as final fields. inflate and bind pass the layout id
 * to ViewDataBinding and cast the binding it returns to this type.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BinderHolder;

import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Holds the views of the date maker screen (activity_date_maker): the container the date sticker
 * is drawn into, the toolbar and the format option selected at start.
 */
public abstract class ActivityDateMakerBinding extends ViewDataBinding {
    public final RelativeLayout stickerContainer;
    public final Toolbar toolbar;
    public final AppCompatTextView defaultFormatView;

    public ActivityDateMakerBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout stickerContainer, Toolbar toolbar, AppCompatTextView defaultFormatView) {
        // 0 local fields: this layout has no includes and no observed values to track.
        super(_bindingComponent, _root, 0);
        this.stickerContainer = stickerContainer;
        this.toolbar = toolbar;
        this.defaultFormatView = defaultFormatView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; the caller adds the tree to a
     * parent later.
     */
    public static ActivityDateMakerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityDateMakerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_date_maker, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment, so layout parameters are resolved only once the
     * tree is placed.
     */
    public static ActivityDateMakerBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityDateMakerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_date_maker, null, false, null);
    }

    /**
     * Expects the root view of an activity_date_maker tree.
     */
    public static ActivityDateMakerBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityDateMakerBinding) ViewDataBinding.bind(null, view, R.layout.activity_date_maker);
    }
}
