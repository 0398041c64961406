/*
 * Dialog button handler for EditPdfActivity whose behaviour is chosen by kind, not by the button
 * pressed. The dialog always closes first, and only kind 0 also finishes the activity.
 */
package dialog

import android.content.DialogInterface
import com.cymelia.pdfmaker.pdfeditor.new_edit_pdf.EditPdfActivity

/**
 * Buttons of the edit screen's "discard changes?" dialog: [kind] 0 (discard) closes the dialog
 * and leaves the screen without saving, 1 (cancel) only closes the dialog.
 */
class ColorChangeListener(val activity: EditPdfActivity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (kind == 0) {
            activity.finish()
        }
    }
}
