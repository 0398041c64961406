/*
 * Wraps a data-binding layout whose one exposed view is a font list RecyclerView. bind and both
 * inflate overloads hand the same layout id to the data-binding library, which builds the concrete
 * subclass.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTextFontBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final RecyclerView fontList;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public FragmentTextFontBinding(DataBindingComponent paramS, View paramView, RecyclerView paramRecyclerView)
  {
    // A local field count of zero means no model fields are observed.
    super(paramS, paramView, 0);
    fontList = paramRecyclerView;
  }
  
  public static FragmentTextFontBinding bind(View paramView)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Must use the same layout id as the inflate overloads so every route produces this type.
    return (FragmentTextFontBinding)ViewDataBinding.bind(null, paramView, 2131558542);
  }
  
  public static FragmentTextFontBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // No parent and not attached, so the root gets no parent-dependent layout parameters.
    return (FragmentTextFontBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558542, null, false, null);
  }

  public static FragmentTextFontBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup root, boolean attachToRoot)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentTextFontBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558542, root, attachToRoot, null);
  }
}
