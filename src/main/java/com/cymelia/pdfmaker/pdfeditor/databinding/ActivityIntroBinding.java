package com.cymelia.pdfmaker.pdfeditor.databinding;

import binding.ActionClickListener;
import binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for the intro screen: a pager, its dots indicator and one image.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
    public final DotsIndicator dotsIndicator;
    public final AppCompatImageView imageView;
    public final ViewPager2 viewPager;

    public ActivityIntroBinding(ActionClickListener bindingComponent, View view, DotsIndicator dotsIndicator, AppCompatImageView appCompatImageView, ViewPager2 viewPager2) {
        // The 0 passed up means no observable fields are tracked.
        super(view, 0, bindingComponent);
        this.dotsIndicator = dotsIndicator;
        this.imageView = appCompatImageView;
        this.viewPager = viewPager2;
    }

    /**
     * Binds an existing intro view; the cast requires that the view was built from this layout id.
     */
    public static ActivityIntroBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityIntroBinding) ViewDataBinding.T(view, 2131558442, null);
    }

    /**
     * Inflates detached with no parent; the caller attaches the root.
     */
    public static ActivityIntroBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityIntroBinding) ViewDataBinding.Y(layoutInflater, 2131558442, null, false, null);
    }
}
