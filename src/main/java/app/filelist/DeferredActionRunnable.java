package app.filelist;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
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
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            default:
                CrashlyticsWorker.c();
                return;
        }
    }
}
