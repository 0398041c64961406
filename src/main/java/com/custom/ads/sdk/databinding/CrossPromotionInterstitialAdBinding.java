/*
 * Checks a cross-promotion interstitial tree for five required children, then keeps the root and
 * three of them, one RelativeLayout and two ImageViews, as public fields. inflate builds a
 * detached tree from a layout resource and passes it to bind, which does all the checking. The
 * failure exit throws with the resource name of the first child not found.
 */
package com.custom.ads.sdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CrossPromotionInterstitialAdBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout contentLayout;

  public final ImageView iconImage;

  public final ImageView closeImage;

  /**
   * Public and unchecked: creating a binding directly skips bind's checks, and the arguments must
   * follow this signature's order.
   */
  public CrossPromotionInterstitialAdBinding(RelativeLayout rootView,
      RelativeLayout contentLayout, ImageView iconImage,
      ImageView closeImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
  }

  public static CrossPromotionInterstitialAdBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return bind(inflater.inflate(2131558481, null, false));
  }

  public static CrossPromotionInterstitialAdBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361904;
      // Cast before the null test: a view with this ID but another type throws ClassCastException
      // instead of the missing-view message.
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362349;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362355;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362862;
      // The TextView and the RelativeLayout below are checked for presence only and are not
      // stored.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362921;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException unless it is a RelativeLayout.
      return new CrossPromotionInterstitialAdBinding((RelativeLayout) rootView, contentLayout,
          iconImage, closeImage);
    }
    // id holds the lookup that returned null, such as 2131362355 when closeImage is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
