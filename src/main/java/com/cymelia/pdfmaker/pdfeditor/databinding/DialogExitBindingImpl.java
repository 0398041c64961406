/*
 * Concrete data binding for the dialog layout. The constructor maps the inflated tree into seven
 * slots, passes four of them to the base class and clears two tags. The dirty-flag methods then
 * report a pending rebind until `executeBindings` runs. No variables or observed fields affect the
 * views.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class DialogExitBindingImpl extends DialogExitBinding {
    /**
     * Maps view IDs to slot indexes 2 through 6 for `mapBindings`; slots 0 and 1, the root and the
     * container, are not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361906, 2);
        sViewsWithIds.put(2131363026, 3);
        sViewsWithIds.put(2131361997, 4);
        sViewsWithIds.put(2131363045, 5);
        sViewsWithIds.put(2131363036, 6);
    }

    /**
     * Nonzero means a rebind is pending. It starts at -1, `invalidateAll` sets it to 1 and
     * `executeBindings` resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public DialogExitBindingImpl(View root) {
        // Requests seven slots, indexes 0 through 6, matching the highest index in the ID table.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private DialogExitBindingImpl(
        View root, Object[] bindings) {
        // The slot order must match the base constructor: divider from 2, container from 1,
        // positive button from 6, negative button from 5.
        super(null, root
            , (View) bindings[2]
            , (RelativeLayout) bindings[1]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            );
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        TextView textView = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Sets no view properties; it only clears the flag, under the same lock that
        // `hasPendingBindings` and `invalidateAll` use.
        synchronized(this) {
                mDirtyFlags = 0x0L;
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
                // Writing 1 under the lock before `requestRebind` means `hasPendingBindings`
                // reports true until the rebind runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as accepted without storing it.
        return true;
    }
}
