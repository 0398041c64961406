/*
 * Checks a small native ad view tree for eight required children, including a LinearLayoutCompat
 * and a RelativeLayout, and wraps a root that must be a NativeAdView. No child references are
 * kept, so getRoot is the only accessor and callers find children themselves. inflate builds a
 * detached tree from a layout resource and passes it to bind, so both routes share bind's checks
 * and its single failure exit.
 */
package com.custom.ads.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdButtonRight4Binding implements ViewBinding {
  private final View rootView;

  /**
   * Private, so instances exist only after bind succeeds.
   */
  private SmallNativeAdButtonRight4Binding(View rootView) {
    this.rootView = rootView;
  }

  public static SmallNativeAdButtonRight4Binding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container.
    return bind(inflater.inflate(2131558667, null, false));
  }

  public static SmallNativeAdButtonRight4Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361898;
      // Cast before the null test: a view with this ID but another widget type throws
      // ClassCastException rather than the missing-view error.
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

      id = 2131362347;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362477;
      // LinearLayoutCompat is checked for presence only, like every child here.
      if ((LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362566;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a NativeAdView; any other root type throws ClassCastException even after
      // all eight children were found.
      NativeAdView root = (NativeAdView) rootView;
      return new SmallNativeAdButtonRight4Binding(rootView);
    }
    // Reached only through break; for example, if the RelativeLayout is absent, id is 2131362566
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
