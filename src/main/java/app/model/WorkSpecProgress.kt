/*
 * Pairs a work spec id with a progress object; both fields are read-only and non-null.
 */
package app.model

import androidx.work.h_2

class WorkSpecProgress(
    val workSpecId: String,
    val progress: h_2
)
