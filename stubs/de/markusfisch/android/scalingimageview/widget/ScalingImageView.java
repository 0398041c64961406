// Stand-in for markusfisch's ScalingImageView, not served here: a plain ImageView (the real view
// extends ImageView and adds pinch zoom).
package de.markusfisch.android.scalingimageview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScalingImageView extends ImageView {
    public ScalingImageView(Context context) {
        super(context);
    }

    public ScalingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
