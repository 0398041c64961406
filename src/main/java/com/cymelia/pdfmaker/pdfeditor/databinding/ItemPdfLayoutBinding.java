package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ItemPdfLayoutBinding extends ViewDataBinding {

    /**
     * Always zero for this layout.
     */
    public static final int layoutFlags;
    // views
    public final TextView titleView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final TextView subtitleView;
    // The file info panel names the same two text views by file name and date.
    public final TextView tvFileName;
    public final TextView tvFileDate;

    static {
        layoutFlags = 0;
    }

    /**
     * Constructor.
     * @param bindingComponent The binding component.
     * @param view The root view.
     * @param titleView The title view.
     * @param iconView The icon view.
     * @param subtitleView The subtitle view.
     */
    public ItemPdfLayoutBinding(
        DataBindingComponent bindingComponent,
        View view,
        TextView titleView,
            androidx.appcompat.widget.AppCompatImageView iconView,
            TextView subtitleView
        ) {
        // Zero observed local fields; the three views are passed in by the subclass.
        super(bindingComponent, view, 0
        );
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.tvFileName = titleView;
        this.tvFileDate = subtitleView;
    }
    /**
     * The items bindings.
     *
     * @param view The root view.
     * @return The item binding.
     */
    public static ItemPdfLayoutBinding bind(final View view) {
        // Reads the shared mapper so that it is initialized
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // The cast requires an item_pdf_layout view; a null component means the default.
        return (ItemPdfLayoutBinding) ViewDataBinding.bind(null, view, R.layout.item_pdf_layout);
    }

    /**
     * The items bindings.
     *
     * @param layoutInflater The layout inflater.
     * @return The item binding.
     */
    public static ItemPdfLayoutBinding inflate(final LayoutInflater layoutInflater) {
    // Read first so the shared mapper is initialized before inflation.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Created without a parent; the caller attaches the root.
    return (ItemPdfLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_pdf_layout, null, false, null);

    }
}
