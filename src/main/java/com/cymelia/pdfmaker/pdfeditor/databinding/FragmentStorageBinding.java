/*
 * Exposes the views of a storage screen through data binding. Ten views arrive as constructor
 * arguments from the library-built subclass. Seven more are looked up by id on the root view
 * inside the constructor itself. bind and inflate pass the same layout id to the data-binding
 * library, which creates the concrete subclass and runs this constructor.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class FragmentStorageBinding
  extends ViewDataBinding
{
  public final AppCompatImageView imageView;
  public final RecyclerView recyclerView;
  public final RecyclerView recyclerView2;
  public final AppCompatTextView textView;
  public final AppCompatTextView textView2;
  public final AppCompatTextView textView3;
  public final AppCompatTextView textView4;
  public final AppCompatTextView textView5;
  public final RecyclerView recentFilesRecyclerView;
  public final RecyclerView shortcutsRecyclerView;
  public final TextView tvDownload;
  public final TextView tvInternalStorage;
  public final TextView tvPdfMaker;
  public final TextView tvPremium;
  public final TextView tvProcessedFile;
  
  public FragmentStorageBinding(DataBindingComponent paramS, View paramView, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5)
  {
    // A local field count of zero means no model fields are observed.
    super(paramS, paramView, 0);
    // Several parameters share a type and are assigned by position, so a reordered call still
    // compiles but swaps which view each field names. The order is two recycler views, three text
    // views, the image view, then two more text views.
    recyclerView = paramRecyclerView1;
    recyclerView2 = paramRecyclerView2;
    textView = paramAppCompatTextView1;
    textView2 = paramAppCompatTextView2;
    textView3 = paramAppCompatTextView3;
    imageView = paramAppCompatImageView;
    textView4 = paramAppCompatTextView4;
    textView5 = paramAppCompatTextView5;
    // These seven fields do not come from the argument list. findViewById searches the root's tree
    // each time a binding is built and yields null for an id the layout does not contain, so code
    // that reads these fields must cope with null.
    this.recentFilesRecyclerView = paramView.findViewById(R.id.recentFilesRecyclerView);
    this.shortcutsRecyclerView = paramView.findViewById(R.id.shortcutsRecyclerView);
    this.tvDownload = paramView.findViewById(R.id.tvDownload);
    this.tvInternalStorage = paramView.findViewById(R.id.tvInternalStorage);
    this.tvPdfMaker = paramView.findViewById(R.id.tvPdfMaker);
    this.tvPremium = paramView.findViewById(R.id.tvPremium);
    this.tvProcessedFile = paramView.findViewById(R.id.tvProcessedFile);
  }
  
  public static FragmentStorageBinding bind(View paramView)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Uses the same layout id as inflate, so an existing tree and a freshly inflated one produce
    // the same binding type.
    return (FragmentStorageBinding)ViewDataBinding.bind(null, paramView, 2131558540);
  }
  
  public static FragmentStorageBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Inflates with no parent and without attaching, so the root gets no parent-dependent layout
    // parameters until the caller adds it somewhere.
    return (FragmentStorageBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558540, null, false, null);
  }
}
