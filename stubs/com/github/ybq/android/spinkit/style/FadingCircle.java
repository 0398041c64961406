// A stand-in for SpinKit's FadingCircle (com.github.ybq:android-spinkit), not served here: a plain
// circle drawable used as a progress bar's indeterminate drawable.
package com.github.ybq.android.spinkit.style;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class FadingCircle extends ShapeDrawable {
    public FadingCircle() {
        super(new OvalShape());
        getPaint().setColor(0xFF888888);
    }
}
