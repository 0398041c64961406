/*
 * Click listener for ten option views on AddPageNumberActivity. Type selects which of ten static
 * handlers runs, and each handler receives the activity, the captured Typeface and the clicked
 * view.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.graphics.Typeface;
import android.view.View;

public final class AddPageNumberTypefaceClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Fixed when the listener is built, so every click passes the same Typeface object; nothing
     * here checks it, so it is whatever the caller supplied, null included.
     */
    public final Typeface typeface;
    public final AddPageNumberActivity activity;

    public AddPageNumberTypefaceClickListener(AddPageNumberActivity addPageNumberActivity, Typeface typeface, int i6) {
        this.type = i6;
        this.typeface = typeface;
        this.activity = addPageNumberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 8 map to the first through ninth handlers in order. 9 and every other value
        // reach onTenthOptionClick, so type -1 or 15 behaves like 9.
        switch (this.type) {
            case 0:
                AddPageNumberActivity.onFirstOptionClick(this.activity, this.typeface, view);
                return;
            case 1:
                AddPageNumberActivity.onSecondOptionClick(this.activity, this.typeface, view);
                return;
            case 2:
                AddPageNumberActivity.onThirdOptionClick(this.activity, this.typeface, view);
                return;
            case 3:
                AddPageNumberActivity.onFourthOptionClick(this.activity, this.typeface, view);
                return;
            case 4:
                AddPageNumberActivity.onFifthOptionClick(this.activity, this.typeface, view);
                return;
            case 5:
                AddPageNumberActivity.onSixthOptionClick(this.activity, this.typeface, view);
                return;
            case 6:
                AddPageNumberActivity.onSeventhOptionClick(this.activity, this.typeface, view);
                return;
            case 7:
                AddPageNumberActivity.onEighthOptionClick(this.activity, this.typeface, view);
                return;
            case 8:
                AddPageNumberActivity.onNinthOptionClick(this.activity, this.typeface, view);
                return;
            default:
                AddPageNumberActivity.onTenthOptionClick(this.activity, this.typeface, view);
                return;
        }
    }
}
