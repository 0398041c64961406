package com.cymelia.pdfmaker.pdfeditor.databinding;

import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ItemPreviewBinding extends ViewDataBinding{
    /**
     * Inflates item_preview detached from any parent; the cast fails on another binding type.
     */
    public static ItemPreviewBinding inflate(LayoutInflater inflater) {
        // Reads the shared mapper so that it is initialized
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ItemPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_preview, null, false, null);
    }
    /**
     * The view must have been inflated from item_preview; null selects the default component.
     */
    public static ItemPreviewBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ItemPreviewBinding) ViewDataBinding.bind(null, view, R.layout.item_preview);
    }

    /**
     * Constructor.
     *
     * @param rootView The root view.
     * @param localFieldCount The local fields count.
     * @param components The binding components.
     */
    public ItemPreviewBinding (View rootView, int localFieldCount, Object components) {
        // The caller supplies the field count and component rather than fixing them here.
        super(components, rootView, localFieldCount);

    }
}
