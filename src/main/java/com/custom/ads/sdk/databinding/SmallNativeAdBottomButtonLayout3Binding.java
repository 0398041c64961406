package com.custom.ads.sdk.databinding;

import K0.a_2;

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

/**
 * Binding for the small bottom-button layout with a loading placeholder; only the ad container
 * frame is exposed.
 */
public final class SmallNativeAdBottomButtonLayout3Binding implements a_2 {
  public final FrameLayout frameLayout;

  public SmallNativeAdBottomButtonLayout3Binding(FrameLayout frameLayout) {
    this.frameLayout = frameLayout;
  }

  public static SmallNativeAdBottomButtonLayout3Binding inflate(LayoutInflater inflater) {
    // Inflated detached from any parent; the caller must add it.
    return bind(inflater.inflate(2131558666, null, false));
  }

  public static SmallNativeAdBottomButtonLayout3Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checked in order; the first id not found is named in the exception.
      id = 2131361898;
      if ((AppCompatImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361900;
      if ((AppCompatTextView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361902;
      if ((AppCompatButton) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361903;
      if ((AppCompatImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361905;
      if ((AppCompatTextView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362116;
      if ((LinearLayout) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362347;
      if ((AppCompatImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362567;
      FrameLayout frameLayout = (FrameLayout) android.support.v4.media.session.a_2.w(id, rootView);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362568;
      // The native ad view is a child here rather than the root; it is required but not kept.
      if ((NativeAdView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362786;
      // The shimmer placeholder must exist even though no reference to it is kept.
      if ((ShimmerFrameLayout) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;
      return new SmallNativeAdBottomButtonLayout3Binding(frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
