/*
 * Concrete binding for the image-viewing screen. It maps a six-slot view array into the four image
 * fields and keeps one dirty flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears. The constructor maps the views, type-checks the guideline, tags the root
 * and schedules the first rebind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public class ActivityViewImageForSearchBindingImpl extends ActivityViewImageForSearchBinding {
    /**
     * Defaults to 0 until the constructor sets it to -1 after super returns.
     */
    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot indexes 1 to 5 follow the root at slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.centerGuide, 1);
        sparseIntArray.put(R.id.imageView5, 2);
        sparseIntArray.put(R.id.imageView2, 3);
        sparseIntArray.put(R.id.imageView3, 4);
        sparseIntArray.put(R.id.imageView4, 5);
    }

    public ActivityViewImageForSearchBindingImpl(@Nullable View view) {
        // Six slots hold the root plus the five mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ActivityViewImageForSearchBindingImpl(View view, Object[] bindings) {
        // The images map in reverse id order: slot 2, id imageView5, becomes firstImage; slot 5,
        // imageView4, becomes secondImage; slot 4, imageView3, becomes thirdImage; and slot 3,
        // imageView2, becomes fourthImage.
        super(null, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3]);
        // Marks the binding pending before invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1;
        // The guideline has no field but is still type-checked
        Guideline centerGuide = (Guideline) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared, then the root is tagged with this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to run, so executing only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Both the check and the return happen inside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock; the rebind request is made after it is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
