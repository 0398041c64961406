/*
 * Default callbacks for ViewScaleDetector. The detector keeps tracking only while onScaleBegin
 * returns true, and it ignores what onScale returns.
 */
package gesture;

import android.view.View;

/**
 * Listener of a ViewScaleDetector with empty defaults (own helper of the older build): subclasses
 * override only the steps they need. onScaleBegin answers true so the gesture goes on.
 */
public class ScaleListenerAdapter {
    public boolean onScaleBegin(View view, ViewScaleDetector detector) {
        return true;
    }

    public boolean onScale(View view, ViewScaleDetector detector) {
        return false;
    }

    public void onScaleEnd(View view, ViewScaleDetector detector) {
    }
}
