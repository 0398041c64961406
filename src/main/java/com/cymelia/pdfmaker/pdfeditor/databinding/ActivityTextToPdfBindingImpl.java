/*
 * Concrete binding for the text-to-PDF screen. It maps a five-slot view array into the base fields
 * and keeps one dirty flag, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears. The constructor maps the views, tags the root and schedules the first rebind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public class ActivityTextToPdfBindingImpl extends ActivityTextToPdfBinding {
    /**
     * Starts at -1 so the binding is pending until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray             sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar,         1);
        sViewsWithIds.put(R.id.tv_filename,     2);
        sViewsWithIds.put(R.id.secondText,      3);
        sViewsWithIds.put(R.id.firstText,       4);
    }

    public ActivityTextToPdfBindingImpl(@Nullable View bindingView) {
        // Five slots hold the root plus the four mapped ids.
        this(bindingView, ViewDataBinding.mapBindings(null, bindingView, 5, null, sViewsWithIds));
    }

    private ActivityTextToPdfBindingImpl(View bindingView, Object[] bindings) {
        // Slot 4 becomes firstText, slot 3 becomes secondText, slot 1 becomes the toolbar, and
        // slot 2, id tv_filename, becomes headerText.
        super(null,
                bindingView,
                (TextView)  bindings[4],
                (TextView)  bindings[3],
                (Toolbar)   bindings[1],
                (TextView)  bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tag on the root is cleared, then the root is tagged with this binding.
        setRootTag(bindingView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the writers use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to run, so executing only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock; the rebind request follows outside it.
            dirtyFlags = 1;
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
