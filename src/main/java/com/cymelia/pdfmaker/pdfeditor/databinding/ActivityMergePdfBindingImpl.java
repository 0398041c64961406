/*
 * Concrete binding built from an inflated root. mapBindings fills a 14-slot array using the id
 * table, and the private constructor passes selected slots to the parent constructor. The layout
 * binds no variables, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears that flag.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityMergePdfBindingImpl extends ActivityMergePdfBinding {

    /**
     * Maps a view's resource id to its slot in the bindings array. For example, the view with id
     * 2131361906 lands in bindings[2], which the constructor passes as divider, and 2131362041
     * lands in bindings[12], which becomes docLayoutBtn. Slots 0 and 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L has every bit set, so the binding reports pending work until executeBindings first
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131361906, 2);
        sViewsWithIds.put(2131362921, 3);
        sViewsWithIds.put(2131363016, 4);
        sViewsWithIds.put(2131362821, 5);
        sViewsWithIds.put(2131362228, 6);
        sViewsWithIds.put(2131362584, 7);
        sViewsWithIds.put(2131362735, 8);
        sViewsWithIds.put(2131362185, 9);
        sViewsWithIds.put(2131362984, 10);
        sViewsWithIds.put(2131362780, 11);
        sViewsWithIds.put(2131362041, 12);
        sViewsWithIds.put(2131362661, 13);
    }

    public ActivityMergePdfBindingImpl(View root) {
        // 14 is the slot count: one more than the highest index in sViewsWithIds, which is 13.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private ActivityMergePdfBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        androidx.constraintlayout.widget.Guideline firstGuideline = (androidx.constraintlayout.widget.Guideline) bindings[6];
        androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        androidx.constraintlayout.widget.Guideline secondGuideline = (androidx.constraintlayout.widget.Guideline) bindings[5];
        // Clears the tags that marked these views for mapBindings.
        this.rootLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so executing the bindings only clears the dirty
            // bits, which makes hasPendingBindings return false afterwards.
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
                // Any nonzero value signals pending work. requestRebind runs after the lock is
                // released and schedules a later executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, and stores nothing.
        return true;
    }
}
