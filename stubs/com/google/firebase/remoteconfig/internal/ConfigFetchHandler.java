// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which is not served here.
// Only the continuation the app's merged app.callback.ActionDispatcher calls, under its name b.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    /** Nothing is fetched here: the task completes at once with no result. */
    public static Task<Object> b(FetchResponse response, ConfigContainer container) {
        // Both arguments go unused.
        return Tasks.forResult(null);
    }

    public static class FetchResponse {}
}
