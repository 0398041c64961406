/*
 * Holds a title, a subtitle and twelve option text views, and offers a bind method and two inflate
 * overloads that reach the data binding library with one fixed layout id. Each static method reads
 * BinderHolder.mapper and then delegates, and the constructor stores the fourteen views unchanged.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPdfOperationDialogBinding extends ViewDataBinding {
public static final int defaultFlags;

  static {
    // Fixed at 0 once, when the class is initialized.
    defaultFlags = 0;
  }

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView firstOptionText;

  public final AppCompatTextView secondOptionText;

  public final AppCompatTextView thirdOptionText;

  public final AppCompatTextView fourthOptionText;

  public final AppCompatTextView fifthOptionText;

  public final AppCompatTextView sixthOptionText;

  public final AppCompatTextView seventhOptionText;

  public final AppCompatTextView eighthOptionText;

  public final AppCompatTextView ninthOptionText;

  public final AppCompatTextView tenthOptionText;

  public final AppCompatTextView eleventhOptionText;

  public final AppCompatTextView twelfthOptionText;

  /**
   * The views arrive as title, subtitle, then options one to twelve, and are stored in that order.
   */
  public FragmentPdfOperationDialogBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView firstOptionText, AppCompatTextView secondOptionText,
      AppCompatTextView thirdOptionText, AppCompatTextView fourthOptionText,
      AppCompatTextView fifthOptionText, AppCompatTextView sixthOptionText,
      AppCompatTextView seventhOptionText, AppCompatTextView eighthOptionText,
      AppCompatTextView ninthOptionText, AppCompatTextView tenthOptionText,
      AppCompatTextView eleventhOptionText, AppCompatTextView twelfthOptionText) {
    // Zero observable local fields, so the binding never reacts to field changes.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstOptionText = firstOptionText;
    this.secondOptionText = secondOptionText;
    this.thirdOptionText = thirdOptionText;
    this.fourthOptionText = fourthOptionText;
    this.fifthOptionText = fifthOptionText;
    this.sixthOptionText = sixthOptionText;
    this.seventhOptionText = seventhOptionText;
    this.eighthOptionText = eighthOptionText;
    this.ninthOptionText = ninthOptionText;
    this.tenthOptionText = tenthOptionText;
    this.eleventhOptionText = eleventhOptionText;
    this.twelfthOptionText = twelfthOptionText;
  }

  public static FragmentPdfOperationDialogBinding bind(View view) {
    // reading the mapper makes sure its holder is initialized
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // The cast needs the mapper to produce a subclass of this type for this layout id.
    return (FragmentPdfOperationDialogBinding) ViewDataBinding.bind(null, view, 2131558538);
  }

  public static FragmentPdfOperationDialogBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // This overload passes a null parent and false, so the caller attaches the root.
    return (FragmentPdfOperationDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558538, null, false, null);
  }

  /**
   * This overload lets the caller supply a parent, so the root's layout params are resolved
   * against it; with attachToRoot true, the view is also added to that parent.
   */
  public static FragmentPdfOperationDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentPdfOperationDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558538, root, attachToRoot, null);
  }

}
