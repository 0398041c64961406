/*
 * Persists the last location time as a long in SharedPrefs under a fixed store name and key, and
 * reads back a negative default when nothing has been saved.
 */
package location

import location.api.LocationTimeStore
import preferences.SharedPrefs

public class LocationPrefsStore public constructor(
    private val _prefs: SharedPrefs
) : LocationTimeStore {
    public override var lastLocationTime: Long
        get() {
            var aLong = _prefs.getLong("OneSignal", "OS_LAST_LOCATION_TIME", java.lang.Long.valueOf(-600000L))
            return aLong!!.toLong()
        }
        set(value) {
            _prefs.saveLong("OneSignal", "OS_LAST_LOCATION_TIME", java.lang.Long.valueOf(value))
        }
}
