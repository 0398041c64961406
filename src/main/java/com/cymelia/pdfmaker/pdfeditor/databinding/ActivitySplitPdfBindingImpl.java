/*
 * Concrete binding for the split-PDF screen. It maps a fifteen-slot view array into the base
 * fields and wires the included item layout in as a child binding. The constructor maps the views,
 * casts the slots it does not keep, registers the included binding, tags the root and schedules a
 * rebind. Pending, execute and invalidate each combine this binding's own dirty flag with the same
 * call on the included binding, so the child is handled whenever the parent is.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cymelia.pdfmaker.pdfeditor.R;

public class ActivitySplitPdfBindingImpl extends ActivitySplitPdfBinding {

    /**
     * Starts at -1 so the binding is pending before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    // — nested includes (item_pdf_layout) —
    @Nullable
    public static final IncludedLayouts sIncludes    = new IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray             sViewsWithIds = new SparseIntArray();

    static {
        // Include the item_pdf_layout under the root view
        String[] subtags = { "item_pdf_layout" };
        // Entry 0 of each include array describes includes under slot 0, the root: the tag
        // item_pdf_layout is inflated from R.layout.item_pdf_layout into slot 1, so slot 1 holds
        // an ItemPdfLayoutBinding rather than a View.
        int[]    subids  = { 1 };
        int[]    subs    = { R.layout.item_pdf_layout };
        ((String[][]) sIncludes.layouts)[0] = subtags;
        ((int[][]) sIncludes.indexes)[0] = subids;
        ((int[][]) sIncludes.layoutIds)[0] = subs;

        // Slots 2 to 14 come from this map; slots 5, 6 and 11 are type-checked in the constructor
        // but stored in no field.
        sViewsWithIds.put(R.id.toolbar,           2);
        sViewsWithIds.put(R.id.tv_filename,       3);
        sViewsWithIds.put(R.id.tv_status,         4);
        sViewsWithIds.put(R.id.leftLayoutCard,    5);
        sViewsWithIds.put(R.id.dividerView,       10);
        sViewsWithIds.put(R.id.rangeEt,           12);
        sViewsWithIds.put(R.id.rangeTv,           13);
        sViewsWithIds.put(R.id.button,            14);
        sViewsWithIds.put(R.id.rightLayout,       6);
        sViewsWithIds.put(R.id.statusLabel,       11);
        sViewsWithIds.put(R.id.textRotateLeft,    8);
        sViewsWithIds.put(R.id.textRotateRight,   9);
        sViewsWithIds.put(R.id.radioGroup,        7);
    }

    public ActivitySplitPdfBindingImpl(@Nullable View bindingView) {
        // Fifteen slots because the highest index in use, for the button, is 14.
        this(bindingView, ViewDataBinding.mapBindings(null, bindingView, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySplitPdfBindingImpl(View bindingView, Object[] bindings) {
        // Slots are passed in the base constructor's order: for example slot 12, id rangeEt,
        // becomes editText; slot 13, rangeTv, becomes resultText; slots 8 and 9 become first and
        // second; slot 3, tv_filename, becomes statusText; and slot 4, tv_status, becomes
        // infoText.
        super(null,
                bindingView,
                (MaterialButton)       bindings[14],
                (ItemPdfLayoutBinding) bindings[1],
                (View)                 bindings[10],
                (EditText)             bindings[12],
                (TextView)             bindings[13],
                (RadioGroup)           bindings[7],
                (RadioButton)          bindings[8],
                (RadioButton)          bindings[9],
                (Toolbar)              bindings[2],
                (TextView)             bindings[3],
                (TextView)             bindings[4]);

        // Views without fields are still type-checked
        MaterialCardView leftLayoutCard   = (MaterialCardView) bindings[5];
        TextView         rightLayout      = (TextView)         bindings[6];
        TextView         statusLabel      = (TextView)         bindings[11];

        // item_pdf_layout binding must point to this parent
        if (this.itemPdfLayout != null) {
            // Once registered, a rebind requested on the child is routed through this binding, so
            // the child's bindings run during the parent's pass.
            setContainedBinding(this.itemPdfLayout);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared, then the root is tagged with this binding.
        setRootTag(bindingView);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
        }
        // Pending if this binding's own flag is set or the included binding still has work.
        return itemPdfLayout.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) { dirtyFlags = 0L; }
        // The included binding is executed as part of the same pass, right after this one clears
        // its flag.
        executeBindingsOn(itemPdfLayout);
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero value marks this binding pending; the child is invalidated before the rebind
        // is requested, so the next pass covers both.
        synchronized(this) { dirtyFlags = 0x2L; }
        itemPdfLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind, even though the base constructor reserved one
        // field slot.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
