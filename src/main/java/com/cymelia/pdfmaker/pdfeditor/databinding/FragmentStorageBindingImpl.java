/*
 * Concrete binding for the storage layout. It stores no variables and observes no fields, so the
 * only state its binding pass manages is one dirty flag. The parent constructor assigns the ten
 * forwarded views and performs the seven id lookups. The flag is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, always under the instance lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentStorageBindingImpl
  extends FragmentStorageBinding
{
  /**
   * Maps eleven id keys to indexes 1 through 11, filled in the static block when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Nonzero means a rebind is pending. Only invalidateAll sets it, and it sets it to 1.
   */
  public long dirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131362821, 1);
    sViewsWithIds.put(2131362228, 2);
    sViewsWithIds.put(2131362738, 3);
    sViewsWithIds.put(2131362995, 4);
    sViewsWithIds.put(2131362976, 5);
    sViewsWithIds.put(2131362963, 6);
    sViewsWithIds.put(2131362990, 7);
    sViewsWithIds.put(2131363000, 8);
    sViewsWithIds.put(2131363042, 9);
    sViewsWithIds.put(2131363043, 10);
    sViewsWithIds.put(2131362729, 11);
  }
  
  public FragmentStorageBindingImpl(DataBindingComponent paramS, View paramView, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5)
  {
    // Forwards all ten views unchanged and in the same order. The parent constructor relies on
    // that order to assign its fields.
    super(paramS, paramView, paramRecyclerView1, paramRecyclerView2, paramAppCompatTextView1, paramAppCompatTextView2, paramAppCompatTextView3, paramAppCompatImageView, paramAppCompatTextView4, paramAppCompatTextView5);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No view is updated here. Resetting the flag is all a rebind does, so the next
      // hasPendingBindings call returns false.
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
      // Any nonzero value counts as pending, although the only value written other than zero is 1.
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
      // The flag is written under the lock so a concurrent hasPendingBindings sees a consistent
      // value.
      dirtyFlags = 1L;
    }
    // Called after the lock is released, so the flag is already visible as set when the rebind is
    // scheduled.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no local fields were registered, so there is never a field change that
    // should trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
