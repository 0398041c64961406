/*
 * Finds views in a root by id and by tag, hands them to the base class and binds no data.
 * mapBindings fills an 8-slot array using a table from view ids to slots 2 to 7, then the private
 * constructor casts each slot to its view type. A dirty flag under the instance lock records a
 * pending rebind; invalidateAll raises it and executeBindings clears it.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ActivityDocumentListBindingImpl extends ActivityDocumentListBinding {

    /**
     * Slots 0 and 1 are not listed: slot 0 is the root and slot 1 is filled from a view tagged for
     * binding rather than by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361906, 2);
        sViewsWithIds.put(2131362921, 3);
        sViewsWithIds.put(2131362841, 4);
        sViewsWithIds.put(2131362736, 5);
        sViewsWithIds.put(2131362661, 6);
        sViewsWithIds.put(2131362984, 7);
    }

    public ActivityDocumentListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ActivityDocumentListBindingImpl(View root, Object[] bindings) {
        // Slot order and cast types must match the layout. For example, slot 1 becomes layout and
        // slot 7 becomes titleView, and a mismatched index throws ClassCastException.
        super(null, root, (View) bindings[2], (RelativeLayout) bindings[1], (ProgressBar) bindings[6], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (Toolbar) bindings[3], (AppCompatTextView) bindings[7]);
        this.mDirtyFlags = -1;
        // Clears the binding tag that let mapBindings place this view in slot 1; the root's tag is
        // cleared the same way below.
        this.layout.setTag((Object) null);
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
