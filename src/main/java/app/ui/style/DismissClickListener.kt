/*
 * Dismisses whichever dialog delivered the click, for any button and any kind.
 */
package app.ui.style

import android.content.DialogInterface

/**
 * Negative button of the app's alert dialogs: every kind just closes the dialog.
 */
class DismissClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
