/*
 * Declares the data-binding base for a layout built around a PDFView, a Toolbar, a floating action
 * button and several image views. The subclass supplies nine fields from its bound-view array
 * through the constructor. Six more are looked up with findViewById on the root using R.id
 * constants. inflate and bind both go through ViewDataBinding with one layout id, relying on the
 * mapper for the concrete subclass.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ActivityReaderBinding extends ViewDataBinding {
  /**
   * Passed in as a plain View, so its widget type is not checked at construction.
   */
  public final View bar;

  public final FloatingActionButton fab;

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final AppCompatImageView thirdImage;

  public final RelativeLayout container;

  public final PDFView pdfView;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;
  /**
   * Neither this field nor the five after it is a constructor parameter. All six are filled by id
   * lookups at the end of the constructor.
   */
  public final ImageView ivAnnotate;
  public final AppCompatImageView ivPremiumBanner;
  public final ImageView ivRotate;
  public final ImageView ivShare;
  public final FrameLayout nativeBannerLayout;
  public final TextView tvTitle;

  public ActivityReaderBinding(DataBindingComponent _bindingComponent, View _root, View bar,
      FloatingActionButton fab, AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage, RelativeLayout container, PDFView pdfView, Toolbar toolbar,
      AppCompatTextView titleText) {
    // The 0 means no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.bar = bar;
    this.fab = fab;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.container = container;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    // findViewById searches the whole tree under _root and returns the first match. It returns
    // null when the id is absent, and nothing here checks for that, so any of these six fields may
    // be null.
    this.ivAnnotate = _root.findViewById(R.id.ivAnnotate);
    this.ivPremiumBanner = _root.findViewById(R.id.ivPremiumBanner);
    this.ivRotate = _root.findViewById(R.id.ivRotate);
    this.ivShare = _root.findViewById(R.id.ivShare);
    this.nativeBannerLayout = _root.findViewById(R.id.nativeBannerLayout);
    this.tvTitle = _root.findViewById(R.id.tvTitle);
  }

  public static ActivityReaderBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure the binder holder is initialised.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ActivityReaderBinding) ViewDataBinding.inflateInternal(inflater, 2131558456, null, false, null);
  }

  public static ActivityReaderBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Null means no DataBindingComponent. The cast holds only if view is this layout's root.
    return (ActivityReaderBinding) ViewDataBinding.bind(null, view, 2131558456);
  }
}
