/*
 * Holds a divider view, an image view and two text views, and offers bind and inflate entry points
 * that go through the data binding library with one fixed layout id. Each entry point reads
 * BinderHolder.mapper before delegating, and the constructor stores the four views unchanged.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentImageProcessBottomBinding extends ViewDataBinding {
public static final int defaultFlags;

  static {
    // Assigned once, when the class is initialized, and never changed because the field is final.
    defaultFlags = 0;
  }

  public final View divider;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public FragmentImageProcessBottomBinding(DataBindingComponent _bindingComponent, View _root,
      View divider, AppCompatImageView imageView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    // Zero observable local fields are registered, so the binding tracks no field changes.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static FragmentImageProcessBottomBinding bind(View view) {
    // reading the mapper makes sure its holder is initialized
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentImageProcessBottomBinding) ViewDataBinding.bind(null, view, 2131558534);
  }

  public static FragmentImageProcessBottomBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Inflates without a parent, so the caller must add the root to a container and apply layout
    // params itself.
    return (FragmentImageProcessBottomBinding) ViewDataBinding.inflateInternal(inflater, 2131558534, null, false, null);
  }

}
