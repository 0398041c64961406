/*
 * Wraps the property menu layout, whose root must be a CardView containing an ImageButton at the
 * single checked id. With a private constructor, inflate and bind are the only ways to get an
 * instance, and the binding exposes nothing beyond the root view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class ElementPropMenuLayoutBinding implements ViewBinding {
  private final View rootView;

  private ElementPropMenuLayoutBinding(View rootView) {
    this.rootView = rootView;
  }


  public static ElementPropMenuLayoutBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.element_prop_menu_layout, null, false);
    return bind(root);
  }

  public static ElementPropMenuLayoutBinding bind(View rootView) {
    // The required child view must be present; its id is reported otherwise.
    int id;
    missingId: {
      id = 2131362156;
      ImageButton opacityButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (opacityButton == null) {
        break missingId;
      }

      // The cast only enforces that the root is a CardView, throwing ClassCastException otherwise;
      // the binding still stores the root as a plain View.
      CardView cardView = (CardView) rootView;
      return new ElementPropMenuLayoutBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
