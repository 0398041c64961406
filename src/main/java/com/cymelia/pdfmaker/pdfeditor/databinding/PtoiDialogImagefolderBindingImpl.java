/*
 * Data-binding implementation that holds a button, a text field and two radio buttons, and binds
 * no variables. Its only state is a dirty-flag word, and every access to it is guarded by the
 * instance lock. invalidateAll marks the binding dirty and requests a rebind. hasPendingBindings
 * reports whether any flag is set. executeBindings clears the flags without touching any view.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.material.button.MaterialButton;

public class PtoiDialogImagefolderBindingImpl extends PtoiDialogImagefolderBinding  {

    /**
     * Maps eight layout view IDs to the positions 1 through 8; it is filled once, when the class
     * loads.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131361960, 1);
        viewIdIndexMap.put(2131361935, 2);
        viewIdIndexMap.put(2131362977, 3);
        viewIdIndexMap.put(2131362238, 4);
        viewIdIndexMap.put(2131362473, 5);
        viewIdIndexMap.put(2131362676, 6);
        viewIdIndexMap.put(2131362677, 7);
        viewIdIndexMap.put(2131362058, 8);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps this ordered against invalidateAll: a flag set after
            // this point stays pending until the next executeBindings.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the single bit makes hasPendingBindings return true until executeBindings
            // runs.
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    public PtoiDialogImagefolderBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton btnOk, EditText edtName, RadioButton rdoFit, RadioButton rdoFill) {
        super(bindingComponent, root, btnOk, edtName, rdoFit, rdoFill);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as accepted, but the value is not stored or applied.
        return true;
    }
}
