/*
 * Concrete adjust-panel binding whose only state is a dirty flag. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings checks it, each under
 * the instance lock. It binds no variables and ignores field changes.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.slider.Slider;

public class LayoutAdjustBindingImpl extends LayoutAdjustBinding {

    /**
     * Nine view ids mapped to the indices 1 through 9 when the class loads.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131362821, 1);
        viewIdIndexes.put(2131362228, 2);
        viewIdIndexes.put(2131362952, 3);
        viewIdIndexes.put(2131362947, 4);
        viewIdIndexes.put(2131362960, 5);
        viewIdIndexes.put(2131362797, 6);
        viewIdIndexes.put(2131362388, 7);
        viewIdIndexes.put(2131361966, 8);
        viewIdIndexes.put(2131362397, 9);
    }
  public long dirtyFlags;

  public LayoutAdjustBindingImpl(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView backIcon, AppCompatImageView resetIcon, Slider adjustSlider,
      AppCompatTextView brightnessLabel, AppCompatTextView contrastLabel,
      AppCompatTextView saturationLabel) {
    super(_bindingComponent, _root, backIcon, resetIcon, adjustSlider, brightnessLabel,
        contrastLabel, saturationLabel);
  }

  @Override
  public final boolean hasPendingBindings() {
    // The read is inside the lock, so it sees the latest value written by invalidateAll or
    // executeBindings on another thread.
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
    // Returns false for every field id, since the constructor chain passes zero observable fields
    // to ViewDataBinding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
