package com.custom.ads.sdk.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for the cross-promotion app open layout; nothing is kept, so this only checks that ten
 * required children are present.
 */
public final class CrossPromotionAppOpenAdLayoutBinding implements a_2 {
  public static CrossPromotionAppOpenAdLayoutBinding inflate(LayoutInflater inflater) {
    // Returned detached from any parent; the caller must attach it.
    return bind(inflater.inflate(2131558480, null, false));
  }

  public static CrossPromotionAppOpenAdLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checked in order, stopping at the first missing id, which is reported by its resource
      // name.
      id = 2131361901;
      if ((RelativeLayout) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361907;
      if ((RelativeLayout) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362011;
      if ((Button) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362348;
      if ((ImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362350;
      if ((ImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362351;
      if ((ImageView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362446;
      if ((LinearLayout) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362862;
      if ((TextView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362863;
      if ((TextView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362865;
      if ((TextView) android.support.v4.media.session.a_2.w(id, rootView) == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise ClassCastException is thrown although every
      // child was found.
      RelativeLayout root = (RelativeLayout) rootView;
      return new CrossPromotionAppOpenAdLayoutBinding();
    }
    // getResourceName throws for an id the resources do not know, hiding the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
