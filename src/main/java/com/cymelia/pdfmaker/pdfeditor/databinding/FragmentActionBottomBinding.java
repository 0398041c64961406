/*
 * Declares the data-binding base for the bottom action layout: nine view fields are set from
 * constructor arguments supplied by FragmentActionBottomBindingImpl, and one layout variable, a
 * click listener, is kept in mClickListener. The listener is written through the abstract
 * setClickListener, which the subclass implements, and read back through getClickListener. The
 * static inflate and bind overloads get the concrete binding through ViewDataBinding and the
 * data-binding mapper for R.layout.fragment_action_bottom.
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

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class FragmentActionBottomBinding extends ViewDataBinding {
  /**
   * Left unassigned at the declaration, this final field must be assigned exactly once in the
   * static block below, which sets it to 0.
   */
  public static final int DEFAULT_VALUE;

  public final View divider;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatImageView imageThree;

  public final AppCompatTextView textThree;

  public final AppCompatImageView imageFour;

  public final AppCompatTextView textFour;

  /**
   * The layout's clickListener variable; the fragment hands itself in after inflating.
   */
  protected View.OnClickListener mClickListener;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentActionBottomBinding(DataBindingComponent bindingComponent, View root, View divider,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatImageView imageThree, AppCompatTextView textThree,
      AppCompatImageView imageFour, AppCompatTextView textFour) {
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.imageThree = imageThree;
    this.textThree = textThree;
    this.imageFour = imageFour;
    this.textFour = textFour;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns null until setClickListener has been called, since the field has no initial value.
   */
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public static FragmentActionBottomBinding inflate(LayoutInflater inflater) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentActionBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_action_bottom, null, false, null);
  }

  /**
   * Passing a parent lets the root's layout params resolve against it; with attachToRoot true the
   * inflater also adds the view to that parent.
   */
  public static FragmentActionBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentActionBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_action_bottom, root, attachToRoot, null);
  }

  public static FragmentActionBottomBinding bind(View view) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentActionBottomBinding) ViewDataBinding.bind(null, view, R.layout.fragment_action_bottom);
  }
}
