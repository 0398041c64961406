/*
 * Concrete binding for the layout. mapBindings walks the tree once into a 12-slot array: slot 0
 * holds the ConstraintLayout root, and slots 2 to 11 come from sViewsWithIds. Slot 1, the
 * container, has no entry in the id table, so mapBindings fills it from the view's layout tag,
 * which is cleared afterwards. Construction ends with invalidateAll. After that, executeBindings,
 * invalidateAll and hasPendingBindings share mDirtyFlags under the object's lock.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityReaderBindingImpl extends ActivityReaderBinding  {

    /**
     * Ten ids map to slots 2 to 11. Slot 1 is deliberately absent because it is found by tag
     * instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361899, 2);
        sViewsWithIds.put(2131362921, 3);
        sViewsWithIds.put(2131363016, 4);
        sViewsWithIds.put(2131362422, 5);
        sViewsWithIds.put(2131362413, 6);
        sViewsWithIds.put(2131362425, 7);
        sViewsWithIds.put(2131362412, 8);
        sViewsWithIds.put(2131362418, 9);
        sViewsWithIds.put(2131362649, 10);
        sViewsWithIds.put(2131362027, 11);
    }

    /**
     * All bits set means the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityReaderBindingImpl(View root) {
        // Twelve slots: the root in slot 0, the tagged container in slot 1, and ten id-mapped
        // views.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(View root, Object[] bindings) {
        // Arguments are taken out of slot order. For example, bindings[11] goes to fab,
        // bindings[9] to firstImage, bindings[5] to secondImage, bindings[7] to thirdImage and
        // bindings[1] to container. The base constructor then runs its own six findViewById
        // lookups on the root.
        super(null, root
            , (View) bindings[2]
            , (FloatingActionButton) bindings[11]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (PDFView) bindings[10]
            , (Toolbar) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // The remaining bound views are only checked for their expected types.
        AppCompatImageView boundImage8 = (AppCompatImageView) bindings[8];
        AppCompatImageView boundImage6 = (AppCompatImageView) bindings[6];
        // Uses the field the base constructor just set. Its tag has served its purpose once
        // mapBindings has placed the view in slot 1.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // Runs last, after all fields and tags are set, to schedule the first rebind.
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
                // Bit 0x1 is the only flag used. Any nonzero value keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
