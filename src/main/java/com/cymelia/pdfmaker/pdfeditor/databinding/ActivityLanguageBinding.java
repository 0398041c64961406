/*
 * Binds the views of one inflated layout to typed fields so callers avoid repeated lookups.
 * inflate builds the view tree from a layout resource with no parent and hands it to bind. bind
 * looks up each required child by id in a fixed order, stops at the first one missing and throws
 * with that id's resource name; otherwise it builds the binding from the views it found. getRoot
 * returns the tree's root, which bind casts to RelativeLayout.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * After bind returns, every field holds a view that was found in the root's tree, so callers can
 * use them without null checks.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final LinearLayout optionLayout1;

  public final LinearLayout optionLayout2;

  public final LinearLayout optionLayout3;

  public final LinearLayout optionLayout4;

  public final LinearLayout optionLayout5;

  public final LinearLayout optionLayout6;

  public final LinearLayout optionLayout7;

  public final LinearLayout optionLayout8;

  public final LinearLayout optionLayout9;

  public final View dividerView;

  public final ImageView selectedIcon;

  public final ImageView arrowIcon;

  public final TextView labelText1;

  public final TextView labelText2;

  public final TextView labelText3;

  public final TextView labelText4;

  public final TextView labelText5;

  public final TextView labelText6;

  public final TextView labelText7;

  public final TextView labelText8;

  public final TextView labelText9;

  /**
   * Stores each argument in the field at the same position, but the parameter names do not match
   * the field names. For example, tvSave ends up in labelText2 and optionStar in arrowIcon, so the
   * argument order must match what bind passes.
   */
  public ActivityLanguageBinding(RelativeLayout rootView, LinearLayout optionOne,
      LinearLayout optionTwo, LinearLayout optionThree,
      LinearLayout optionFour, LinearLayout optionFive,
      LinearLayout optionSix, LinearLayout optionSeven,
      LinearLayout optionEight, LinearLayout optionNine,
      View optionDivider, ImageView optionImage, ImageView optionStar,
      TextView tvTitle, TextView tvSave, TextView optionOneEn,
      TextView optionOneLabel, TextView optionTwoEn,
      TextView optionTwoLabel, TextView optionThreeEn,
      TextView optionThreeLabel, TextView optionNine_EN) {
    this.rootView = rootView;
    this.optionLayout1 = optionOne;
    this.optionLayout2 = optionTwo;
    this.optionLayout3 = optionThree;
    this.optionLayout4 = optionFour;
    this.optionLayout5 = optionFive;
    this.optionLayout6 = optionSix;
    this.optionLayout7 = optionSeven;
    this.optionLayout8 = optionEight;
    this.optionLayout9 = optionNine;
    this.dividerView = optionDivider;
    this.selectedIcon = optionImage;
    this.arrowIcon = optionStar;
    this.labelText1 = tvTitle;
    this.labelText2 = tvSave;
    this.labelText3 = optionOneEn;
    this.labelText4 = optionOneLabel;
    this.labelText5 = optionTwoEn;
    this.labelText6 = optionTwoLabel;
    this.labelText7 = optionThreeEn;
    this.labelText8 = optionThreeLabel;
    this.labelText9 = optionNine_EN;
  }

  /**
   * Inflates the layout resource with a null parent and attachToRoot false. The root is therefore
   * not attached anywhere, and layout_ attributes on the root are not resolved against a parent;
   * the caller must place the returned root itself.
   */
  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558443, null, false));
  }

  /**
   * Before each lookup, the id of the view about to be searched is written to id, so a failed
   * lookup leaves id naming that view. For example, if the first three views exist and the fourth
   * lookup returns null, id holds 2131361808 and the exception names that resource.
   */
  public static ActivityLanguageBinding bind(View rootView) {
    int id;
    // This labeled block exits normally only through the return below; every break skips straight
    // to the error path after the block.
    missingId: {
      id = 2131361805;
      LinearLayout optionOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = 2131361806;
      LinearLayout optionTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = 2131361807;
      LinearLayout optionThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = 2131361808;
      LinearLayout optionFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = 2131361809;
      LinearLayout optionFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionFive == null) {
        break missingId;
      }

      id = 2131361810;
      LinearLayout optionSix = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSix == null) {
        break missingId;
      }

      id = 2131361811;
      LinearLayout optionSeven = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionSeven == null) {
        break missingId;
      }

      id = 2131361812;
      LinearLayout optionEight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionEight == null) {
        break missingId;
      }

      id = 2131361813;
      LinearLayout optionNine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionNine == null) {
        break missingId;
      }

      id = 2131361906;
      View optionDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionDivider == null) {
        break missingId;
      }

      id = 2131362354;
      ImageView optionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = 2131362356;
      ImageView optionStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionStar == null) {
        break missingId;
      }

      id = 2131362448;
      RelativeLayout optionstool = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionstool == null) {
        break missingId;
      }

      id = 2131362864;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131362871;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = 2131362875;
      TextView optionOneEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionOneEn == null) {
        break missingId;
      }

      id = 2131362876;
      TextView optionOneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionOneLabel == null) {
        break missingId;
      }

      id = 2131362878;
      TextView optionTwoEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTwoEn == null) {
        break missingId;
      }

      id = 2131362880;
      TextView optionTwoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTwoLabel == null) {
        break missingId;
      }

      id = 2131362881;
      TextView optionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
        break missingId;
      }

      id = 2131362882;
      TextView optionThreeEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionThreeEn == null) {
        break missingId;
      }

      id = 2131362889;
      TextView optionThreeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionThreeLabel == null) {
        break missingId;
      }

      id = 2131362896;
      TextView optionNine_EN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionNine_EN == null) {
        break missingId;
      }

      id = 2131362921;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new ActivityLanguageBinding((RelativeLayout) rootView, optionOne, optionTwo,
          optionThree, optionFour, optionFive, optionSix, optionSeven, optionEight, optionNine,
          optionDivider, optionImage, optionStar, tvTitle, tvSave, optionOneEn, optionOneLabel,
          optionTwoEn, optionTwoLabel, optionThreeEn, optionThreeLabel, optionNine_EN);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same RelativeLayout that was passed to the constructor; for instances made by
   * bind, that is the inflated root.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
