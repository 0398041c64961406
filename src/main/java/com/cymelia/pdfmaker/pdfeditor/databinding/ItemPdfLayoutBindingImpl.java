/*
 * Keeps rebind state for the PDF list item layout, which exposes title, icon and subtitle views,
 * as one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public class ItemPdfLayoutBindingImpl extends ItemPdfLayoutBinding{

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view ids mapped to indices 1 to 5, filled once at class load.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362429, 1);
        sViewsWithIds.put(2131362472, 2);
        sViewsWithIds.put(2131362966, 3);
        sViewsWithIds.put(2131362146, 4);
        sViewsWithIds.put(2131363048, 5);
    }

    /**
     * The base constructor also stores titleView as tvFileName and subtitleView as tvFileDate, so
     * both pairs point at the same views.
     */
    public ItemPdfLayoutBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleView, AppCompatImageView iconView, TextView subtitleView) {
        super(bindingComponent, root, titleView, iconView, subtitleView);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id counts as set, and nothing is stored.
        return true;
    }
}
