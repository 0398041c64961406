/*
 * Click listener that forwards to one of seven static handlers on AddPageNumberActivity, picked by
 * type, passing the activity and the clicked view.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

public final class AddPageNumberClickListener implements View.OnClickListener {
    public final int type;
    public final AddPageNumberActivity activity;

    public AddPageNumberClickListener(AddPageNumberActivity addPageNumberActivity, int i6) {
        this.type = i6;
        this.activity = addPageNumberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 5 map to the first through sixth handlers. 6 and any value outside 0 to 5,
        // including negatives, fall to the seventh, so type 9 still calls onSeventhButtonClick.
        switch (this.type) {
            case 0:
                AddPageNumberActivity.onFirstButtonClick(this.activity, view);
                return;
            case 1:
                AddPageNumberActivity.onSecondButtonClick(this.activity, view);
                return;
            case 2:
                AddPageNumberActivity.onThirdButtonClick(this.activity, view);
                return;
            case 3:
                AddPageNumberActivity.onFourthButtonClick(this.activity, view);
                return;
            case 4:
                AddPageNumberActivity.onFifthButtonClick(this.activity, view);
                return;
            case 5:
                AddPageNumberActivity.onSixthButtonClick(this.activity, view);
                return;
            default:
                AddPageNumberActivity.onSeventhButtonClick(this.activity, view);
                return;
        }
    }
}
