/*
 * Adapts the picker's confirm listener to a plain Kotlin function; the selection, null included,
 * is passed on unchanged.
 */
package datepicker

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/** Hands the picker's confirmed selection to callback. */
class PositiveClickListener(@JvmField val callback: (Long?) -> Unit) :
    MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long?) {
        callback(selection)
    }
}
