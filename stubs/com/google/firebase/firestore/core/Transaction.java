// Stand-in for Cloud Firestore (com.google.firebase.firestore), which is not served here.
// Only the continuation the app's merged app.callback.ActionDispatcher calls, under its name a.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class Transaction {
    public static Object a(Transaction transaction, Task<?> task) {
        // Always null, whatever the task holds.
        return null;
    }
}
