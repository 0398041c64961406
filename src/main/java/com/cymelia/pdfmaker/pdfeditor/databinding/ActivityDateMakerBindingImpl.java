/*
 * Binds no data and only wires looked-up views into the generated base class. A static table maps
 * view ids to slots, and mapBindings fills an 11-slot array from the root view. The private
 * constructor passes slots 9, 1 and 3 to the base as a RelativeLayout, a Toolbar and an
 * AppCompatTextView. A dirty flag guarded by the instance lock tracks a pending rebind:
 * invalidateAll sets it and requests one, and executeBindings clears it.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityDateMakerBindingImpl extends ActivityDateMakerBinding {

    /**
     * Maps each view resource id to a slot in the bindings array; slots start at 1 because slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362921, 1);
        sViewsWithIds.put(2131362423, 2);
        sViewsWithIds.put(2131362954, 3);
        sViewsWithIds.put(2131362955, 4);
        sViewsWithIds.put(2131362956, 5);
        sViewsWithIds.put(2131362957, 6);
        sViewsWithIds.put(2131362958, 7);
        sViewsWithIds.put(2131362959, 8);
        sViewsWithIds.put(2131362290, 9);
        sViewsWithIds.put(2131362019, 10);
    }

    public ActivityDateMakerBindingImpl(View root) {
        // The count 11 is the top slot, 10, plus one for slot 0.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private ActivityDateMakerBindingImpl(View root, Object[] bindings) {
        super(null, root, (RelativeLayout) bindings[9], (Toolbar) bindings[1], (AppCompatTextView) bindings[3]);
        // All bits are set here, then invalidateAll at the end narrows the flag to 1, so
        // hasPendingBindings is true from construction.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
