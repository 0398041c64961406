package com.cymelia.pdfmaker.pdfeditor.databinding;

import binding.ActionClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public class ItemPdfLayoutBindingImpl extends ItemPdfLayoutBinding{

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five ids bound by view id only, in slots 1 through 5.
        sViewsWithIds.put(2131362429, 1);
        sViewsWithIds.put(2131362472, 2);
        sViewsWithIds.put(2131362966, 3);
        sViewsWithIds.put(2131362146, 4);
        sViewsWithIds.put(2131363048, 5);
    }

    public ItemPdfLayoutBindingImpl(ActionClickListener bindingComponent, View root, TextView titleView, AppCompatImageView iconView, TextView subtitleView) {
        super(bindingComponent, root, titleView, iconView, subtitleView);
    }

    @Override
    public final void Z() {
        synchronized(this) {
                // A single flag bit requests a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Runs once the lock is released.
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
        // Cleared under the lock shared with Z.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
