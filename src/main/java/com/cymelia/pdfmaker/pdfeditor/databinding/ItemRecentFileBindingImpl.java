/*
 * Concrete recent-file item binding whose only state is one dirty flag. invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * All three touch dirtyFlags under the instance lock, and no variables or observable fields are
 * bound.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public class ItemRecentFileBindingImpl extends ItemRecentFileBinding {

    /**
     * Maps eight view ids to the indices 1 through 8, filled once when the class loads.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131362088, 1);
        viewIdIndexes.put(2131362429, 2);
        viewIdIndexes.put(2131362966, 3);
        viewIdIndexes.put(2131362953, 4);
        viewIdIndexes.put(2131363010, 5);
        viewIdIndexes.put(2131362281, 6);
        viewIdIndexes.put(2131362874, 7);
        viewIdIndexes.put(2131362982, 8);
    }
  public long dirtyFlags;

  public ItemRecentFileBindingImpl(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView, ImageView iconView, TextView nameText, AppCompatTextView dateText,
      AppCompatTextView sizeText, AppCompatImageView menuIcon, AppCompatTextView pageCountText) {
    super(_bindingComponent, _root, cardView, iconView, nameText, dateText, sizeText, menuIcon,
        pageCountText);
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
    // Called after the lock is released. The flag is already 1 by then, so hasPendingBindings
    // reports pending work until executeBindings runs.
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
