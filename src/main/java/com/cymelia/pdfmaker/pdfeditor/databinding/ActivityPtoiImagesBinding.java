/*
 * Wraps a layout's root after confirming five children exist: a progress bar, a RecyclerView, a
 * Toolbar and two text views. inflate creates the tree with no parent and delegates to bind. bind
 * searches for each id in order and stops at the first one absent, throwing a NullPointerException
 * that names it. Only the root is kept, so the children must be found again by id through getRoot.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityPtoiImagesBinding implements ViewBinding {
  /**
   * Typed as View, though bind passes in only a root that survived the ConstraintLayout cast.
   */
  private final View rootView;

  private ActivityPtoiImagesBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivityPtoiImagesBinding inflate(LayoutInflater inflater) {
    // Inflation detaches the tree from any parent, and any missing child makes bind throw before a
    // binding exists.
    return bind(inflater.inflate(2131558454, null, false));
  }

  public static ActivityPtoiImagesBinding bind(View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // A break from this block can happen only after a null lookup. It leaves id set to the view
    // that was not found, and the throw below reports exactly that id.
    missingId: {
      id = 2131362661;
      ProgressBar progressBarPtoi = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPtoi == null) {
        break missingId;
      }

      id = 2131362734;
      RecyclerView ptoiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ptoiRecyclerView == null) {
        break missingId;
      }

      id = 2131362921;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362985;
      TextView tvMessagePtoiToi = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePtoiToi == null) {
        break missingId;
      }

      id = 2131363016;
      TextView ptoiToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ptoiToolbarTitle == null) {
        break missingId;
      }

      // The layout root is expected to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all five lookups succeeded and the root passed the ConstraintLayout
      // cast.
      return new ActivityPtoiImagesBinding(rootView);
    }
    // getResourceName yields a readable package:type/entry string for the exception message, or
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
