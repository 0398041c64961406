package com.cymelia.pdfmaker.pdfeditor.databinding;

import layoutbinding.LayoutBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ActivityLanguageBinding implements LayoutBinding {
  public final RelativeLayout rootView;

  public final LinearLayout optionOne;

  public final LinearLayout optionTwo;

  public final LinearLayout optionThree;

  public final LinearLayout optionFour;

  public final LinearLayout optionFive;

  public final LinearLayout optionSix;

  public final LinearLayout optionSeven;

  public final LinearLayout optionEight;

  public final LinearLayout optionNine;

  public final View optionDivider;

  public final ImageView optionImage;

  public final ImageView optionStar;

  public final TextView tvTitle;

  public final TextView tvSave;

  public final TextView optionOneEn;

  public final TextView optionOneLabel;

  public final TextView optionTwoEn;

  public final TextView optionTwoLabel;

  public final TextView optionThreeEn;

  public final TextView optionThreeLabel;

  public final TextView optionNine_EN;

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
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.optionEight = optionEight;
    this.optionNine = optionNine;
    this.optionDivider = optionDivider;
    this.optionImage = optionImage;
    this.optionStar = optionStar;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.optionOneEn = optionOneEn;
    this.optionOneLabel = optionOneLabel;
    this.optionTwoEn = optionTwoEn;
    this.optionTwoLabel = optionTwoLabel;
    this.optionThreeEn = optionThreeEn;
    this.optionThreeLabel = optionThreeLabel;
    this.optionNine_EN = optionNine_EN;
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container until the
    // caller attaches it.
    return bind(inflater.inflate(2131558443, null, false));
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only when every lookup
   * succeeds; the first id that finds nothing ends the search.
   */
  public static ActivityLanguageBinding bind(View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // A labelled block: any break jumps past the return to the throw below, so one failure path
    // serves every lookup.
    missingId: {
      id = 2131361805;
      LinearLayout optionOne = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionOne == null) {
        break missingId;
      }

      id = 2131361806;
      LinearLayout optionTwo = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionTwo == null) {
        break missingId;
      }

      id = 2131361807;
      LinearLayout optionThree = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionThree == null) {
        break missingId;
      }

      id = 2131361808;
      LinearLayout optionFour = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionFour == null) {
        break missingId;
      }

      id = 2131361809;
      LinearLayout optionFive = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionFive == null) {
        break missingId;
      }

      id = 2131361810;
      LinearLayout optionSix = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionSix == null) {
        break missingId;
      }

      id = 2131361811;
      LinearLayout optionSeven = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionSeven == null) {
        break missingId;
      }

      id = 2131361812;
      LinearLayout optionEight = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionEight == null) {
        break missingId;
      }

      id = 2131361813;
      LinearLayout optionNine = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionNine == null) {
        break missingId;
      }

      id = 2131361906;
      View optionDivider = ViewFinder.findChildViewById(id, rootView);
      if (optionDivider == null) {
        break missingId;
      }

      id = 2131362354;
      ImageView optionImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (optionImage == null) {
        break missingId;
      }

      id = 2131362356;
      ImageView optionStar = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (optionStar == null) {
        break missingId;
      }

      // Checked for presence only; this view is not stored in the binding.
      id = 2131362448;
      RelativeLayout optionstool = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (optionstool == null) {
        break missingId;
      }

      id = 2131362864;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131362871;
      TextView tvSave = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = 2131362875;
      TextView optionOneEn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (optionOneEn == null) {
        break missingId;
      }

      id = 2131362876;
      TextView optionOneLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (optionOneLabel == null) {
        break missingId;
      }

      id = 2131362878;
      TextView optionTwoEn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (optionTwoEn == null) {
        break missingId;
      }

      id = 2131362880;
      TextView optionTwoLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (optionTwoLabel == null) {
        break missingId;
      }

      // Required to exist but not kept; it is separate from optionThreeLabel, which is looked up
      // next.
      id = 2131362881;
      TextView optionLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (optionLabel == null) {
        break missingId;
      }

      id = 2131362882;
      TextView optionThreeEn = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (optionThreeEn == null) {
        break missingId;
      }

      id = 2131362889;
      TextView optionThreeLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (optionThreeLabel == null) {
        break missingId;
      }

      id = 2131362896;
      TextView optionNine_EN = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (optionNine_EN == null) {
        break missingId;
      }

      // Also presence-only; the layout must contain it or bind throws, though no field holds it.
      id = 2131362921;
      RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityLanguageBinding((RelativeLayout) rootView, optionOne, optionTwo,
          optionThree, optionFour, optionFive, optionSix, optionSeven, optionEight, optionNine,
          optionDivider, optionImage, optionStar, tvTitle, tvSave, optionOneEn, optionOneLabel,
          optionTwoEn, optionTwoLabel, optionThreeEn, optionThreeLabel, optionNine_EN);
    }
    // Turns the numeric id into its resource name so the message names the absent view; an id
    // unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
