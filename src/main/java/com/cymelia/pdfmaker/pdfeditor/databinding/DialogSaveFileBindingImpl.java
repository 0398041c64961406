/*
 * Implements the save-file binding. mapBindings walks the inflated tree into an array sized for
 * the root and the eleven indexed children, but the constructor only uses slot 0, the root. With
 * no variables and no observed fields, the dirty flag only moves between 1 after invalidateAll and
 * 0 after executeBindings. Every access to the flag holds the instance lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class DialogSaveFileBindingImpl extends DialogSaveFileBinding {
    /**
     * Maps eleven child view IDs to slots 1 to 11 of the mapBindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362972, 1);
        sparseIntArray.put(2131361935, 2);
        sparseIntArray.put(2131362977, 3);
        sparseIntArray.put(2131362237, 4);
        sparseIntArray.put(2131362950, 5);
        sparseIntArray.put(2131362978, 6);
        sparseIntArray.put(2131362241, 7);
        sparseIntArray.put(2131362085, 8);
        sparseIntArray.put(2131362987, 9);
        sparseIntArray.put(2131362661, 10);
        sparseIntArray.put(2131362306, 11);
    }

    public DialogSaveFileBindingImpl(View view) {
        // Passes 0 observed local fields and a null binding component to the base class.
        super(view, 0, null);
        // Starts with every bit set; invalidateAll below sets it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) ViewDataBinding.mapBindings(null, view, 12, null, viewIdIndex)[0]).setTag(null);
        // Stores this binding on the root so ViewDataBinding can find it again from that view.
        setRootTag(view);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; resetting the flag makes hasPendingBindings false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is set.
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return this.dirtyFlags != 0;
        }
    }

    // Marks all bindings dirty.
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, with the flag already set, so the scheduled pass sees
        // pending work.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this returns false and no change causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID and stores nothing.
        return true;
    }
}
