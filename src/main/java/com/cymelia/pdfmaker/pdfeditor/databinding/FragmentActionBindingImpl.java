/*
 * Supplies the concrete binding for the action fragment: a static table maps each view id to a
 * slot number, ViewDataBinding.mapBindings walks the inflated tree to fill an array indexed by
 * those slots, and the private constructor casts the slots and passes them in
 * FragmentActionBinding's parameter order. The dirty-flag methods share mDirtyFlags under the
 * object's lock: invalidateAll sets a pending bit and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentActionBindingImpl extends FragmentActionBinding  {

    /**
     * Slot 0 is reserved for the root, so ids map to slots 1 through 34; each slot number must
     * match an index the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 with all bits set, is reset to 1 by the constructor's invalidateAll call, then
     * to 0 once executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362451, 1);
        sViewsWithIds.put(2131362730, 2);
        sViewsWithIds.put(2131361979, 3);
        sViewsWithIds.put(2131363073, 4);
        sViewsWithIds.put(2131362989, 5);
        sViewsWithIds.put(2131363014, 6);
        sViewsWithIds.put(2131362961, 7);
        sViewsWithIds.put(2131362964, 8);
        sViewsWithIds.put(2131361954, 9);
        sViewsWithIds.put(2131363067, 10);
        sViewsWithIds.put(2131362981, 11);
        sViewsWithIds.put(2131363011, 12);
        sViewsWithIds.put(2131362951, 13);
        sViewsWithIds.put(2131363005, 14);
        sViewsWithIds.put(2131362988, 15);
        sViewsWithIds.put(2131361961, 16);
        sViewsWithIds.put(2131362326, 17);
        sViewsWithIds.put(2131362415, 18);
        sViewsWithIds.put(2131362416, 19);
        sViewsWithIds.put(2131362433, 20);
        sViewsWithIds.put(2131362406, 21);
        sViewsWithIds.put(2131362428, 22);
        sViewsWithIds.put(2131363068, 23);
        sViewsWithIds.put(2131361962, 24);
        sViewsWithIds.put(2131362941, 25);
        sViewsWithIds.put(2131362386, 26);
        sViewsWithIds.put(2131363070, 27);
        sViewsWithIds.put(2131363004, 28);
        sViewsWithIds.put(2131362942, 29);
        sViewsWithIds.put(2131363069, 30);
        sViewsWithIds.put(2131362944, 31);
        sViewsWithIds.put(2131362938, 32);
        sViewsWithIds.put(2131363071, 33);
        sViewsWithIds.put(2131362939, 34);
    }

    public FragmentActionBindingImpl(View root) {
        // The 35 passed to mapBindings is the array length, 34 table entries plus slot 0 for the
        // root; it must stay at least one more than the highest slot in the table.
        this(root, ViewDataBinding.mapBindings(null, root, 35, null, sViewsWithIds));
    }
    private FragmentActionBindingImpl(View root, Object[] bindings) {
        // For example, the table's second entry assigns slot 2, which is cast to RecyclerView and
        // becomes fragmentActionImvRv; a view of another type at that id throws ClassCastException
        // during construction.
        super(null, root
            , (AppCompatTextView) bindings[26]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[20]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[10]
            , (View) bindings[23]
            , (View) bindings[30]
            , (View) bindings[27]
            , (View) bindings[33]
            , (View) bindings[4]
            );
        // Views without a field of their own are still type-checked.
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[9];
        AppCompatTextView startLabel = (AppCompatTextView) bindings[16];
        AppCompatTextView endLabel = (AppCompatTextView) bindings[24];
        AppCompatTextView captionText = (AppCompatTextView) bindings[3];
        HorizontalScrollView scrollView = (HorizontalScrollView) bindings[17];
        AppCompatTextView headerText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the same lock that invalidateAll uses means hasPendingBindings
        // returns false until the next invalidation.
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
