/*
 * Holds the data binding for the adjust panel: six view references (two icons, a slider and three
 * labels), supplied through the constructor by LayoutAdjustBindingImpl. Factories inflate or bind
 * R.layout.layout_adjust and cast the framework's result to this type. No inflate overload takes a
 * parent.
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

import com.google.android.material.slider.Slider;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class LayoutAdjustBinding extends ViewDataBinding {

  public final AppCompatImageView backIcon;


  public final Slider adjustSlider;


  public final AppCompatImageView resetIcon;


  public final AppCompatTextView saturationLabel;


  public final AppCompatTextView contrastLabel;


  public final AppCompatTextView brightnessLabel;

  
  /**
   * Parameters come as backIcon, resetIcon, adjustSlider, then the brightness, contrast and
   * saturation labels, which differs from the field order. The three labels share the type
   * AppCompatTextView, so swapping two at a call site still compiles. Zero observable fields are
   * tracked.
   */
  public LayoutAdjustBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView backIcon, AppCompatImageView resetIcon, Slider adjustSlider,
      AppCompatTextView brightnessLabel, AppCompatTextView contrastLabel,
      AppCompatTextView saturationLabel) {
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.resetIcon = resetIcon;
    this.adjustSlider = adjustSlider;
    this.brightnessLabel = brightnessLabel;
    this.contrastLabel = contrastLabel;
    this.saturationLabel = saturationLabel;
  }

  public static LayoutAdjustBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure the binder holder is initialized.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (LayoutAdjustBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_adjust, null, false, null);
  }

  public static LayoutAdjustBinding bind(View view) {
    // Reading the mapper makes sure the binder holder is initialized.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (LayoutAdjustBinding) ViewDataBinding.bind(null, view, R.layout.layout_adjust);
  }
}
