/*
 * Validates a small ad container tree by checking ten required children for presence and widget
 * type, then keeps the root RelativeLayout and one FrameLayout as public fields. Among the checks,
 * 2131362568 must be a NativeAdView nested below the root, not the root itself. inflate builds a
 * detached tree from a layout resource and hands it to bind, which does all the checking. The
 * failure exit names the first child not found, so the order of the checks decides what is
 * reported.
 */
package com.custom.ads.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdBottomButtonLayout3Binding implements ViewBinding {
  public final RelativeLayout rootView;

  public final FrameLayout frameLayout;

  /**
   * Public and unchecked: creating a binding directly skips every child check in bind.
   */
  public SmallNativeAdBottomButtonLayout3Binding(RelativeLayout rootView, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  public static SmallNativeAdBottomButtonLayout3Binding inflate(LayoutInflater inflater) {
    // With no parent, the root comes back unattached and the caller must place it.
    return bind(inflater.inflate(2131558666, null, false));
  }

  public static SmallNativeAdBottomButtonLayout3Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361898;
      // Cast before the null test: a view with this ID but another widget type throws
      // ClassCastException instead of the missing-view message.
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361900;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361902;
      if ((AppCompatButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361903;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361905;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362116;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362347;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362567;
      // The only child kept; if it and 2131362116 are both missing, the earlier LinearLayout check
      // is the one reported.
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362568;
      // The nested NativeAdView must exist but is not stored, so callers have to find it again
      // themselves.
      if ((NativeAdView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362786;
      if ((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all ten
      // checks have passed.
      RelativeLayout root = (RelativeLayout) rootView;
      return new SmallNativeAdBottomButtonLayout3Binding(root, frameLayout);
    }
    // id holds the lookup that returned null, and getResourceName turns it into the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
