package com.cymelia.pdfmaker.pdfeditor.databinding;

import V.ActionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding that tracks one dirty flag under the instance lock.
 */
public class FragmentTextFontBindingImpl
  extends FragmentTextFontBinding
{
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;
  
  /**
   * Only one id is mapped here, to ordinal 1.
   */
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(2131362732, 1);
  }
  
  public FragmentTextFontBindingImpl(ActionClickListener paramS, View paramView, RecyclerView paramRecyclerView)
  {
    super(paramS, paramView, paramRecyclerView);
  }
  
  @Override
  public final void U()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean X()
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
  public final void Z()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    c0();
  }
}
