/*
 * Concrete binding for the shadow layout. It has no variables and no observed fields, so its
 * binding state is a single dirty flag. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. Each
 * read or write of the flag happens while holding the instance lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentShadowBindingImpl
  extends FragmentShadowBinding
{
  /**
   * Maps six id keys to view indexes 1 through 6, filled once by the static block when the class
   * loads.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Zero means nothing is pending. invalidateAll sets it to 1 and executeBindings resets it.
   */
  public long dirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131362393, 1);
    sViewsWithIds.put(2131362727, 2);
    sViewsWithIds.put(2131361935, 3);
    sViewsWithIds.put(2131362772, 4);
    sViewsWithIds.put(2131362897, 5);
    sViewsWithIds.put(2131362771, 6);
  }
  
  public FragmentShadowBindingImpl(DataBindingComponent paramS, View paramView, RecyclerView paramRecyclerView, SeekBar paramSeekBar1, SeekBar paramSeekBar2)
  {
    super(paramS, paramView, paramRecyclerView, paramSeekBar1, paramSeekBar2);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flag is the whole binding pass; no view is written. For example,
      // invalidateAll sets 1, hasPendingBindings returns true, this call returns the flag to 0,
      // and the next check returns false.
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
    // Runs after the lock is released, so the flag is already set when the rebind is requested.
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
