/*
 * Holds the previous and current consent records and nests both in one JSON object.
 */
package app.consent

import org.json.JSONObject

class ConsentChange(val previous: ConsentRecord, val current: ConsentRecord) {
    fun toJSONObject(): JSONObject =
        JSONObject().put("previous", previous.toJSONObject()).put("current", current.toJSONObject())
}
