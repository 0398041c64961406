/*
 * Zero-argument factory that returns a new, empty KeyValueModel on every call.
 */
package app.prefs.model

object ModelFactory : () -> KeyValueModel {
    override operator fun invoke(): KeyValueModel {
        return KeyValueModel()
    }
}
