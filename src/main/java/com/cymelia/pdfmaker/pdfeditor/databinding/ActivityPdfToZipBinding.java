/*
 * Binds a layout's views for one screen. inflate builds the view tree with no parent and passes it
 * to bind. bind looks up twelve required children by id in a fixed order and throws a
 * NullPointerException that names the first one not found. Only the root, cast to
 * ConstraintLayout, and the first child are kept in fields; the other eleven lookups only confirm
 * that those views are present. getRoot hands back the stored root, which is what the ViewBinding
 * interface asks for.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ActivityPdfToZipBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so any other root type fails
   * there with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * The first child checked in bind. It is kept as a plain View, so callers that need a specific
   * widget type must cast it themselves.
   */
  public final View btnDone;

  public ActivityPdfToZipBinding(ConstraintLayout rootView, View btnDone) {
    this.rootView = rootView;
    this.btnDone = btnDone;
  }

  public static ActivityPdfToZipBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, which the caller still has to
    // attach, for example through setContentView. A layout that lacks any required child makes
    // bind throw here.
    return bind(inflater.inflate(2131558450, null, false));
  }

  public static ActivityPdfToZipBinding bind(View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the return. Control therefore reaches the throw
    // below only when a lookup came back null, and id still holds that lookup's id.
    missingId: {
      id = 2131361906;
      View btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = 2131362051;
      MaterialButton btnSortFile = ViewBindings.findChildViewById(rootView, id);
      if (btnSortFile == null) {
        break missingId;
      }

      id = 2131362061;
      AppCompatImageView btnSortFile2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSortFile2 == null) {
        break missingId;
      }

      id = 2131362228;
      Guideline glLayout = ViewBindings.findChildViewById(rootView, id);
      if (glLayout == null) {
        break missingId;
      }

      id = 2131362448;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131362585;
      NestedScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = 2131362661;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131362737;
      RecyclerView zipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zipRecyclerView == null) {
        break missingId;
      }

      id = 2131362821;
      Guideline zipTopLayoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (zipTopLayoutGuideline == null) {
        break missingId;
      }

      id = 2131362921;
      Toolbar zipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (zipToolbar == null) {
        break missingId;
      }

      id = 2131362984;
      AppCompatTextView zipToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (zipToolbarTitle == null) {
        break missingId;
      }

      id = 2131363016;
      TextView zipToolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (zipToolbarTitle2 == null) {
        break missingId;
      }

      // The layout root is expected to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The found children other than btnDone go out of scope here, so callers can reach them only
      // through the root.
      return new ActivityPdfToZipBinding(root, btnDone);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
