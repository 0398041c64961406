/*
 * Declares the data-binding type for the signature screen: four public view fields, plus static
 * factories that go through the data-binding library. The library picks the concrete subclass
 * registered for the layout id. The constructor tells ViewDataBinding that there are no observable
 * local fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ActivitySignatureBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView headerText;

    /**
     * Called by the concrete subclass with views taken from its mapped array, in this parameter
     * order; the 0 tells ViewDataBinding that no observable fields are tracked.
     */
    public ActivitySignatureBinding(DataBindingComponent dataBindingComponent, View view, FloatingActionButton floatingActionButton, RecyclerView recyclerView, Toolbar toolbar, TextView textView) {
        super(dataBindingComponent, view, 0);
        this.fab = floatingActionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.headerText = textView;
    }

    public static ActivitySignatureBinding bind(@NonNull View view) {
        // Reads the mapper so its holder is initialized
        DataBinderMapperImpl defaultComponent = BinderHolder.mapper;
        // Binds through the data-binding library with no component, resolving the binding class
        // registered for activity_signature; the cast relies on that registration producing this
        // type.
        return (ActivitySignatureBinding) ViewDataBinding.bind(null, view, R.layout.activity_signature);
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl defaultComponent = BinderHolder.mapper;
        // Inflates activity_signature with no parent, without attaching, and with no component,
        // then binds the result in the same step.
        return (ActivitySignatureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_signature, null, false, null);
    }
}
