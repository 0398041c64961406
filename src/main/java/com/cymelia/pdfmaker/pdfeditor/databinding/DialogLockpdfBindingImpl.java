/*
 * Implements the lock-PDF binding. mapBindings walks the inflated tree once and fills an array
 * whose slots are set by viewIdIndex; the constructor passes three of those views to the base
 * class as its public fields. With no variables and no observed fields, the dirty flag only moves
 * between 1 after invalidateAll and 0 after executeBindings. Every access to the flag holds the
 * instance lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class DialogLockpdfBindingImpl extends DialogLockpdfBinding {
    /**
     * Maps each child view ID to a slot in the array returned by mapBindings; slot 0 holds the
     * root, and the seven entries fill slots 1 to 7.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131361935, 1);
        sparseIntArray.put(2131362977, 2);
        sparseIntArray.put(2131362238, 3);
        sparseIntArray.put(2131361950, 4);
        sparseIntArray.put(2131362234, 5);
        sparseIntArray.put(2131362038, 6);
        sparseIntArray.put(2131362661, 7);
    }

    public DialogLockpdfBindingImpl(View view) {
        // 8 slots are the root slot plus the seven entries in viewIdIndex; the index 7 used in the
        // map needs at least 8 slots.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdIndex));
    }

    private DialogLockpdfBindingImpl(View view, Object[] bindings) {
        // Slots 6, 5 and 3 become submitButton, passwordInput and confirmPasswordInput; the base
        // constructor takes them in the order button, password, confirm.
        super(null, view, (MaterialButton) bindings[6], (EditText) bindings[5], (EditText) bindings[3]);
        // Starts with every bit set; invalidateAll at the end of the constructor sets it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so ViewDataBinding can find it again from that
        // view.
        setRootTag(view);
        // Marks the new binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here; resetting the flag makes hasPendingBindings report false
            // until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is set.
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // After construction this is true until executeBindings resets the flag to 0.
            return this.dirtyFlags != 0;
        }
    }

    // Marks all bindings dirty.
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the lock is released, with the flag already set, so the scheduled pass sees
        // pending work.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change asks for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID and stores nothing.
        return true;
    }
}
