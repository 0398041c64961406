/*
 * Declares the data-binding base class for the text-input dialog, with public fields for the
 * positive and negative buttons, the text input and the clear icon. The static bind and inflate
 * methods delegate to ViewDataBinding with the dialog_text layout, which creates the concrete
 * subclass, and cast the result to this type.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class DialogTextBinding extends ViewDataBinding {
    public final AppCompatImageView clearIcon;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final AppCompatEditText textInput;

    public DialogTextBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView) {
        // Passes 0 as the count of observed local fields, so this binding tracks no observable
        // data.
        super(bindingComponent, view, 0);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.textInput = appCompatEditText;
        this.clearIcon = appCompatImageView;
    }

    public static DialogTextBinding bind(View view) {
        // Reads the shared mapper so that its holder class is initialized.
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // ViewDataBinding picks the concrete binding class from the layout ID; a null binding
        // component is passed.
        return (DialogTextBinding) ViewDataBinding.bind(null, view, R.layout.dialog_text);
    }

    public static DialogTextBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // Inflates with a null parent, attachToRoot false and no binding component; the caller
        // attaches the root.
        return (DialogTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_text, null, false, null);
    }
}
