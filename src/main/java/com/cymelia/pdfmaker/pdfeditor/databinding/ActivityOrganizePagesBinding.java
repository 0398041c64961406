/*
 * Checks that an inflated layout holds ten required views, then keeps only the toolbar divider and
 * the ConstraintLayout root. inflate builds the tree with no parent and calls bind. bind looks up
 * the ids in a fixed order, and any null lookup ends in a NullPointerException naming that id's
 * resource. getRoot hands the root back to the caller.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ActivityOrganizePagesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View toolbarDivider;

  /**
   * The constructor is public, but only the path through bind guarantees that toolbarDivider was
   * found in the root's tree.
   */
  public ActivityOrganizePagesBinding(ConstraintLayout rootView, View toolbarDivider) {
    this.rootView = rootView;
    this.toolbarDivider = toolbarDivider;
  }

  public static ActivityOrganizePagesBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558448, null, false));
  }

  /**
   * id is updated before every lookup, so on a break it holds the id that failed. For example, if
   * the lookups succeed up to 2131362661 but the one for 2131362702 returns null, the thrown
   * message names 2131362702.
   */
  public static ActivityOrganizePagesBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362057;
      MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = 2131362307;
      Group groupDelet = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDelet == null) {
        break missingId;
      }

      id = 2131362376;
      // Each lookup casts its result, so a view of the wrong class under an id throws
      // ClassCastException instead of the missing-view message.
      AppCompatImageView ivDelet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelet == null) {
        break missingId;
      }

      id = 2131362650;
      TextView ivSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = 2131362651;
      AppCompatImageView ivSelectAllIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAllIcon == null) {
        break missingId;
      }

      id = 2131362661;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362702;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362921;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363016;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131363072;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // This cast runs only after all ten checks pass; a root that is not a ConstraintLayout fails
      // here.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ActivityOrganizePagesBinding(root, toolbarDivider);
    }
    // Reached only through break missingId; it turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
