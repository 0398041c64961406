package app.identity

import org.json.JSONException
import org.json.JSONObject

/**
 * A user's identity, made of the OneSignal id and the external id.
 */
internal class UserIdentity(
        /**
         * The locally created onesignal id.
         */
        val onesignalId: String,
        /**
         * The external id.
         */
        val externalId: String,
) {
    /**
     * Convert the current state to a JSON representation
     */
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        // Both ids are written under fixed keys, and the non-null types mean both keys are always
        // present.
        return JSONObject()
                .put("onesignalId", onesignalId)
                .put("externalId", externalId)
    }

}
