/*
 * Holds the views of a text bottom panel: a view pager with its tab layout, cancel and done image
 * buttons, and one stroke text view. The stroke text view is published under two field names that
 * point to the same object. Instances come from bind or the inflate overloads, which give one
 * layout id to the data-binding library so it can build the concrete subclass.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView;

public abstract class FragmentTextBottomBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final AppCompatImageView cancelButton;
  public final AppCompatImageView doneButton;
  public final StrokeTextView tvStroke;
  // The text dialog's confirm writes into the same stroke text view by this name.
  public final StrokeTextView previewText;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public FragmentTextBottomBinding(DataBindingComponent paramS, View paramView, ViewPager2 paramViewPager2, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, TabLayout paramTabLayout, StrokeTextView paramStrokeTextView)
  {
    // A local field count of zero means nothing is observed, so no field listeners exist.
    super(paramS, paramView, 0);
    // Arguments arrive in this order: pager, cancel button, done button, tab layout, stroke text
    // view. The two image buttons share a type, so swapping them in a call compiles but swaps
    // which button each field names.
    viewPager = paramViewPager2;
    cancelButton = paramAppCompatImageView1;
    doneButton = paramAppCompatImageView2;
    tabLayout = paramTabLayout;
    tvStroke = paramStrokeTextView;
    // tvStroke and previewText are one object, so text or style set through either name shows on
    // the same view.
    previewText = paramStrokeTextView;
  }
  
  public static FragmentTextBottomBinding bind(View paramView)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // The layout id here must match the inflate overloads so every route yields this binding type.
    return (FragmentTextBottomBinding)ViewDataBinding.bind(null, paramView, 2131558541);
  }
  
  public static FragmentTextBottomBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Inflated with no parent and not attached, so the root carries no parent-dependent layout
    // parameters.
    return (FragmentTextBottomBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558541, null, false, null);
  }

  public static FragmentTextBottomBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup root, boolean attachToRoot)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters for the returned root.
    return (FragmentTextBottomBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558541, root, attachToRoot, null);
  }
}
