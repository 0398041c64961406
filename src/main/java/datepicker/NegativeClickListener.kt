/*
 * Cancel handler for a MaterialDatePicker: the click only dismisses it, so the date the activity
 * holds is unchanged.
 */
package datepicker

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker

/** The picker's cancel button (kind 0): closes the picker and keeps the current date. */
class NegativeClickListener(@JvmField val picker: MaterialDatePicker<*>, @JvmField val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        picker.dismiss()
    }
}
