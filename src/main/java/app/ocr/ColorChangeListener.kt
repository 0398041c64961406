/*
 * One listener class, its kind fixed when attached; any kind besides 0 and 1 takes the camera
 * branch. The camera opens at once only when every listed permission is granted. Otherwise the
 * permissions go out with the activity's cameraPermissionRequestCode.
 */
package app.ocr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.pdfutil.AppUtils
import com.cymelia.pdfmaker.pdfeditor.ocrtopdf.TextToPdfActivity
import com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity

/**
 * Clicks of the text-to-PDF screen: kind 0 is the toolbar's back, kind 1 picks photos from the
 * gallery to read their text, kind 2 takes a photo with the camera (asking for the permission
 * first).
 */
class ColorChangeListener(val activity: TextToPdfActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                // Picker mode 2: the picker's done button reads the photos' text.
                AppUtils.counter = 2
                val intent = Intent(activity, PhotoPickerActivity::class.java)
                // REORDER_TO_FRONT brings a running picker forward instead of stacking a second
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.startActivity(intent)
            }
            else -> {
                // From API 33 only CAMERA is checked; below it both storage permissions must be
                // granted too.
                val permissions = if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf(Manifest.permission.CAMERA)
                } else {
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                // One missing permission requests the whole set again.
                if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
                    activity.openCamera()
                } else {
                    ActivityCompat.requestPermissions(activity, permissions, activity.cameraPermissionRequestCode)
                }
            }
        }
    }
}
