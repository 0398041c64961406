package com.cymelia.pdfmaker.pdfeditor.databinding;

import viewbinding.ViewBinding;

import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * View binding for the rotate-pages screen; it only checks that the layout's views exist and
 * exposes no fields.
 */
public final class ActivityRotatePdfPagesBinding implements ViewBinding {
    @NonNull
    public static ActivityRotatePdfPagesBinding bind(@NonNull View view) {
        // Holds the id being checked, so a failed lookup below reports the first missing view by
        // name.
        int i10 = R.id.btn_rotate;
        // Each lookup must succeed before the next runs; any null drops to the throw with the
        // current id.
        if (((MaterialButton) a_2.w(R.id.btn_rotate, view)) != null) {
            i10 = R.id.radio_all;
            if (((RadioButton) a_2.w(R.id.radio_all, view)) != null) {
                i10 = R.id.radio_custom;
                if (((RadioButton) a_2.w(R.id.radio_custom, view)) != null) {
                    i10 = R.id.radio_even_pages;
                    if (((RadioButton) a_2.w(R.id.radio_even_pages, view)) != null) {
                        i10 = R.id.radio_odd_pages;
                        if (((RadioButton) a_2.w(R.id.radio_odd_pages, view)) != null) {
                            i10 = R.id.rangeEt;
                            if (((AppCompatEditText) a_2.w(R.id.rangeEt, view)) != null) {
                                i10 = R.id.rangeTv;
                                if (((TextView) a_2.w(R.id.rangeTv, view)) != null) {
                                    i10 = R.id.selectedPdfLayout;
                                    // The included PDF layout is kept as a plain view so its own
                                    // binding can validate the nested children.
                                    View childViewById = a_2.w(R.id.selectedPdfLayout, view);
                                    if (childViewById != null) {
                                        // The result is discarded; the call runs only for its
                                        // check of the included layout's required views.
                                        ItemPdfLayoutBinding.bind(childViewById);
                                        i10 = R.id.spacerView;
                                        if (((LinearLayout) a_2.w(R.id.spacerView, view)) != null) {
                                            i10 = R.id.statusLayout;
                                            if (((LinearLayout) a_2.w(R.id.statusLayout, view)) != null) {
                                                i10 = R.id.statusLl;
                                                if (((LinearLayout) a_2.w(R.id.statusLl, view)) != null) {
                                                    i10 = R.id.textOptions;
                                                    if (((RadioGroup) a_2.w(R.id.textOptions, view)) != null) {
                                                        i10 = R.id.textRotateLeft;
                                                        if (((RadioButton) a_2.w(R.id.textRotateLeft, view)) != null) {
                                                            i10 = R.id.textRotateRight;
                                                            if (((RadioButton) a_2.w(R.id.textRotateRight, view)) != null) {
                                                                i10 = R.id.textToRotate;
                                                                if (((RadioGroup) a_2.w(R.id.textToRotate, view)) != null) {
                                                                    i10 = R.id.toolbar;
                                                                    if (((Toolbar) a_2.w(R.id.toolbar, view)) != null) {
                                                                        i10 = R.id.tv_filename;
                                                                        if (((TextView) a_2.w(R.id.tv_filename, view)) != null) {
                                                                            i10 = R.id.tv_status;
                                                                            if (((TextView) a_2.w(R.id.tv_status, view)) != null) {
                                                                                // The root view must be a ConstraintLayout
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                // The binding holds no references, so only the
                                                                                // successful checks above give it any meaning.
                                                                                return new ActivityRotatePdfPagesBinding();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id in i10 is the one whose lookup failed, turned into its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityRotatePdfPagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with a null parent and not attached, so the caller must add the root view to a
        // hierarchy.
        return bind(layoutInflater.inflate(R.layout.activity_rotate_pdf_pages, null, false));
    }
}
