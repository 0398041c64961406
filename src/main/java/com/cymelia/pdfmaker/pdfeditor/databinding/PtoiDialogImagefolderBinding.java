/*
 * Holds direct references to a dialog's confirm button, text input and two radio buttons. The
 * binding is created either by inflating its layout or by binding an existing view. Both factories
 * read the shared mapper in BinderHolder first, then let ViewDataBinding build the concrete
 * subclass for the layout ID, and cast the result to this type.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract: the concrete subclass provides the binding lifecycle, and this class only holds the
 * four view handles.
 */
public abstract class PtoiDialogImagefolderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final EditText folderNameInput;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;

    public PtoiDialogImagefolderBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton confirmButton,
                                            EditText folderNameInput, RadioButton firstRadioButton,
                                            RadioButton secondRadioButton) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.folderNameInput = folderNameInput;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
    }

    /**
     * Null parent with attachToParent false, so the dialog content comes back detached. The last
     * null means no DataBindingComponent is used.
     */
    @NonNull
    public static PtoiDialogImagefolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (PtoiDialogImagefolderBinding) ViewDataBinding.inflateInternal(inflater, 2131558652, null, false, null);
    }

    /**
     * The view must be the root of the same layout inflate uses, since the same ID is passed and
     * the result is cast to this type.
     */
    @NonNull
    public static PtoiDialogImagefolderBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (PtoiDialogImagefolderBinding) ViewDataBinding.bind(null, view, 2131558652);
    }
}
