/*
 * Concrete binding for the color fragment layout: a six-entry id table assigns slots 1 to 6,
 * mapBindings fills a 7-slot array with slot 0 as the root, and the constructor casts four slots
 * into the parent's fields while type-checking the other two. The dirty-flag methods share
 * mDirtyFlags under the object's lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentColorBindingImpl extends FragmentColorBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362393, 1);
        sViewsWithIds.put(2131362728, 2);
        sViewsWithIds.put(2131361935, 3);
        sViewsWithIds.put(2131362774, 4);
        sViewsWithIds.put(2131362897, 5);
        sViewsWithIds.put(2131362773, 6);
    }

    public FragmentColorBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private FragmentColorBindingImpl(View root, Object[] bindings) {
        // Slot 6, the sixth table entry, is passed as seekbarHandler and so lands in seekBarOne,
        // while slot 4 goes to seekBarTwo; swapping them would exchange the two SeekBars without
        // any compile error.
        super(null, root
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SeekBar) bindings[6]
            , (SeekBar) bindings[4]
            );
        // Views without a field of their own are still type-checked.
        AppCompatImageView headerImage = (AppCompatImageView) bindings[3];
        AppCompatImageView previewImage = (AppCompatImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // Setting exactly bit 0x1 marks a rebind as pending, which hasPendingBindings reports
        // until executeBindings resets the flags to 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
