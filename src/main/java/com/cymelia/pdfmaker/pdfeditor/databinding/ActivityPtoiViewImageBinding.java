/*
 * Confirms that a layout contains four AppCompatImageView children and a ViewPager, then wraps the
 * root. inflate inflates without a parent and passes the tree to bind. bind tries each id in order
 * and, at the first null, throws a NullPointerException naming that id. The binding keeps nothing
 * but the root, so callers must look children up through getRoot.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public final class ActivityPtoiViewImageBinding implements ViewBinding {
  /**
   * A plain View reference to the root, which bind has already cast to ConstraintLayout.
   */
  private final View rootView;

  private ActivityPtoiViewImageBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivityPtoiViewImageBinding inflate(LayoutInflater inflater) {
    // The tree is not attached to any parent, so the caller must attach it, and a missing child
    // aborts with an exception from bind.
    return bind(inflater.inflate(2131558455, null, false));
  }

  public static ActivityPtoiViewImageBinding bind(View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // The return at the end of this block is the only way to skip the throw. Any null lookup
    // breaks out with id holding the missing view's id.
    missingId: {
      id = 2131362016;
      AppCompatImageView ivCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureImage == null) {
        break missingId;
      }

      id = 2131362024;
      AppCompatImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = 2131362034;
      AppCompatImageView ivEditImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = 2131362064;
      AppCompatImageView ivShareImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShareImage2 == null) {
        break missingId;
      }

      id = 2131363098;
      ViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The layout root is expected to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all five children were found and the root is a ConstraintLayout.
      return new ActivityPtoiViewImageBinding(rootView);
    }
    // Builds a readable name for the missing id. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
