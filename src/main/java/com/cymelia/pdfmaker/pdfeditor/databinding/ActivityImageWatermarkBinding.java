package com.cymelia.pdfmaker.pdfeditor.databinding;

import viewbinding.LayoutBinding;

import android.support.v4.media.session.a_2;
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

/**
 * Plain view binding for the watermark screen; it checks required views but keeps no references to
 * them.
 */
public final class ActivityImageWatermarkBinding implements LayoutBinding {
    /**
     * Looks up each required child by id in a fixed order; the first one not found decides which
     * id the error names.
     */
    public static ActivityImageWatermarkBinding bind(View root) {
        // Every required child must be present; i holds the id checked last.
        int i = 2131362009;
        // Each nested check advances i just before its lookup, so on failure i is exactly the id
        // that returned null.
        if ((MaterialButton) a_2.w(2131362009, root) != null) {
            i = 2131362214;
            if ((EditText) a_2.w(2131362214, root) != null) {
                i = 2131362215;
                if ((EditText) a_2.w(2131362215, root) != null) {
                    i = 2131362218;
                    if ((EditText) a_2.w(2131362218, root) != null) {
                        i = 2131362339;
                        if ((AppCompatImageView) a_2.w(2131362339, root) != null) {
                            i = 2131362370;
                            if ((AppCompatImageView) a_2.w(2131362370, root) != null) {
                                i = 2131362441;
                                if ((LinearLayout) a_2.w(2131362441, root) != null) {
                                    i = 2131362443;
                                    if ((LinearLayout) a_2.w(2131362443, root) != null) {
                                        i = 2131362444;
                                        if ((LinearLayout) a_2.w(2131362444, root) != null) {
                                            i = 2131362661;
                                            if ((ProgressBar) a_2.w(2131362661, root) != null) {
                                                i = 2131362665;
                                                if ((RadioGroup) a_2.w(2131362665, root) != null) {
                                                    i = 2131362680;
                                                    if ((RadioButton) a_2.w(2131362680, root) != null) {
                                                        i = 2131362686;
                                                        if ((RadioButton) a_2.w(2131362686, root) != null) {
                                                            i = 2131362687;
                                                            if ((RadioButton) a_2.w(2131362687, root) != null) {
                                                                i = 2131362694;
                                                                if ((RadioButton) a_2.w(2131362694, root) != null) {
                                                                    i = 2131362695;
                                                                    if ((RadioButton) a_2.w(2131362695, root) != null) {
                                                                        i = 2131362699;
                                                                        if ((RadioButton) a_2.w(2131362699, root) != null) {
                                                                            i = 2131362776;
                                                                            if ((SeekBar) a_2.w(2131362776, root) != null) {
                                                                                i = 2131362921;
                                                                                if ((Toolbar) a_2.w(2131362921, root) != null) {
                                                                                    i = 2131363035;
                                                                                    if ((TextView) a_2.w(2131363035, root) != null) {
                                                                                        i = 2131363016;
                                                                                        if ((TextView) a_2.w(2131363016, root) != null) {
                                                                                            i = 2131363021;
                                                                                            if ((TextView) a_2.w(2131363021, root) != null) {
                                                                                                // The cast assumes the root is a ConstraintLayout
                                                                                                // and throws ClassCastException otherwise.
                                                                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                                                                // The binding holds no fields, so a successful bind
                                                                                                // only proves that all 21 ids resolved.
                                                                                                return new ActivityImageWatermarkBinding();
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

        // Reached only when some lookup returned null; getResourceName turns i into a readable id
        // name, or throws if i is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and without attaching, then runs the same checks, so a layout
     * missing a view fails here.
     */
    public static ActivityImageWatermarkBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(2131558441, null, false));
    }
}
