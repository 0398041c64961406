/*
 * Declares a typed holder for an intro layout with a pager, a dots indicator and an image, which a
 * subclass supplies once. bind wraps an inflated view and inflate builds one without a parent;
 * both go through ViewDataBinding with the same fixed number and cast the result to this type.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityIntroBinding extends ViewDataBinding {
    public final DotsIndicator indicator;
    public final AppCompatImageView buttonImage;
    public final ViewPager2 viewPager;

    /**
     * Arguments come in the order indicator, image, pager, and no observable local fields are
     * requested.
     */
    public ActivityIntroBinding(DataBindingComponent bindingComponent, View view, DotsIndicator dotsIndicator, AppCompatImageView appCompatImageView, ViewPager2 viewPager2) {
        super(bindingComponent, view, 0);
        this.indicator = dotsIndicator;
        this.buttonImage = appCompatImageView;
        this.viewPager = viewPager2;
    }

    public static ActivityIntroBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityIntroBinding) ViewDataBinding.bind(null, view, 2131558442);
    }

    public static ActivityIntroBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityIntroBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558442, null, false, null);
    }
}
