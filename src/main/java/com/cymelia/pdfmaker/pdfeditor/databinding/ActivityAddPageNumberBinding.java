/*
 * Exposes every view of the page number screen as a final field, filled once by the constructor
 * that the generated subclass calls after mapping the layout. The static inflate and bind methods
 * hand the layout id to ViewDataBinding and cast the binding it returns to this type. Callers then
 * read the fields instead of looking views up.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BinderHolder;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Holds the views of the page number screen (activity_add_page_number): the picked file's info
 * (the included item_pdf_layout), the preview, the position, format and style choices, the font
 * size bar, the colour and save buttons and the progress bar.
 */
public abstract class ActivityAddPageNumberBinding extends ViewDataBinding {
    public final LinearLayout btnColor;
    public final MaterialButton btnSave;
    /**
     * A binding of the included layout, not a plain view, so the views inside it are reached
     * through its own fields.
     */
    public final ItemPdfLayoutBinding fileInfo;
    public final FrameLayout previewLayout;
    public final ProgressBar progressBar;
    /**
     * The radio fields form three choices, listed alphabetically here rather than by group.
     * Position: top or bottom, each left, centre or right. Format: rbNumber, rbPageNumber,
     * rbPageOfTotal, rbNumberOfTotal. Style: rbNormal, rbBold, rbItalic, rbBoldItalic.
     */
    public final RadioButton rbBold;
    public final RadioButton rbBoldItalic;
    public final RadioButton rbBottomCenter;
    public final RadioButton rbBottomLeft;
    public final RadioButton rbBottomRight;
    public final RadioButton rbItalic;
    public final RadioButton rbNormal;
    public final RadioButton rbNumber;
    public final RadioButton rbNumberOfTotal;
    public final RadioButton rbPageNumber;
    public final RadioButton rbPageOfTotal;
    public final RadioButton rbTopCenter;
    public final RadioButton rbTopLeft;
    public final RadioButton rbTopRight;
    public final SeekBar seekfontsize;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView tvFontSize;
    public final TextView tvTotalPages;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks; the Impl passes 1, for
     * the included layout. The view arguments follow the fields' alphabetical order, not the
     * layout's, and many share a type. A caller must put each view in its exact position, since a
     * swap would still compile.
     */
    public ActivityAddPageNumberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnColor, MaterialButton btnSave, ItemPdfLayoutBinding fileInfo, FrameLayout previewLayout,
            ProgressBar progressBar, RadioButton rbBold, RadioButton rbBoldItalic, RadioButton rbBottomCenter,
            RadioButton rbBottomLeft, RadioButton rbBottomRight, RadioButton rbItalic, RadioButton rbNormal,
            RadioButton rbNumber, RadioButton rbNumberOfTotal, RadioButton rbPageNumber, RadioButton rbPageOfTotal,
            RadioButton rbTopCenter, RadioButton rbTopLeft, RadioButton rbTopRight, SeekBar seekfontsize,
            Toolbar toolbar, TextView toolbarTitle, TextView tvFontSize, TextView tvTotalPages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnColor = btnColor;
        this.btnSave = btnSave;
        this.fileInfo = fileInfo;
        this.previewLayout = previewLayout;
        this.progressBar = progressBar;
        this.rbBold = rbBold;
        this.rbBoldItalic = rbBoldItalic;
        this.rbBottomCenter = rbBottomCenter;
        this.rbBottomLeft = rbBottomLeft;
        this.rbBottomRight = rbBottomRight;
        this.rbItalic = rbItalic;
        this.rbNormal = rbNormal;
        this.rbNumber = rbNumber;
        this.rbNumberOfTotal = rbNumberOfTotal;
        this.rbPageNumber = rbPageNumber;
        this.rbPageOfTotal = rbPageOfTotal;
        this.rbTopCenter = rbTopCenter;
        this.rbTopLeft = rbTopLeft;
        this.rbTopRight = rbTopRight;
        this.seekfontsize = seekfontsize;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvFontSize = tvFontSize;
        this.tvTotalPages = tvTotalPages;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root. When it is false, root is
     * still used for layout parameters. No binding component is passed.
     */
    public static ActivityAddPageNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityAddPageNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_page_number, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the root's layout parameters stay unresolved until the caller
     * attaches it.
     */
    public static ActivityAddPageNumberBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityAddPageNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_page_number, null, false, null);
    }

    /**
     * Expects a view inflated from activity_add_page_number; the layout id tells ViewDataBinding
     * which binding to build for it.
     */
    public static ActivityAddPageNumberBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityAddPageNumberBinding) ViewDataBinding.bind(null, view, R.layout.activity_add_page_number);
    }
}
