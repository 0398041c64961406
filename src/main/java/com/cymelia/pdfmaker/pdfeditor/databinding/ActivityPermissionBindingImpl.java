/*
 * Concrete binding for the layout. mapBindings walks the view tree once and fills a six-slot
 * array: slot 0 is the ConstraintLayout root, and slots 1 to 5 are placed through sViewsWithIds.
 * Slot 5 becomes the base class's animation view, and the other slots are only cast. Construction
 * ends with invalidateAll, which schedules a rebind. executeBindings, invalidateAll and
 * hasPendingBindings then share mDirtyFlags under the object's lock. With no variables, a rebind
 * does nothing but clear that flag.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding  {

    /**
     * Maps each view id to its slot in the bindings array. The highest slot is 5, so the array
     * passed to mapBindings must have length 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362337, 1);
        sViewsWithIds.put(2131361975, 2);
        sViewsWithIds.put(2131361977, 3);
        sViewsWithIds.put(2131362077, 4);
        sViewsWithIds.put(2131361931, 5);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is created, before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityPermissionBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (LottieAnimationView) bindings[5]
            );
        // The remaining bound views are only checked for their expected types.
        AppCompatTextView boundText2 = (AppCompatTextView) bindings[2];
        AppCompatTextView boundText3 = (AppCompatTextView) bindings[3];
        AppCompatImageView boundImage4 = (AppCompatImageView) bindings[4];
        AppCompatImageView boundImage1 = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's marker tag is cleared, setRootTag stores this binding on the root view.
        // A later bind of the same view can then find it there.
        setRootTag(root);
        // Sets the dirty bit and calls requestRebind, which schedules executeBindings for a later
        // frame instead of running it now.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
            // Reads the flag under the same lock its writers use, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
