package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ItemFontBinding extends ViewDataBinding {

    /**
     * Always zero for this layout.
     */
    public static final int layoutFlags;
    // views
    public final android.widget.FrameLayout container;
    public final android.widget.TextView label;

    static {
        layoutFlags = 0;
    }

    /**
     * Constructor.
     * @param bindingComponent The binding component.
     * @param view The root view.
     * @param container The container view.
     * @param label The label view.
     */
    public ItemFontBinding(
        DataBindingComponent bindingComponent,
        View view,
        android.widget.FrameLayout container,
            android.widget.TextView label
        ) {
        // Zero observed local fields for this layout.
        super(bindingComponent, view, 0
        );
        this.container = container;
        this.label = label;
    }
    /**
     * The items bindings.
     *
     * @param view The root view.
     * @return The item binding.
     */
    public static ItemFontBinding bind(final View view) {
        // Reads the shared mapper so that it is initialized
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // Casting requires the view to come from item_font; a null component uses the default.
        return (ItemFontBinding) ViewDataBinding.bind(null, view, R.layout.item_font);
    }

    /**
     * The items bindings.
     *
     * @param layoutInflater The layout inflater.
     * @return The item binding.
     */
    public static ItemFontBinding inflate(final LayoutInflater layoutInflater) {
    // Read first so the shared mapper is initialized before inflation.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Not attached to a parent; the caller places the root view.
    return (ItemFontBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_font, null, false, null);

    }

    public static ItemFontBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ItemFontBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_font, root, attachToRoot, null);
    }
}
