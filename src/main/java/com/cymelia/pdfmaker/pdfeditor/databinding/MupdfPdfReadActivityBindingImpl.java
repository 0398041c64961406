/*
 * Concrete binding for the reader-screen layout. No variables or observable fields feed its views,
 * so its binding logic is only a pending flag. invalidateAll raises the flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. Every read and write of
 * the flag in this class happens under the instance lock, so these calls can come from different
 * threads and still agree on the flag.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MupdfPdfReadActivityBindingImpl extends MupdfPdfReadActivityBinding {

    /**
     * Pairs each view resource ID with an index from 1 to 26. It is filled once, in the static
     * block, when the class loads. Each key and each index appears only once. SparseIntArray keeps
     * its keys sorted internally, so the unsorted order of the puts below does not matter.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362921, 1);
        viewIdMap.put(2131363016, 2);
        viewIdMap.put(2131362412, 3);
        viewIdMap.put(2131362424, 4);
        viewIdMap.put(2131362389, 5);
        viewIdMap.put(2131362962, 6);
        viewIdMap.put(2131362309, 7);
        viewIdMap.put(2131362310, 8);
        viewIdMap.put(2131362418, 9);
        viewIdMap.put(2131362661, 10);
        viewIdMap.put(2131362276, 11);
        viewIdMap.put(2131362478, 12);
        viewIdMap.put(2131362122, 13);
        viewIdMap.put(2131362277, 14);
        viewIdMap.put(2131362256, 15);
        viewIdMap.put(2131362121, 16);
        viewIdMap.put(2131362394, 17);
        viewIdMap.put(2131363039, 18);
        viewIdMap.put(2131362404, 19);
        viewIdMap.put(2131363044, 20);
        viewIdMap.put(2131362430, 21);
        viewIdMap.put(2131363051, 22);
        viewIdMap.put(2131362427, 23);
        viewIdMap.put(2131363049, 24);
        viewIdMap.put(2131362395, 25);
        viewIdMap.put(2131363041, 26);
    }

    /**
     * Zero means no rebind is pending. invalidateAll sets it to 1 and executeBindings resets it to
     * 0; this class only touches it inside synchronized (this).
     */
    public long dirtyFlags = 0;

    /**
     * Forwards every view unchanged to the base constructor, which stores them in its final
     * fields.
     */
    public MupdfPdfReadActivityBindingImpl(DataBindingComponent c, View root,
                                            ConstraintLayout constraintLayout,
                                            FloatingActionButton actionButton,
                                            FrameLayout leftFrame,
                                            FrameLayout rightFrame,
                                            Group firstGroup,
                                            Group secondGroup,
                                            AppCompatImageView firstImage,
                                            AppCompatImageView secondImage,
                                            AppCompatImageView thirdImage,
                                            AppCompatImageView fourthImage,
                                            AppCompatImageView fifthImage,
                                            AppCompatImageView sixthImage,
                                            LinearLayout bottomLayout,
                                            ProgressBar progressBar,
                                            Toolbar toolbar,
                                            TextView titleText,
                                            AppCompatTextView pageText) {
        super(c,root,constraintLayout,actionButton,leftFrame,rightFrame,firstGroup,
                secondGroup,firstImage,secondImage,
                thirdImage,fourthImage,fifthImage,
                sixthImage,bottomLayout,progressBar,toolbar,titleText,pageText);
    }

    /**
     * With no bound expressions, the only work is clearing the flag. After this runs,
     * hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True only between an invalidateAll and the next executeBindings. The false return outside
     * the lock is reached only after a zero was read inside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is set before requestRebind, so the scheduled executeBindings, and any
     * hasPendingBindings call in between, sees pending work. requestRebind runs after the lock is
     * released, so the monitor is not held while the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every field ID, so no observable change ever marks this binding as needing
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
