/*
 * Concrete storage recent-file binding that keeps one dirty flag guarded by the instance lock.
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reads it; no
 * variables are bound.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class ItemStorageRecentFileBindingImpl extends ItemStorageRecentFileBinding {

    /**
     * Two view ids mapped to the indices 1 and 2, filled once at class load.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131362435, 1);
        viewIdIndexes.put(2131363016, 2);
    }
  public long dirtyFlags;

  public ItemStorageRecentFileBindingImpl(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView nameText) {
    super(_bindingComponent, _root, iconView, nameText);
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
      // Clearing the flag is the only work done; no view is updated here.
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
