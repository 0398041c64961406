/*
 * Carries no result, only the signal that the ad step is finished.
 */
package callbacks;

/**
 * Told when an ad step is over (shown and closed, or skipped), so the caller's flow can go on.
 */
public interface CompletionCallback {
    void onCompleted();
}
