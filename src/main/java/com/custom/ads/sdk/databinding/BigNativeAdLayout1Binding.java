/*
 * Validates an ad container tree by checking twelve required children for presence and widget
 * type, then keeps only the root RelativeLayout and one FrameLayout as public fields. bind does
 * all the checking; inflate just builds a detached tree from a layout resource and passes it to
 * bind. Both paths share one failure exit that throws with the resource name of the first child
 * not found, so the order of the checks decides which missing child gets reported.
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

public final class BigNativeAdLayout1Binding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout frameLayout;

  /**
   * Public and unchecked: creating a binding directly skips every child check that bind performs.
   */
  public BigNativeAdLayout1Binding(RelativeLayout rootView, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  public static BigNativeAdLayout1Binding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root is unattached and the caller must add getRoot() to a
    // container.
    return bind(inflater.inflate(2131558469, null, false));
  }

  public static BigNativeAdLayout1Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361908;
      // Cast before the null test: a child with this ID but another widget type throws
      // ClassCastException, not the missing-view message.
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
      // The only child kept; when two children are missing, for example this one and 2131361908,
      // the earlier check wins and 2131361908 is reported.
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362716;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362786;
      // The ShimmerFrameLayout must be present but is not stored in the binding.
      if ((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all twelve
      // checks have passed.
      RelativeLayout root = (RelativeLayout) rootView;
      return new BigNativeAdLayout1Binding(root, frameLayout);
    }
    // id holds the last lookup tried, which is the first one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
