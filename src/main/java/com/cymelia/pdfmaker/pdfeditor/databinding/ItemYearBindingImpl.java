/*
 * Year-item binding with a single dirty flag under the instance lock. invalidateAll marks the flag
 * and requests a rebind, and executeBindings clears it.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemYearBindingImpl extends ItemYearBinding {

    /**
     * Five view ids mapped to the indices 1 through 5 at class load.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131362484, 1);
        viewIdIndexes.put(2131363020, 2);
        viewIdIndexes.put(2131362971, 3);
        viewIdIndexes.put(2131362466, 4);
        viewIdIndexes.put(2131362997, 5);
    }
  public long dirtyFlags;

  /**
   * Takes the root, the field count and the binding component in that order. ItemYearBinding
   * reorders them to component, root, count for ViewDataBinding.
   */
  public ItemYearBindingImpl(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_root, _localFieldCount, _bindingComponent);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
