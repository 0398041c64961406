/*
 * Holds typed references to a color list and two seek bars (alpha and radius) taken from one
 * data-binding layout. Callers get an instance through bind, for a view tree that already exists,
 * or through either inflate overload. All three pass the same layout id to the data-binding
 * library, which builds the concrete subclass and hands these views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShadowBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final RecyclerView colorList;
  public final SeekBar alphaSeekBar;
  public final SeekBar radiusSeekBar;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public FragmentShadowBinding(DataBindingComponent paramS, View paramView, RecyclerView paramRecyclerView, SeekBar paramSeekBar1, SeekBar paramSeekBar2)
  {
    // The zero is the local field count, so this binding observes no model fields and registers no
    // change listeners.
    super(paramS, paramView, 0);
    colorList = paramRecyclerView;
    alphaSeekBar = paramSeekBar1;
    radiusSeekBar = paramSeekBar2;
  }
  
  public static FragmentShadowBinding bind(View paramView)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // This must use the same layout id as both inflate overloads, or the two routes would yield
    // different binding types. No binding component is passed.
    return (FragmentShadowBinding)ViewDataBinding.bind(null, paramView, 2131558539);
  }
  
  public static FragmentShadowBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Because there is no parent and nothing is attached, layout parameters that depend on a
    // parent are not applied to the returned root.
    return (FragmentShadowBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558539, null, false, null);
  }

  public static FragmentShadowBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup root, boolean attachToRoot)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned root.
    return (FragmentShadowBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558539, root, attachToRoot, null);
  }
}
