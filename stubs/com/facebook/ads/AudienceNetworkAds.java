// Stand-in for Facebook's Audience Network SDK (com.facebook.ads), which is not served here.
// No ads are served, so there is nothing to initialise.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {}
}
