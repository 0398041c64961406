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

/**
 * Base class for the data-binding form of this layout; the generated subclass fills these fields
 * from the view array.
 */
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

  public ActivityMergePdfBinding(DataBindingComponent _bindingComponent, View _root,
      View divider, MaterialButton docLayoutBtn, View emptyLayout, RelativeLayout rootLayout,
      ProgressBar wizardPdfProgress, RecyclerView recyclerView, FloatingActionButton addFab,
      Toolbar toolbar, AppCompatTextView tvCount, TextView tvTitle) {
    // Passes 0 as the count of observed fields, so nothing in this layout is watched for changes.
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
  }

  public static ActivityMergePdfBinding inflate(LayoutInflater inflater) {
    // Reads the shared mapper first; the value is not used here, but reading it may run the
    // holder's static setup before inflation.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (ActivityMergePdfBinding) ViewDataBinding.inflateInternal(inflater, 2131558444, null, false, null);
  }

  public static ActivityMergePdfBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Binds an existing view that must have been inflated from the same layout id used by inflate.
    return (ActivityMergePdfBinding) ViewDataBinding.bind(null, view, 2131558444);
  }
}
