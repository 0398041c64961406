/*
 * Concrete subclass that receives views the caller has already found and forwards them unchanged
 * to the base constructor. No data is bound. A dirty flag guarded by the instance lock only
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.clans.fab.FloatingActionMenu;
import com.cymelia.pdfmaker.pdfeditor.widgets.VerticalViewPager;

public class ActivityDigitalSignatureBindingImpl extends ActivityDigitalSignatureBinding {
    /**
     * Maps nine view resource ids to slots 1 to 9, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362291, 1);
        sViewsWithIds.put(2131363095, 2);
        sViewsWithIds.put(2131362633, 3);
        sViewsWithIds.put(2131362634, 4);
        sViewsWithIds.put(2131362662, 5);
        sViewsWithIds.put(2131362260, 6);
        sViewsWithIds.put(2131362257, 7);
        sViewsWithIds.put(2131362259, 8);
        sViewsWithIds.put(2131362261, 9);
    }

    @Override
    public final void executeBindings() {
        // Only marks the pending rebind as done; nothing is written to any view.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set under the lock, and the lock is released before this call, so the rebind
        // request does not run while this binding's monitor is held.
        requestRebind();
    }

    public ActivityDigitalSignatureBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, FloatingActionMenu menu, FrameLayout frame, TextView textView, ProgressBar progressBar, VerticalViewPager pager) {
        super(bindingComponent, root, rootLayout, menu, frame,textView,progressBar,pager);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with 0 local fields, so there is no field whose change would need
        // handling.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and keeps nothing.
        return true;
    }
}
