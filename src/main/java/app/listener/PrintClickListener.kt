/*
 * One argument-free callback; the implementer knows which file to print.
 */
package app.listener

/**
 * Told when the print row of the more-options sheet is tapped; the host screen prints its file.
 */
interface PrintClickListener {
    fun onPrintClick()
}
