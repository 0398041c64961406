/*
 * View binding for the new drawer layout. bind checks twenty-seven required child ids in ascending
 * numeric order and keeps fourteen of the views it finds: a switch, eight row views, a group and
 * four text views. It builds the binding around the ConstraintLayout root, and the other thirteen
 * ids are only checked for presence. The constructor then looks up seven more views by R.id
 * without any check. A required id that is not found aborts with NullPointerException naming its
 * resource entry, so inflate and bind either return all fourteen views or throw.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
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
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;

public final class LayoutNewDrawerBinding implements ViewBinding {

  /**
   * Public and typed as ConstraintLayout; getRoot returns this same object.
   */
  public final ConstraintLayout rootView;


  /**
   * The eight row views are plain View references, and bind checks only that each one is present.
   */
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
   * These seven fields come from findViewById in the constructor, not from bind, so each is null
   * when the inflated layout has no view with that id.
   */
  public final LinearLayout btnLanguage;
  public final LinearLayout btnWidget;
  public final LinearLayout llPremium;
  public final LinearLayout llSale;
  public final SwitchCompat swNotification;
  public final TextView tvSale;
  public final TextView txtVersion;

  /**
   * Fourteen view arguments, ten typed View or Group-compatible and four AppCompatTextView, taken
   * in this positional order. bind must pass them in exactly this order, because swapping two rows
   * or two text views still compiles. The constructor is public, so code that builds the binding
   * directly skips bind's checks.
   */
  public LayoutNewDrawerBinding(ConstraintLayout rootView, MaterialSwitch drawerSwitch, View eighthRow, View fifthRow,
      View firstRow, View fourthRow, View secondRow, View seventhRow, View sixthRow,
      View thirdRow, Group itemGroup, AppCompatTextView footerView,
      AppCompatTextView subtitleView, AppCompatTextView titleView,
      AppCompatTextView valueView) {

      this.rootView = rootView;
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
    // Runs after the stored fields are set and needs rootView non-null. The lookups search
    // rootView's hierarchy, including the root itself.
    this.btnLanguage = rootView.findViewById(R.id.btnLanguage);
    this.btnWidget = rootView.findViewById(R.id.btnWidget);
    this.llPremium = rootView.findViewById(R.id.llPremium);
    this.llSale = rootView.findViewById(R.id.llSale);
    this.swNotification = rootView.findViewById(R.id.swNotification);
    this.tvSale = rootView.findViewById(R.id.tvSale);
    this.txtVersion = rootView.findViewById(R.id.txtVersion);
  }

  public static LayoutNewDrawerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_new_drawer, null, false));
  }

  public static LayoutNewDrawerBinding bind(View rootView) {
    // Every listed child view is required; the first missing one is reported by its id.
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns it
    // into a resource name. Reaching the end of the block always returns.
    missingId: {
      id = 2131361936;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131361953;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362045;
      // Views that are kept go into locals so the constructor call below can use them. Checks
      // whose result is not needed compare the cast directly against null.
      MaterialSwitch drawerSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (drawerSwitch == null) {
        break missingId;
      }

      id = 2131362186;
      // The row ids are consecutive, but they are looked up as eighth, fifth, first, fourth,
      // second, seventh, sixth, third. The local names, not the id order, decide which constructor
      // slot each view fills.
      View eighthRow = ViewBindings.findChildViewById(rootView, id);
      if (eighthRow == null) {
        break missingId;
      }

      id = 2131362187;
      View fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = 2131362188;
      View firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = 2131362189;
      View fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = 2131362190;
      View secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = 2131362191;
      View seventhRow = ViewBindings.findChildViewById(rootView, id);
      if (seventhRow == null) {
        break missingId;
      }

      id = 2131362192;
      View sixthRow = ViewBindings.findChildViewById(rootView, id);
      if (sixthRow == null) {
        break missingId;
      }

      id = 2131362193;
      View thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = 2131362228;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362308;
      Group itemGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = 2131362314;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362387;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362450;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362821;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362965;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362979;
      AppCompatTextView footerView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131362983;
      AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131362986;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363002;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363008;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363022;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363023;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363024;
      AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131363054;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and only after every
      // child check has passed.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new LayoutNewDrawerBinding(rootView1, drawerSwitch, eighthRow, fifthRow, firstRow, fourthRow,
          secondRow, seventhRow, sixthRow, thirdRow, itemGroup, footerView, subtitleView,
          titleView, valueView);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  /**
   * Narrows the return type to ConstraintLayout, which the ViewBinding interface allows as a
   * covariant override.
   */
  @Override

  public ConstraintLayout getRoot() {

      return rootView;

  }
}
