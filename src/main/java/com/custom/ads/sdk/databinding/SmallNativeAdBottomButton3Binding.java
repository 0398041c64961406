/*
 * Checks a small native ad view tree for seven required children of the expected widget types and
 * wraps its root, which must be a NativeAdView. No child references are stored, so getRoot is the
 * only accessor. inflate builds a detached tree from a layout resource and passes it to bind,
 * which holds every check and the single failure exit.
 */
package com.custom.ads.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class SmallNativeAdBottomButton3Binding implements ViewBinding {
  private final View rootView;

  /**
   * Private, so every instance comes from bind and has passed its checks.
   */
  private SmallNativeAdBottomButton3Binding(View rootView) {
    this.rootView = rootView;
  }

  public static SmallNativeAdBottomButton3Binding inflate(LayoutInflater inflater) {
    // Inflated without a parent; the caller must attach the root itself.
    return bind(inflater.inflate(2131558665, null, false));
  }

  public static SmallNativeAdBottomButton3Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361898;
      // Cast before the null test: a view with this ID but another type throws ClassCastException,
      // not the missing-view error.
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

      id = 2131362566;
      // This LinearLayout is checked for presence only, like every child here.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a NativeAdView; otherwise this cast throws ClassCastException after all
      // seven checks have passed.
      NativeAdView root = (NativeAdView) rootView;
      return new SmallNativeAdBottomButton3Binding(rootView);
    }
    // id holds the failed lookup, for example 2131361902 when the AppCompatButton is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
