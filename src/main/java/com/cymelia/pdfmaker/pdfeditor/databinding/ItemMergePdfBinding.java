/*
 * Binds the merge PDF row: inflate builds the layout with no parent and passes it to bind, which
 * looks up four required children by id and stops at the first missing one, or otherwise returns a
 * binding holding the LinearLayout root and the icon, action and title views.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class ItemMergePdfBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout.
   */
  public final LinearLayout rootView;
  public final AppCompatImageView iconView;
  public final AppCompatImageView actionView;
  public final AppCompatTextView titleView;

  public ItemMergePdfBinding(LinearLayout rootView, AppCompatImageView iconView,
      AppCompatImageView actionView, AppCompatTextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionView = actionView;
    this.titleView = titleView;
  }

  public static ItemMergePdfBinding inflate(LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(R.layout.item_merge_pdf, null, false);

    return bind(view);
  }

  public static ItemMergePdfBinding bind(View rootView) {

    int id;

    // Every lookup writes its id first, so on a break id names the child that was not found.
    missingId: {
      id = 2131362421;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362432;
      AppCompatImageView actionView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = 2131362480;
      // Required like the others, yet not kept in the binding.
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = 2131363016;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMergePdfBinding((LinearLayout) rootView, iconView, actionView, titleView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
