/*
 * Wraps the current UserIdentity and serializes it as a JSON object whose single "current" key
 * holds that identity's own JSON.
 */
package app.identity

import org.json.JSONException
import org.json.JSONObject

/**
 * The current state of the identity model.
 */
internal class IdentityState
    constructor(
        val current: UserIdentity,
    ) {
        @Throws(JSONException::class)
        fun toJSONObject(): JSONObject {
            val identityJSON =
                JSONObject()
                    .put("current", current.toJSONObject())

            return identityJSON
        }
    }
