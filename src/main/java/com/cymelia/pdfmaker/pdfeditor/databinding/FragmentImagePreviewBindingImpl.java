/*
 * Builds the four-image binding from a view tree whose root is a ConstraintLayout. mapBindings
 * fills six slots from the id table, and the private constructor picks four of them for the
 * superclass in a reordered sequence. A single dirty-flag word, guarded by the object's lock,
 * tracks pending rebinds, and executeBindings only clears it.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentImagePreviewBindingImpl extends FragmentImagePreviewBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362314, 1);
        sViewsWithIds.put(2131362387, 2);
        sViewsWithIds.put(2131362420, 3);
        sViewsWithIds.put(2131362412, 4);
        sViewsWithIds.put(2131362410, 5);
    }

    public FragmentImagePreviewBindingImpl(View root) {
        // Six slots: root at 0 plus table slots 1 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private FragmentImagePreviewBindingImpl(View root, Object[] bindings) {
        // imageOne through imageFour take slots 2, 5, 4 and 3, so the order on screen follows the
        // id table rather than slot order; slot 1 is scanned but not passed on.
        super(null, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3]);
        final ConstraintLayout _aux_view0 = (ConstraintLayout) bindings[0];
        _aux_view0.setTag(null);
        setRootTag(root);
        // The all-ones initializer has run by now, and this call leaves the flags at 1 with a
        // rebind requested.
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
        // Returns true for any id and value, and drops the value.
        return true;
    }
}
