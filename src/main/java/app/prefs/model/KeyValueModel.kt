/*
 * A OneSignal Model holding one key property and one value property; both read as an empty string
 * when unset.
 */
package app.prefs.model

import com.onesignal.common.modeling.Model

class KeyValueModel : Model() {
    var key: String
        get() = getStringProperty("key") {""}
        set(value) { setStringProperty("key", value) }

    var value: Any
        get() = getAnyProperty("value") { "" }
        set(value) { setAnyProperty("value", value, forceChange = true) }
}
