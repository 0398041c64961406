/*
 * Concrete binding for the spacing layout. It keeps one dirty flag under the instance lock:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without updating any view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

public class FragmentTextSpacingBindingImpl
  extends FragmentTextSpacingBinding
{
  /**
   * Four keys mapped to indexes 1 through 4, filled when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Set to 1 by invalidateAll and cleared to 0 by executeBindings.
   */
  public long dirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131362980, 1);
    sViewsWithIds.put(2131362747, 2);
    sViewsWithIds.put(2131362898, 3);
    sViewsWithIds.put(2131362748, 4);
  }
  
  public FragmentTextSpacingBindingImpl(DataBindingComponent paramS, View paramView, SeekBar paramSeekBar1, SeekBar paramSeekBar2)
  {
    // Forwards both seek bars in the same order; the parent assigns the first to letter spacing
    // and the second to line spacing.
    super(paramS, paramView, paramSeekBar1, paramSeekBar2);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // The whole binding pass is this reset. For example, the flag goes from 1 after
      // invalidateAll back to 0 here.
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
    // Called outside the lock, after the flag is set, so the pending state is visible when the
    // rebind runs.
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
