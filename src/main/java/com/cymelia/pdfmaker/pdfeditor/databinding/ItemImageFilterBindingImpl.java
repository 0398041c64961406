/*
 * Keeps dirty-bit state for the image filter item layout: invalidateAll sets mDirtyFlags to 0x1
 * and requests a rebind, hasPendingBindings tests it for nonzero, and executeBindings sets it back
 * to 0.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ItemImageFilterBindingImpl extends ItemImageFilterBinding{

    /**
     * Maps two view ids to indices 1 and 2, though the base class exposes only the image view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362089, 1);
        sViewsWithIds.put(2131362402, 2);
    }

    public ItemImageFilterBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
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
            // Read under the same monitor as the writes, so a value set by invalidateAll is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the pending flags
    @Override
    public final void executeBindings() {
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
        // Any variable id is reported as handled.
        return true;
    }
}
