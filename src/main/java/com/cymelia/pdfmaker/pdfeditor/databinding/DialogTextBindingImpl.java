/*
 * Implements the text-input dialog binding. mapBindings fills a five-slot array from the inflated
 * tree, and the constructor passes slots 1 to 4 to the base class as the public view fields. With
 * no variables and no observed fields, the dirty flag only moves between 1 after invalidateAll and
 * 0 after executeBindings. Every access to the flag holds the instance lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class DialogTextBindingImpl extends DialogTextBinding {
    /**
     * Maps four child view IDs to slots 1 to 4 of the mapBindings array; slot 0 holds the root.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131362388, 1);
        sparseIntArray.put(2131362243, 2);
        sparseIntArray.put(2131362020, 3);
        sparseIntArray.put(2131362046, 4);
    }

    public DialogTextBindingImpl(View view) {
        // 5 slots cover the root plus the four indexed children; index 4 needs at least 5 slots.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndex));
    }

    private DialogTextBindingImpl(View view, Object[] bindings) {
        // Slot 3 becomes positiveButton, slot 4 negativeButton, slot 2 textInput and slot 1
        // clearIcon, matching the base constructor's parameter order.
        super(null, view, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (AppCompatEditText) bindings[2], (AppCompatImageView) bindings[1]);
        // Starts with every bit set; invalidateAll below sets it to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it again from that
        // view.
        setRootTag(view);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here; resetting the flag makes hasPendingBindings false until the
            // next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    // Whether any dirty flag is set.
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings call.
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
        // No observable field is registered, so this returns false and nothing triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID without storing the value.
        return true;
    }
}
