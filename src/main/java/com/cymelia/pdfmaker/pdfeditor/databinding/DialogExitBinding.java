/*
 * Declares the data-binding base for one dialog layout, exposing a divider, a container and two
 * `MaterialButton`s as public fields. The static `inflate` and `bind` delegate to
 * `ViewDataBinding` with this layout's ID and cast the result to this type.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogExitBinding extends ViewDataBinding {
    public static final int NO_VIEW_ID = 0;

    public final View divider;

    public final RelativeLayout container;

    public final MaterialButton positiveButton;

    public final MaterialButton negativeButton;

    public DialogExitBinding(DataBindingComponent _bindingComponent, View _root, View divider,
            RelativeLayout container, MaterialButton positiveButton, MaterialButton negativeButton) {
        // Passes 0 as the count of observed fields, so no field-change tracking is set up for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Inflates with no parent and no binding component. The cast succeeds only if the library maps
     * this layout ID to a subclass of this type.
     */
    public static DialogExitBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (DialogExitBinding) ViewDataBinding.inflateInternal(inflater, 2131558501, null, false, null);
    }

    /**
     * Binds an already inflated root using the same layout ID as `inflate`, so both paths yield
     * the same subclass.
     */
    public static DialogExitBinding bind(View root) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (DialogExitBinding) ViewDataBinding.bind(null, root, 2131558501);
    }
}
