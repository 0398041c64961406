/*
 * Keeps seven views of one layout as public final fields for screens to use directly. The static
 * inflate and bind methods reach that layout through a fixed resource id via ViewDataBinding, with
 * no binding component, after reading BinderHolder.mapper. The concrete subclass decides which
 * found view fills each field.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityDocumentListBinding extends ViewDataBinding {
    public final View emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;

    public final RelativeLayout layout;

    /**
     * Parameters run in a different order from the fields, with layout second, so a subclass must
     * pass views in exactly this sequence.
     */
    public ActivityDocumentListBinding(DataBindingComponent _bindingComponent, View _root, View emptyView, RelativeLayout layout, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar,AppCompatTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.layout = layout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    public static ActivityDocumentListBinding inflate(LayoutInflater inflater) {
        // loads the shared binder mapper before inflating
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityDocumentListBinding) ViewDataBinding.inflateInternal(inflater, 2131558434, null, false, null);
    }

    public static ActivityDocumentListBinding bind(View view) {
        // loads the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        // Works on a view that is already inflated, so unlike inflate it creates no new views.
        return (ActivityDocumentListBinding) ViewDataBinding.bind(null, view, 2131558434);
    }
}
