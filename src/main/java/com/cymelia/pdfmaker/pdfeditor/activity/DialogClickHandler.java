/*
 * Routes a dialog button click to one of several static handlers on different activities or
 * background tasks, chosen by the action code given at construction. The target is cast to the
 * type that action expects, so a mismatched pair fails with ClassCastException at click time, not
 * when the handler is built.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {

    /**
     * Receiver passed to the chosen handler; its runtime type must match the action code.
     */
    public final Object target;
    public final int action;

    public DialogClickHandler(Object act, int which) {
        this.action = which;
        this.target = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0 -> MupdfReaderActivity.callSaveChoice((MupdfReaderActivity) target, dialog, which);
            case 1 -> PermissionActivity.openAppSettings((PermissionActivity) target, dialog, which);
            case 2 -> RotatePdfActivity.RotatePagesAsync.handleCancelClick((RotatePdfActivity.RotatePagesAsync) target, dialog, which);
            case 3 -> SplitPdfActivity.SplitPDF.onCancelDialogClick((SplitPdfActivity.SplitPDF) target, dialog, which);
            // Any action other than 0 through 3 lands here, negative values included.
            default -> WaterMarkPdfActivity.AddWatermarkAsyncTask.invokeCancelClick((WaterMarkPdfActivity.AddWatermarkAsyncTask) target, dialog, which);
        }
    }
}
