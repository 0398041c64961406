/*
 * Tracks whether the favorite item layout needs rebinding with one dirty bit in mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding{

    /**
     * Filled once when the class loads, mapping each of two view ids to the index 1 or 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362435, 1);
        sViewsWithIds.put(2131363016, 2);
    }

    public ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView titleView) {
        super(bindingComponent, root, imageView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 bit is ever set, so any nonzero value means a rebind is pending.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
