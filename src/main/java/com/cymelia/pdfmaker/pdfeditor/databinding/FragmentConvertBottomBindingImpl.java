/*
 * Builds the binding for a layout whose root is a ConstraintLayout. The public constructor has the
 * data binding library scan the view tree once into a ten-slot array, using the id-to-slot table,
 * and the private constructor hands chosen slots to the superclass. The only state is one
 * dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it without writing to any view, each under the object's lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FragmentConvertBottomBindingImpl extends FragmentConvertBottomBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 come from this table; slot 0 is not listed and is read below as the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362821, 1);
        sViewsWithIds.put(2131362228, 2);
        sViewsWithIds.put(2131362185, 3);
        sViewsWithIds.put(2131361961, 4);
        sViewsWithIds.put(2131362415, 5);
        sViewsWithIds.put(2131362416, 6);
        sViewsWithIds.put(2131362433, 7);
        sViewsWithIds.put(2131362406, 8);
        sViewsWithIds.put(2131362428, 9);
    }

    public FragmentConvertBottomBindingImpl(View root) {
        // The count 10 sizes the array as slot 0 plus the nine table slots, so every index cast
        // below is in range.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private FragmentConvertBottomBindingImpl(View root, Object[] bindings) {
        // Slots 3, 8, 5, 6, 9 and 7 reach the superclass in that order; slots 1, 2 and 4 are found
        // by the scan but not passed on.
        super(null, root, (View) bindings[3], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7]);
        final ConstraintLayout _aux_view0 = (ConstraintLayout) bindings[0];
        _aux_view0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point and set the flags to all ones, so
        // the new binding ends with the value 1 and a rebind requested.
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
        // Accepts every variable id and value without storing either, so a caller that checks the
        // result sees success for anything.
        return true;
    }
}
