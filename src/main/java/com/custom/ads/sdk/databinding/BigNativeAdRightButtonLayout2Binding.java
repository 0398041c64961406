/*
 * Validates an ad container tree by checking thirteen required children for presence and widget
 * type, then keeps the root RelativeLayout and one FrameLayout as public fields. The list matches
 * BigNativeAdLayout1Binding's, plus one more RelativeLayout checked at 2131362568. inflate builds
 * a detached tree from a layout resource and hands it to bind, which does all the checking. Both
 * paths share one exit that throws with the resource name of the first child found missing, so the
 * order of the checks decides what is reported.
 */
package com.custom.ads.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class BigNativeAdRightButtonLayout2Binding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout frameLayout;

  /**
   * Public and unchecked: creating a binding directly skips the child checks done in bind.
   */
  public BigNativeAdRightButtonLayout2Binding(RelativeLayout rootView, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  public static BigNativeAdRightButtonLayout2Binding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the returned root is unattached and the caller must place it.
    return bind(inflater.inflate(2131558471, null, false));
  }

  public static BigNativeAdRightButtonLayout2Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361908;
      // Cast before the null test: a view with this ID but another widget type throws
      // ClassCastException instead of the missing-view message.
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361909;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361910;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361903;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361911;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361912;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361913;
      if ((MediaView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361914;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362347;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362567;
      // The only child kept; the checks before it report first, so with it and 2131361909 both
      // missing, the message names 2131361909.
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362568;
      // Checked for presence only; this RelativeLayout is not stored.
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362716;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362786;
      // The ShimmerFrameLayout must exist, but no reference to it is kept.
      if ((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // thirteen checks have passed.
      RelativeLayout root = (RelativeLayout) rootView;
      return new BigNativeAdRightButtonLayout2Binding(root, frameLayout);
    }
    // id holds the lookup that returned null, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
