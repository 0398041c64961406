/*
 * Concrete binding for the extract bottom sheet layout. It keeps no variables and observes no
 * fields, so its only state is a dirty flag guarded by the instance lock. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public class FragmentZipExtractBottomSheetBindingImpl
  extends FragmentZipExtractBottomSheetBinding
{
  /**
   * Six keys mapped to indexes 1 through 6 when the class loads.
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
    localSparseIntArray.put(2131362821, 1);
    sViewsWithIds.put(2131362228, 2);
    sViewsWithIds.put(2131362185, 3);
    sViewsWithIds.put(2131361961, 4);
    sViewsWithIds.put(2131361976, 5);
    sViewsWithIds.put(2131362029, 6);
  }
  
  public FragmentZipExtractBottomSheetBindingImpl(DataBindingComponent paramS, View paramView1, MaterialButton paramMaterialButton, View paramView2)
  {
    // Forwards the button and the plain view in the order the parent constructor assigns them.
    super(paramS, paramView1, paramMaterialButton, paramView2);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No view is touched. The flag returns to 0, so hasPendingBindings then reports false.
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
      // Set under the lock before requestRebind is called outside it, so the pending state is
      // visible when the rebind runs.
      dirtyFlags = 1L;
    }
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
