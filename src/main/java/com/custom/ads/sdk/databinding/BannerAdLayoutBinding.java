/*
 * Checks that a banner view tree holds four required children of the expected widget types, then
 * keeps typed references to the root RelativeLayout, one FrameLayout and one shimmer content view.
 * inflate builds a detached tree from a layout resource and passes it to bind, which does all the
 * checking. Both entry points therefore fail the same way when a child is missing.
 */
package com.custom.ads.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class BannerAdLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout frameLayout;

  public final View shimmerContent;

  /**
   * Arguments come as root, shimmerContent, frameLayout, which is not the field order, so two-view
   * callers must follow this signature.
   */
  public BannerAdLayoutBinding(RelativeLayout rootView, View shimmerContent, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.shimmerContent = shimmerContent;
  }

  public static BannerAdLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached and without
    // parent layout params, so the caller must add getRoot() to a container.
    return bind(inflater.inflate(2131558467, null, false));
  }

  public static BannerAdLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361989;
      // Cast before the null test: a child with this ID but another widget type throws
      // ClassCastException instead of reaching the missing-view message.
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362137;
      // Presence-only check: the ImageView and the ShimmerFrameLayout below are verified but not
      // stored in the binding.
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362786;
      if ((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362787;
      View shimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even when
      // every child was found.
      RelativeLayout root = (RelativeLayout) rootView;
      return new BannerAdLayoutBinding(root, shimmerContent, frameLayout);
    }
    // id still holds the lookup that failed; for example, if the ImageView is absent, the message
    // names the resource for 2131362137.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
