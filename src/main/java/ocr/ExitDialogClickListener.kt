/*
 * Click handler for a custom Dialog in ImageToTextPreviewActivity. The listener's kind, not the
 * view clicked, decides whether the activity finishes; the dialog is dismissed first in either
 * case.
 */
package ocr

import android.app.Dialog
import android.view.View
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.ImageToTextPreviewActivity

/**
 * Buttons of the "leave without saving?" dialog of the text preview: kind 0 (yes) closes the dialog
 * and the preview, any other kind (no) only closes the dialog.
 */
class ExitDialogClickListener(val dialog: Dialog, val activity: ImageToTextPreviewActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        if (kind == 0) {
            activity.finish()
        }
    }
}
