/*
 * Holds the views of a large layout in two groups. The constructor stores 25 views given as
 * parameters, then looks up 21 more by resource id in the root, so the second group depends on
 * those ids being present in the inflated tree. The static bind and inflate methods read
 * BinderHolder.mapper and delegate to the data binding library with one fixed layout id, which
 * ends in an implementation class's constructor.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.Button;
import android.widget.TextView;
import com.cymelia.pdfmaker.pdfeditor.R;

public abstract class FragmentMainBinding extends ViewDataBinding {

  public final View divider;

  public final LinearLayout headerLayout;

  public final LinearLayout toolbarLayout;

  public final LinearLayout emptyLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout searchLayout;

  public final LinearLayout sortLayout;

  public final FloatingActionButton addButton;

  public final RelativeLayout contentLayout;

  public final LinearLayout bottomBar;

  public final RecyclerView pdfList;

  public final AppCompatTextView titleText;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatTextView emptyText;

  public final AppCompatTextView recentLabel;

  public final AppCompatTextView sizeText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView pathText;

  public final View separatorOne;

  public final View separatorTwo;

  public final View separatorThree;

  public final View separatorFour;

  public final View separatorFive;

  public final View separatorSix;
  /**
   * This field and every field after it are not constructor parameters; the constructor fills them
   * by id lookup in the root, so each is null when no view with that id exists there.
   */
  public final Button btnAllPdf;
  public final Button btnDocs;
  public final Button btnExcel;
  public final Button btnPpt;
  public final Button btnRecent;
  public final Button btnText;
  public final LinearLayout layoutAds;
  public final LinearLayout layoutNoDataFound;
  public final TextView secondaryText;
  public final TextView tvAllPdf;
  public final TextView tvDoc;
  public final TextView tvExcel;
  public final TextView tvPpt;
  public final TextView tvRecent;
  public final TextView tvText;
  public final View viewAllPdf;
  public final View viewExcel;
  public final View viewPpt;
  public final View viewRecent;
  /**
   * Typed TextView while the other view-prefixed fields are View, so the generic lookup throws
   * ClassCastException if the view at this id is not a TextView.
   */
  public final TextView viewText;
  public final View viewWord;

  /**
   * The 25 view parameters are stored in the same order as the field list, without null checks.
   */
  public FragmentMainBinding(DataBindingComponent _bindingComponent, View _root, View divider,
      LinearLayout headerLayout, LinearLayout toolbarLayout, LinearLayout emptyLayout,
      LinearLayout footerLayout, LinearLayout searchLayout, LinearLayout sortLayout,
      FloatingActionButton addButton, RelativeLayout contentLayout, LinearLayout bottomBar,
      RecyclerView pdfList, AppCompatTextView titleText, SwipeRefreshLayout refreshLayout,
      AppCompatTextView emptyText, AppCompatTextView recentLabel, AppCompatTextView sizeText,
      AppCompatTextView dateText, AppCompatTextView nameText, AppCompatTextView pathText,
      View separatorOne, View separatorTwo, View separatorThree, View separatorFour,
      View separatorFive, View separatorSix) {
    // Zero observable local fields, so no field change reaches this binding.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.toolbarLayout = toolbarLayout;
    this.emptyLayout = emptyLayout;
    this.footerLayout = footerLayout;
    this.searchLayout = searchLayout;
    this.sortLayout = sortLayout;
    this.addButton = addButton;
    this.contentLayout = contentLayout;
    this.bottomBar = bottomBar;
    this.pdfList = pdfList;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.recentLabel = recentLabel;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.pathText = pathText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.separatorFive = separatorFive;
    this.separatorSix = separatorSix;
    // The lookups run once, during construction and after the parameter views are stored;
    // findViewById also tests the root itself, and a view added to the tree later is not picked
    // up.
    this.btnAllPdf = _root.findViewById(R.id.btnAllPdf);
    this.btnDocs = _root.findViewById(R.id.btnDocs);
    this.btnExcel = _root.findViewById(R.id.btnExcel);
    this.btnPpt = _root.findViewById(R.id.btnPpt);
    this.btnRecent = _root.findViewById(R.id.btnRecent);
    this.btnText = _root.findViewById(R.id.btnText);
    this.layoutAds = _root.findViewById(R.id.layoutAds);
    this.layoutNoDataFound = _root.findViewById(R.id.layoutNoDataFound);
    this.secondaryText = _root.findViewById(R.id.secondaryText);
    this.tvAllPdf = _root.findViewById(R.id.tvAllPdf);
    this.tvDoc = _root.findViewById(R.id.tvDoc);
    this.tvExcel = _root.findViewById(R.id.tvExcel);
    this.tvPpt = _root.findViewById(R.id.tvPpt);
    // The tv-prefixed fields are typed TextView, so any view at these ids must be a TextView or a
    // subclass.
    this.tvRecent = _root.findViewById(R.id.tvRecent);
    this.tvText = _root.findViewById(R.id.tvText);
    this.viewAllPdf = _root.findViewById(R.id.viewAllPdf);
    this.viewExcel = _root.findViewById(R.id.viewExcel);
    this.viewPpt = _root.findViewById(R.id.viewPpt);
    this.viewRecent = _root.findViewById(R.id.viewRecent);
    // Unlike the neighbouring view-prefixed fields, this one is cast to TextView.
    this.viewText = _root.findViewById(R.id.viewText);
    this.viewWord = _root.findViewById(R.id.viewWord);
  }

  public static FragmentMainBinding bind(View view) {
    // reading the mapper makes sure its holder is initialized
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // The resulting object is cast to this abstract type, so the mapper must return a subclass of
    // it for this layout id.
    return (FragmentMainBinding) ViewDataBinding.bind(null, view, 2131558536);
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(inflater, 2131558536, null, false, null);
  }

}
