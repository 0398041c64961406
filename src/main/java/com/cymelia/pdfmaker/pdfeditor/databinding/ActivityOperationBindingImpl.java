/*
 * Concrete binding built from an inflated root. mapBindings fills four slots: slot 0 is the root,
 * and slots 1 to 3 come from the id table. The constructor passes slots 3, 1 and 2 as the button,
 * the progress bar and the text. No variables are bound, so the dirty flag only records that a
 * rebind is pending.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityOperationBindingImpl extends ActivityOperationBinding {

    /**
     * Maps a resource id to its slot; for example, id 2131362032 maps to slot 3, which becomes
     * actionButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit is set at creation, so a rebind counts as pending until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362661, 1);
        sViewsWithIds.put(2131363001, 2);
        sViewsWithIds.put(2131362032, 3);
    }

    public ActivityOperationBindingImpl(View root) {
        // Four slots: the root plus the three indices listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ActivityOperationBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flag ends the pending state.
            mDirtyFlags = 0L;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released and schedules a later executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
