/*
 * Starts a service in the foreground with an explicit service type, and catches the two exceptions
 * the start can throw when it is refused. For ForegroundServiceStartNotAllowedException or
 * SecurityException it logs a warning under SystemForegroundService's tag, and only when field a
 * of s_2.d() is at most 5. In both cases the caller carries on without foreground state.
 */
package app.foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.s_2;

public abstract class ForegroundCompat
{
    public static void startForegroundCompat(final Service service, final int id, final Notification notification, final int type) {
        try {
            service.startForeground(id, notification, type);
        }
        catch (ForegroundServiceStartNotAllowedException ex) {
            final s_2 logger = s_2.d();
            final String tag = SystemForegroundService.f;
            if (logger.a <= 5) {
                Log.w(tag, "Unable to start foreground service", ex);
            }
        }
        catch (SecurityException ex2) {
            final s_2 logger2 = s_2.d();
            final String tag2 = SystemForegroundService.f;
            if (logger2.a <= 5) {
                Log.w(tag2, "Unable to start foreground service", ex2);
            }
        }
    }
}
