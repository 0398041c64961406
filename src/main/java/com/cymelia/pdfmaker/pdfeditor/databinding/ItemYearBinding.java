package com.cymelia.pdfmaker.pdfeditor.databinding;

import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Base binding for the year item; it exposes no view fields, so callers reach children through the
 * root.
 */
public abstract class ItemYearBinding extends ViewDataBinding {


  /**
   * The field count and component come from the caller unchanged.
   */
  public ItemYearBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates detached from any parent; attaching it is left to the caller.
   */
  public static ItemYearBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure the binder holder is initialized.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ItemYearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_year, null, false, null);
  }

  /**
   * The view must be the root of item_year or the cast fails.
   */
  public static ItemYearBinding bind(View view) {
    // Reading the mapper makes sure the binder holder is initialized.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ItemYearBinding) ViewDataBinding.bind(null, view, R.layout.item_year);
  }
}
