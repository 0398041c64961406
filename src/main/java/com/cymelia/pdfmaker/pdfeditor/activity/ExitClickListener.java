/*
 * Click listener for ExitActivity: type 0 passes the click to onBackClick and any other value to
 * onExitClick, each receiving the activity and the clicked view.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final int type;
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity exitActivity, int i6) {
        this.type = i6;
        this.activity = exitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExitActivity.onBackClick(this.activity, view);
                return;
            default:
                ExitActivity.onExitClick(this.activity, view);
                return;
        }
    }
}
