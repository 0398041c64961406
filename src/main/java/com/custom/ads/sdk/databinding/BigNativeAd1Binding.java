/*
 * Checks that a native ad view tree contains eleven required children of the expected widget types
 * and wraps its root, which must be a NativeAdView. No child references are kept: getRoot is the
 * only accessor, so callers find children themselves after binding. inflate only builds a detached
 * tree and hands it to bind, so both paths share one failure exit that names the first child not
 * found.
 */
package com.custom.ads.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class BigNativeAd1Binding implements ViewBinding {
  private final View rootView;

  /**
   * Private, so every instance comes from bind and has passed all of its checks.
   */
  private BigNativeAd1Binding(View rootView) {
    this.rootView = rootView;
  }

  public static BigNativeAd1Binding inflate(LayoutInflater inflater) {
    // The tree is inflated without a parent; the caller must attach getRoot() to a container
    // itself.
    return bind(inflater.inflate(2131558468, null, false));
  }

  public static BigNativeAd1Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361908;
      // Each lookup is cast before the null test, so a child with the right ID but another widget
      // type throws ClassCastException rather than the missing-view error.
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

      id = 2131362566;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362716;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a NativeAdView; any other root type throws ClassCastException here after
      // all eleven children were found.
      NativeAdView root = (NativeAdView) rootView;
      return new BigNativeAd1Binding(rootView);
    }
    // Reached only through break, with id still set to the failed lookup; getResourceName turns
    // that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
