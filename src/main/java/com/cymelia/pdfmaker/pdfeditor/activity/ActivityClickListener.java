/*
 * Forwards view clicks to RotatePdfActivity: action 0 runs its back handler and every other value
 * runs its rotate handler.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public  final class ActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it alone chooses the handler in onClick.
     */
    public final int action;
    public final RotatePdfActivity activity;

    public ActivityClickListener(RotatePdfActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                RotatePdfActivity.dispatchBackClick(this.activity, v);
                return;
            default:
                RotatePdfActivity.dispatchRotateClick(this.activity, v);
                return;
        }
    }
}
