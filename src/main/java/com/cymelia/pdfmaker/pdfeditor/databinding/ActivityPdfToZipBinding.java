package com.cymelia.pdfmaker.pdfeditor.databinding;

import binding.LayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the PDF-to-ZIP screen layout; only the done button is kept as a field, although
 * every child listed in bind is required.
 */
public final class ActivityPdfToZipBinding implements LayoutBinding {
  public final View btnDone;

  public ActivityPdfToZipBinding(View btnDone) {
    this.btnDone = btnDone;
  }

  public static ActivityPdfToZipBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the root view itself.
    return bind(inflater.inflate(2131558450, null, false));
  }

  public static ActivityPdfToZipBinding bind(View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = 2131361906;
      // Lookup happens by resource id under the given root; a null result means this layout
      // variant lacks the view.
      View btnDone = android.support.v4.media.session.a_2.w(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = 2131362051;
      MaterialButton btnSortFile = android.support.v4.media.session.a_2.w(id, rootView);
      if (btnSortFile == null) {
        break missingId;
      }

      id = 2131362061;
      AppCompatImageView btnSortFile2 = android.support.v4.media.session.a_2.w(id, rootView);
      if (btnSortFile2 == null) {
        break missingId;
      }

      id = 2131362228;
      Guideline glLayout = android.support.v4.media.session.a_2.w(id, rootView);
      if (glLayout == null) {
        break missingId;
      }

      id = 2131362448;
      RelativeLayout header = android.support.v4.media.session.a_2.w(id, rootView);
      if (header == null) {
        break missingId;
      }

      id = 2131362585;
      NestedScrollView scrollV = android.support.v4.media.session.a_2.w(id, rootView);
      if (scrollV == null) {
        break missingId;
      }

      id = 2131362661;
      ProgressBar spinner = android.support.v4.media.session.a_2.w(id, rootView);
      if (spinner == null) {
        break missingId;
      }

      id = 2131362737;
      RecyclerView zipRecyclerView = android.support.v4.media.session.a_2.w(id, rootView);
      if (zipRecyclerView == null) {
        break missingId;
      }

      id = 2131362821;
      Guideline zipTopLayoutGuideline = android.support.v4.media.session.a_2.w(id, rootView);
      if (zipTopLayoutGuideline == null) {
        break missingId;
      }

      id = 2131362921;
      Toolbar zipToolbar = android.support.v4.media.session.a_2.w(id, rootView);
      if (zipToolbar == null) {
        break missingId;
      }

      id = 2131362984;
      AppCompatTextView zipToolbarTitle = android.support.v4.media.session.a_2.w(id, rootView);
      if (zipToolbarTitle == null) {
        break missingId;
      }

      id = 2131363016;
      TextView zipToolbarTitle2 = android.support.v4.media.session.a_2.w(id, rootView);
      if (zipToolbarTitle2 == null) {
        break missingId;
      }

      // The layout root is expected to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Only reached when every lookup succeeded, so btnDone is never null here.
      return new ActivityPdfToZipBinding(btnDone);
    }
    // The resource name is resolved only on failure, so the lookups above cost nothing extra.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time gives a clear message, rather than a later null dereference
    // somewhere else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
