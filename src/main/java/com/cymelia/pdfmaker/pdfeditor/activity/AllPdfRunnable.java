/*
 * Runnable that runs one of two AllPdfActivity tasks on the held activity: type 0 runs
 * runFirstTask and any other value runs runSecondTask. It can be posted as a single deferred
 * action.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class AllPdfRunnable implements Runnable {
    public final int type;
    public final AllPdfActivity activity;

    public AllPdfRunnable(AllPdfActivity allPdfActivity, int i6) {
        this.type = i6;
        this.activity = allPdfActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AllPdfActivity.runFirstTask(this.activity);
                return;
            default:
                AllPdfActivity.runSecondTask(this.activity);
                return;
        }
    }
}
