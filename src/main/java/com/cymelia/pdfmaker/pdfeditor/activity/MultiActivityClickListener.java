/*
 * Click listener shared across seven screens, where type picks both the handler class and the cast
 * applied to target. Target is AllPdfActivity for 0, a BottomSheetDialog for 1,
 * MupdfReaderActivity for 2, OperationActivity for 3, PermissionActivity for 4, SearchActivity for
 * 5 and ZipToPdfActivity otherwise.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MultiActivityClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object because case 1 needs a dialog rather than an activity; a target that does not
     * match its type throws ClassCastException on click.
     */
    public final Object target;

    public MultiActivityClickListener(Object obj, int i6) {
        this.type = i6;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AllPdfActivity.onButtonClick((AllPdfActivity) this.target, view);
                return;
            case 1:
                HomeActivity.onBottomSheetClick((BottomSheetDialog) this.target, view);
                return;
            case 2:
                MupdfReaderActivity.callToolbarNavigate((MupdfReaderActivity) this.target, view);
                return;
            case 3:
                OperationActivity.onButtonClick((OperationActivity) this.target, view);
                return;
            case 4:
                PermissionActivity.onButtonClick((PermissionActivity) this.target, view);
                return;
            case 5:
                SearchActivity.onButtonClick((SearchActivity) this.target, view);
                return;
            default:
                ZipToPdfActivity.onButtonClick((ZipToPdfActivity) this.target, view);
                return;
        }
    }
}
