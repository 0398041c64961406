/*
 * Declares the data-binding base class for the save-file dialog, which exposes no view fields. Its
 * bind and inflate methods go through ViewDataBinding with the dialog_save_file layout and cast
 * the result, which relies on the mapper producing this type for that layout.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class DialogSaveFileBinding extends ViewDataBinding {
    public static DialogSaveFileBinding bind(View view) {
        // Reads the shared mapper so that its holder class is initialized.
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (DialogSaveFileBinding) ViewDataBinding.bind(null, view, R.layout.dialog_save_file);
    }

    public static DialogSaveFileBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // Inflates with a null parent, attachToRoot false and a null binding component.
        return (DialogSaveFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_save_file, null, false, null);
    }

    public DialogSaveFileBinding(View view, int i, Object obj) {
        // The arguments are reordered here: obj is the binding component and i is the count of
        // observed local fields.
        super(obj, view, i);
    }
}
