/*
 * Wraps the file pick row: inflate builds the layout with no parent and hands it to bind, which
 * checks that the icon and name children exist and casts the root to ConstraintLayout, throwing
 * ClassCastException for any other root type, before returning a binding that keeps only the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class ItemFilePickBinding implements ViewBinding {
  private final View rootView;

  private ItemFilePickBinding(View rootView) {
    this.rootView = rootView;
  }


  public static ItemFilePickBinding inflate(LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(R.layout.item_file_pick, null, false);

    return bind(view);
  }

  public static ItemFilePickBinding bind(View rootView) {

    int id;

    // id always holds the last id looked up, so a break leaves it on the missing view for the
    // error message.
    missingId: {
      id = 2131362091;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363030;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Only the root is stored, and the found children are not kept.
      return new ItemFilePickBinding(rootView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
