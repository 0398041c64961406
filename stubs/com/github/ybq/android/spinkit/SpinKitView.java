// Stand-in for SpinKit's SpinKitView (com.github.ybq:android-spinkit), not served here: a plain
// indeterminate ProgressBar, which is what the real view extends.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Keeps the platform's spinner because no SpinKit style or sprite is applied.
 */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
