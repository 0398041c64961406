/*
 * Concrete binding for the bottom action layout: mapBindings fills a 14-slot array from the id
 * table, the constructor casts nine slots into the parent's fields and type-checks the remaining
 * four, and setClickListener feeds the shared dirty-flag cycle. Each method that touches
 * mDirtyFlags synchronizes on this object, so invalidateAll, setClickListener, executeBindings and
 * hasPendingBindings see a consistent value across threads.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class FragmentActionBottomBindingImpl extends FragmentActionBottomBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362821, 1);
        sViewsWithIds.put(2131362228, 2);
        sViewsWithIds.put(2131362185, 3);
        sViewsWithIds.put(2131361961, 4);
        sViewsWithIds.put(2131362428, 5);
        sViewsWithIds.put(2131362399, 6);
        sViewsWithIds.put(2131362981, 7);
        sViewsWithIds.put(2131363011, 8);
        sViewsWithIds.put(2131361962, 9);
        sViewsWithIds.put(2131362961, 10);
        sViewsWithIds.put(2131362964, 11);
        sViewsWithIds.put(2131363014, 12);
        sViewsWithIds.put(2131362989, 13);
    }

    public FragmentActionBottomBindingImpl(View root) {
        // 14 is the 13 table entries plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private FragmentActionBottomBindingImpl(View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the table: for example slot 6 becomes
        // imageOne and slot 5 becomes imageTwo.
        super(null, root
            , (View) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[12]
            );
        // Views without a field of their own are still type-checked.
        AppCompatTextView startLabel = (AppCompatTextView) bindings[4];
        AppCompatTextView endLabel = (AppCompatTextView) bindings[9];
        // The Guideline casts fail with ClassCastException if the layout puts another widget type
        // at those ids.
        Guideline guidelineTwo = (Guideline) bindings[2];
        Guideline guidelineOne = (Guideline) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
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
