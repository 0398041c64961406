/*
 * Keeps the same one-bit rebind state for the feature item layout, whose base class holds a Lottie
 * view and a title view: invalidateAll marks and schedules a rebind, hasPendingBindings reads the
 * mark, and executeBindings clears it.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

public class ItemFeatureBindingImpl extends ItemFeatureBinding{

    /**
     * Static id table built at class load, in which two view ids map to indices 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361932, 1);
        sViewsWithIds.put(2131363016, 2);
    }

    public ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root, LottieAnimationView lottieView, AppCompatTextView titleView) {
        super(bindingComponent, root, lottieView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked inside the lock that invalidateAll and executeBindings also take, so the
            // read matches their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while keeping nothing, so no variable alters the views.
        return true;
    }
}
