/*
 * Concrete binding for the text format panel. It has no variables and no observed fields, so
 * binding state is a single dirty flag kept under the instance lock. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without writing
 * to any view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import com.cymelia.pdfmaker.pdfeditor.widgets.ToggleImageButton;

public class FragmentTextFormatBindingImpl
  extends FragmentTextFormatBinding
{
  /**
   * Seven keys mapped to indexes 1 through 7 when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Zero means idle; invalidateAll writes 1.
   */
  public long dirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131362017, 1);
    sViewsWithIds.put(2131362035, 2);
    sViewsWithIds.put(2131362013, 3);
    sViewsWithIds.put(2131361946, 4);
    sViewsWithIds.put(2131362775, 5);
    sViewsWithIds.put(2131361948, 6);
    sViewsWithIds.put(2131362749, 7);
  }
  
  public FragmentTextFormatBindingImpl(DataBindingComponent paramS, View paramView, ToggleImageButton paramToggleImageButton1, ToggleImageButton paramToggleImageButton2, ToggleImageButton paramToggleImageButton3, SeekBar paramSeekBar1, SeekBar paramSeekBar2)
  {
    // Passes the five views on in the same order, so the first toggle becomes both boldToggle and
    // styleToggle, and the second becomes both italicToggle and btnBoldFormatting.
    super(paramS, paramView, paramToggleImageButton1, paramToggleImageButton2, paramToggleImageButton3, paramSeekBar1, paramSeekBar2);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No view is written. The pass only returns the flag to zero.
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
      // Any nonzero value counts as pending; the only such value written is 1.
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
      // Written under the lock to keep it consistent with concurrent hasPendingBindings calls.
      dirtyFlags = 1L;
    }
    // Runs after the lock is released, once the flag is already set.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields were registered, so nothing observed can change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
