/*
 * Reacts to SharedPreferences changes for the driver and co-driver JSON keys by pushing the
 * matching AppSettings driver object into the LogEditorViewModel. Other keys are ignored, and any
 * exception is logged rather than thrown back to the preferences framework.
 */
package unnamed;

import android.content.SharedPreferences;

import eld.jalvomex.utilities.settings.SettingsVal;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes driver and co-driver preference
 * changes on to the view model
 */
public final class DriverSettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final LogEditorViewModel driverModel;

    public DriverSettingsListener(LogEditorViewModel mainDriverInspector) {
        this.driverModel = mainDriverInspector;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        LogEditorViewModel driver = driverModel;
        try {
            // A null or empty key returns before any comparison, so applyDriverSettings is never
            // called for it.
            if (key == null || key.length() == 0) {
                return;
            }
            // Both keys go through the same applyDriverSettings call; only the source object
            // differs (AppSettings.driver or AppSettings.coDriver).
            if (Intrinsics.areEqual(key, "JSON_DRIVER")) {
                SettingsVal.Driver driverSettings = AppSettings.driver;
                // If the static settings object is null, this throws a NullPointerException, which
                // the catch below logs.
                Intrinsics.checkNotNullExpressionValue(driverSettings, "DRIVER");
                driver.applyDriverSettings(driverSettings);
            } else {
                if (Intrinsics.areEqual(key, "JSON_CO_DRIVER")) {
                    SettingsVal.Driver driverSettings = AppSettings.coDriver;
                    Intrinsics.checkNotNullExpressionValue(driverSettings, "CODRIVER");
                    driver.applyDriverSettings(driverSettings);
                }
            }
        } catch (Exception ex) {
            // Catching here keeps a failure in applying settings from propagating out of the
            // listener callback.
            AppLogger.INSTANCE.error(ex);
        }
    }
}
