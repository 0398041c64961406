/*
 * Wraps a CompletionCallback as a CompletionCallback2; completion passes false to V_2.T and then
 * forwards to the wrapped callback, in that order.
 */
package ads;

import android.content.SharedPreferences;

import androidx.transition.V_2;

import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import callbacks.CompletionCallback;
import callbacks.CompletionCallback2;

public final class CrossAdDismissListener implements CompletionCallback2 {
    public final int requestCode;
    public final CompletionCallback callback;

    @Override
    public final void onCompleted() {
        // Both branches do the same work, so requestCode has no effect on the outcome.
        switch (this.requestCode) {
            case 0:
                SharedPreferences sharedPreferences = MyApplication.appPreferences;
                V_2.T(false);
                this.callback.onCompleted();
                break;
            default:
                sharedPreferences = MyApplication.appPreferences;
                V_2.T(false);
                this.callback.onCompleted();
                break;
        }
    }

    /**
     * The callback is held for the listener's lifetime and runs once per onCompleted call.
     */
    public CrossAdDismissListener(CompletionCallback callback, int requestCode) {
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
