/*
 * Click listener for HomeActivity that forwards the activity and clicked view to one of three
 * static handlers: type 0 to the first, 1 to the second, and any other value, such as 2 or -1, to
 * the third.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int i6) {
        this.type = i6;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeActivity.onFirstButtonClick(this.activity, view);
                return;
            case 1:
                HomeActivity.onSecondButtonClick(this.activity, view);
                return;
            default:
                HomeActivity.onThirdButtonClick(this.activity, view);
                return;
        }
    }
}
