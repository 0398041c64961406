package com.custom.ads.sdk.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for a big native ad layout; it keeps no references, so bind only checks that the layout
 * holds every required child.
 */
public final class BigNativeAd1Binding implements a_2 {
  public static BigNativeAd1Binding inflate(LayoutInflater inflater) {
    // The root is not attached to any parent; the caller is responsible for adding it.
    return bind(inflater.inflate(2131558468, null, false));
  }

  public static BigNativeAd1Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The checks run in a fixed order and stop at the first missing id, so only one missing view
      // is reported per call even if several are absent.
      id = 2131361908;
      if ((AppCompatImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361909;
      if ((AppCompatTextView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361910;
      if ((AppCompatTextView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361903;
      if ((AppCompatImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361911;
      if ((RelativeLayout) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361912;
      if ((AppCompatTextView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361913;
      if ((MediaView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361914;
      if ((AppCompatImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362347;
      if ((AppCompatImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362566;
      if ((RelativeLayout) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362716;
      if ((RelativeLayout) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      // The root must be a NativeAdView; a layout with another root type fails with
      // ClassCastException after all the children pass.
      NativeAdView root = (NativeAdView) rootView;
      return new BigNativeAd1Binding();
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
