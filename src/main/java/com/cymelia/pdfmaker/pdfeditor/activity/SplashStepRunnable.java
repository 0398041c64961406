/*
 * Bundles several splash-screen steps into one Runnable: the step number fixed at construction
 * picks which static SplashActivity method receives the activity when run is called.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class SplashStepRunnable implements Runnable {
    public final int step;
    public final SplashActivity activity;

    public SplashStepRunnable(SplashActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0, 1, 3 and 5 call the navigation methods for the app-open, fallback, failure and
        // post-purchase-check paths; 2 runs the purchase check; 4 and any value outside 0 to 5
        // call the two ad-initialization methods.
        switch (step) {
            case 0:
                SplashActivity.navigateAfterAppOpenLoad(activity);
                return;
            case 1:
                SplashActivity.navigateAfterAppOpenFallback(activity);
                return;
            case 2:
                SplashActivity.runPurchaseCheck(activity);
                return;
            case 3:
                SplashActivity.navigateAfterFailure(activity);
                return;
            case 4:
                SplashActivity.initAdAfterPurchaseCheck(activity);
                return;
            case 5:
                SplashActivity.navigateAfterPurchaseCheck(activity);
                return;
            default:
                SplashActivity.initAdAfterSetup(activity);
                return;
        }
    }
}
