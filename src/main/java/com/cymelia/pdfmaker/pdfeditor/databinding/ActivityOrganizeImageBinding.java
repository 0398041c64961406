/*
 * Verifies that one inflated layout contains all nine required child views, then exposes three of
 * them plus the ConstraintLayout root as fields. inflate builds the tree with no parent and hands
 * it to bind. bind looks up each id in order, and the first missing view aborts with a
 * NullPointerException naming its resource. Only a full match reaches the constructor.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ActivityOrganizeImageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnDone;

  public final Toolbar toolbar;

  public final View toolbarDivider;

  /**
   * Stores only the button, the toolbar and the divider, in the order bind passes them.
   */
  public ActivityOrganizeImageBinding(ConstraintLayout rootView,
      MaterialButton btnDone, Toolbar toolbar, View toolbarDivider) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  public static ActivityOrganizeImageBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558447, null, false));
  }

  /**
   * Each id is written before its lookup, so after a break id still identifies the view that
   * failed. For example, a null result for 2131362376 makes the message name that resource, even
   * though the two earlier lookups succeeded.
   */
  public static ActivityOrganizeImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362057;
      MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = 2131362307;
      Group groupAdd = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = 2131362376;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = 2131362650;
      // Looked up as a TextView, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      TextView ivSelectAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = 2131362651;
      ImageView ivSelectAllIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAllIcon == null) {
        break missingId;
      }

      id = 2131362661;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362734;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362921;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363072;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityOrganizeImageBinding((ConstraintLayout) rootView, btnDone, toolbar,
          toolbarDivider);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
