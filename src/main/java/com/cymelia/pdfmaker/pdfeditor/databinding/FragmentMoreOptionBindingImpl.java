/*
 * Implements an options binding by passing a divider view, two image views and seven text views
 * straight to the superclass constructor. The id-to-slot table is built when the class loads,
 * while the constructor receives the views directly. One dirty-flag word, guarded by the object's
 * lock, records pending rebinds, and executeBindings only resets it to 0.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class FragmentMoreOptionBindingImpl extends FragmentMoreOptionBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 entries for slots 1 to 13; the first four ids and slots match those in the
        // convert-bottom and image-process tables.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362821, 1);
        sViewsWithIds.put(2131362228, 2);
        sViewsWithIds.put(2131362185, 3);
        sViewsWithIds.put(2131361961, 4);
        sViewsWithIds.put(2131362359, 5);
        sViewsWithIds.put(2131362991, 6);
        sViewsWithIds.put(2131362367, 7);
        sViewsWithIds.put(2131362992, 8);
        sViewsWithIds.put(2131362941, 9);
        sViewsWithIds.put(2131363004, 10);
        sViewsWithIds.put(2131363008, 11);
        sViewsWithIds.put(2131362943, 12);
        sViewsWithIds.put(2131362998, 13);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with 1 and requests a rebind.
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
    public long mDirtyFlags;

    /**
     * The ten views are forwarded in parameter order with no casting or null checks.
     */
    public FragmentMoreOptionBindingImpl(DataBindingComponent bindingComponent, View root, View divider,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText,
            AppCompatTextView fifthText, AppCompatTextView sixthText, AppCompatTextView seventhText) {
        super(bindingComponent, root, divider, firstIcon, secondIcon, firstText, secondText, thirdText, fourthText,
                fifthText, sixthText, seventhText);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable and keeps nothing.
        return true;
    }
}
