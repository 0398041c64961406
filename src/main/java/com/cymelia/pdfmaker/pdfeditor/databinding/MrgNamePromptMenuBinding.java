/*
 * View binding for R.layout.mrg_name_prompt_menu that verifies six required children: an image,
 * two MaterialButtons, an EditText and two text labels. It also needs a ConstraintLayout root and
 * keeps only that root. Since nothing else is stored, code using the binding must find the buttons
 * and the edit field itself from getRoot. inflate runs the same checks after inflating without a
 * parent.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class MrgNamePromptMenuBinding implements ViewBinding {
  private final View rootView;

  private MrgNamePromptMenuBinding(View rootView) {
    this.rootView = rootView;
  }


  public static MrgNamePromptMenuBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.mrg_name_prompt_menu, null, false));
  }

  public static MrgNamePromptMenuBinding bind(View rootView) {
    // Every listed child view is required; the first missing one is reported by its id.
    int id;
    // On the first null lookup the block is left with id naming that child, and later ids are not
    // checked.
    missingId: {
      id = 2131361935;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362043;
      if ((MaterialButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362055;
      if ((MaterialButton) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362239;
      if ((EditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362972;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362977;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and only after all six
      // children were found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      return new MrgNamePromptMenuBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
