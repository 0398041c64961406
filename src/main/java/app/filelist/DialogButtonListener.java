/*
 * Handles clicks on dialog buttons using a numeric action code chosen at construction. Codes 7 to
 * 10 pass the dialog and the clicked view to static handlers in the image activities. Codes 15 and
 * 16, and any code not listed, dismiss the dialog and clear the loading flag on the
 * application-wide ad load state. Every other listed code just dismisses. Callers create a
 * separate instance for each button with the code they need, such as 2 for a button in the
 * file-details dialog or 3 and 4 for delete-dialog cancel buttons.
 */
package app.filelist;

import app.ads.AdLoadState;
import android.app.Dialog;
import android.view.View;

import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.GeneratedImagesActivity;
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.ViewImageActivity;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;

public final class DialogButtonListener implements View.OnClickListener {

    // Selects which dialog button behaviour this listener performs.
    public final int action;
    /**
     * The dialog this button belongs to. Most codes dismiss it directly.
     */
    public final Dialog dialog;

    public DialogButtonListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                dialog.dismiss();
                break;
            }
            case 7: {
                // Codes 7 to 10 do not dismiss here. Whatever happens to the dialog is left to the
                // static handler, which receives both the dialog and the clicked view.
                GeneratedImagesActivity.onRateDismissClick(dialog, view);
                break;
            }
            case 8: {
                GeneratedImagesActivity.onRateCancelClick(dialog, view);
                break;
            }
            case 9: {
                ViewImageActivity.onCancelDialogClick(dialog, view);
                break;
            }
            case 10: {
                ViewImageActivity.onDeleteDismissClick(dialog, view);
                break;
            }
            case 11: {
                dialog.dismiss();
                break;
            }
            case 12: {
                dialog.dismiss();
                break;
            }
            case 13: {
                dialog.dismiss();
                break;
            }
            case 14: {
                dialog.dismiss();
                break;
            }
            case 15: {
                // Dismisses first, then clears the loading flag only if the shared ad state
                // exists. A null state is skipped without error.
                dialog.dismiss();
                AdLoadState adLoadState = MyApplication.adLoadState;
                if (adLoadState != null) {
                    adLoadState.loading = false;
                }
                break;
            }
            case 16: {
                dialog.dismiss();
                AdLoadState adLoadState = MyApplication.adLoadState;
                if (adLoadState != null) {
                    adLoadState.loading = false;
                }
                break;
            }
            default: {
                // Unlisted codes, including negative ones, behave like 15 and 16.
                dialog.dismiss();
                AdLoadState adLoadState = MyApplication.adLoadState;
                if (adLoadState != null) {
                    adLoadState.loading = false;
                }
                break;
            }
        }
    }
}
