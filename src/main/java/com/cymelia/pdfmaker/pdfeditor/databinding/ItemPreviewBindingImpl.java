/*
 * Tracks pending rebinds for the preview item layout with one dirty bit: invalidateAll sets 0x1
 * and requests a rebind, hasPendingBindings checks for nonzero, and executeBindings resets it to
 * 0.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.view.View;

public class ItemPreviewBindingImpl extends ItemPreviewBinding{

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps one view id to index 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362419, 1);
    }

    /**
     * Argument order is root, field count, component, and the base constructor passes them on as
     * component, root, field count.
     */
    public ItemPreviewBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so observed field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
