/*
 * Binds the watermark pages layout. `inflate` creates the view tree without a parent and passes
 * the root to `bind`. `bind` looks up each required child by ID in a fixed order and throws on the
 * first one that is absent. Only the root is stored, so callers reach every child through
 * `getRoot` rather than through fields. The required children include a `MaterialButton`, radio
 * groups and radio buttons, three spinners, two `EditText`s, linear layouts, text views, a scroll
 * view, a seek bar and a toolbar.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

/**
 * Holds no child fields; a successful `bind` only guarantees that every required child existed at
 * bind time.
 */
public final class ActivityWatermarkPagesBinding implements ViewBinding {
    /**
     * The only state the binding keeps; it is set once in the constructor and never replaced.
     */
    private final View rootView;

    /**
     * Private, so instances come only from `bind`, after every required child has been found.
     */
    private ActivityWatermarkPagesBinding(View rootView) {
        this.rootView = rootView;
    }


    /**
     * Inflates with a null parent and `attachToParent` false, so the root is not added anywhere
     * and gets no layout params from a container; the caller must attach `getRoot` itself. A
     * missing child makes this call throw the same exception as `bind`.
     */
    public static ActivityWatermarkPagesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558463, null, false));
    }

    /**
     * Checks the given root for each required child and stops at the first absent one. Because
     * `id` is overwritten before every lookup, it still holds the failing ID when control leaves
     * the block. For example, if the first five lookups succeed and the sixth spinner is missing,
     * `id` holds that spinner's ID when the exception is built.
     */
    public static ActivityWatermarkPagesBinding bind(View rootView) {
        // Any missing required view breaks out with its ID for the error message.
        int id;
        // Labelled block: `break` jumps past the return to the exception code below, so reaching
        // the return means every lookup succeeded.
        missingId: {
            id = 2131362072;
            // A view of a different class under this ID fails here with `ClassCastException`. A
            // null result passes the cast and is caught by the test below.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (materialButton == null) {
                break missingId;
            }

            id = 2131362127;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = 2131362240;
            EditText addWatermarkPagesTextEdt = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (addWatermarkPagesTextEdt == null) {
                break missingId;
            }

            id = 2131362283;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = 2131362284;
            Spinner addWatermarkPagesHorizontalSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (addWatermarkPagesHorizontalSpinner == null) {
                break missingId;
            }

            id = 2131362285;
            Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (spinner2 == null) {
                break missingId;
            }

            id = 2131362322;
            TextView customPagesSpinnerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (customPagesSpinnerLabel == null) {
                break missingId;
            }

            id = 2131362497;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131362629;
            RadioButton rdoBtnWhite = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rdoBtnWhite == null) {
                break missingId;
            }

            id = 2131362635;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = 2131362665;
            RadioGroup txtWatermarkPagesAlignRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesAlignRadioGroup == null) {
                break missingId;
            }

            id = 2131362678;
            RadioButton txtWatermarkPagesAlignRadioGrpBottom = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesAlignRadioGrpBottom == null) {
                break missingId;
            }

            id = 2131362679;
            RadioButton txtWatermarkPagesAlignRadioGrpCenter = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesAlignRadioGrpCenter == null) {
                break missingId;
            }

            id = 2131362718;
            RadioButton txtWatermarkPagesAlignRadioGrpLeft = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesAlignRadioGrpLeft == null) {
                break missingId;
            }

            id = 2131362719;
            RadioButton txtWatermarkPagesAlignRadioGrpRight = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesAlignRadioGrpRight == null) {
                break missingId;
            }

            id = 2131362720;
            RadioButton txtWatermarkPagesAlignRadioGrpTop = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesAlignRadioGrpTop == null) {
                break missingId;
            }

            id = 2131362721;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = 2131362722;
            RadioGroup txtWatermarkPagesColor = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesColor == null) {
                break missingId;
            }

            id = 2131362756;
            ScrollView txtWatermarkPagesPreviewLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesPreviewLayout == null) {
                break missingId;
            }

            id = 2131362778;
            SeekBar txtWatermarkPagesProgressBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesProgressBar == null) {
                break missingId;
            }

            id = 2131362921;
            Toolbar txtWatermarkPagesToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (txtWatermarkPagesToolbar == null) {
                break missingId;
            }

            // IDs are not in ascending order here: this one is checked before the smaller ID that
            // follows, so when both are missing the error names this one.
            id = 2131363035;
            TextView watermarkPagesBottomLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watermarkPagesBottomLayout == null) {
                break missingId;
            }

            id = 2131363016;
            TextView watermarkPagesCenterLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (watermarkPagesCenterLayout == null) {
                break missingId;
            }

            id = 2131363021;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131363060;
            RadioButton watermarkPagesTileMode = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (watermarkPagesTileMode == null) {
                break missingId;
            }

            id = 2131363099;
            EditText watermarkText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (watermarkText == null) {
                break missingId;
            }

            // The cast throws `ClassCastException` if the root is not a `ConstraintLayout`, even
            // though the stored field is a plain `View`.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new ActivityWatermarkPagesBinding(rootView);
        }
        // Turns the numeric ID into its resource name so the message identifies the view.
        // `getResourceName` throws `Resources.NotFoundException` if the ID is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // On this path nothing is returned; callers get a `NullPointerException` whose message is
        // the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that was passed to `bind`, typed as `View`.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
