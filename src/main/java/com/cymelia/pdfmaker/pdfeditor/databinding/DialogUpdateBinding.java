package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Binding for the update dialog. Only one child view is exposed; the root itself is not stored.
 */
public final class DialogUpdateBinding implements a_2 {
  public final View viewGroup;

  public DialogUpdateBinding(View viewGroup) {
    this.viewGroup = viewGroup;
  }

  public static DialogUpdateBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_update, null, false);
    return bind(root);
  }

  /**
   * The five ids are checked in order and the first missing one is reported. Only the view found
   * by the last id is kept.
   */
  public static DialogUpdateBinding bind(View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      id = 2131362071;
      MaterialButton button = (MaterialButton) android.support.v4.media.session.a_2.w(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = 2131362363;
      AppCompatImageView imageSearchCross =
          (AppCompatImageView) android.support.v4.media.session.a_2.w(id, rootView);
      if (imageSearchCross == null) {
        break missingId;
      }

      id = 2131363052;
      AppCompatTextView message =
          (AppCompatTextView) android.support.v4.media.session.a_2.w(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = 2131363053;
      AppCompatTextView title =
          (AppCompatTextView) android.support.v4.media.session.a_2.w(id, rootView);
      if (title == null) {
        break missingId;
      }

      // This lookup is untyped, so any View subclass satisfies it.
      id = 2131363084;
      View viewGroup = android.support.v4.media.session.a_2.w(id, rootView);
      if (viewGroup == null) {
        break missingId;
      }

      // The cast has no use other than failing fast with ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      return new DialogUpdateBinding(viewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
