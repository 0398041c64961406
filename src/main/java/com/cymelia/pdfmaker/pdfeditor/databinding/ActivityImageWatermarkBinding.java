/*
 * Checks that an inflated layout has every child view it needs, then wraps its root. Unlike the
 * data-binding classes beside it, this is a plain ViewBinding. bind looks up 22 children by id in
 * a fixed order and stops at the first one missing, but it keeps none of them, so only getRoot
 * gives access to the tree. inflate builds the tree and hands it to bind, so both entry points run
 * the same checks.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActivityImageWatermarkBinding implements ViewBinding {
    /**
     * The only state is the view passed to bind, which getRoot returns.
     */
    private final View rootView;

    /**
     * Private, so bind is the only way to construct an instance, and only after every check has
     * passed.
     */
    private ActivityImageWatermarkBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns a binding or throws an exception; it never returns null.
     */
    public static ActivityImageWatermarkBinding bind(View root) {
        // Every required child must be present; i holds the id checked last.
        int i = 2131362009;
        // Each lookup result is cast to its expected widget type, so a view of another type at
        // that id throws ClassCastException instead of failing the null check.
        if ((MaterialButton) ViewBindings.findChildViewById(root, 2131362009) != null) {
            // For example, if the first id resolves but the second does not, i already holds the
            // second id when that check fails, so the exception names that id.
            i = 2131362214;
            if ((EditText) ViewBindings.findChildViewById(root, 2131362214) != null) {
                i = 2131362215;
                if ((EditText) ViewBindings.findChildViewById(root, 2131362215) != null) {
                    i = 2131362218;
                    if ((EditText) ViewBindings.findChildViewById(root, 2131362218) != null) {
                        i = 2131362339;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362339) != null) {
                            i = 2131362370;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(root, 2131362370) != null) {
                                i = 2131362441;
                                if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362441) != null) {
                                    i = 2131362443;
                                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362443) != null) {
                                        i = 2131362444;
                                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362444) != null) {
                                            i = 2131362661;
                                            if ((ProgressBar) ViewBindings.findChildViewById(root, 2131362661) != null) {
                                                i = 2131362665;
                                                if ((RadioGroup) ViewBindings.findChildViewById(root, 2131362665) != null) {
                                                    i = 2131362680;
                                                    if ((RadioButton) ViewBindings.findChildViewById(root, 2131362680) != null) {
                                                        i = 2131362686;
                                                        if ((RadioButton) ViewBindings.findChildViewById(root, 2131362686) != null) {
                                                            i = 2131362687;
                                                            if ((RadioButton) ViewBindings.findChildViewById(root, 2131362687) != null) {
                                                                i = 2131362694;
                                                                if ((RadioButton) ViewBindings.findChildViewById(root, 2131362694) != null) {
                                                                    i = 2131362695;
                                                                    if ((RadioButton) ViewBindings.findChildViewById(root, 2131362695) != null) {
                                                                        i = 2131362699;
                                                                        if ((RadioButton) ViewBindings.findChildViewById(root, 2131362699) != null) {
                                                                            i = 2131362776;
                                                                            if ((SeekBar) ViewBindings.findChildViewById(root, 2131362776) != null) {
                                                                                i = 2131362921;
                                                                                if ((Toolbar) ViewBindings.findChildViewById(root, 2131362921) != null) {
                                                                                    i = 2131363035;
                                                                                    if ((TextView) ViewBindings.findChildViewById(root, 2131363035) != null) {
                                                                                        i = 2131363016;
                                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131363016) != null) {
                                                                                            i = 2131363021;
                                                                                            if ((TextView) ViewBindings.findChildViewById(root, 2131363021) != null) {
                                                                                                // A root that is not a ConstraintLayout throws
                                                                                                // ClassCastException here, after all 22 children
                                                                                                // were found; the binding keeps the root as a plain
                                                                                                // View.
                                                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                                                return new ActivityImageWatermarkBinding(root);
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
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns i into a readable name
        // for the message, and it throws Resources.NotFoundException itself if i is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    public static ActivityImageWatermarkBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attach, the returned root is not in any hierarchy yet, so the
        // caller must add getRoot() to one.
        return bind(layoutInflater.inflate(2131558441, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
