/*
 * Holds a SQL string and an integer kind. getSql returns the string unchanged, and kind only
 * affects how toString prints it.
 */
package app.db

/** @suppress */
internal class SimpleSqliteQuery : ColorPickerDialogListener {
    @JvmField
    val sql: String
    @JvmField
    val kind: Int

    constructor(query: String, kind: Int) {
        this.kind = kind
        sql = query
    }

    override fun getSql(): String {
        return sql
    }

    /**
     * Returns without binding anything for every kind, so the SQL is used exactly as given.
     */
    override fun bindTo(program: ColorSelectionListener) {
        when (kind) {
            0 -> {
                return
            }

            1 -> {
                return
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> super.toString()
            // Kind 1 prints the SQL in angle brackets, for example "<SELECT 1>"; every other kind
            // uses the default text.
            1 -> "<" + sql + ">"
            else -> super.toString()
        }
    }
}
