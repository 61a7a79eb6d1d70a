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
            // The payload must be AppSettings. The driver is saved only when loading the settings
            // moved a pending engine-off event choice into the driver's options (isEngineOff).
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
                    new SaveDriverTask().doInBackground(new eld.jalvomex.utilities.settings.SettingsVal.Driver[]{AppSettings.driver});
                }
                return null;
            // Loads the board by its dispatch id and keeps only its first offer, which takes the
            // driver's answer (the request's status). The board is rewritten only when it has at
            // least one offer.
            case 3:
            default:
                final var request = (LoadBoardRequest) payload;
                final var _truckDao = EldRoomDatabase.getInstance().getTruckDao();
                if (_truckDao != null) {
                    final var _database = _truckDao.database;
                    final var truckFingerprint = request.dispatchId;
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
                            offer.status = request.status;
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
        }
    }
}
