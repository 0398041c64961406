/*
 * View binding for the organize-pages grid item. It requires two children, a TextView and an
 * AppCompatImageView, plus a ConstraintLayout root, but stores only the root, so callers reach the
 * children through getRoot. A child that is not found raises NullPointerException naming its
 * resource entry.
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

public final class ListItemOrganizePagesGridBinding implements ViewBinding {
  private final View rootView;

  private ListItemOrganizePagesGridBinding(View rootView) {
    this.rootView = rootView;
  }


  public static ListItemOrganizePagesGridBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.list_item_organize_pages_grid, null, false));
  }

  public static ListItemOrganizePagesGridBinding bind(View rootView) {
    // Every listed child view is required; the first missing one is reported by its id.
    int id;
    // Checks run in order, so if both children are absent only the first id is reported.
    missingId: {
      id = 2131362637;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362652;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This cast throws ClassCastException for any other root type.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      return new ListItemOrganizePagesGridBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
