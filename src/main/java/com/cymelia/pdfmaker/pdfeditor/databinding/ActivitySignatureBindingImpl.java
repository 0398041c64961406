/*
 * Concrete binding for the signature screen. It maps views by id into the base-class fields and
 * keeps one dirty flag, which it sets, reports and clears; there are no variables or expressions
 * to evaluate. The public constructor maps the view tree into a five-slot array, the private one
 * casts the slots into the base fields, and invalidateAll then schedules the first rebind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding {
    /**
     * Starts at -1, all bits set, so the binding counts as pending until the first
     * executeBindings; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray             sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar,       1);
        sViewsWithIds.put(R.id.fab,           2);
        sViewsWithIds.put(R.id.titleText,     3);
        sViewsWithIds.put(R.id.signatureRecyclerView, 4);
    }

    public ActivitySignatureBindingImpl(@Nullable View bindingView) {
        // Five slots cover the root at 0 plus indexes 1 to 4 from sViewsWithIds.
        this(bindingView, ViewDataBinding.mapBindings(null, bindingView, 5, null, sViewsWithIds));
    }

    private ActivitySignatureBindingImpl(View bindingView, Object[] bindings) {
        // Slots follow sViewsWithIds: slot 4, id signatureRecyclerView, becomes recyclerView, and
        // slot 3, id titleText, becomes headerText.
        super(null, bindingView,
                (FloatingActionButton) bindings[2],
                (RecyclerView)         bindings[4],
                (Toolbar)              bindings[1],
                (TextView)             bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then the root is tagged with this binding so the
        // library can find the binding from the view.
        setRootTag(bindingView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use to write
        // it.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
