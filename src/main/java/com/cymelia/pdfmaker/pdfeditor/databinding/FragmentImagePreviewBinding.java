/*
 * Holds four image views and offers static entry points that bind an existing view or inflate a
 * new one through the data binding library, both using the same fixed layout id. Each entry point
 * reads BinderHolder.mapper before delegating, and the constructor only stores the views it is
 * given.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentImagePreviewBinding extends ViewDataBinding {

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageFour;

  public FragmentImagePreviewBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree,
      AppCompatImageView imageFour) {
    // Zero observable local fields are registered, so no field change ever reaches this binding.
    super(_bindingComponent, _root, 0);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
  }

  public static FragmentImagePreviewBinding bind(View view) {
    // reading the mapper makes sure its holder is initialized
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentImagePreviewBinding) ViewDataBinding.bind(null, view, 2131558533);
  }

  public static FragmentImagePreviewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // The parent is null and attachToRoot is false, so the caller attaches the returned root and
    // it carries no parent layout params.
    return (FragmentImagePreviewBinding) ViewDataBinding.inflateInternal(inflater, 2131558533, null, false, null);
  }

}
