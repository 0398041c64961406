/*
 * Wraps a CompletionCallback as a CompletionCallback2 that simply forwards completion to it.
 */
package ads;

import callbacks.CompletionCallback;
import callbacks.CompletionCallback2;

public final class CrossPromoCloseListener implements CompletionCallback2 {
    public final int requestCode;
    public final CompletionCallback callback;

    @Override
    public final void onCompleted() {
        // Every requestCode, zero or not, takes the same path and calls the wrapped callback once.
        switch (this.requestCode) {
            case 0:
                this.callback.onCompleted();
                break;
            default:
                this.callback.onCompleted();
                break;
        }
    }

    public CrossPromoCloseListener(CompletionCallback callback, int requestCode) {
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
