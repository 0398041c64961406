package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ItemImageFilterBinding extends ViewDataBinding {

    /**
     * Always zero for this layout.
     */
    public static final int layoutFlags;
    // views
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    static {
        layoutFlags = 0;
    }

    /**
     * Constructor.
     * @param bindingComponent The binding component.
     * @param view The root view.
     * @param imageView The imageView view.
     */
    public ItemImageFilterBinding(
        DataBindingComponent bindingComponent,
        View view,
        androidx.appcompat.widget.AppCompatImageView imageView
        ) {
        // Zero observed local fields; this layout binds no variables.
        super(bindingComponent, view, 0
        );
        this.imageView = imageView;
    }
    /**
     * The items bindings.
     *
     * @param view The root view.
     * @return The item binding.
     */
    public static ItemImageFilterBinding bind(final View view) {
        // Reads the shared mapper so that it is initialized
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // The cast holds only for views inflated from item_image_filter; null selects the default
        // component.
        return (ItemImageFilterBinding) ViewDataBinding.bind(null, view, R.layout.item_image_filter);
    }

    /**
     * The items bindings.
     *
     * @param layoutInflater The layout inflater.
     * @return The item binding.
     */
    public static ItemImageFilterBinding inflate(final LayoutInflater layoutInflater) {
    // Read first so the shared mapper is initialized before inflation.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Returned unattached, so the caller must add the root view.
    return (ItemImageFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_image_filter, null, false, null);

    }
}
