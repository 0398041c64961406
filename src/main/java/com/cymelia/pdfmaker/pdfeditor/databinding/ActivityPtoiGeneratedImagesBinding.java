/*
 * Checks that a layout holds four required views and wraps its root. inflate builds the tree
 * detached from any parent. bind looks each child up by id and throws a NullPointerException
 * carrying the resource name of the first one missing. No child is kept, so callers get only the
 * root through getRoot and must look children up themselves.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityPtoiGeneratedImagesBinding implements ViewBinding {
  /**
   * Stored as a plain View, although bind lets only a ConstraintLayout root through.
   */
  private final View rootView;

  private ActivityPtoiGeneratedImagesBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivityPtoiGeneratedImagesBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated tree stays detached until the caller
    // attaches it.
    return bind(inflater.inflate(2131558453, null, false));
  }

  public static ActivityPtoiGeneratedImagesBinding bind(View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = 2131362483;
      TextView tvMessagePtoiMaxMlb = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePtoiMaxMlb == null) {
        break missingId;
      }

      id = 2131362734;
      RecyclerView generatedImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generatedImagesRecyclerView == null) {
        break missingId;
      }

      id = 2131362921;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363016;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The layout root is expected to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // A root that is not a ConstraintLayout fails at the cast just above with a
      // ClassCastException, so this line is reached only with a ConstraintLayout root.
      return new ActivityPtoiGeneratedImagesBinding(rootView);
    }
    // Converts the failing numeric id to its package:type/entry name. An id these resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
