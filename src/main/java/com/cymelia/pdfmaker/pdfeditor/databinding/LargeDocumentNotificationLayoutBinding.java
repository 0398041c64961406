/*
 * View binding for the large-document notification layout that only verifies the layout's shape.
 * bind looks up ten required children, five LinearLayouts and then five TextViews, and keeps none
 * of them, so the binding exposes just the root view. The checks stop at the first child that is
 * absent and raise NullPointerException naming that id's resource entry. inflate goes through the
 * same checks.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class LargeDocumentNotificationLayoutBinding implements ViewBinding {
  private final View rootView;

  private LargeDocumentNotificationLayoutBinding(View rootView) {
    this.rootView = rootView;
  }


  public static LargeDocumentNotificationLayoutBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached, then checked by bind.
    return bind(inflater.inflate(R.layout.large_document_notification_layout, null, false));
  }

  public static LargeDocumentNotificationLayoutBinding bind(View rootView) {
    // Every listed child view is required; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump past the return, with id still holding the
    // id that was not found. The code after the block is reached only through a break.
    missingId: {
      id = 2131362025;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362028;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362049;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362052;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362068;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362868;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362872;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362883;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362884;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362892;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, and only after every child
      // check has passed.
      RelativeLayout rootView1 = (RelativeLayout) rootView;
      return new LargeDocumentNotificationLayoutBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
