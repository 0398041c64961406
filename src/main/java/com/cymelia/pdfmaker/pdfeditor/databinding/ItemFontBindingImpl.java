/*
 * Holds the rebind state for the font item layout, a container and a label, as a single dirty bit
 * that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ItemFontBindingImpl extends ItemFontBinding{

    /**
     * Holds one entry, mapping a single view id to index 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363055, 1);
    }

    /**
     * Arguments go straight to the base constructor, which stores the container and label views.
     */
    public ItemFontBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container, TextView label) {
        super(bindingComponent, root, container, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the pending flags
    @Override
    public final void executeBindings() {
        // Resetting to zero is the whole bind step, and no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
