/*
 * Keeps the rebind state of the file item layout, an icon view and a name view, as one flag that
 * invalidateAll sets to 0x1 before requestRebind, hasPendingBindings tests and executeBindings
 * resets to 0.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class ItemFileBindingImpl extends ItemFileBinding{

    /**
     * Built once in the static block, with two view ids mapped to 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362400, 1);
        sViewsWithIds.put(2131362966, 2);
    }

    public ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView nameView) {
        super(bindingComponent, root, iconView, nameView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so the flag is already set when the rebind is
        // requested.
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
        // The base constructor passes zero local fields, so there is nothing to observe and this
        // always answers false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
