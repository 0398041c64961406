/*
 * Finds views under a root by id, passes five of them to the base class and binds no data.
 * mapBindings fills an 11-slot array from the id-to-slot table. The private constructor then casts
 * slots 6, 3, 5, 1 and 4 to the base parameter types. A dirty flag guarded by the instance lock
 * records whether a rebind is pending.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cymelia.pdfmaker.pdfeditor.widgets.VerticalViewPager;

public class ActivityEditPdfBindingImpl extends ActivityEditPdfBinding {

    /**
     * Maps ten view resource ids to slots 1 to 10, slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362921, 1);
        sViewsWithIds.put(2131362397, 2);
        sViewsWithIds.put(2131362258, 3);
        sViewsWithIds.put(2131363095, 4);
        sViewsWithIds.put(2131362662, 5);
        sViewsWithIds.put(2131362120, 6);
        sViewsWithIds.put(2131363014, 7);
        sViewsWithIds.put(2131363009, 8);
        sViewsWithIds.put(2131362973, 9);
        sViewsWithIds.put(2131362948, 10);
    }

    public ActivityEditPdfBindingImpl(View root) {
        // Eleven slots: the root in slot 0 plus the ten mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private ActivityEditPdfBindingImpl(View root, Object[] bindings) {
        // Slot 6 fills both rootLayout and constraintEditWidgets in the base; slots 2 and 7 to 10
        // are mapped but not passed on.
        super(null, root, (ConstraintLayout) bindings[6], (FloatingActionButton) bindings[3], (ProgressBar) bindings[5], (Toolbar) bindings[1], (VerticalViewPager) bindings[4]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        // Runs last, so its value of 1 replaces the -1 above, and the rebind is requested only
        // after the root tag is cleared.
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
