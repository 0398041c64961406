/*
 * Implements the dialog binding by forwarding fourteen text views, given by the caller, to the
 * superclass constructor. The id-to-slot table is filled when the class loads, but construction
 * takes the views as arguments and does not scan a tree. A single dirty-flag word guarded by the
 * object's lock tracks pending rebinds; executeBindings clears it and writes nothing to the views.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class FragmentPdfOperationDialogBindingImpl extends FragmentPdfOperationDialogBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // 19 entries for slots 1 to 19. The ids in slots 10 and 11 appear at slots 6 and 8 in the
        // more-option table, which shows that slot numbers belong to each class's own table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362821, 1);
        sViewsWithIds.put(2131362228, 2);
        sViewsWithIds.put(2131363016, 3);
        sViewsWithIds.put(2131362981, 4);
        sViewsWithIds.put(2131363011, 5);
        sViewsWithIds.put(2131362951, 6);
        sViewsWithIds.put(2131363005, 7);
        sViewsWithIds.put(2131362988, 8);
        sViewsWithIds.put(2131363017, 9);
        sViewsWithIds.put(2131362991, 10);
        sViewsWithIds.put(2131362992, 11);
        sViewsWithIds.put(2131363018, 12);
        sViewsWithIds.put(2131362941, 13);
        sViewsWithIds.put(2131363004, 14);
        sViewsWithIds.put(2131362940, 15);
        sViewsWithIds.put(2131362942, 16);
        sViewsWithIds.put(2131362944, 17);
        sViewsWithIds.put(2131362939, 18);
        sViewsWithIds.put(2131362938, 19);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 1 before requesting a rebind, so hasPendingBindings is already
                // true while the rebind is pending.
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
     * Passes title, subtitle and options one to twelve to the superclass in the same order it
     * receives them.
     */
    public FragmentPdfOperationDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView firstOptionText,
            AppCompatTextView secondOptionText, AppCompatTextView thirdOptionText,
            AppCompatTextView fourthOptionText, AppCompatTextView fifthOptionText,
            AppCompatTextView sixthOptionText, AppCompatTextView seventhOptionText,
            AppCompatTextView eighthOptionText, AppCompatTextView ninthOptionText,
            AppCompatTextView tenthOptionText, AppCompatTextView eleventhOptionText,
            AppCompatTextView twelfthOptionText) {
        super(bindingComponent, root, titleText, subtitleText, firstOptionText, secondOptionText, thirdOptionText,
                fourthOptionText, fifthOptionText, sixthOptionText, seventhOptionText, eighthOptionText,
                ninthOptionText, tenthOptionText, eleventhOptionText, twelfthOptionText);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }
}
