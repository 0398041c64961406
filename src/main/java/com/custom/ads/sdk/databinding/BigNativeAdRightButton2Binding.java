/*
 * Checks a native ad view tree for the same eleven children, IDs and widget types that
 * BigNativeAd1Binding requires, and wraps a root that must be a NativeAdView. No child references
 * are stored, so getRoot is the only accessor and callers find children themselves. inflate only
 * builds a detached tree from a layout resource and passes it to bind, so both routes reject a bad
 * tree the same way.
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

public final class BigNativeAdRightButton2Binding implements ViewBinding {
  private final View rootView;

  /**
   * Private, so instances exist only after bind's checks succeed.
   */
  private BigNativeAdRightButton2Binding(View rootView) {
    this.rootView = rootView;
  }

  public static BigNativeAdRightButton2Binding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root to a container itself.
    return bind(inflater.inflate(2131558470, null, false));
  }

  public static BigNativeAdRightButton2Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361908;
      // Cast before the null test: a view with this ID but another widget type throws
      // ClassCastException instead of the missing-view error.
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

      // RelativeLayout check, presence only; nothing from this lookup is kept.
      id = 2131362566;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362716;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a NativeAdView; any other root type throws ClassCastException even when
      // every child was found.
      NativeAdView root = (NativeAdView) rootView;
      return new BigNativeAdRightButton2Binding(rootView);
    }
    // Reached only through break; for example, if the MediaView is missing, id is 2131361913 and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
