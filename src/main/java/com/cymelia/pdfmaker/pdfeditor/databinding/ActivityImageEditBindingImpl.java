/*
 * Concrete binding for the image-editing layout. The public constructor maps the root's views into
 * a 14-entry array, and the private one casts entries into the base-class fields and links the
 * included adjust binding as a child. Pending state is this binding's flag plus the child's own,
 * so execute, pending checks and invalidation each handle the local flag and then forward to
 * adjustLayout.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityImageEditBindingImpl extends ActivityImageEditBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1, with all bits set, makes hasPendingBindings return true even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // There are 14 slots: index 0 holds the root, index 1 the included layout, and the 12 ids
        // below fill indexes 2 to 13.
        IncludedLayouts bindRender = new IncludedLayouts(14);
        sIncludes = bindRender;
        // The root includes layout_adjust at index 1.
        String[] includedLayouts = {"layout_adjust"};
        int[] includedIndexes = {1};
        int[] includedLayoutIds = {2131558566};
        ((String[][]) bindRender.layouts)[0] = includedLayouts;
        ((int[][]) bindRender.indexes)[0] = includedIndexes;
        ((int[][]) bindRender.layoutIds)[0] = includedLayoutIds;
        // Row 0 of the include arrays lists what sits directly under the view at binding index 0,
        // which is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362921, 2);
        sparseIntArray.put(2131362403, 3);
        sparseIntArray.put(2131362315, 4);
        sparseIntArray.put(2131362411, 5);
        sparseIntArray.put(2131362316, 6);
        sparseIntArray.put(2131362733, 7);
        sparseIntArray.put(2131363006, 8);
        sparseIntArray.put(2131363007, 9);
        sparseIntArray.put(2131362945, 10);
        sparseIntArray.put(2131362968, 11);
        sparseIntArray.put(2131362307, 12);
        sparseIntArray.put(2131362305, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

        // The child's pass runs right after this flag is cleared, so the included views are
        // refreshed in the same call.
        executeBindingsOn(this.adjustLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work if either this binding or the included one has any.
        return this.adjustLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        // The child is invalidated before requestRebind, so the scheduled pass already finds it
        // dirty.
        this.adjustLayout.invalidateAll();
        this.requestRebind();
    }

    public ActivityImageEditBindingImpl(View root) {
        // Maps the layout's views once and hands them to the constructor below.
        this(root, ViewDataBinding.mapBindings(null, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityImageEditBindingImpl(View root, Object[] bindings) {
        // Indexes map to fields as follows: 13 to centerGuideLine, 3 to imgRotate, 5 to
        // imagePreview, 1 to adjustLayout, 7 to rvFilters and 2 to toolbar. A view of another type
        // at one of these indexes throws ClassCastException.
        super(null, root, (Group) bindings[13], (AppCompatImageView) bindings[3], (ImageFilterView) bindings[5], (LayoutAdjustBinding) bindings[1], (RecyclerView) bindings[7], (Toolbar) bindings[2]);
        // The remaining entries are cast to their widget types but kept only as locals.
        Group secondGroup = (Group) bindings[12];
        Guideline firstGuideline = (Guideline) bindings[4];
        Guideline secondGuideline = (Guideline) bindings[6];
        TextView firstLabel = (TextView) bindings[10];
        TextView secondLabel = (TextView) bindings[11];
        TextView thirdLabel = (TextView) bindings[8];
        TextView fourthLabel = (TextView) bindings[9];
        ViewDataBinding included = this.adjustLayout;
        if (included != null) {
            // Registers the included binding as one contained by this binding.
            setContainedBinding(included);
        }

        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Once the root ConstraintLayout's own tag is cleared, setRootTag stores this binding on
        // the root view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass, replacing the initial -1 with 2.
        this.invalidateAll();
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
