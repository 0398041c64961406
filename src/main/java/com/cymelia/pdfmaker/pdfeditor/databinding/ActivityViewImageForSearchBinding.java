/*
 * Declares the data-binding type for the image-viewing screen used by search, exposing four image
 * views. Its bind and inflate factories let the data-binding library choose the concrete subclass
 * for the layout.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import app.binding.BinderHolder;
import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ActivityViewImageForSearchBinding extends ViewDataBinding {

    /**
     * The four image fields are filled in constructor order; which layout view lands in each is
     * decided by the subclass.
     */
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatImageView fourthImage;


    /**
     * The 0 means no observable fields are tracked; the subclass passes the four images in the
     * order first, second, third, fourth.
     */
    public ActivityViewImageForSearchBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4) {
        super(dataBindingComponent, view, 0);
        this.firstImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        this.fourthImage = appCompatImageView4;
    }

    public static ActivityViewImageForSearchBinding bind(@NonNull View view) {
        // Reads the mapper so its holder is initialized
        DataBinderMapperImpl defaultComponent = BinderHolder.mapper;
        // Resolves the binding class registered for activity_view_image_for_search; the cast
        // relies on that registration.
        return (ActivityViewImageForSearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_view_image_for_search);
    }

    @NonNull
    public static ActivityViewImageForSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl defaultComponent = BinderHolder.mapper;
        // Inflates with no parent and does not attach, then binds in the same step.
        return (ActivityViewImageForSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_view_image_for_search, null, false, null);
    }
}
