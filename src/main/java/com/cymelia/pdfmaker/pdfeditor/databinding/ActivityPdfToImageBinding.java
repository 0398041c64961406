package com.cymelia.pdfmaker.pdfeditor.databinding;

import layoutbinding.LayoutBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Has no fields; bind only checks that the four views exist and the root type is right.
 */
public final class ActivityPdfToImageBinding implements LayoutBinding {
  public static ActivityPdfToImageBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558449, null, false));
  }

  /**
   * Stops at the first missing view and reports its resource name.
   */
  public static ActivityPdfToImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362031;
      TextView tvDescription = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = 2131362050;
      TextView tvFeatured = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFeatured == null) {
        break missingId;
      }

      id = 2131362921;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363016;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The unused cast still throws when the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ActivityPdfToImageBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
