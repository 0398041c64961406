package app.filelist;

import com.cymelia.pdfmaker.pdfeditor.activity.SplashActivity;

/**
 * The int fixes the action. Type 0 needs SplashActivity.mainViewModel set beforehand, and every
 * value other than 0 or 1 runs the Crashlytics call.
 */
public final class DeferredActionRunnable implements Runnable {
    public final int type;

    public DeferredActionRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SplashActivity.mainViewModel.loadData();
                return;
            case 1:
                // An empty callback of the transport library's alarm receiver (library code).
                return;
            default:
                // A no-op task of the crash reporter's worker (library code).
                return;
        }
    }
}
