package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Binding for the file dialog with no fields. Binding only validates the layout, so callers must
 * look up views themselves.
 */
public final class FileAlertDialogBinding implements a_2 {

  public static FileAlertDialogBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.file_alert_dialog, null, false);
    return bind(root);
  }

  /**
   * Five children are required, checked in order, and the first missing id is reported. The root
   * must be a ConstraintLayout.
   */
  public static FileAlertDialogBinding bind(View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    missingId: {
      id = 2131361935;
      AppCompatImageView imageSearchCross =
          (AppCompatImageView) android.support.v4.media.session.a_2.w(id, rootView);
      if (imageSearchCross == null) {
        break missingId;
      }

      id = 2131362058;
      MaterialButton createButton =
          (MaterialButton) android.support.v4.media.session.a_2.w(id, rootView);
      if (createButton == null) {
        break missingId;
      }

      id = 2131362236;
      AppCompatEditText nameFileTxt =
          (AppCompatEditText) android.support.v4.media.session.a_2.w(id, rootView);
      if (nameFileTxt == null) {
        break missingId;
      }

      id = 2131362977;
      AppCompatTextView title =
          (AppCompatTextView) android.support.v4.media.session.a_2.w(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = 2131363016;
      AppCompatTextView subtitle =
          (AppCompatTextView) android.support.v4.media.session.a_2.w(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      // This cast is kept only for its type check and is otherwise unused.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      return new FileAlertDialogBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
