/*
 * Binds the search-screen layout. It checks that seven child views exist and keeps five of them,
 * plus the ConstraintLayout root, as public fields. bind walks the ids in order and throws with
 * the name of the first one that is missing. The constructor also looks up a no-data text view,
 * which bind does not check. inflate inflates the layout without a parent and delegates to bind.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;
import android.widget.TextView;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds the view with id backImg, not the one with id imageView5.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    public final TextView tvNoDataFound;

    /**
     * Public, so a caller that builds the binding directly skips the presence checks that bind
     * performs.
     */
    public ActivitySearchBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull AppCompatEditText appCompatEditText, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
        this.editText = appCompatEditText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
        // Searched once, across the whole tree under the root, at construction; later changes to
        // the tree are not reflected in this field.
        this.tvNoDataFound = constraintLayout.findViewById(R.id.tvNoDataFound);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // i10 is set to each id just before its lookup, so the throw below reports the first id
        // that returned null.
        int i10 = R.id.backImg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backImg);
        if (imageView != null) {
            i10 = R.id.editText;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.editText);
            if (appCompatEditText != null) {
                i10 = R.id.imageView5;
                // imageView5 and the toolbar below are required to exist but are not stored in any
                // field.
                if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView5)) != null) {
                    i10 = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar != null) {
                        i10 = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            i10 = R.id.toolbar;
                            // The toolbar id is expected on a RelativeLayout here; a different
                            // view type fails the cast.
                            if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                i10 = R.id.titleText;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                                if (appCompatTextView != null) {
                                    // The root itself is cast to ConstraintLayout, so a root of
                                    // another type throws ClassCastException rather than the
                                    // missing-view error.
                                    return new ActivitySearchBinding((ConstraintLayout) view, imageView, appCompatEditText, progressBar, recyclerView, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the id is turned into its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached, so the caller attaches getRoot().
        return bind(layoutInflater.inflate(R.layout.activity_search, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type rather than View, so callers need no cast.
        return rootLayout;
    }
}
