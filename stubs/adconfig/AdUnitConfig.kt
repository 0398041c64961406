// Stand-in for the maker's ads SDK (com.custom.ads.sdk), which is not served here:
// one ad unit of the configuration it would fetch (BaseSplashAdsActivity.adsUnit).
package adconfig

class AdUnitConfig {
    @JvmField
    var adName: String? = null

    /** "ad_unit" or "cross_promotion". */
    @JvmField
    var adType: String? = null

    @JvmField
    var adUnitId: String? = null

    @JvmField
    var enabled: Boolean = false

    @JvmField
    var maxFrequency: Int? = null

    /** What to show when an "ad_unit" has no ad ready. */
    @JvmField
    var backupType: String? = null

    /** "one" to "four": which native layout to use. */
    @JvmField
    var nativeLayout: String? = null

    // Other names callers use for the same values.
    val isEnabled: Boolean?
        get() = enabled

    val fallbackAdType: String?
        get() = backupType

    val layoutType: String?
        get() = nativeLayout
}
