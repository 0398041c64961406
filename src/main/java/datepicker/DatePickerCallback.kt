/*
 * Function object called with the picker's selection. A non-null selection becomes the activity's
 * date before the stamp is redrawn, and the picker is dismissed in every case.
 */
package datepicker

import com.google.android.material.datepicker.MaterialDatePicker
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.DateMakerActivity
import java.util.Date

/**
 * Receives the date picked in the date screen's picker (kind 0): the selection, in UTC
 * milliseconds, becomes the stamp's date and the stamp is drawn again.
 */
class DatePickerCallback(
    @JvmField val kind: Int,
    @JvmField val activity: DateMakerActivity,
    @JvmField val picker: MaterialDatePicker<Long>
) : (Long?) -> Unit {
    override fun invoke(selection: Long?) {
        // A null selection leaves the current date as it was.
        if (selection != null) {
            activity.date = Date(selection)
            activity.renderDateSticker()
        }
        picker.dismiss()
    }
}
