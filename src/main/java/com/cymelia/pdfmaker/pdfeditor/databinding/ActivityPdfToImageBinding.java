/*
 * Confirms that four required views exist in an inflated layout and keeps only the root. bind
 * checks each id in order and throws a NullPointerException naming the first missing one. inflate
 * creates the tree without a parent and delegates to bind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityPdfToImageBinding implements ViewBinding {
  private final View rootView;

  /**
   * Private, so instances come only from bind, and only after all four checks pass.
   */
  private ActivityPdfToImageBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivityPdfToImageBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558449, null, false));
  }

  public static ActivityPdfToImageBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      id = 2131362031;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = 2131362050;
      TextView tvFeatured = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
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

      // The cast still runs, so a root that is not a ConstraintLayout throws ClassCastException,
      // even though the binding stores the root as a plain View.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ActivityPdfToImageBinding(rootView);
    }
    // Reached only through break missingId; the numeric id is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
