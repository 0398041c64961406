/*
 * Holds the data binding for the storage recent-file item: two view references, a thumbnail image
 * and a name label. Static factories inflate or bind R.layout.item_storage_recent_file via
 * ViewDataBinding and cast the result to this type.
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

public abstract class ItemStorageRecentFileBinding extends ViewDataBinding {

  /**
   * Set in the static block, so it is not a compile-time constant and callers read the field at
   * run time.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final AppCompatImageView ivFileThumb;


  public final AppCompatTextView nameText;

  /**
   * The iconView argument is stored as ivFileThumb. super gets zero because no observable fields
   * are tracked.
   */
  public ItemStorageRecentFileBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView nameText) {
    super(_bindingComponent, _root, 0);
    this.ivFileThumb = iconView;
    this.nameText = nameText;
  }

  public static ItemStorageRecentFileBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure the binder holder is initialized.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ItemStorageRecentFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_storage_recent_file, null, false, null);
  }

  /**
   * Passes root and attachToRoot on to the inflation instead of inflating detached.
   */
  public static ItemStorageRecentFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ItemStorageRecentFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_storage_recent_file, root, attachToRoot, null);
  }

  public static ItemStorageRecentFileBinding bind(View view) {
    // Reading the mapper makes sure the binder holder is initialized.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ItemStorageRecentFileBinding) ViewDataBinding.bind(null, view, R.layout.item_storage_recent_file);
  }
}
