/*
 * Concrete binding for the font list layout. It stores nothing beyond one dirty flag, which
 * invalidateAll sets, hasPendingBindings reports and executeBindings clears without touching any
 * view. Every access to the flag holds the instance lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentTextFontBindingImpl
  extends FragmentTextFontBinding
{
  /**
   * Holds a single key mapped to index 1.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Set to 1 by invalidateAll and reset to 0 by executeBindings.
   */
  public long dirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131362732, 1);
  }
  
  public FragmentTextFontBindingImpl(DataBindingComponent paramS, View paramView, RecyclerView paramRecyclerView)
  {
    super(paramS, paramView, paramRecyclerView);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Resetting the flag is the whole binding pass, so a later hasPendingBindings call returns
      // false.
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      if (dirtyFlags == 0L) {
        bool = false;
      } else {
        bool = true;
      }
      return bool;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    // Called after the lock is released, so the set flag is visible when the rebind is scheduled.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
