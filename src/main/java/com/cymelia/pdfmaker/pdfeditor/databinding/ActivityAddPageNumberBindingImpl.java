/*
 * Turns the inflated tree into typed fields. The static tables give each id'd view and the include
 * a slot, mapBindings fills a 25-entry array from the root, and the private constructor casts each
 * slot into the matching superclass field. A rebind only forwards to the included fileInfo
 * binding, with a local flag marking that the first pass is still due.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Binding of activity_add_page_number: slot 0 is the root ConstraintLayout, slot 1 the included
 * item_pdf_layout (fileInfo), slots 2 to 24 the views with ids. Nothing is bound to variables,
 * so the dirty flags only track the included binding and the first pass.
 */
public class ActivityAddPageNumberBindingImpl extends ActivityAddPageNumberBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a pass is pending before the constructor's invalidateAll
     * narrows it.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(25);
        // The include sits in slot 0, the root, and its binding goes to slot 1. The array must
        // cover the highest slot, 24, hence a size of 25.
        sIncludes.setIncludes(0, new String[] {"item_pdf_layout"}, new int[] {1}, new int[] {R.layout.item_pdf_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its index in the bindings array, and the constructor must read the
        // same indexes. For example, R.id.btnColor is stored at 22, and bindings[22] becomes
        // btnColor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.tvTotalPages, 4);
        sViewsWithIds.put(R.id.previewLayout, 5);
        sViewsWithIds.put(R.id.rbTopLeft, 6);
        sViewsWithIds.put(R.id.rbTopCenter, 7);
        sViewsWithIds.put(R.id.rbTopRight, 8);
        sViewsWithIds.put(R.id.rbBottomLeft, 9);
        sViewsWithIds.put(R.id.rbBottomCenter, 10);
        sViewsWithIds.put(R.id.rbBottomRight, 11);
        sViewsWithIds.put(R.id.rbNumber, 12);
        sViewsWithIds.put(R.id.rbPageNumber, 13);
        sViewsWithIds.put(R.id.rbPageOfTotal, 14);
        sViewsWithIds.put(R.id.rbNumberOfTotal, 15);
        sViewsWithIds.put(R.id.rbNormal, 16);
        sViewsWithIds.put(R.id.rbBold, 17);
        sViewsWithIds.put(R.id.rbItalic, 18);
        sViewsWithIds.put(R.id.rbBoldItalic, 19);
        sViewsWithIds.put(R.id.seekfontsize, 20);
        sViewsWithIds.put(R.id.tvFontSize, 21);
        sViewsWithIds.put(R.id.btnColor, 22);
        sViewsWithIds.put(R.id.btnSave, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
    }

    public ActivityAddPageNumberBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityAddPageNumberBindingImpl(View root, Object[] bindings) {
        // The 1 reserves one local field. The casts reorder the slots into the superclass's
        // alphabetical parameter list.
        super(null, root, 1, (LinearLayout) bindings[22], (MaterialButton) bindings[23],
                (ItemPdfLayoutBinding) bindings[1], (FrameLayout) bindings[5], (ProgressBar) bindings[24],
                (RadioButton) bindings[17], (RadioButton) bindings[19], (RadioButton) bindings[10],
                (RadioButton) bindings[9], (RadioButton) bindings[11], (RadioButton) bindings[18],
                (RadioButton) bindings[16], (RadioButton) bindings[12], (RadioButton) bindings[15],
                (RadioButton) bindings[13], (RadioButton) bindings[14], (RadioButton) bindings[7],
                (RadioButton) bindings[6], (RadioButton) bindings[8], (SeekBar) bindings[20],
                (Toolbar) bindings[2], (TextView) bindings[3], (TextView) bindings[21], (TextView) bindings[4]);
        // Links fileInfo to this binding, so that rebinding the parent also reaches the included
        // layout.
        setContainedBinding(this.fileInfo);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the first-pass bit. Invalidating also marks the include dirty and schedules a
            // rebind.
            mDirtyFlags = 2L;
        }
        fileInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return fileInfo.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the include runs, so changes made meanwhile set
        // fresh flags for the next pass.
        executeBindingsOn(fileInfo);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is bound, so no change schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
