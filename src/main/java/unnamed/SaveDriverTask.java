package unnamed;

import android.os.AsyncTask;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

public final class SaveDriverTask extends AsyncTask {
    public final CoDriverDao driverDao = EldRoomDatabase.getInstance().getCompanyDriverDao();

    @Override
    public final Object doInBackground(Object[] params) {
        // Only the first element is used; extra drivers are ignored. execute(driver) passes an
        // Object[], so the array is copied into a Driver[] rather than cast.
        SettingsVal.Driver[] drivers = java.util.Arrays.copyOf(params, params.length, SettingsVal.Driver[].class);
        try {
            SettingsVal.Driver driver = drivers[0];
            if (driver != null) {
                // The cached JSON copy is refreshed only for the current driver or co-driver; any
                // driver is still saved to the DAO.
                if (driver.getDriverId().equals(AppSettings.driver.getDriverId())) {
                    GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, driver.toJson());
                } else if (driver.getDriverId().equals(AppSettings.coDriver.getDriverId())) {
                    GlobalPreferences.getInstance().putString(SettingKey.JSON_CO_DRIVER, driver.toJson());
                }
                driverDao.save(driver);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
        return null;
    }
}
