/*
 * Keeps seven views of one layout as public final fields, including a SignatureView, and creates
 * instances from one fixed layout resource id. inflate builds a detached tree and bind wraps an
 * existing one. Both read BinderHolder.mapper first and pass no binding component. The base
 * constructor gets 0 local fields, so no observable fields are watched.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureView;

public abstract class ActivityFreeHandBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final FrameLayout frame;
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final SeekBar seekBar;
    public final SignatureView signatureView;
    public final Toolbar toolbar;

    /**
     * The concrete subclass passes views by position, so this parameter order, with signatureView
     * third, must be kept in step with it.
     */
    public ActivityFreeHandBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView backButton, FrameLayout frame, SignatureView signatureView, AppCompatImageView imageView, ConstraintLayout rootLayout, SeekBar seekBar, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.frame = frame;
        this.signatureView = signatureView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
    }

    public static ActivityFreeHandBinding inflate(LayoutInflater inflater) {
        // loads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityFreeHandBinding) ViewDataBinding.inflateInternal(inflater, 2131558438, null, false, null);
    }

    public static ActivityFreeHandBinding bind(View view) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // Unlike inflate, creates no views and binds to the tree already under view.
        return (ActivityFreeHandBinding) ViewDataBinding.bind(null, view, 2131558438);
    }
}
