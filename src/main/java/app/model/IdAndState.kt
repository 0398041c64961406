/*
 * Pairs a mutable work id with an integer state and compares instances by both values, keeping
 * hashCode consistent with equals.
 */
package app.model

import androidx.datastore.preferences.protobuf.e_2
import app.types.TypeIndex

class IdAndState {
    var workId: String? = null
    var state: Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false

        if (workId != other.workId) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        // A null workId hashes to 0, since equals treats two null ids as equal.
        var result = workId?.hashCode() ?: 0
        // Combines the id hash with the state's hash using the usual multiply-by-31 step.
        result = 31 * result + TypeIndex.hashOf(state)
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$workId, state=${e_2.F(state)})"
    }
}
