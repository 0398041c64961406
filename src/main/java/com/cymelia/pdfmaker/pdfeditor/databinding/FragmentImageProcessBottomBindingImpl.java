/*
 * Builds the image-process binding from a view tree with a ConstraintLayout root. mapBindings
 * scans once into eight slots, and the private constructor passes four of them to the superclass.
 * Rebind state is one dirty-flag word: it is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, each under the object's lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentImageProcessBottomBindingImpl extends FragmentImageProcessBottomBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The first four ids and their slots 1 to 4 match the first four entries of the
        // convert-bottom table, but each class keeps its own table and array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362821, 1);
        sViewsWithIds.put(2131362228, 2);
        sViewsWithIds.put(2131362185, 3);
        sViewsWithIds.put(2131361961, 4);
        sViewsWithIds.put(2131363015, 5);
        sViewsWithIds.put(2131362417, 6);
        sViewsWithIds.put(2131362974, 7);
    }

    public FragmentImageProcessBottomBindingImpl(View root) {
        // Eight slots: root at 0 plus table slots 1 to 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private FragmentImageProcessBottomBindingImpl(View root, Object[] bindings) {
        // divider is slot 3, imageView slot 6, titleText slot 7 and subtitleText slot 5; slots 1,
        // 2 and 4 are not handed on.
        super(null, root, (View) bindings[3], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5]);
        final ConstraintLayout _aux_view0 = (ConstraintLayout) bindings[0];
        _aux_view0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial value with 1 and schedules a rebind.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable as handled without keeping it.
        return true;
    }
}
