/*
 * Declares the data-binding base for the color fragment layout with four typed views, an image, a
 * color RecyclerView and two SeekBars, set once from constructor arguments. inflate and bind get
 * the concrete class through the data-binding mapper for R.layout.fragment_color and cast the
 * result.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class FragmentColorBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView imageView;

  public final RecyclerView colorList;

  public final SeekBar seekBarOne;

  public final SeekBar seekBarTwo;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameter names differ from the fields: seekbarHandler becomes seekBarOne and seekbarVolume
   * becomes seekBarTwo, so callers passing arguments by position must follow this order.
   */
  public FragmentColorBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView,
      RecyclerView list, SeekBar seekbarHandler, SeekBar seekbarVolume) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.colorList = list;
    this.seekBarOne = seekbarHandler;
    this.seekBarTwo = seekbarVolume;
  }

  public static FragmentColorBinding inflate(LayoutInflater inflater) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color, null, false, null);
  }

  /**
   * This overload lets the caller supply a parent and choose whether the inflated view is attached
   * to it.
   */
  public static FragmentColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color, root, attachToRoot, null);
  }

  public static FragmentColorBinding bind(View view) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentColorBinding) ViewDataBinding.bind(null, view, R.layout.fragment_color);
  }
}
