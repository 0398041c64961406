/*
 * Carries a consent id, token and opt-in flag, written out as three JSON fields.
 */
package app.consent

import org.json.JSONObject

class ConsentRecord(val id: String, val token: String, val optedIn: Boolean) {
    fun toJSONObject(): JSONObject =
        JSONObject().put("id", id).put("token", token).put("optedIn", optedIn)
}
