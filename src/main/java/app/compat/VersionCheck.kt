/*
 * Registers four numeric levels with ApiLevelRegistry the first time the object is initialized,
 * and compares release codenames. Every block in init tests the same SDK_INT condition, so on R or
 * later all four values are registered and below R none are.
 */
package app.compat

import android.os.Build

object VersionCheck {
    const val BASE_LEVEL = 0

    init {
        val sdkLevel = Build.VERSION.SDK_INT
        val registry = ApiLevelRegistry

        if (sdkLevel >= Build.VERSION_CODES.R) {
            registry.register(30)
        }

        if (sdkLevel >= Build.VERSION_CODES.R) {
            registry.register(31)
        }

        if (sdkLevel >= Build.VERSION_CODES.R) {
            registry.register(33)
        }

        if (sdkLevel >= Build.VERSION_CODES.R) {
            registry.register(1000000)
        }
    }

    /**
     * Returns true if codename is a pre-release codename (not "REL") that is
     * lexicographically ≥ targetCodename, ignoring case.
     * e.g. isCodenameAtLeast("R", "S") → true
     */
    fun isCodenameAtLeast(targetCodename: String, codename: String): Boolean {
        // Only the exact string REL returns false here; a lower-case "rel" goes on to the
        // case-insensitive comparison like any other codename.
        if ("REL" == codename) {
            return false
        }
        val upperCodename = codename.uppercase()
        val upperTarget = targetCodename.uppercase()
        val comparison = upperCodename.compareTo(upperTarget)
        return if (comparison >= 0) true else false
    }
}
