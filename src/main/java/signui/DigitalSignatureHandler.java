/*
 * Handler bound to the main looper, so its messages can be sent from any thread and still touch
 * the signing screen's views. Messages other than 1 are ignored.
 */
package signui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.R;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DigitalSignatureActivity;

/**
 * Main-thread handler of the signing screen: message 1 hides the page counter that
 * showPageProgress put up.
 */
public final class DigitalSignatureHandler extends Handler {
    public final DigitalSignatureActivity activity;

    public DigitalSignatureHandler(DigitalSignatureActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // findViewById gives null when the screen's content holds no such view.
            View progress = activity.findViewById(R.id.page_progress);
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
        }
    }
}
