/*
 * Every kind dismisses the dialog first. Only kind 0 then opens the system app-details screen,
 * addressed by a package URI of this app's own package name; other kinds request nothing.
 */
package app.ocr

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity

/**
 * Button of the text-to-PDF permission dialog; kind 0 opens the app's settings page so the camera
 * permission can be granted there.
 */
class TypefaceClickListener(val activity: TextToPdfActivity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            else -> dialog.dismiss()
        }
    }
}
