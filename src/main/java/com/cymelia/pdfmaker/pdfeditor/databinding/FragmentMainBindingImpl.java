/*
 * Implements the large abstract binding by forwarding 25 views, already found by the caller,
 * directly to the superclass constructor. The id-to-slot table is built when the class loads, but
 * the constructor takes the views as arguments instead of scanning a tree. Rebind state is one
 * dirty-flag word guarded by the object's lock, and executeBindings clears it without touching any
 * view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // 25 entries assigned to slots 2 through 26; slot 1 gets no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361906, 2);
        sViewsWithIds.put(2131362269, 3);
        sViewsWithIds.put(2131362014, 4);
        sViewsWithIds.put(2131362946, 5);
        sViewsWithIds.put(2131363074, 6);
        sViewsWithIds.put(2131362025, 7);
        sViewsWithIds.put(2131362961, 8);
        sViewsWithIds.put(2131363085, 9);
        sViewsWithIds.put(2131362028, 10);
        sViewsWithIds.put(2131362964, 11);
        sViewsWithIds.put(2131363075, 12);
        sViewsWithIds.put(2131362052, 13);
        sViewsWithIds.put(2131362994, 14);
        sViewsWithIds.put(2131363079, 15);
        sViewsWithIds.put(2131362068, 16);
        sViewsWithIds.put(2131363014, 17);
        sViewsWithIds.put(2131363082, 18);
        sViewsWithIds.put(2131362053, 19);
        sViewsWithIds.put(2131363003, 20);
        sViewsWithIds.put(2131363080, 21);
        sViewsWithIds.put(2131362840, 22);
        sViewsWithIds.put(2131362738, 23);
        sViewsWithIds.put(2131362449, 24);
        sViewsWithIds.put(2131362769, 25);
        sViewsWithIds.put(2131362255, 26);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 1 so that hasPendingBindings turns true, then asks the library
                // to schedule a rebind.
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
            // Clearing to 0 is the only effect, so no view contents change when bindings execute.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Each view is passed through in parameter order; the superclass also runs its 21 id lookups
     * against root during this call.
     */
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, View divider,
            LinearLayout headerLayout, LinearLayout toolbarLayout, LinearLayout emptyLayout,
            LinearLayout footerLayout, LinearLayout searchLayout, LinearLayout sortLayout,
            FloatingActionButton addButton, RelativeLayout contentLayout, LinearLayout bottomBar,
            RecyclerView pdfList, AppCompatTextView titleText, SwipeRefreshLayout refreshLayout,
            AppCompatTextView emptyText, AppCompatTextView recentLabel, AppCompatTextView sizeText,
            AppCompatTextView dateText, AppCompatTextView nameText, AppCompatTextView pathText,
            View separatorOne, View separatorTwo, View separatorThree, View separatorFour,
            View separatorFive, View separatorSix) {
        super(bindingComponent, root, divider, headerLayout, toolbarLayout, emptyLayout, footerLayout, searchLayout,
                sortLayout, addButton, contentLayout, bottomBar, pdfList, titleText, refreshLayout, emptyText,
                recentLabel, sizeText, dateText, nameText, pathText, separatorOne, separatorTwo, separatorThree,
                separatorFour, separatorFive, separatorSix);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable and stores none.
        return true;
    }
}
