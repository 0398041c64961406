/*
 * Declares typed references to three views of a data-binding layout, plus static factories that
 * obtain the concrete binding from ViewDataBinding using the layout resource id. The fields are
 * set once in the constructor, from views the subclass located.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityOperationBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ContentLoadingProgressBar loadingBar;

  public final AppCompatTextView messageText;

  public ActivityOperationBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton actionButton, ContentLoadingProgressBar loadingBar,
      AppCompatTextView messageText) {
    // Zero tracked observable fields, so no change listeners are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.loadingBar = loadingBar;
    this.messageText = messageText;
  }

  public static ActivityOperationBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Inflates with a null parent and attachToRoot false, so the returned root is unattached and
    // the caller must place it.
    return (ActivityOperationBinding) ViewDataBinding.inflateInternal(inflater, 2131558446, null, false, null);
  }

  public static ActivityOperationBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Wraps an already-inflated view; ViewDataBinding uses the layout id to pick the binding
    // class.
    return (ActivityOperationBinding) ViewDataBinding.bind(null, view, 2131558446);
  }
}
