/*
 * Separate type with the same no-argument shape as CompletionCallback.
 */
package callbacks;

/**
 * Listener of a cross-promotion interstitial (CrossAdInterstitial.listener), told when it closes.
 */
public interface CompletionCallback2 {
    void onCompleted();
}
