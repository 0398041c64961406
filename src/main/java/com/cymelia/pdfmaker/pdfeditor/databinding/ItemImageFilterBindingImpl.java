package com.cymelia.pdfmaker.pdfeditor.databinding;

import binding.ActionClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ItemImageFilterBindingImpl extends ItemImageFilterBinding{

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids bound by id only, at slots 1 and 2.
        sViewsWithIds.put(2131362089, 1);
        sViewsWithIds.put(2131362402, 2);
    }

    public ItemImageFilterBindingImpl(ActionClickListener bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void Z() {
        synchronized(this) {
                // Sets the single flag bit that requests a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Invoked after the synchronized block ends.
        c0();
    }

    @Override
    public final boolean X() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the pending flags
    @Override
    public final void U() {
        // Uses the same monitor as Z and X.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
