package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

/**
 * State of the fuel purchase (IFTA) list of the driver or co-driver: the day shown, the driver's
 * fuel records, trucks and events, and the driver's last duty event.
 */
public final class IftaLogUtils extends BaseLogsModel {
    /** True for the driver's own list, false for the co-driver's. */
    public boolean driverInput;
    /** Start of the day shown (millis). */
    public long dayStart;
    public EldEvent lastDutyEvent;
    public List iftas;
    public List trucks;
    public List events;
    public boolean canadaNewLogic;

    public IftaLogUtils(SettingsVal.Driver driver, Country country) {
        super(driver, country);
    }
}
