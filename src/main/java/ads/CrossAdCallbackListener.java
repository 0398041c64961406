/*
 * Adapts a CompletionCallback to CompletionCallback2: on completion it calls V_2.T(false) and then
 * forwards to the wrapped callback.
 */
package ads;

import android.content.SharedPreferences;

import androidx.transition.V_2;

import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

import callbacks.CompletionCallback;
import callbacks.CompletionCallback2;

public final class CrossAdCallbackListener implements CompletionCallback2 {
    public final int requestCode;
    public final CompletionCallback callback;

    @Override
    public final void onCompleted() {
        // Case 0 and the default run the same steps, so every requestCode behaves alike, and T is
        // always called before the callback.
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

        }
    }

    /**
     * Stores the wrapped callback and the code that picks the switch branch.
     */
    public CrossAdCallbackListener(CompletionCallback callback, int requestCode) {
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
