/*
 * Runnable that does one of three jobs picked by caseId, casting target to the type that job
 * expects and using flag as its boolean input. Case 1 passes flag to the TripEventController's
 * alert launcher as a firmware-check result. Case 6 reads load boards, optionally the org's
 * trucks, and settings from the Room database and delivers them in a DriverDataBundle to a
 * ResultCallback9. Every other id stores flag as the push-token-saved setting.
 */
package unnamed;

import android.os.Handler;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ChargingRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final boolean flag;

    /**
     * target must match caseId: a TripEventController for 1, a ResultCallback9 for 6 and an
     * EventBus for anything else, or run() throws ClassCastException.
     */
    public ChargingRunnable(int i, Object obj, boolean z) {
        this.caseId = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 1:
                TripEventController connectionListener = (TripEventController) target;
                boolean connected = flag;
                BaseNavActivity stateListener = connectionListener.alertLauncher;
                // With no alert launcher attached, the result is dropped.
                if (stateListener != null) {
                    ((ListenerDelegate) stateListener).onFirmwareCheckFinished(connected);
                }
                return;
            case 6:
                boolean includeEvents = flag;
                ResultCallback9 callback = (ResultCallback9) target;

                Exception e;

                try {
                    EldRoomDatabase database = EldRoomDatabase.getInstance();
                    DriverDataBundle bundle = new DriverDataBundle();
                    SettingsVal.Driver driver = AppSettings.driver;
                    driver.getDriverId();
                    Long localId = driver.getOrgId();
                    // performBlocking waits for its query on the calling thread, so run() returns
                    // only after all three reads finish.
                    List loadBoards = (List) DBUtil.performBlocking(database.getLoadBoardDao().database, true, false, new EldEventQueryTask(0x14));
                    // The org's trucks are loaded only when includeEvents is set; otherwise the
                    // bundle gets an empty list.
                    List eventSequences = includeEvents ? database.getEventSequenceDao().loadTrucks(localId) : new ArrayList();
                    new ArrayList();
                    List settings = (List) DBUtil.performBlocking(((RoomDatabaseWrapper) database.getSettingsDao()).database, true, false, new EldDatabaseTask(0x16));
                    bundle.loadBoards = loadBoards;
                    bundle.eventSequences = eventSequences;
                    bundle.settings = settings;
                    callback.onSuccess(bundle);
                    return;
                } catch (Exception e3) {
                    e = e3;
                    callback.onError(e.toString());
                    e.printStackTrace();
                    return;
                }
            // Any caseId other than 1 and 6 lands here.
            default:
                EventBus service = (EventBus) this.target;
                boolean saved = this.flag;
                Object value = service.lazyProvider.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                AppDatabase store = (AppDatabase) value;
                SettingKey key = SettingKey.PUSH_TOKEN_SAVED_SUCCESSFUL;

                store.putBoolean(key, saved);
        }
    }

    /**
     * Shortcut for case 6; the boolean comes first here, unlike in the general constructor.
     */
    public ChargingRunnable(boolean z, ResultCallback9 callback) {
        this.caseId = 6;
        this.flag = z;
        this.target = callback;
    }
}
