/*
 * Runnable that runs one ReaderActivity routine chosen by action: 0 shows the interstitial, 1
 * finishes the activity, and any other code shows the more-options fragment.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class ReaderRunnable implements Runnable {

    public final ReaderActivity activity;
    /**
     * Fixed at construction, so a given instance runs the same routine every time.
     */
    public final int action;

    public ReaderRunnable(ReaderActivity act, int which) {
        this.action = which;
        this.activity = act;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0 -> ReaderActivity.showInterstitialFromReader(activity);
            case 1 -> ReaderActivity.finishActivity(activity);
            default -> ReaderActivity.showMoreOptionFragment(activity);
        }
    }
}
