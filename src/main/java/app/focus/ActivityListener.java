/*
 * Callback contract invoked when an activity becomes available and when it stops.
 */
package app.focus;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ActivityListener {

    void onActivityAvailable(@NotNull Activity activity);

    void onActivityStopped(@NotNull Activity activity);
}
