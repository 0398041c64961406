/*
 * Single-method contract for handling a received notification's JSON payload with its message id,
 * timestamp and panel-display flag; it takes a completion continuation and may return null.
 */
package app.notification2;

import app.net.callback.Continuation2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface NotificationProcessor {

    @Nullable
    Object processNotificationData(
            @NotNull Context context,
            int messageId,
            @NotNull JSONObject payload,
            boolean showInPanel,
            long timestamp,
            @NotNull Continuation2 completion
    );
}
