package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.view.View;

public class ItemLifetimeBindingImpl extends ItemLifetimeBinding{

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids bound by view id only, in slots 1 through 6.
        sViewsWithIds.put(2131362482, 1);
        sViewsWithIds.put(2131363019, 2);
        sViewsWithIds.put(2131362408, 3);
        sViewsWithIds.put(2131362970, 4);
        sViewsWithIds.put(2131362465, 5);
        sViewsWithIds.put(2131362996, 6);
    }

    public ItemLifetimeBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void Z() {
        synchronized (this) {
            // One flag bit represents a pending full rebind.
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock.
        c0();
    }

    @Override
    public final boolean X() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the pending flags
    @Override
    public final void U() {
        // Same monitor as the setter in Z.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
