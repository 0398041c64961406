// Stand-in for Material Components' MaterialSwitch, which the material 1.4.0 used here does not
// have yet (it came in 1.8): a SwitchCompat, which the real view extends.
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class MaterialSwitch extends SwitchCompat {
    public MaterialSwitch(Context context) {
        super(context);
    }

    /**
     * Gets SwitchCompat's default style, not the real Material switch style.
     */
    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
