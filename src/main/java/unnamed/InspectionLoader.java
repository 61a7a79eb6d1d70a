package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a driver's inspection reports from the database for the main view model
 * (loadInspectionData, ServiceFactory kind 4). stateLiveData holds the load's state: loading while
 * it runs, then success with the reports or the error.
 */
public final class InspectionLoader {
    public final EldRoomDatabase database;
    public final MutableLiveData stateLiveData = new MutableLiveData(UiState.inactive());

    public InspectionLoader(EldRoomDatabase database) {
        this.database = database;
    }

    /**
     * Reads the driver's reports (inspection_report rows of the driver id, oldest first) off the
     * main thread.
     */
    public final void load(SettingsVal.Driver driver) {
        final Long driverId = driver.getDriverId();
        this.stateLiveData.setValue(UiState.loading());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                Object reports = DBUtil.performBlocking(this.database, true, false, new EldEventLookup(26, driverId));
                this.stateLiveData.postValue(UiState.successWith(reports));
            } catch (Exception e) {
                AppLogger.logException(e);
                this.stateLiveData.postValue(UiState.error(null, e.getMessage()));
            }
        });
        executor.shutdown();
    }

    /**
     * Deletes the given reports (inspection_report rows by id) in one transaction, on the calling
     * thread; reports without an id were never stored and are skipped.
     */
    public final void deleteReports(List reports) {
        DBUtil.performBlocking(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM inspection_report WHERE id = ?");
            try {
                for (Object item : reports) {
                    Long id = ((InspectionReport) item).getId();
                    if (id == null) {
                        continue;
                    }
                    statement.bindLong(1, id);
                    statement.step();
                    statement.reset();
                }
            } finally {
                statement.close();
            }
            return null;
        });
    }
}
