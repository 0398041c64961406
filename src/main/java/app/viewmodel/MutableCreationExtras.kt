package app.viewmodel

/**
 * Creation extras that start out as a copy of [initialExtras].
 */
class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {
    /**
     * Entries are copied once here, so later changes to initialExtras are not seen.
     */
    init {
        extras.putAll(initialExtras.extras)
    }
}
