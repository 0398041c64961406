/*
 * Binds a layout holding a progress bar, a `RecyclerView`, a toolbar and two text views. `inflate`
 * creates the views without a parent, and `bind` finds seven required children by ID, throwing on
 * the first absent one. It then stores five of them plus the root in public final fields. The two
 * guidelines must exist, but they are not kept.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ActivityZipToPdfBinding implements ViewBinding {
    /**
     * Returned by `getRoot`; typed as `ConstraintLayout` because `bind` casts the root to that
     * type before construction.
     */
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView emptyText;

    public final TextView statusText;

    /**
     * Public, so a binding can also be built from views found elsewhere. It runs none of `bind`'s
     * checks and assigns each argument as passed, nulls included.
     */
    public ActivityZipToPdfBinding(ConstraintLayout rootView,
                                   ProgressBar progressBar,
                                   RecyclerView recyclerView,
                                   Toolbar toolbar,
                                   TextView emptyText,
                                   TextView statusText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.statusText = statusText;
    }

    public static ActivityZipToPdfBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(2131558464, null, false));
    }

    /**
     * Runs seven lookups in order; on the first null the labelled block is left with `id` still
     * naming the missing view. Both guidelines are required even though only five children reach
     * the constructor.
     */
    public static ActivityZipToPdfBinding bind(View rootView) {
        // Any missing required view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = 2131362228;
            Guideline guideLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = 2131362661;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131362740;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131362821;
            Guideline guideRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            // Same toolbar ID that `ActivityWatermarkPagesBinding` checks, so both layouts must
            // define a toolbar under this one ID.
            id = 2131362921;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131362984;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = 2131363016;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Casting the root throws `ClassCastException` if the layout's root is not a
            // `ConstraintLayout`.
            return new ActivityZipToPdfBinding((ConstraintLayout) rootView,
                    progressBar,
                    recyclerView,
                    toolbar,
                    emptyText,
                    statusText);
        }
        // Resolves the missing ID to its resource name for the message; an ID the resources do not
        // know throws `Resources.NotFoundException` here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
