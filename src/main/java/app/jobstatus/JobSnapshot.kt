/*
 * Holds a job's nullable id together with its TaskStatus, both read-only.
 */
package app.jobstatus

import app.task.TaskStatus

class JobSnapshot(
    val id : (String?),
    val status : TaskStatus,
)
