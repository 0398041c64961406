/*
 * Binds the unlock dialog layout to typed fields: inflate creates the view tree with no parent and
 * hands it to bind, which looks up five child views by id in a fixed order, casting each to its
 * widget type. Only the button and the edit text are kept in fields. The root must be a
 * ConstraintLayout, or the cast before construction throws ClassCastException.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogUnlockpdfBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final EditText editText;

  public DialogUnlockpdfBinding(ConstraintLayout rootView, MaterialButton button,
      EditText editText) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
  }

  public static DialogUnlockpdfBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_unlockpdf, null, false);
    return bind(root);
  }

  public static DialogUnlockpdfBinding bind(View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // holding the id that just failed; reaching the return skips the throw entirely.
    missingId: {
      id = 2131361935;
      AppCompatImageView imageSearchCross =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSearchCross == null) {
        break missingId;
      }

      id = 2131362070;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362245;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362661;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362977;
      AppCompatTextView title =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogUnlockpdfBinding((ConstraintLayout) rootView, button, editText);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, if
    // the edit text lookup fails, id holds 2131362245 at the jump and that id's name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
