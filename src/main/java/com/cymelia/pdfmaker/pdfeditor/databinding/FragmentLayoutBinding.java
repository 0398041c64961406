/*
 * Wraps an inflated view whose root must be a LinearLayout, with no child references, and getRoot
 * returns exactly the view that bind received.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public final class FragmentLayoutBinding implements ViewBinding {
  private final View rootView;

  private FragmentLayoutBinding(View rootView) {
    this.rootView = rootView;
  }


  public static FragmentLayoutBinding bind(View rootView) {
    if (rootView == null) {
      // Null is rejected explicitly, because casting null below would not throw.
      throw new NullPointerException("rootView");
    }
    // the root of this layout must be a LinearLayout
    LinearLayout root = (LinearLayout) rootView;
    // Reached only if the cast succeeded; a root of any other type throws ClassCastException
    // first.
    return new FragmentLayoutBinding(rootView);
  }

  public static FragmentLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return bind(inflater.inflate(2131558535, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
