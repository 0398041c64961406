/*
 * Holds typed references to the seventeen views of one reader-screen layout and creates the
 * binding in one of two ways: by inflating that layout, or by binding a view tree that is already
 * inflated. Both factory methods first read the shared mapper from BinderHolder. They then pass
 * the same layout resource ID to ViewDataBinding, which builds the concrete subclass, and cast the
 * result to this abstract type. Every view field is final and set once in the constructor, so
 * callers can read the fields directly once inflate or bind returns.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract because the binding lifecycle methods (executeBindings, invalidateAll and the rest)
 * come from the concrete subclass; this class only stores the view handles.
 */
public abstract class MupdfPdfReadActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FloatingActionButton actionButton;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final AppCompatImageView thirdImage;
    @NonNull
    public final AppCompatImageView fourthImage;
    @NonNull
    public final AppCompatImageView fifthImage;
    @NonNull
    public final AppCompatImageView sixthImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView pageText;

    public MupdfPdfReadActivityBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout constraintLayout,
                                           FloatingActionButton actionButton, FrameLayout leftFrame,
                                           FrameLayout rightFrame, Group firstGroup, Group secondGroup,
                                           AppCompatImageView firstImage, AppCompatImageView secondImage,
                                           AppCompatImageView thirdImage, AppCompatImageView fourthImage,
                                           AppCompatImageView fifthImage, AppCompatImageView sixthImage,
                                           LinearLayout bottomLayout, ProgressBar progressBar, Toolbar toolbar,
                                           TextView titleText, AppCompatTextView pageText) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.actionButton = actionButton;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.pageText = pageText;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned root is detached and
     * the caller must attach it or set it as content. The trailing null means no
     * DataBindingComponent is supplied.
     */
    @NonNull
    public static MupdfPdfReadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (MupdfPdfReadActivityBinding) ViewDataBinding.inflateInternal(inflater, 2131558623, null, false, null);
    }

    /**
     * The view passed in must be the root of the layout that inflate uses, because both calls use
     * the same layout ID and the result is cast to this type.
     */
    @NonNull
    public static MupdfPdfReadActivityBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (MupdfPdfReadActivityBinding) ViewDataBinding.bind(null, view, 2131558623);
    }
}
