/*
 * Forwards CompletionCallback2 completion straight to a wrapped CompletionCallback, with no other
 * work.
 */
package ads;

import callbacks.CompletionCallback;
import callbacks.CompletionCallback2;

public final class CrossPromoListener implements CompletionCallback2 {
    public final int requestCode;
    public final CompletionCallback callback;

    @Override
    public final void onCompleted() {
        // The branches are identical, so any value, including negatives, ends in exactly one
        // callback call.
        switch (this.requestCode) {
            case 0:
                this.callback.onCompleted();
                break;
            default:
                this.callback.onCompleted();
                break;
        }
    }

    public CrossPromoListener(CompletionCallback callback, int requestCode) {
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
