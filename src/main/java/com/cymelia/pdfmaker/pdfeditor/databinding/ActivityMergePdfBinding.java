/*
 * Declares typed references to views of one data-binding layout, plus static entry points that
 * produce a concrete binding for it. inflate and bind delegate to ViewDataBinding with the layout
 * resource id, and ViewDataBinding resolves the concrete subclass through the data-binding mapper.
 * That subclass passes the views it found into this constructor. The constructor fills the
 * remaining seven fields itself with findViewById on the root.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class ActivityMergePdfBinding extends ViewDataBinding {
  public final View divider;

  public final MaterialButton docLayoutBtn;

  public final View emptyLayout;

  public final RelativeLayout rootLayout;

  public final ProgressBar wizardPdfProgress;

  public final RecyclerView recyclerView;

  public final FloatingActionButton addFab;

  public final Toolbar toolbar;

  public final AppCompatTextView tvCount;

  public final TextView tvTitle;
  public final MaterialButton btnMerge;
  public final LinearLayout contentLayout;
  public final FrameLayout dividerView;
  public final ProgressBar progressBar;
  public final RecyclerView rvMergePdf;
  public final TextView summaryText;
  public final TextView tvNoDataFound;

  public ActivityMergePdfBinding(DataBindingComponent _bindingComponent, View _root,
      View divider, MaterialButton docLayoutBtn, View emptyLayout, RelativeLayout rootLayout,
      ProgressBar wizardPdfProgress, RecyclerView recyclerView, FloatingActionButton addFab,
      Toolbar toolbar, AppCompatTextView tvCount, TextView tvTitle) {
    // The final argument 0 is the count of observable local fields, so this binding registers no
    // change listeners for data objects.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.docLayoutBtn = docLayoutBtn;
    this.emptyLayout = emptyLayout;
    this.rootLayout = rootLayout;
    this.wizardPdfProgress = wizardPdfProgress;
    this.recyclerView = recyclerView;
    this.addFab = addFab;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    // findViewById returns null when no view in the root's tree carries the id, so these seven
    // fields can be null and callers should check them before use.
    this.btnMerge = _root.findViewById(R.id.btnMerge);
    this.contentLayout = _root.findViewById(R.id.contentLayout);
    this.dividerView = _root.findViewById(R.id.dividerView);
    this.progressBar = _root.findViewById(R.id.progressBar);
    this.rvMergePdf = _root.findViewById(R.id.rvMergePdf);
    this.summaryText = _root.findViewById(R.id.summaryText);
    this.tvNoDataFound = _root.findViewById(R.id.tvNoDataFound);
  }

  public static ActivityMergePdfBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // A null parent and attachToRoot false leave the inflated root unattached, and the caller
    // places it. The null component means no custom DataBindingComponent is supplied.
    return (ActivityMergePdfBinding) ViewDataBinding.inflateInternal(inflater, 2131558444, null, false, null);
  }

  public static ActivityMergePdfBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Binds an already-inflated view; the layout id tells ViewDataBinding which binding class to
    // create for it.
    return (ActivityMergePdfBinding) ViewDataBinding.bind(null, view, 2131558444);
  }
}
