package com.cymelia.pdfmaker.pdfeditor.databinding;

import layoutbinding.LayoutBinding;

import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Drawer layout binding built by plain lookups; fourteen children are kept, while many others are
 * only checked to exist.
 */
public final class LayoutNewDrawerBinding implements LayoutBinding {

  public final View eighthRow;

  public final Group itemGroup;

  public final View fifthRow;

  public final View firstRow;

  public final View fourthRow;

  public final View secondRow;

  public final View seventhRow;

  public final View sixthRow;

  public final View thirdRow;

  public final MaterialSwitch drawerSwitch;

  public final AppCompatTextView footerView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView valueView;

  /**
   * Argument order here, not field order, must match the call in bind.
   */
  public LayoutNewDrawerBinding(MaterialSwitch drawerSwitch, View eighthRow, View fifthRow,
      View firstRow, View fourthRow, View secondRow, View seventhRow, View sixthRow,
      View thirdRow, Group itemGroup, AppCompatTextView footerView,
      AppCompatTextView subtitleView, AppCompatTextView titleView,
      AppCompatTextView valueView) {
    this.drawerSwitch = drawerSwitch;
    this.eighthRow = eighthRow;
    this.itemGroup = itemGroup;
    this.fifthRow = fifthRow;
    this.firstRow = firstRow;
    this.fourthRow = fourthRow;
    this.secondRow = secondRow;
    this.seventhRow = seventhRow;
    this.sixthRow = sixthRow;
    this.thirdRow = thirdRow;
    this.footerView = footerView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public static LayoutNewDrawerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_new_drawer, null, false));
  }

  /**
   * All twenty-seven ids must resolve; a missing optional-looking view such as a guideline still
   * makes bind throw.
   */
  public static LayoutNewDrawerBinding bind(View rootView) {
    // Every listed child view is required; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131361936;
      if ((AppCompatImageView) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131361953;
      if ((AppCompatTextView) a_2.w(id, rootView) == null) {
        break missingId;
      }

      // First of the kept views; earlier lookups are existence checks only.
      id = 2131362045;
      MaterialSwitch drawerSwitch = (MaterialSwitch) a_2.w(id, rootView);
      if (drawerSwitch == null) {
        break missingId;
      }

      // The eight row views use consecutive ids, but their names do not follow that order; the
      // names are tied to the ids shown, so swapping them changes which view each field holds.
      id = 2131362186;
      View eighthRow = a_2.w(id, rootView);
      if (eighthRow == null) {
        break missingId;
      }

      id = 2131362187;
      View fifthRow = a_2.w(id, rootView);
      if (fifthRow == null) {
        break missingId;
      }

      id = 2131362188;
      View firstRow = a_2.w(id, rootView);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131362189;
      View fourthRow = a_2.w(id, rootView);
      if (fourthRow == null) {
        break missingId;
      }

      id = 2131362190;
      View secondRow = a_2.w(id, rootView);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131362191;
      View seventhRow = a_2.w(id, rootView);
      if (seventhRow == null) {
        break missingId;
      }

      id = 2131362192;
      View sixthRow = a_2.w(id, rootView);
      if (sixthRow == null) {
        break missingId;
      }

      id = 2131362193;
      View thirdRow = a_2.w(id, rootView);
      if (thirdRow == null) {
        break missingId;
      }

      // Guidelines are required but not kept; removing one from the layout breaks bind.
      id = 2131362228;
      if ((Guideline) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362308;
      Group itemGroup = (Group) a_2.w(id, rootView);
      if (itemGroup == null) {
        break missingId;
      }

      id = 2131362314;
      if ((Guideline) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362387;
      if ((AppCompatImageView) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362450;
      if ((RelativeLayout) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362821;
      if ((Guideline) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362965;
      if ((AppCompatTextView) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131362979;
      AppCompatTextView footerView = (AppCompatTextView) a_2.w(id, rootView);
      if (footerView == null) {
        break missingId;
      }

      id = 2131362983;
      AppCompatTextView subtitleView = (AppCompatTextView) a_2.w(id, rootView);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131362986;
      if ((AppCompatTextView) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131363002;
      if ((AppCompatTextView) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131363008;
      if ((AppCompatTextView) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131363022;
      if ((AppCompatTextView) a_2.w(id, rootView) == null) {
        break missingId;
      }

      id = 2131363023;
      AppCompatTextView titleView = (AppCompatTextView) a_2.w(id, rootView);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363024;
      AppCompatTextView valueView = (AppCompatTextView) a_2.w(id, rootView);
      if (valueView == null) {
        break missingId;
      }

      id = 2131363054;
      if ((AppCompatTextView) a_2.w(id, rootView) == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after all children are found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // Views are passed in constructor order, which differs from lookup order.
      return new LayoutNewDrawerBinding(drawerSwitch, eighthRow, fifthRow, firstRow, fourthRow,
          secondRow, seventhRow, sixthRow, thirdRow, itemGroup, footerView, subtitleView,
          titleView, valueView);
    }
    // On failure, id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
