/*
 * Validates the file alert dialog layout and wraps its root: bind looks up five child views in a
 * fixed order and casts each to its widget type, but stores none of them, so callers needing those
 * views must find them on getRoot themselves. The root has to be a ConstraintLayout, which a cast
 * checks. A private constructor leaves inflate and bind as the only entry points.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class FileAlertDialogBinding implements ViewBinding {
  private final View rootView;

  private FileAlertDialogBinding(View rootView) {
    this.rootView = rootView;
  }


  public static FileAlertDialogBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.file_alert_dialog, null, false);
    return bind(root);
  }

  public static FileAlertDialogBinding bind(View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    // A break jumps past the return to the throw below, where id still names the lookup that
    // failed; the title and subtitle are probed last, so they are named only when every earlier
    // view was found.
    missingId: {
      id = 2131361935;
      AppCompatImageView imageSearchCross =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSearchCross == null) {
        break missingId;
      }

      id = 2131362058;
      MaterialButton createButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = 2131362236;
      AppCompatEditText nameFileTxt =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameFileTxt == null) {
        break missingId;
      }

      id = 2131362977;
      AppCompatTextView title =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363016;
      AppCompatTextView subtitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      // The ConstraintLayout cast above has already passed, so the stored root is known to be one
      // even though it is typed as View.
      return new FileAlertDialogBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
