package unnamed;

import android.util.Log;

/**
 * Library part of DeferredCallRunnable, moved out of the merged class: Crashlytics' deferred
 * crash-report send (kind 1). No app code constructs this kind and the library's own runnable is
 * not public. Kept as a repeat, out of the build. DeferredCallRunnable keeps the app's case
 * (kind 0, the trip controller's message to its screen).
 */
public final class DeferredCallRunnableLibraryCopy implements Runnable {

    public final int kind;

    public final boolean flag;
    public final Object target;
    public final Object payload;
    public final Object secondary;

    public DeferredCallRunnableLibraryCopy(DataSource2 dataSource2, CrashReport report, AppSettingsData appSettingsData, boolean flag1) {
        this.kind = 1;
        this.target = dataSource2;
        this.payload = report;
        this.secondary = appSettingsData;
        this.flag = flag1;
    }

    public DeferredCallRunnableLibraryCopy(TripEventController controller, boolean flag1, String endTime, String endTime1) {
        this.kind = 0;
        this.target = controller;
        this.flag = flag1;
        this.payload = endTime;
        this.secondary = endTime1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TripEventController controller = (TripEventController) this.target;
                String endTime = (String) this.payload;
                String endTime1 = (String) this.secondary;
                ActivityHost activityHost = controller.activityHost;
                // Does nothing when no activity host is attached at run time.
                if (activityHost != null) {
                    activityHost.onMessageReceived(endTime, endTime1, this.flag);
                }

                return;
            default:
                DataSource2 dataSource2 = (DataSource2) this.target;
                CrashReport report = (CrashReport) this.payload;
                AppSettingsData appSettingsData = (AppSettingsData) this.secondary;
                // Sends the report with appSettingsData.setting and the flag captured at
                // construction.
                dataSource2.getClass();
                Log.isLoggable("FirebaseCrashlytics", 3);
                ((ReportSender) dataSource2.reportSender).send(report, appSettingsData.setting, this.flag);
        }
    }
}
