package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ItemFileBinding extends ViewDataBinding {

    /**
     * Always zero for this layout.
     */
    public static final int layoutFlags;
    // views
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    static {
        layoutFlags = 0;
    }

    /**
     * Constructor.
     * @param bindingComponent The binding component.
     * @param view The root view.
     * @param iconView The iconView view.
     * @param nameView The nameView view.
     */
    public ItemFileBinding(
        DataBindingComponent bindingComponent,
        View view,
        androidx.appcompat.widget.AppCompatImageView iconView,
            androidx.appcompat.widget.AppCompatTextView nameView
        ) {
        // No observed local fields, hence the zero.
        super(bindingComponent, view, 0
        );
        this.iconView = iconView;
        this.nameView = nameView;
    }
    /**
     * The items bindings.
     *
     * @param view The root view.
     * @return The item binding.
     */
    public static ItemFileBinding bind(final View view) {
        // Reads the shared mapper so that it is initialized
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // The cast assumes the view was inflated from item_file; a null component falls back to
        // the default.
        return (ItemFileBinding) ViewDataBinding.bind(null, view, R.layout.item_file);
    }

    /**
     * The items bindings.
     *
     * @param layoutInflater The layout inflater.
     * @return The item binding.
     */
    public static ItemFileBinding inflate(final LayoutInflater layoutInflater, final android.view.ViewGroup parent, final boolean attachToParent) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ItemFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_file, parent, attachToParent, null);
    }

    public static ItemFileBinding inflate(final LayoutInflater layoutInflater) {
    // Read first so the shared mapper is initialized before inflation.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // The result is not attached to any parent; the caller adds the root view.
    return (ItemFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_file, null, false, null);

    }
}
