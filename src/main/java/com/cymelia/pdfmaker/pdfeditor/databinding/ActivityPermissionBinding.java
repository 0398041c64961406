/*
 * Declares the data-binding base for a layout that exposes one view, a Lottie animation view. Both
 * static entry points go through ViewDataBinding with the same layout id, and they rely on the
 * binder mapper to return the concrete subclass that fills the field.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public ActivityPermissionBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView animationView) {
    // The trailing 0 tells ViewDataBinding that no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure the binder holder is initialised.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ActivityPermissionBinding) ViewDataBinding.inflateInternal(inflater, 2131558451, null, false, null);
  }

  public static ActivityPermissionBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // The null first argument means no DataBindingComponent is supplied. The cast succeeds only if
    // the mapper recognises view as the root of this layout.
    return (ActivityPermissionBinding) ViewDataBinding.bind(null, view, 2131558451);
  }
}
