/*
 * Stateless handler whose private constructor leaves NO_OP as the one shared instance.
 */
package c.i.a.a.a;

import android.view.View;

/**
 * Click listener of the older build that does nothing; set on a layout so clicks on it stop there.
 */
public final class EmptyClickListeners implements View.OnClickListener {
    public static final EmptyClickListeners NO_OP = new EmptyClickListeners();

    private EmptyClickListeners() {
    }

    @Override
    public void onClick(View view) {
    }
}
