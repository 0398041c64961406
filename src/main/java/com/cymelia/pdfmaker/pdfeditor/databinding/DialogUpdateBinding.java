/*
 * Builds a typed binding for the update dialog layout: inflate creates a view tree with no parent,
 * and bind checks five child ids in order, casting each found view to its expected widget type.
 * Only the plain View found last is stored, as viewGroup, next to the root cast to
 * ConstraintLayout. A missing view aborts binding with a NullPointerException naming it, and a
 * wrong widget type fails the cast with ClassCastException.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public final class DialogUpdateBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View viewGroup;

  public DialogUpdateBinding(ConstraintLayout rootView, View viewGroup) {
    this.rootView = rootView;
    this.viewGroup = viewGroup;
  }

  public static DialogUpdateBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_update, null, false);
    return bind(root);
  }

  public static DialogUpdateBinding bind(View rootView) {
    // Every required child view must be present; the id of the first missing one is reported.
    int id;
    // Checks run in the order written, so when several views are absent only the one probed
    // earliest is named; the button is probed first here.
    missingId: {
      id = 2131362071;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362363;
      AppCompatImageView imageSearchCross =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSearchCross == null) {
        break missingId;
      }

      id = 2131363052;
      AppCompatTextView message =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = 2131363053;
      AppCompatTextView title =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363084;
      // No cast is applied here, so any view type satisfies this check as long as the id is found.
      View viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      return new DialogUpdateBinding(constraintRoot, viewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
