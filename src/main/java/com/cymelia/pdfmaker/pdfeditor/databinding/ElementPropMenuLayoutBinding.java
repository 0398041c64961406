package com.cymelia.pdfmaker.pdfeditor.databinding;

import K0.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Binding with no fields. It exists only to check that the layout has its required child and root
 * type.
 */
public final class ElementPropMenuLayoutBinding implements a_2 {

  public static ElementPropMenuLayoutBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.element_prop_menu_layout, null, false);
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if the child is missing, or ClassCastException if
   * the root is not a CardView.
   */
  public static ElementPropMenuLayoutBinding bind(View rootView) {
    // The required child view must be present; its id is reported otherwise.
    int id;
    missingId: {
      id = 2131362156;
      ImageButton opacityButton =
          (ImageButton) android.support.v4.media.session.a_2.w(id, rootView);
      if (opacityButton == null) {
        break missingId;
      }

      CardView cardView = (CardView) rootView;
      return new ElementPropMenuLayoutBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
