/*
 * Declares the data-binding type for the split-PDF screen, with eleven public fields. One of them
 * is a nested ItemPdfLayoutBinding for the included item layout. Concrete instances come from the
 * data-binding library through bind and inflate, which resolve the subclass by layout id. The
 * constructor declares one local observable-field slot to ViewDataBinding.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import app.binding.BinderHolder;
import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ActivitySplitPdfBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    /**
     * A nested binding rather than a view; its root sits inside this layout.
     */
    @NonNull
    public final ItemPdfLayoutBinding itemPdfLayout;

    /**
     * Typed as plain View, so any view type is accepted in this slot.
     */
    @NonNull
    public final View spacerView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton first;

    @NonNull
    public final RadioButton second;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView infoText;

    /**
     * The subclass passes array slots in exactly this parameter order; swapping two same-typed
     * arguments, such as the two RadioButtons or any of the TextViews, still compiles but binds
     * the wrong views.
     */
    public ActivitySplitPdfBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ItemPdfLayoutBinding itemPdfLayoutBinding, View view2, EditText editText, TextView textView, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, Toolbar toolbar, TextView textView2, TextView textView3) {
        // The 1 reserves one local field slot in ViewDataBinding, although the subclass's
        // onFieldChange returns false for every change.
        super(dataBindingComponent, view, 1);
        this.button          = materialButton;
        this.itemPdfLayout   = itemPdfLayoutBinding;
        this.spacerView      = view2;
        this.editText        = editText;
        this.resultText      = textView;
        this.radioGroup      = radioGroup;
        this.first = radioButton;
        this.second= radioButton2;
        this.toolbar         = toolbar;
        this.statusText      = textView2;
        this.infoText        = textView3;
    }

    public static ActivitySplitPdfBinding bind(@NonNull View view) {
        // Reads the mapper so its holder is initialized
        DataBinderMapperImpl defaultComponent = BinderHolder.mapper;
        // Resolves the binding class registered for activity_split_pdf; the cast relies on that
        // registration.
        return (ActivitySplitPdfBinding) ViewDataBinding.bind(null, view, R.layout.activity_split_pdf);
    }

    @NonNull
    public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl defaultComponent = BinderHolder.mapper;
        // Inflates with no parent and does not attach, then binds in the same step.
        return (ActivitySplitPdfBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_split_pdf, null, false, null);
    }
}
