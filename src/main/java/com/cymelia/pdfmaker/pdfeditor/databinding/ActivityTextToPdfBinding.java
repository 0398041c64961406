/*
 * Declares the data-binding type for the text-to-PDF screen, with four public view fields. It
 * offers bind and inflate factories that let the data-binding library resolve the concrete
 * subclass for the layout.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import app.binding.BinderHolder;
import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ActivityTextToPdfBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView headerText;

    /**
     * The subclass supplies views in this order: firstText, secondText, toolbar, headerText; the 0
     * means no observable fields are tracked.
     */
    public ActivityTextToPdfBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, Toolbar toolbar, TextView textView3) {
        super(dataBindingComponent, view, 0);
        this.firstText  = textView;
        this.secondText = textView2;
        this.toolbar     = toolbar;
        this.headerText  = textView3;
    }

    public static ActivityTextToPdfBinding bind(@NonNull View view) {
        // Reads the mapper so its holder is initialized
        DataBinderMapperImpl defaultComponent = BinderHolder.mapper;
        // Resolves the binding class registered for activity_text_to_pdf; the cast relies on that
        // registration.
        return (ActivityTextToPdfBinding) ViewDataBinding.bind(null, view, R.layout.activity_text_to_pdf);
    }

    @NonNull
    public static ActivityTextToPdfBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl defaultComponent = BinderHolder.mapper;
        // Inflates with no parent and does not attach, then binds in the same step.
        return (ActivityTextToPdfBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_text_to_pdf, null, false, null);
    }
}
