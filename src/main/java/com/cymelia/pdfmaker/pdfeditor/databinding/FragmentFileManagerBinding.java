/*
 * Holds two views, a Lottie animation view and a RecyclerView, and offers static entry points that
 * either bind an existing view or inflate a new one through the data binding library. Both entry
 * points read BinderHolder.mapper first and then use the same fixed layout id.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentFileManagerBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final RecyclerView recyclerView;

  public FragmentFileManagerBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView animationView, RecyclerView recyclerView) {
    // Registers zero observable local fields, and the implementation class likewise never reacts
    // to field changes.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.recyclerView = recyclerView;
  }

  public static FragmentFileManagerBinding bind(View view) {
    // reading the mapper makes sure its holder is initialized
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentFileManagerBinding) ViewDataBinding.bind(null, view, 2131558532);
  }

  public static FragmentFileManagerBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // With a null parent and attachToRoot false, the root gets no layout params from a parent, and
    // the caller must add the returned view to a container.
    return (FragmentFileManagerBinding) ViewDataBinding.inflateInternal(inflater, 2131558532, null, false, null);
  }

}
