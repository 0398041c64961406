/*
 * Holds typed references to five views of one layout, located by id under an inflated
 * ConstraintLayout root. inflate creates the tree with no parent and passes it to bind. bind
 * checks each id in turn and throws a NullPointerException naming the first missing view;
 * otherwise it builds the binding.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActivityOcrTextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnCreatePdf;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public final TextView tvFileName;

  public final TextView tvTitle;

  /**
   * bind calls this only with views it has already found, and the arguments are stored as they
   * are.
   */
  public ActivityOcrTextBinding(ConstraintLayout rootView,
      MaterialButton btnCreatePdf, ProgressBar progressBar,
      Toolbar toolbar, TextView tvFileName, TextView tvTitle) {
    this.rootView = rootView;
    this.btnCreatePdf = btnCreatePdf;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvFileName = tvFileName;
    this.tvTitle = tvTitle;
  }

  public static ActivityOcrTextBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558445, null, false));
  }

  /**
   * id is assigned before each lookup, so a break leaves it pointing at the view that failed. For
   * example, if btnCreatePdf is found but the lookup for 2131362661 returns null, the message
   * names that resource.
   */
  public static ActivityOcrTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362039;
      MaterialButton btnCreatePdf = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePdf == null) {
        break missingId;
      }

      id = 2131362661;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362921;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363016;
      TextView tvFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = 2131363037;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOcrTextBinding((ConstraintLayout) rootView, btnCreatePdf, progressBar,
          toolbar, tvFileName, tvTitle);
    }
    // Reached only through break missingId; the message carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
