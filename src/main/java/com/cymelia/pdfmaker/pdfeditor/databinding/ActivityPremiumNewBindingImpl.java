/*
 * Concrete binding for this layout. mapBindings walks the tree once into a 28-slot array: slot 0
 * holds the ConstraintLayout root, and slots 1 to 27 are placed by sViewsWithIds. Five of those
 * slots feed the base class fields in an order unlike the slot order, and the rest are only cast.
 * After construction, invalidateAll schedules a rebind. From then on, executeBindings,
 * invalidateAll and hasPendingBindings share mDirtyFlags under the object's lock. With no
 * variables, a rebind only clears the flag.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ActivityPremiumNewBindingImpl extends ActivityPremiumNewBinding  {

    /**
     * Holds 27 entries for slots 1 to 27. A new entry with slot 28 would also need the 28 passed
     * to mapBindings raised, or that index falls outside the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362387, 1);
        sViewsWithIds.put(2131361938, 2);
        sViewsWithIds.put(2131361951, 3);
        sViewsWithIds.put(2131361952, 4);
        sViewsWithIds.put(2131361958, 5);
        sViewsWithIds.put(2131361957, 6);
        sViewsWithIds.put(2131361956, 7);
        sViewsWithIds.put(2131361955, 8);
        sViewsWithIds.put(2131361964, 9);
        sViewsWithIds.put(2131361959, 10);
        sViewsWithIds.put(2131361939, 11);
        sViewsWithIds.put(2131361965, 12);
        sViewsWithIds.put(2131361963, 13);
        sViewsWithIds.put(2131361940, 14);
        sViewsWithIds.put(2131361967, 15);
        sViewsWithIds.put(2131361968, 16);
        sViewsWithIds.put(2131361941, 17);
        sViewsWithIds.put(2131361970, 18);
        sViewsWithIds.put(2131361969, 19);
        sViewsWithIds.put(2131361942, 20);
        sViewsWithIds.put(2131361972, 21);
        sViewsWithIds.put(2131361971, 22);
        sViewsWithIds.put(2131361943, 23);
        sViewsWithIds.put(2131363013, 24);
        sViewsWithIds.put(2131362067, 25);
        sViewsWithIds.put(2131361973, 26);
        sViewsWithIds.put(2131362999, 27);
    }

    /**
     * -1 means every dirty bit is set, so hasPendingBindings returns true from construction until
     * the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityPremiumNewBindingImpl(View root) {
        // No component and no include table are passed. The 28 is the array length, one more than
        // the highest slot in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }
    private ActivityPremiumNewBindingImpl(View root, Object[] bindings) {
        // Arguments are taken out of slot order. For example, bindings[26] becomes textPrimary,
        // bindings[25] the button, bindings[1] imageView, bindings[27] textSecondary and
        // bindings[24] textTertiary. Changing either the slot table or this argument order changes
        // which view each field holds.
        super(null, root
            , (AppCompatTextView) bindings[26]
            , (MaterialButton) bindings[25]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[24]
            );
        // The remaining bound views are only checked for their expected types.
        AppCompatImageView boundImage2 = (AppCompatImageView) bindings[2];
        AppCompatImageView boundImage11 = (AppCompatImageView) bindings[11];
        AppCompatImageView boundImage14 = (AppCompatImageView) bindings[14];
        AppCompatImageView boundImage17 = (AppCompatImageView) bindings[17];
        AppCompatImageView boundImage20 = (AppCompatImageView) bindings[20];
        AppCompatImageView boundImage23 = (AppCompatImageView) bindings[23];
        AppCompatTextView boundText3 = (AppCompatTextView) bindings[3];
        AppCompatTextView boundText4 = (AppCompatTextView) bindings[4];
        AppCompatTextView boundText8 = (AppCompatTextView) bindings[8];
        AppCompatImageView boundImage7 = (AppCompatImageView) bindings[7];
        AppCompatTextView boundText6 = (AppCompatTextView) bindings[6];
        AppCompatTextView boundText5 = (AppCompatTextView) bindings[5];
        AppCompatTextView boundText10 = (AppCompatTextView) bindings[10];
        AppCompatTextView boundText13 = (AppCompatTextView) bindings[13];
        AppCompatTextView boundText9 = (AppCompatTextView) bindings[9];
        AppCompatTextView boundText12 = (AppCompatTextView) bindings[12];
        AppCompatTextView boundText15 = (AppCompatTextView) bindings[15];
        AppCompatTextView boundText16 = (AppCompatTextView) bindings[16];
        AppCompatTextView boundText19 = (AppCompatTextView) bindings[19];
        AppCompatTextView boundText18 = (AppCompatTextView) bindings[18];
        AppCompatTextView boundText22 = (AppCompatTextView) bindings[22];
        AppCompatTextView boundText21 = (AppCompatTextView) bindings[21];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's marker tag has been cleared, so a
        // later bind of the same view can find it.
        setRootTag(root);
        // Runs last, so the fields and tags are all set before a rebind is scheduled.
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
                // Only bit 0x1 is ever set here. Any nonzero value makes hasPendingBindings report
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so a concurrent write is never half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
