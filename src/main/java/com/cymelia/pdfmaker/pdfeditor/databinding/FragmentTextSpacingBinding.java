/*
 * Exposes two seek bars, one for letter spacing and one for line spacing, from a data-binding
 * layout. bind and the inflate overloads all hand the same layout id to the data-binding library,
 * which creates the concrete subclass and passes both seek bars to the constructor.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTextSpacingBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final SeekBar letterSpacingSeekBar;
  public final SeekBar lineSpacingSeekBar;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public FragmentTextSpacingBinding(DataBindingComponent paramS, View paramView, SeekBar paramSeekBar1, SeekBar paramSeekBar2)
  {
    // A local field count of zero means this binding observes no model fields.
    super(paramS, paramView, 0);
    // Both parameters are SeekBar, so swapping them in a call compiles but exchanges letter and
    // line spacing.
    letterSpacingSeekBar = paramSeekBar1;
    lineSpacingSeekBar = paramSeekBar2;
  }
  
  public static FragmentTextSpacingBinding bind(View paramView)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Uses the same layout id as the inflate overloads so every route yields this type.
    return (FragmentTextSpacingBinding)ViewDataBinding.bind(null, paramView, 2131558544);
  }
  
  public static FragmentTextSpacingBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // No parent and not attached, so the root carries no parent-dependent layout parameters.
    return (FragmentTextSpacingBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558544, null, false, null);
  }

  public static FragmentTextSpacingBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup root, boolean attachToRoot)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (FragmentTextSpacingBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558544, root, attachToRoot, null);
  }
}
