package com.cymelia.pdfmaker.pdfeditor.databinding;

import binding.ActionClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ItemIntroBindingImpl extends ItemIntroBinding{

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The single id-bound view occupies slot 1.
        sViewsWithIds.put(2131362407, 1);
    }

    public ItemIntroBindingImpl(ActionClickListener bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void Z() {
        synchronized(this) {
                // One bit marks the whole binding for rebinding.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock.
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
        // Cleared with the lock shared by Z and X.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
