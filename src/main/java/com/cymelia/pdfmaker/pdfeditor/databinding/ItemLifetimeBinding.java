package com.cymelia.pdfmaker.pdfeditor.databinding;

import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ItemLifetimeBinding extends ViewDataBinding{
    /**
     * Inflates item_lifetime detached from any parent; the cast fails if the mapper returns
     * another binding type.
     */
    public static ItemLifetimeBinding inflate(LayoutInflater inflater) {
        // Reads the shared mapper so that it is initialized
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ItemLifetimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lifetime, null, false, null);
    }
    /**
     * A null component means the default; the view must have been inflated from item_lifetime.
     */
    public static ItemLifetimeBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ItemLifetimeBinding) ViewDataBinding.bind(null, view, R.layout.item_lifetime);
    }

    /**
     * Constructor.
     *
     * @param rootView The root view.
     * @param localFieldCount The local fields count.
     * @param components The binding components.
     */
    public ItemLifetimeBinding (View rootView, int localFieldCount, Object components) {
        // The caller supplies the field count and component, unlike the sibling bindings that fix
        // the count at zero.
        super(components, rootView, localFieldCount);

    }
}
