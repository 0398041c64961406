/*
 * View binding for a color item: a ConstraintLayout root holding one required image view. bind
 * finds the image view below the root and fails with a NullPointerException that names the id if
 * it is absent; inflate creates the tree and then runs bind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemColorBinding
  implements ViewBinding
{
  public final AppCompatImageView imageView;
  public final ConstraintLayout rootView;
  
  public ItemColorBinding(ConstraintLayout paramConstraintLayout, AppCompatImageView paramAppCompatImageView)
  {
    rootView = paramConstraintLayout;
    imageView = paramAppCompatImageView;
  }
  
  public static ItemColorBinding bind(View paramView)
  {
    // The search covers views below the root only, so the root itself can never be returned for
    // this id.
    AppCompatImageView localAppCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(paramView, 2131362392);
    if (localAppCompatImageView == null)
    {
      String resourceName = paramView.getResources().getResourceName(2131362392);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
    // even when the image view was found.
    return new ItemColorBinding((ConstraintLayout)paramView, localAppCompatImageView);
  }
  
  public static ItemColorBinding inflate(LayoutInflater paramLayoutInflater)
  {
    // Inflated with no parent and not attached, so the root has no parent-dependent layout
    // parameters.
    return bind(paramLayoutInflater.inflate(2131558549, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
