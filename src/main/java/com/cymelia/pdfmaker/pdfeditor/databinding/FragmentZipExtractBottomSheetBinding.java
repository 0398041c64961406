/*
 * Exposes a material action button and a plain view from one data-binding layout. Instances come
 * from bind or the inflate overloads, which all give the same layout id to the data-binding
 * library so it can construct the concrete subclass.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentZipExtractBottomSheetBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final MaterialButton btnAction;
  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  public final View view;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public FragmentZipExtractBottomSheetBinding(DataBindingComponent paramS, View paramView1, MaterialButton paramMaterialButton, View paramView2)
  {
    // A local field count of zero means no model fields are observed.
    super(paramS, paramView1, 0);
    // The button argument comes before the plain view, and the two are assigned by position.
    btnAction = paramMaterialButton;
    view = paramView2;
  }
  
  public static FragmentZipExtractBottomSheetBinding bind(View paramView)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Shares its layout id with both inflate overloads so every route yields this binding type.
    return (FragmentZipExtractBottomSheetBinding)ViewDataBinding.bind(null, paramView, 2131558545);
  }
  
  public static FragmentZipExtractBottomSheetBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // No parent and not attached, so the root has no parent-dependent layout parameters.
    return (FragmentZipExtractBottomSheetBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558545, null, false, null);
  }

  public static FragmentZipExtractBottomSheetBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup root, boolean attachToRoot)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (FragmentZipExtractBottomSheetBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558545, root, attachToRoot, null);
  }
}
