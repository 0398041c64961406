/*
 * Keeps rebind state for the lifetime item layout, whose base class exposes no named views, as one
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.view.View;

public class ItemLifetimeBindingImpl extends ItemLifetimeBinding{

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six view ids, each mapped to an index from 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362482, 1);
        sViewsWithIds.put(2131363019, 2);
        sViewsWithIds.put(2131362408, 3);
        sViewsWithIds.put(2131362970, 4);
        sViewsWithIds.put(2131362465, 5);
        sViewsWithIds.put(2131362996, 6);
    }

    /**
     * Takes the root first and the component last, and the base constructor reorders them into the
     * ViewDataBinding call as component, root, field count.
     */
    public ItemLifetimeBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // Always false, so no observed field triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
