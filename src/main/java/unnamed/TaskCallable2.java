package unnamed;

import android.util.Log;
import androidx.room.util.DBUtil;
import androidx.work.impl.model.Preference;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.gson.Gson;

import eld.jalvomex.Application;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.LoadBoard;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONObject;

// Runs one of several background jobs; kind selects the job and the payload's type.
public final class TaskCallable2 implements Callable {
    public final int kind;
    public final Object payload;

    public TaskCallable2(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            // The payload must be AppSettings. The settings record is written only when the engine
            // is off.
            case 0:
                final var settings = (AppSettings) payload;
                boolean started = Application.enabled;
                final var database = EldRoomDatabase.getInstance();
                final var daySummaryDao = database.getDaySummaryDao();
                // The day-summary task is executed first. The Bluetooth state is then stored by
                // its enum ordinal, so reordering that enum changes the stored values.
                DBUtil.performBlocking((EldRoomDatabase_Impl) daySummaryDao.primary, false, true, new DatabaseCallback2(daySummaryDao, 0));
                database.getBorderCrossingEventDao().setValue(SettingKey.BLUETOOTH_STATE, BluetoothUtils.getBluetoothState().ordinal());
                String language = AppSettings.language;
                if (settings.isEngineOff) {
                    database.getSettingsDao().insert(AppSettings.settingsRecord);
                }
                return null;
            // Returns true when the marker file exists, and deletes it so the next check returns
            // false. With no marker, it returns true only if there is a session id and native
            // crash data for that session.
            case 1:
                // The marker file check and its removal, and the native crash data lookup, are
                // Crashlytics' own; its public entry runs them.
                CrashlyticsWorkers.checkBackgroundThread();
                boolean didCrash = FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution();
                return didCrash;
            // The payload is WorkManager's database. Hands out alarm ids in sequence and returns the current one. A missing value starts
            // at 0. After Integer.MAX_VALUE the next id wraps to 0 instead of overflowing; for
            // example a stored 5 returns 5 and stores 6.
            case 2:
                final var workDatabase = (WorkDatabase) payload;
                final var nextId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                final var id = nextId != null ? (int) nextId.longValue() : 0;
                final var nextAlarmId = id == Integer.MAX_VALUE ? 0 : id + 1;
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) nextAlarmId));

                return id;
            // Loads the board by id and keeps only its first offer, restamped with the request's
            // offer id. The board is rewritten only when it has at least one offer.
            case 3:
                final var request = (LoadBoardRequest) payload;
                final var _truckDao = EldRoomDatabase.getInstance().getTruckDao();
                if (_truckDao != null) {
                    final var _database = _truckDao.database;
                    final var truckFingerprint = request.loadBoardId;
                    final var board = (LoadBoard) DBUtil.performBlocking(_database,
                            true,
                            false,
                            new SqlQueryTask(truckFingerprint, 6));
                    if (board != null) {
                        board.parseOffers();
                        // parseOffers is called again each time instead of being cached, so each
                        // call produces a fresh list.
                        if (!board.parseOffers().isEmpty()) {
                            final var offer = (EldEventEntity) board.parseOffers().get(0);
                            offer.id = request.offerId;
                            final var loads = new ArrayList<EldEventEntity>();
                            loads.add(offer);
                            board.setOfferDTOList(new Gson().toJson(loads));
                            final var trucks = new LoadBoard[1];
                            trucks[0] = board;
                            DBUtil.performBlocking(_database,
                                    false,
                                    true,
                                    new CallbackWrapper(24, _truckDao, trucks));
                        }
                    }
                }
                return null;
            // Every kind other than 0 to 3 is treated as the settings request. An IOException is
            // logged and makes the result null.
            default:
                final var context = (HourBackCallback) ((SettingsRequestArgs) ((NodeRange) payload).second).spiCall;
                final var appData = (SettingsRequest) ((SettingsRequestArgs) ((NodeRange) payload).second).requestData;

                CrashlyticsWorkers.checkBlockingThread();
                JSONObject object = null;
                try {
                    final HashMap queryParams = HourBackCallback.buildQueryParams(appData);
                    final var url = (String) context.url;
                    final var httpRequest = new HttpGetRequest(url, queryParams);
                    httpRequest.header("User-Agent", "Crashlytics Android SDK/20.0.2");
                    httpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    HourBackCallback.applyHeaders(httpRequest, appData);

                    Log.isLoggable("FirebaseCrashlytics", 3);
                    queryParams.toString();
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    object = context.handleResponse(httpRequest.execute());
                } catch (IOException ex) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", ex);
                }
                return object;
        }
    }
}
