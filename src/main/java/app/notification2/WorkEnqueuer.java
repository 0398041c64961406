/*
 * Single-method contract that takes a message's ad type, id, optional JSON payload, timestamp, and
 * panel and foreground flags, and reports the outcome as a boolean.
 */
package app.notification2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface WorkEnqueuer {

    boolean beginEnqueueingWork(
            @NotNull Context context,
            @NotNull String adType,
            int messageId,
            @Nullable JSONObject iapPayload,
            long timestamp,
            boolean showInPanel,
            boolean fromForeground
    );
}
