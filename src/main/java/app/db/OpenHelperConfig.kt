package app.db

import app.support.OpenHelperCallback

import android.content.Context

/**
 * Contains some information for SqliteOpenHelper.
 */
internal class OpenHelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: OpenHelperCallback,
    @JvmField val useNoBackup: Boolean,
    @JvmField val allowDataLoss: Boolean,
)
