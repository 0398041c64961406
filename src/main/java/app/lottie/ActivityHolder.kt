package app.lottie

import android.app.Activity
import app.toggle.CheckedChangeListener
import app.ui.style.TextToolPanel
import com.cymelia.pdfmaker.pdfeditor.widgets.ToggleImageButton

/**
 * Holds the screen or panel an edit-tool callback works on; [tag] names the role: 3 is the
 * edit screen handed to the text sheet, 6 the caps toggle of the text format panel.
 */
class ActivityHolder(val target: Any?, val tag: Int) : CheckedChangeListener {

    /** The held edit screen (role 3). */
    val activity: Activity
        get() = target as Activity

    /** Caps toggle: on applies text style 5 (all caps), off style 6. */
    override fun onCheckedChanged(buttonView: ToggleImageButton, isChecked: Boolean) {
        (target as TextToolPanel).holder?.applyTextStyle(if (isChecked) 5 else 6)
    }
}
