/*
 * Holds the data binding for the recent-file list item: seven public final view references, which
 * ItemRecentFileBindingImpl passes in through the constructor. Static factories inflate or bind
 * R.layout.item_recent_file through ViewDataBinding. Each factory first reads BinderHolder.mapper
 * and then casts whatever binding the framework returns, so a binding of any other class fails at
 * the cast with ClassCastException.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ItemRecentFileBinding extends ViewDataBinding {

  /**
   * Assigned in the static block instead of at the declaration, so it is not a compile-time
   * constant and other classes read the field at run time.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final MaterialCardView cardView;

  public final ImageView iconView;

  public final AppCompatTextView dateText;

  public final AppCompatTextView sizeText;

  public final AppCompatImageView menuIcon;

  public final AppCompatTextView pageCountText;

  public final TextView nameText;

  /**
   * Arguments arrive as cardView, iconView, nameText, dateText, sizeText, menuIcon, pageCountText,
   * which is not the field order. ItemRecentFileBindingImpl passes them by position, so any
   * reorder here must be mirrored there. The zero given to super means no observable fields are
   * tracked.
   */
  public ItemRecentFileBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView, ImageView iconView, TextView nameText, AppCompatTextView dateText,
      AppCompatTextView sizeText, AppCompatImageView menuIcon, AppCompatTextView pageCountText) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.iconView = iconView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.sizeText = sizeText;
    this.menuIcon = menuIcon;
    this.pageCountText = pageCountText;
  }

  public static ItemRecentFileBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure the binder holder is initialized.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ItemRecentFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_file, null, false, null);
  }

  /**
   * Hands root and attachToRoot to the inflation, where the one-argument form uses no parent and
   * never attaches.
   */
  public static ItemRecentFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ItemRecentFileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recent_file, root, attachToRoot, null);
  }

  public static ItemRecentFileBinding bind(View view) {
    // Reading the mapper makes sure the binder holder is initialized.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ItemRecentFileBinding) ViewDataBinding.bind(null, view, R.layout.item_recent_file);
  }
}
