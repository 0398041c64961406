// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
// Ads never load: every load reports a no-fill error on the main thread, so callers go on as without an ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
