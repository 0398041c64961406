// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which is not served here.
// Only the continuation the app's merged app.callback.ActionDispatcher calls, under its name d.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    public static Object d(Task<?> first, Task<?> second) {
        // Always null, whatever the tasks hold.
        return null;
    }
}
