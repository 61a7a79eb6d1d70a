/*
 * Immutable holder pairing a driver, an ELD event and a validity flag. The constructor sets all
 * three final fields once.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

public final class DriverEventResult {
    public final SettingsVal.Driver driver;
    public final EldEvent event;
    public final boolean isValid;

    public DriverEventResult(SettingsVal.Driver driver, EldEvent event, boolean isValid) {
        this.driver = driver;
        this.event = event;
        this.isValid = isValid;
    }
}
