/*
 * Carries a sync reply: result, id translations, operations and retry delay.
 */
package app.sync

class SyncResponse(
    val result: SyncResult,
    val idTranslations: Map<String, String>? = null,
    val operations: List<SyncOperation>? = null,
    val retryAfterSeconds: Int? = null
)
