/*
 * Exposes a file thumbnail image and a file name text view from one data-binding layout. bind and
 * both inflate overloads hand the same layout id to the data-binding library, which constructs the
 * concrete subclass and passes the two views to this constructor.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFavoriteBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final AppCompatImageView ivFileThumb;
  public final AppCompatTextView tvFileName;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public ItemFavoriteBinding(DataBindingComponent paramS, View paramView, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView)
  {
    // A local field count of zero means no model fields are observed and no listeners are
    // registered.
    super(paramS, paramView, 0);
    // Arguments are the image view first and the text view second, assigned by position.
    ivFileThumb = paramAppCompatImageView;
    tvFileName = paramAppCompatTextView;
  }
  
  public static ItemFavoriteBinding bind(View paramView)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Must use the same layout id as the inflate overloads so each route yields this binding type.
    return (ItemFavoriteBinding)ViewDataBinding.bind(null, paramView, 2131558550);
  }
  
  public static ItemFavoriteBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // No parent and not attached, so the root carries no parent-dependent layout parameters.
    return (ItemFavoriteBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558550, null, false, null);
  }

  public static ItemFavoriteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned root.
    return (ItemFavoriteBinding)ViewDataBinding.inflateInternal(inflater, 2131558550, root, attachToRoot, null);
  }
}
