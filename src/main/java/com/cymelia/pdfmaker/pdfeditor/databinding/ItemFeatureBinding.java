package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ItemFeatureBinding extends ViewDataBinding {

    /**
     * Always zero for this layout.
     */
    public static final int layoutFlags;
    // views
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    static {
        layoutFlags = 0;
    }

    /**
     * Constructor.
     * @param bindingComponent The binding component.
     * @param view The root view.
     * @param lottieView The lottieView view.
     * @param titleView The titleView view.
     */
    public ItemFeatureBinding(
        DataBindingComponent bindingComponent,
        View view,
        com.airbnb.lottie.LottieAnimationView lottieView,
            androidx.appcompat.widget.AppCompatTextView titleView
        ) {
        // Zero local fields are passed because this layout observes no variables.
        super(bindingComponent, view, 0
        );
        this.lottieView = lottieView;
        this.titleView = titleView;
    }
    /**
     * The items bindings.
     *
     * @param view The root view.
     * @return The item binding.
     */
    public static ItemFeatureBinding bind(final View view) {
        // Reads the shared mapper so that it is initialized
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // A null component means the default binding component is used; the cast fails if the view
        // was not inflated from item_feature.
        return (ItemFeatureBinding) ViewDataBinding.bind(null, view, R.layout.item_feature);
    }

    /**
     * The items bindings.
     *
     * @param layoutInflater The layout inflater.
     * @return The item binding.
     */
    public static ItemFeatureBinding inflate(final LayoutInflater layoutInflater) {
    // Read first so the shared mapper is initialized before inflation.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (ItemFeatureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_feature, null, false, null);

    }

    public static ItemFeatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ItemFeatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_feature, root, attachToRoot, null);
    }
}
