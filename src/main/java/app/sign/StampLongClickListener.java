/*
 * A long press focuses the stamp view and sets longPressed, which raises the drag threshold in
 * StampTouchListener from 3 to 12 pixels.
 */
package app.sign;

import android.view.View;

public final class StampLongClickListener implements View.OnLongClickListener {
    public final StampItem stamp;
    public StampLongClickListener(StampItem item) {
        this.stamp = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        v.requestFocus();
        stamp.longPressed = true;
        return true;
    }
}
