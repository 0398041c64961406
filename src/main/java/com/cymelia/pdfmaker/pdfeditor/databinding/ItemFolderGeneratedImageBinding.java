/*
 * Binds the folder image card: inflate creates the layout with no parent and passes it to bind,
 * which requires a thumbnail image child, a file name text child and a MaterialCardView root, then
 * keeps just the root view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class ItemFolderGeneratedImageBinding implements ViewBinding {
  private final View rootView;

  private ItemFolderGeneratedImageBinding(View rootView) {
    this.rootView = rootView;
  }


  public static ItemFolderGeneratedImageBinding inflate(LayoutInflater layoutInflater) {
    View view = layoutInflater.inflate(R.layout.item_folder_generated_image, null, false);

    return bind(view);
  }

  public static ItemFolderGeneratedImageBinding bind(View rootView) {

    int id;

    // Each lookup first stores its id in id, so breaking out names exactly the child that was
    // null.
    missingId: {
      id = 2131362648;
      AppCompatImageView imgThumbNail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumbNail == null) {
        break missingId;
      }

      id = 2131362969;
      TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root view must be a MaterialCardView
      MaterialCardView root = (MaterialCardView) rootView;
      return new ItemFolderGeneratedImageBinding(rootView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name of the missing id instead of
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
