/*
 * Declares the data-binding base for a layout that exposes five views: three text views, a
 * Material button and an image view. inflate and bind both go through ViewDataBinding with one
 * layout id. The concrete subclass the mapper returns fills these fields from its bound-view
 * array, in the order the constructor's parameters list them.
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

import com.google.android.material.button.MaterialButton;

public abstract class ActivityPremiumNewBinding extends ViewDataBinding {
  public final AppCompatTextView textPrimary;

  public final MaterialButton button;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textSecondary;

  public final AppCompatTextView textTertiary;

  public ActivityPremiumNewBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView textPrimary, MaterialButton button, AppCompatImageView imageView,
      AppCompatTextView textSecondary, AppCompatTextView textTertiary) {
    // The 0 means no local observable fields are tracked, so nothing in this binding reacts to
    // observable changes.
    super(_bindingComponent, _root, 0);
    this.textPrimary = textPrimary;
    this.button = button;
    this.imageView = imageView;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
  }

  public static ActivityPremiumNewBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure the binder holder is initialised.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ActivityPremiumNewBinding) ViewDataBinding.inflateInternal(inflater, 2131558452, null, false, null);
  }

  public static ActivityPremiumNewBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // A null DataBindingComponent means no custom component is supplied. The cast holds only when
    // view is the root of this same layout.
    return (ActivityPremiumNewBinding) ViewDataBinding.bind(null, view, 2131558452);
  }
}
