/*
 * Declares the data-binding base for the convert bottom layout, holding a divider and five image
 * views set once from constructor arguments. inflate creates the layout with no parent and bind
 * wraps an existing view; both go through ViewDataBinding, where the data-binding mapper supplies
 * the concrete class for R.layout.fragment_convert_bottom, and cast the result to this type.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class FragmentConvertBottomBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final View divider;

  public final AppCompatImageView imageFive;

  public final AppCompatImageView imageFour;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageTwo;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The five image arguments share one type and come in the order five, four, one, three, two, so
   * a subclass passing them by position must follow that exact sequence or the images land in the
   * wrong fields.
   */
  public FragmentConvertBottomBinding(DataBindingComponent bindingComponent, View root, View divider,
      AppCompatImageView imageFive, AppCompatImageView imageFour, AppCompatImageView imageOne,
      AppCompatImageView imageThree, AppCompatImageView imageTwo) {
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
  }

  public static FragmentConvertBottomBinding inflate(LayoutInflater inflater) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentConvertBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_convert_bottom, null, false, null);
  }

  public static FragmentConvertBottomBinding bind(View view) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentConvertBottomBinding) ViewDataBinding.bind(null, view, R.layout.fragment_convert_bottom);
  }
}
