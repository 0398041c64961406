/*
 * Declares a typed view holder for a home screen layout on top of the data-binding base class. The
 * constructor stores views that a concrete subclass passes in, and it looks up a second set of
 * views by id under the root itself. Callers get an instance from bind, which wraps an already
 * inflated view, or from inflate, which builds the tree first. Both read BinderHolder.mapper and
 * then ask ViewDataBinding for the binding registered under one fixed number. The result is cast
 * to this type, so the binding behind that number must extend it.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Abstract, so instances come only from a subclass such as ActivityHomeBindingImpl. Every field is
 * final and set once in the constructor.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final AppCompatTextView actionText;
    public final LinearLayout drawerLayout;
    public final DrawerLayout drawerLeft;
    public final ImageView ivBanner;
    public final ImageView ivMenu;
    public final ImageView ivSearch;
    public final ImageView ivlogo;
    public final AppCompatImageView img;
    public final ConstraintLayout main;
    /**
     * This is the binding of an included layout rather than a view, so the drawer's own views are
     * reached through it.
     */
    public final LayoutNewDrawerBinding drawerLeftMenu;
    public final LinearLayout secondLayout;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final Group tool1Group;
    public final AppCompatImageView toolFive;
    public final AppCompatImageView toolFour;
    public final AppCompatImageView toolOne;
    public final AppCompatImageView toolThree;
    public final AppCompatImageView toolTwo;
    public final View view;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final ImageView backButton;
    public final ImageView btnActionIcon;
    public final TextView btnCloud;
    public final TextView btnFiles;
    public final LinearLayout btnNested;
    public final TextView btnPremium;
    public final ConstraintLayout constraintBottom;
    public final Group groupToolbar;
    public final ImageView iconCloud;
    public final ImageView iconFiles;
    public final ImageView iconPremium;
    public final ImageView ivDrawer;
    public final ImageView ivFileManagerBack;
    public final ImageView ivFilter;
    public final ImageView ivListToGrid;
    public final ImageView ivPremium;
    public final ImageView ivSorting;
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final TextView toolbarTitle;
    public final ImageView viewModeButton;

    /**
     * Parameter order does not follow field order, and subclasses must pass arguments in exactly
     * this order. For example, the first ImageView argument becomes ivlogo and the second
     * ivBanner. The first AppCompatImageView becomes img, and the next five go to toolOne,
     * toolTwo, toolThree, toolFour and toolFive in turn.
     */
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, DrawerLayout drawerLayout, Group group, View view2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, LayoutNewDrawerBinding layoutNewDrawerBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView, View view3, View view4, View view5, View view6) {
        // The third argument is the library's count of observable local fields, and this binding
        // requests none.
        super(bindingComponent, view, 0);
        this.drawerLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.main = constraintLayout;
        this.drawerLeft = drawerLayout;
        this.img = appCompatImageView;
        this.ivBanner = imageView2;
        this.ivMenu = imageView3;
        this.ivSearch = imageView4;
        this.ivlogo = imageView;
        this.drawerLeftMenu = layoutNewDrawerBinding;
        this.textView3 = textView;
        this.textView4 = textView2;
        this.textView5 = textView3;
        this.textView6 = textView4;
        this.tool1Group = group;
        this.toolFive = appCompatImageView6;
        this.toolFour = appCompatImageView5;
        this.toolOne = appCompatImageView2;
        this.toolThree = appCompatImageView4;
        this.toolTwo = appCompatImageView3;
        this.view = view2;
        this.view2 = view3;
        this.view3 = view4;
        this.view4 = view5;
        this.view5 = view6;
        this.actionText = appCompatTextView;
        // From here on the fields are not constructor parameters but are found by id under the
        // root, so each is null when the inflated tree has no view with that id. Ids and field
        // names differ for ivListToGrid, ivFilter and ivSorting.
        this.backButton = view.findViewById(R.id.backButton);
        this.btnActionIcon = view.findViewById(R.id.btnActionIcon);
        this.btnCloud = view.findViewById(R.id.btnCloud);
        this.btnFiles = view.findViewById(R.id.btnFiles);
        this.btnNested = view.findViewById(R.id.btnNested);
        this.btnPremium = view.findViewById(R.id.btnPremium);
        this.constraintBottom = view.findViewById(R.id.constraintBottom);
        this.groupToolbar = view.findViewById(R.id.groupToolbar);
        this.iconCloud = view.findViewById(R.id.iconCloud);
        this.iconFiles = view.findViewById(R.id.iconFiles);
        this.iconPremium = view.findViewById(R.id.iconPremium);
        this.ivDrawer = view.findViewById(R.id.ivDrawer);
        this.ivFileManagerBack = view.findViewById(R.id.ivFileManagerBack);
        this.ivFilter = view.findViewById(R.id.ivSortSelect); // the sort icon of the document tabs
        this.ivListToGrid = view.findViewById(R.id.ivViewChange);
        this.ivPremium = view.findViewById(R.id.ivPremium);
        this.ivSorting = view.findViewById(R.id.ivViewType); // the file manager's sort menu
        this.line1 = view.findViewById(R.id.line1);
        this.line2 = view.findViewById(R.id.line2);
        this.line3 = view.findViewById(R.id.line3);
        this.line4 = view.findViewById(R.id.line4);
        this.toolbarTitle = view.findViewById(R.id.toolbarTitle);
        this.viewModeButton = view.findViewById(R.id.viewModeButton);
    }

    /**
     * Wraps a view that is already inflated. That view must come from the layout registered under
     * the number passed below, or the cast throws ClassCastException.
     */
    public static ActivityHomeBinding bind(View view) {
        // Reading the mapper makes sure the binder holder is initialised first.
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityHomeBinding) ViewDataBinding.bind(null, view, 2131558439);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself. It uses the same number as bind, and the two must stay equal for the cast
     * to hold.
     */
    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BinderHolder.mapper;
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558439, null, false, null);
    }
}
