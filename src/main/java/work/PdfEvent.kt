/*
 * A sealed set of events, so a when over PdfEvent needs no else branch.
 */
package work

/**
 * What PdfViewModel's progress flow carries: a percentage while a job runs, then Done or Failed.
 */
sealed class PdfEvent {
    data class Progress(val percent: Int) : PdfEvent()

    object Done : PdfEvent()

    object Failed : PdfEvent()
}
