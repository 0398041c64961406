/*
 * Concrete binding for the intro layout. The public constructor maps the root's views into a
 * four-entry array, and the private one hands three of them to ActivityIntroBinding. With no
 * variables to bind, a binding pass only clears the dirty flag.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ActivityIntroBindingImpl extends ActivityIntroBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The flag holds -1 until the constructor's invalidateAll sets it to 1, so a pass is pending
     * from creation on.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363078, 1);
        sparseIntArray.put(2131362196, 2);
        sparseIntArray.put(2131362414, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    public ActivityIntroBindingImpl(View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ActivityIntroBindingImpl(View root, Object[] bindings) {
        // Index 2 holds the indicator, 3 the image and 1 the pager, following the indexes set in
        // sViewsWithIds.
        super(null, root, (DotsIndicator) bindings[2], (AppCompatImageView) bindings[3], (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Schedules the first pass once the root tag holds this binding.
        this.invalidateAll();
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
