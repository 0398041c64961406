/*
 * Registering in init ties this object to every activity of the application. activity tracks
 * whichever one last started or resumed and is cleared only when that same one is destroyed, so it
 * stays set while the app sits stopped in the background. The flags are plain fields written and
 * read by the ad code. isShowingAd is a second name over the same isAdShowing storage.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * App-wide ad state, made once by the Application. It keeps the activity in front (for ads that
 * need one, such as the app-open cross-promotion) and the flags the ad code sets while an ad is
 * loading or on screen.
 */
class AdLoadState(application: Application) : Application.ActivityLifecycleCallbacks {

    /** The activity currently started, or null when none is. */
    @JvmField
    var activity: Activity? = null

    /** True while a full-screen ad is on screen. */
    @JvmField
    var isAdShowing: Boolean = false

    @JvmField
    var isLoaded: Boolean = false

    @JvmField
    var loading: Boolean = false

    /** False stops the next app-open ad, e.g. when a file is opened from a notification. */
    @JvmField
    var enabled: Boolean = true

    /** Set when an interstitial was just shown from the home screen. */
    @JvmField
    var interstitialShown: Boolean = false

    /** Another name callers use for isAdShowing. */
    var isShowingAd: Boolean
        get() = isAdShowing
        set(value) {
            isAdShowing = value
        }

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: if a newer activity started before this one was destroyed, the newer one
        // stays held.
        if (this.activity === activity) {
            this.activity = null
        }
    }
}
