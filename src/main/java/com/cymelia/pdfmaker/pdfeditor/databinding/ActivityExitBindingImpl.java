/*
 * Finds views under a root by id, hands five of them to the base class and binds no data.
 * mapBindings fills a 7-slot array from a table of six ids, and the constructor casts slots 6, 3,
 * 5, 4 and 1 to the base parameter types. A dirty flag under the instance lock marks a pending
 * rebind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityExitBindingImpl extends ActivityExitBinding {

    /**
     * Maps six view resource ids to slots 1 to 6, slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363072, 1);
        sViewsWithIds.put(2131362468, 2);
        sViewsWithIds.put(2131362485, 3);
        sViewsWithIds.put(2131362673, 4);
        sViewsWithIds.put(2131362590, 5);
        sViewsWithIds.put(2131362246, 6);
    }

    public ActivityExitBindingImpl(View root) {
        // Seven slots: the six mapped ids plus the root in slot 0.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ActivityExitBindingImpl(View root, Object[] bindings) {
        // Slot 6 is cast to TextView for titleView, and slot 1 is taken only as a plain View for
        // divider. Any change to the layout's view types must be matched here, or the casts fail.
        super(null, root, (TextView) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[5], (RatingBar) bindings[4], (View) bindings[1]);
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
