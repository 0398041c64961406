/*
 * Runnable that, when executed, runs a HomeActivity task on the held activity: type 0 runs
 * runFirstTask and any other value runs runSecondTask.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

public final class HomeRunnable implements Runnable {
    public final int type;
    public final HomeActivity activity;

    public HomeRunnable(HomeActivity homeActivity, int i6) {
        this.type = i6;
        this.activity = homeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                HomeActivity.runFirstTask(this.activity);
                return;
            default:
                HomeActivity.runSecondTask(this.activity);
                return;
        }
    }
}
