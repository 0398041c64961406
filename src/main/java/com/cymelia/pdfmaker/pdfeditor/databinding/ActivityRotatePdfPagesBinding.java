/*
 * Checks that the rotate-pages layout contains every child view it needs, then wraps the root in a
 * binding that keeps only that root. bind looks up eighteen ids in a fixed order, one nested check
 * per id, and stops at the first one that is missing. The included item layout is also handed to
 * ItemPdfLayoutBinding.bind on the way. inflate creates the layout with no parent and passes it to
 * bind. None of the children that were found are stored, so callers reach them through getRoot()
 * and their own lookups.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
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

public final class ActivityRotatePdfPagesBinding implements ViewBinding {
    /**
     * The only state, set once by the private constructor; the child views checked in bind are not
     * kept.
     */
    private final View rootView;

    /**
     * Private, so an instance exists only after bind has accepted the view tree.
     */
    private ActivityRotatePdfPagesBinding(View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityRotatePdfPagesBinding bind(@NonNull View view) {
        // i10 always holds the id being checked and is updated before each lookup, so when a
        // lookup returns null the error below names that id; for example, if radio_custom is
        // absent, the chain falls out with i10 == R.id.radio_custom.
        int i10 = R.id.btn_rotate;
        // Only nullness matters here, because the cast result is discarded; a view with the right
        // id but an incompatible type fails with ClassCastException instead of the missing-view
        // error.
        if (((MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_rotate)) != null) {
            i10 = R.id.radio_all;
            if (((RadioButton) ViewBindings.findChildViewById(view, R.id.radio_all)) != null) {
                i10 = R.id.radio_custom;
                if (((RadioButton) ViewBindings.findChildViewById(view, R.id.radio_custom)) != null) {
                    i10 = R.id.radio_even_pages;
                    if (((RadioButton) ViewBindings.findChildViewById(view, R.id.radio_even_pages)) != null) {
                        i10 = R.id.radio_odd_pages;
                        if (((RadioButton) ViewBindings.findChildViewById(view, R.id.radio_odd_pages)) != null) {
                            i10 = R.id.rangeEt;
                            if (((AppCompatEditText) ViewBindings.findChildViewById(view, R.id.rangeEt)) != null) {
                                i10 = R.id.rangeTv;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.rangeTv)) != null) {
                                    i10 = R.id.selectedPdfLayout;
                                    // The included item layout is the one child whose View is used
                                    // further, so it is held in a local.
                                    View childViewById = ViewBindings.findChildViewById(view, R.id.selectedPdfLayout);
                                    if (childViewById != null) {
                                        // The returned ItemPdfLayoutBinding is discarded, so this
                                        // call only matters for whatever bind itself does with the
                                        // included view.
                                        ItemPdfLayoutBinding.bind(childViewById);
                                        i10 = R.id.spacerView;
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.spacerView)) != null) {
                                            i10 = R.id.statusLayout;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.statusLayout)) != null) {
                                                i10 = R.id.statusLl;
                                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.statusLl)) != null) {
                                                    i10 = R.id.textOptions;
                                                    if (((RadioGroup) ViewBindings.findChildViewById(view, R.id.textOptions)) != null) {
                                                        i10 = R.id.textRotateLeft;
                                                        if (((RadioButton) ViewBindings.findChildViewById(view, R.id.textRotateLeft)) != null) {
                                                            i10 = R.id.textRotateRight;
                                                            if (((RadioButton) ViewBindings.findChildViewById(view, R.id.textRotateRight)) != null) {
                                                                i10 = R.id.textToRotate;
                                                                if (((RadioGroup) ViewBindings.findChildViewById(view, R.id.textToRotate)) != null) {
                                                                    i10 = R.id.toolbar;
                                                                    if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                                                        i10 = R.id.tv_filename;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_filename)) != null) {
                                                                            i10 = R.id.tv_status;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_status)) != null) {
                                                                                // The root view must be a ConstraintLayout
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                // The binding keeps the original view reference, not
                                                                                // the ConstraintLayout cast above.
                                                                                return new ActivityRotatePdfPagesBinding(view);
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
        // Reached only when some lookup returned null; getResourceName turns i10 into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(i10);
        // A missing child is treated as a broken layout and reported as an unchecked exception,
        // not a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityRotatePdfPagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must attach getRoot()
        // itself, for example through setContentView.
        return bind(layoutInflater.inflate(R.layout.activity_rotate_pdf_pages, null, false));
    }

    @Override
    public View getRoot() {
        // Returns exactly the view that was passed to bind or inflated.
        return rootView;
    }
}
