/*
 * Binds a layout of six `LinearLayout`s, a divider and six radio buttons under a `RelativeLayout`
 * root. `inflate` creates the views with no parent and passes the root to `bind`. `bind` looks up
 * all thirteen children in a fixed order and throws a `NullPointerException` naming the first
 * missing ID. When every lookup succeeds, each child and the root are stored in public final
 * fields, so callers reach the views directly. The numeric suffixes on fields follow lookup order;
 * the code sets up no link between a layout and the radio button with the same number.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Carries no logic beyond its fields; all lookup and validation happens in `bind`.
 */
public final class BottomSheetSortingDialogBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final LinearLayout linearLayout4;

    public final LinearLayout linearLayout5;

    public final LinearLayout linearLayout6;

    /**
     * Typed as plain `View` with no cast in `bind`, so any view class under this ID is accepted.
     */
    public final View divider;

    public final RadioButton radioButton1;

    public final RadioButton radioButton2;

    public final RadioButton radioButton3;

    public final RadioButton radioButton4;

    public final RadioButton radioButton5;

    public final RadioButton radioButton6;

    /**
     * Takes the root and thirteen children in field order. Unlike `bind`, it checks nothing, so a
     * null argument leaves that field null.
     */
    public BottomSheetSortingDialogBinding(RelativeLayout rootView,
            LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5, LinearLayout linearLayout6,
            View divider, RadioButton radioButton1,
            RadioButton radioButton2, RadioButton radioButton3,
            RadioButton radioButton4, RadioButton radioButton5,
            RadioButton radioButton6) {
        this.rootView = rootView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.divider = divider;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
    }

    /**
     * Inflates with a null parent, so no container's layout params apply until the caller adds
     * `getRoot` somewhere.
     */
    public static BottomSheetSortingDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558472, null, false));
    }

    /**
     * IDs are looked up in ascending order, so when several views are missing the error names the
     * smallest missing ID. For example, if the views for `linearLayout3` and `radioButton2` are
     * both absent, the lookup for `linearLayout3` runs first and the block is left there.
     */
    public static BottomSheetSortingDialogBinding bind(View rootView) {
        // Any missing required view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = 2131362015;
            LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = 2131362036;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = 2131362042;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = 2131362048;
            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = 2131362065;
            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = 2131362075;
            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = 2131362185;
            // No cast: the result stays a `View`, so only its presence is checked.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362353;
            RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = 2131362360;
            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = 2131362361;
            RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = 2131362362;
            RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton4 == null) {
                break missingId;
            }

            id = 2131362365;
            RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton5 == null) {
                break missingId;
            }

            id = 2131362368;
            RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton6 == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Swapping two same-typed
            // arguments, such as two radio buttons, would compile and bind the wrong views to the
            // fields.
            return new BottomSheetSortingDialogBinding((RelativeLayout) rootView, linearLayout1,
                    linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6,
                    divider, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5,
                    radioButton6);
        }
        // Resolves the failing ID to a resource name for the message; an ID unknown to the
        // resources throws `Resources.NotFoundException` instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
