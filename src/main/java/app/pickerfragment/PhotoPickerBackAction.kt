/*
 * Empties the picker activity's class-wide selection list before finishing the host activity, so
 * none of these picks remain in it once the picker closes.
 */
package app.pickerfragment

import callbacks.CompletionCallback

/**
 * Runs after the back interstitial: closes the picker and forgets the photos picked so far.
 */
class PhotoPickerBackAction(val fragment: PhotoPickerFragment) : CompletionCallback {
    override fun onCompleted() {
        com.cymelia.pdfmaker.pdfeditor.photo_picker.PhotoPickerActivity.selectedImages.clear()
        fragment.requireActivity().finish()
    }
}
