// Stand-in for Cloud Firestore (com.google.firebase.firestore), which is not served here.
// Only the steps that the app's merged runnables (d_2 branch 0, app.dispatch.DispatchRunnable) call,
// under the names they use. Firestore is not served, so no client is ever made and these do nothing.
package com.google.firebase.firestore.core;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.remote.GrpcMetadataProvider;

import java.util.List;

public final class FirestoreClient {
    private FirestoreClient() {}

    public static void t(FirestoreClient client, TaskCompletionSource<?> task, Context context,
            ComponentProvider provider, GrpcMetadataProvider metadataProvider) {}

    /**
     * The source never completes, so tasks waiting on it stay pending.
     */
    public static void completeSource(FirestoreClient client, TaskCompletionSource<?> source) {}

    public static void changeUser(FirestoreClient client, User user) {}

    public static void handleList(List<?> list, FirestoreClient client) {}
}
