/*
 * Holds the option sheet's views as final fields. Ten arrive through the constructor, and the two
 * info texts are looked up from the root after them. inflate and bind pass the layout id to
 * ViewDataBinding and cast what it returns.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BinderHolder;

import com.cymelia.pdfmaker.pdfeditor.R;
import android.widget.TextView;

/**
 * Holds the views of the file options sheet (fragment_more_option). The seven option rows come in
 * the order of their view ids (tv_addToFav, tv_lock, tv_pdfToImage, tv_pdfToZip, tv_print,
 * tv_share, tv_unlock_pdf).
 */
public abstract class FragmentMoreOptionBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView tvAddToFavorite;
    public final AppCompatTextView tvLock;
    public final AppCompatTextView tvPdfToImage;
    public final AppCompatTextView tvPdfToZip;
    public final AppCompatTextView tvPrint;
    public final AppCompatTextView tvShare;
    public final AppCompatTextView tvUnlock;
    /**
     * These two are not constructor arguments; the constructor fills them by lookup as its last
     * step.
     */
    public final TextView tvDocumentInfo;
    public final TextView tvPageInfo;

    /**
     * Arguments must come in the order shown. Most share AppCompatTextView, so a swapped pair
     * would still compile but wire the wrong row.
     */
    public FragmentMoreOptionBinding(DataBindingComponent _bindingComponent, View _root, View divider,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatTextView tvAddToFavorite,
            AppCompatTextView tvLock, AppCompatTextView tvPdfToImage, AppCompatTextView tvPdfToZip,
            AppCompatTextView tvPrint, AppCompatTextView tvShare, AppCompatTextView tvUnlock) {
        // 0 local fields: nothing observable is bound in this layout.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.tvAddToFavorite = tvAddToFavorite;
        this.tvLock = tvLock;
        this.tvPdfToImage = tvPdfToImage;
        this.tvPdfToZip = tvPdfToZip;
        this.tvPrint = tvPrint;
        this.tvShare = tvShare;
        this.tvUnlock = tvUnlock;
        // findViewById searches the whole tree under the root and returns null when no view has
        // the id. Both fields are therefore null if the layout lacks tvDocumentInfo or tvPageInfo.
        this.tvDocumentInfo = _root.findViewById(R.id.tvDocumentInfo);
        this.tvPageInfo = _root.findViewById(R.id.tvPageInfo);
    }

    /**
     * attachToRoot true adds the sheet to root at once; false only uses root for layout
     * parameters.
     */
    public static FragmentMoreOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (FragmentMoreOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_option, root, attachToRoot, null);
    }

    public static FragmentMoreOptionBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (FragmentMoreOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_option, null, false, null);
    }

    public static FragmentMoreOptionBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (FragmentMoreOptionBinding) ViewDataBinding.bind(null, view, R.layout.fragment_more_option);
    }
}
