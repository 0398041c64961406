/*
 * Turns a scanned view tree into the file binding. mapBindings fills a three-slot array, and the
 * private constructor casts slot 0 to the root ConstraintLayout and slots 1 and 2 to the child
 * views. The dirty-flag word is set to 1 by invalidateAll and cleared by executeBindings, each
 * under the object's lock, and executeBindings writes nothing to the views.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class FragmentFileManagerBindingImpl extends FragmentFileManagerBinding  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362731, 1);
        sViewsWithIds.put(2131362487, 2);
    }

    public FragmentFileManagerBindingImpl(View root) {
        // Three slots: the root at 0 plus the two table entries, so the highest index read is 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentFileManagerBindingImpl(View root, Object[] bindings) {
        // Slot 2 becomes animationView and slot 1 becomes recyclerView, the reverse of their order
        // in the table; if a view at either id has another type, the cast throws
        // ClassCastException.
        super(null, root, (LottieAnimationView) bindings[2], (RecyclerView) bindings[1]);
        final ConstraintLayout _aux_view0 = (ConstraintLayout) bindings[0];
        _aux_view0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving the flags at 1 with a rebind
        // scheduled.
        invalidateAll();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted even though nothing is stored.
        return true;
    }
}
