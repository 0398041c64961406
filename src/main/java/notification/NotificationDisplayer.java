package notification;

import model.NotificationData;

import async.CompletionCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Responsible for displaying a notification.
 */
public interface NotificationDisplayer {
    /**
     * Show the notification.
     */
    @Nullable
    Object displayNotification(@NotNull NotificationData notificationData, @NotNull CompletionCallback continuation);
}
