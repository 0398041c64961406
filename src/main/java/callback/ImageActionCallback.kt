/*
 * The implementing screen decides what each of the two conversion taps does.
 */
package callback

/**
 * What a screen showing one image does when the image-process sheet offers its two actions.
 */
interface ImageActionCallback {
    fun onImageToPdfClick()

    fun onImageToTextClick()
}
