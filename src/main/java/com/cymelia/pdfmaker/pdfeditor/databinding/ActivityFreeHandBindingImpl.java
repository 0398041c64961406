/*
 * Concrete subclass that takes already found views through its constructor and forwards them
 * unchanged to the base class. It binds no data. A dirty flag guarded by the instance lock records
 * a pending rebind: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureView;

public class ActivityFreeHandBindingImpl extends ActivityFreeHandBinding {
    /**
     * Maps eleven view resource ids to slots 1 to 11, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362921, 1);
        sViewsWithIds.put(2131362423, 2);
        sViewsWithIds.put(2131362207, 3);
        sViewsWithIds.put(2131362377, 4);
        sViewsWithIds.put(2131361999, 5);
        sViewsWithIds.put(2131362668, 6);
        sViewsWithIds.put(2131362670, 7);
        sViewsWithIds.put(2131362669, 8);
        sViewsWithIds.put(2131362672, 9);
        sViewsWithIds.put(2131362770, 10);
        sViewsWithIds.put(2131361870, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the 1 written by invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // binding's monitor is held.
        requestRebind();
    }

    public ActivityFreeHandBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton, FrameLayout frame, SignatureView signatureView, AppCompatImageView imageView, ConstraintLayout rootLayout, SeekBar seekBar, Toolbar toolbar) {
        super(bindingComponent, root, backButton, frame, signatureView,imageView,rootLayout,seekBar,toolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the base, there is nothing to react to, and false means no
        // rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
