package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ItemIntroBinding extends ViewDataBinding {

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
    public ItemIntroBinding(
        DataBindingComponent bindingComponent,
        View view,
        androidx.appcompat.widget.AppCompatImageView imageView
        ) {
        // Zero local fields since no variables are observed.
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
    public static ItemIntroBinding bind(final View view) {
        // Reads the shared mapper so that it is initialized
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // The cast assumes an item_intro view; null picks the default component.
        return (ItemIntroBinding) ViewDataBinding.bind(null, view, R.layout.item_intro);
    }

    /**
     * The items bindings.
     *
     * @param layoutInflater The layout inflater.
     * @return The item binding.
     */
    public static ItemIntroBinding inflate(final LayoutInflater layoutInflater) {
    // Read first so the shared mapper is initialized before inflation.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // The root is created detached; attaching it is up to the caller.
    return (ItemIntroBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_intro, null, false, null);

    }

    public static ItemIntroBinding inflate(LayoutInflater layoutInflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (ItemIntroBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_intro, parent, attachToParent, null);
    }
}
