/*
 * Validates that a view tree contains nine required children and wraps its root, using view
 * binding rather than data binding. bind looks up four linear layouts, then casts the root to
 * RelativeLayout and looks up five text views, stopping at the first lookup that returns null. No
 * child is kept as a field; the binding only guarantees the children exist, and getRoot returns
 * the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class HomeScreenWidgetBinding
  implements ViewBinding
{
  private final View rootView;

  private HomeScreenWidgetBinding(View rootView) {
    this.rootView = rootView;
  }

  public static HomeScreenWidgetBinding bind(View paramView)
  {
    // Each lookup is preceded by storing its id in i, so the failure path below can report
    // whichever check failed.
    int i = 2131362010;
    // findChildViewById searches below the given view, not the view itself, so none of these ids
    // can match the root.
    if ((LinearLayout)ViewBindings.findChildViewById(paramView, 2131362010) != null)
    {
      i = 2131362023;
      if ((LinearLayout)ViewBindings.findChildViewById(paramView, 2131362023) != null)
      {
        i = 2131362027;
        if ((LinearLayout)ViewBindings.findChildViewById(paramView, 2131362027) != null)
        {
          i = 2131362033;
          if ((LinearLayout)ViewBindings.findChildViewById(paramView, 2131362033) != null)
          {
            // The cast happens only after the four layout checks pass. A root that is not a
            // RelativeLayout throws ClassCastException here instead of producing the missing-view
            // message.
            paramView = (RelativeLayout)paramView;
            i = 2131362861;
            if ((TextView)ViewBindings.findChildViewById(paramView, 2131362861) != null)
            {
              i = 2131362866;
              if ((TextView)ViewBindings.findChildViewById(paramView, 2131362866) != null)
              {
                i = 2131362869;
                if ((TextView)ViewBindings.findChildViewById(paramView, 2131362869) != null)
                {
                  i = 2131362879;
                  if ((TextView)ViewBindings.findChildViewById(paramView, 2131362879) != null)
                  {
                    i = 2131362885;
                    if ((TextView)ViewBindings.findChildViewById(paramView, 2131362885) != null)
                    {
                      // Only the root is stored; the children found above serve purely as a
                      // presence check.
                      return new HomeScreenWidgetBinding(paramView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // i holds the id of the first child view that was not found
    String resourceName = paramView.getResources().getResourceName(i);
    // For example, if the first two lookups succeed and the third returns null, i holds the third
    // id and the message carries that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static HomeScreenWidgetBinding inflate(LayoutInflater paramLayoutInflater)
  {
    // Inflated with no parent and not attached, then validated by bind, so a layout lacking any of
    // the nine children fails right here.
    return bind(paramLayoutInflater.inflate(2131558546, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
