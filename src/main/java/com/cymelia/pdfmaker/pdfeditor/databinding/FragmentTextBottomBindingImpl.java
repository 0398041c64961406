/*
 * Concrete binding for the text bottom panel. It holds no variables and no observed fields, so its
 * binding work reduces to one dirty flag guarded by the instance lock. invalidateAll sets the flag
 * and requests a rebind. executeBindings clears it without writing to any view, and
 * hasPendingBindings reports whether it is set.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView;
import com.cymelia.pdfmaker.pdfeditor.R;

public class FragmentTextBottomBindingImpl
  extends FragmentTextBottomBinding
{
  /**
   * Maps five keys to indexes 1 through 5. The first three keys are the done button, cancel button
   * and stroke text view ids.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Zero means nothing is pending; invalidateAll sets it to 1.
   */
  public long dirtyFlags;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.doneButton, 1);
    sViewsWithIds.put(R.id.cancelButton, 2);
    sViewsWithIds.put(R.id.tvStroke, 3);
    sViewsWithIds.put(2131362288, 4);
    sViewsWithIds.put(2131362842, 5);
  }
  
  public FragmentTextBottomBindingImpl(DataBindingComponent paramS, View paramView, ViewPager2 paramViewPager2, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, TabLayout paramTabLayout, StrokeTextView paramStrokeTextView)
  {
    // Forwards the five views in the same order. Because the parent assigns them by position, the
    // stroke text view passed last becomes both tvStroke and previewText.
    super(paramS, paramView, paramViewPager2, paramAppCompatImageView1, paramAppCompatImageView2, paramTabLayout, paramStrokeTextView);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // The binding pass only resets the flag. For example, after invalidateAll the flag is 1, and
      // after this call it is 0 again.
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
      // Nonzero means pending. The only nonzero value ever written is 1.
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
    // Requested outside the lock, after the flag is set, so the pending state is already visible
    // when the rebind runs.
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
