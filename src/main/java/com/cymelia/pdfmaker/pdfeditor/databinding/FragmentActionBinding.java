package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Data-binding base for fragment_action, exposing 28 views. The concrete instance is built by the
 * data-binding mapper, so the parameter order here must match the order the subclass passes its
 * arguments.
 */
public abstract class FragmentActionBinding extends ViewDataBinding {
  public final AppCompatTextView addBackgroundText;

  public final AppCompatImageView addBackgroundImage;

  public final AppCompatImageView addBorderImage;

  public final AppCompatImageView compressImage;

  public final AppCompatImageView deleteImage;

  public final AppCompatImageView signatureImage;

  public final RecyclerView fragmentActionImvRv;

  public final AppCompatTextView compressText;

  public final AppCompatTextView compressText1;

  public final AppCompatTextView mirrorText;

  public final AppCompatTextView mirrorText1;

  public final AppCompatTextView pageMoveText;

  public final AppCompatTextView pageRotateText;

  public final AppCompatTextView pageRotateText1;

  public final AppCompatTextView rotateText;

  public final AppCompatTextView separatePageText;

  public final AppCompatTextView separatePageText1;

  public final AppCompatTextView signatureText;

  public final AppCompatTextView signatureImageText;

  public final AppCompatTextView transparencyText;

  public final AppCompatTextView txtAddBorder;

  public final AppCompatTextView txtCompress;

  public final View viewAddBorder;

  public final View viewCompress;

  public final View viewPageMove;

  public final View viewPageRotate;

  public final View viewSeparatePage;

  public final View viewTransparency;

  public FragmentActionBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView addBackgroundText, AppCompatImageView addBackgroundImage,
      AppCompatImageView addBorderImage, AppCompatImageView compressImage,
      AppCompatImageView deleteImage, AppCompatImageView signatureImage,
      RecyclerView fragmentActionImvRv, AppCompatTextView compressText,
      AppCompatTextView compressText1, AppCompatTextView mirrorText,
      AppCompatTextView mirrorText1, AppCompatTextView pageMoveText,
      AppCompatTextView pageRotateText, AppCompatTextView pageRotateText1,
      AppCompatTextView rotateText, AppCompatTextView separatePageText,
      AppCompatTextView separatePageText1, AppCompatTextView signatureText,
      AppCompatTextView signatureImageText, AppCompatTextView transparencyText,
      AppCompatTextView txtAddBorder, AppCompatTextView txtCompress, View viewAddBorder,
      View viewCompress, View viewPageMove, View viewPageRotate, View viewSeparatePage,
      View viewTransparency) {
    // The 0 passed to the superclass is the count of observed local fields. This layout has no
    // variables to observe.
    super(bindingComponent, root, 0);
    this.addBackgroundText = addBackgroundText;
    this.addBackgroundImage = addBackgroundImage;
    this.addBorderImage = addBorderImage;
    this.compressImage = compressImage;
    this.deleteImage = deleteImage;
    this.signatureImage = signatureImage;
    this.fragmentActionImvRv = fragmentActionImvRv;
    this.compressText = compressText;
    this.compressText1 = compressText1;
    this.mirrorText = mirrorText;
    this.mirrorText1 = mirrorText1;
    this.pageMoveText = pageMoveText;
    this.pageRotateText = pageRotateText;
    this.pageRotateText1 = pageRotateText1;
    this.rotateText = rotateText;
    this.separatePageText = separatePageText;
    this.separatePageText1 = separatePageText1;
    this.signatureText = signatureText;
    this.signatureImageText = signatureImageText;
    this.transparencyText = transparencyText;
    this.txtAddBorder = txtAddBorder;
    this.txtCompress = txtCompress;
    this.viewAddBorder = viewAddBorder;
    this.viewCompress = viewCompress;
    this.viewPageMove = viewPageMove;
    this.viewPageRotate = viewPageRotate;
    this.viewSeparatePage = viewSeparatePage;
    this.viewTransparency = viewTransparency;
  }

  /**
   * Inflates unattached with a null component. The result is cast, so the mapper must map
   * fragment_action to a subclass of this class.
   */
  public static FragmentActionBinding inflate(LayoutInflater inflater) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_action, null, false, null);
  }

  /**
   * Binds an already-inflated view. The view must come from fragment_action, or the mapper will
   * not produce this type.
   */
  public static FragmentActionBinding bind(View view) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentActionBinding) ViewDataBinding.bind(null, view, R.layout.fragment_action);
  }
}
