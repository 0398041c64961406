/*
 * Declares the data-binding base class for the lock-PDF dialog, with public fields for the submit
 * button and the two password inputs. The static bind and inflate methods delegate to
 * ViewDataBinding with the dialog_lockpdf layout, which creates the concrete subclass. Their casts
 * rely on the data-binding mapper returning this type for that layout.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class DialogLockpdfBinding extends ViewDataBinding {
    public final EditText confirmPasswordInput;
    public final EditText passwordInput;
    public final MaterialButton submitButton;

    public DialogLockpdfBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, EditText editText, EditText editText2) {
        // Passes 0 as the count of observed local fields, so this binding tracks no observable
        // data.
        super(bindingComponent, view, 0);
        this.submitButton = materialButton;
        this.passwordInput = editText;
        this.confirmPasswordInput = editText2;
    }

    public static DialogLockpdfBinding bind(View view) {
        // Reads the shared mapper so that its holder class is initialized.
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // A null binding component is passed; ViewDataBinding picks the concrete binding class
        // from the layout ID.
        return (DialogLockpdfBinding) ViewDataBinding.bind(null, view, R.layout.dialog_lockpdf);
    }

    public static DialogLockpdfBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // Inflates with a null parent, attachToRoot false and a null component, so the caller must
        // attach the root.
        return (DialogLockpdfBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_lockpdf, null, false, null);
    }
}
