/*
 * Checks that a cross-promotion view tree contains ten required children, including three
 * ImageViews, three TextViews and a Button, and wraps its root, which must be a RelativeLayout. No
 * child references are stored, so getRoot is the only accessor and callers find children
 * themselves. inflate builds a detached tree from a layout resource and passes it to bind, which
 * holds every check and the single failure exit.
 */
package com.custom.ads.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CrossPromotionAppOpenAdLayoutBinding implements ViewBinding {
  private final View rootView;

  /**
   * Private, so instances come only from bind after all ten checks succeed.
   */
  private CrossPromotionAppOpenAdLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  public static CrossPromotionAppOpenAdLayoutBinding inflate(LayoutInflater inflater) {
    // The tree has no parent, so the caller must attach getRoot() to a container itself.
    return bind(inflater.inflate(2131558480, null, false));
  }

  public static CrossPromotionAppOpenAdLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361901;
      // Cast before the null test: a view with this ID but another widget type throws
      // ClassCastException, not the missing-view error.
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361907;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362011;
      // Button check, presence only; like every lookup here, nothing is stored.
      if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362348;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362350;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362351;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362446;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362862;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362863;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362865;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after every
      // child was found.
      RelativeLayout root = (RelativeLayout) rootView;
      return new CrossPromotionAppOpenAdLayoutBinding(rootView);
    }
    // Reached only through break; for example, if the LinearLayout is absent, id is 2131362446 and
    // its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
