package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * Checks on a driver slot (driver, co-driver, inactive driver): a slot with no driver, or with a
 * driver that is empty (see SettingsVal.Customer.isEmpty: no organisation, user or token), holds
 * no one.
 */
public final class DriverUtils {

    private DriverUtils() {
    }

    /**
     * The personal-conveyance question applies while the driver may use personal conveyance and
     * the current duty/PC/YM status is not personal conveyance already (type 3, code 1).
     */
    public static boolean shouldAskPersonalConveyance(SettingsVal.Driver driver, eld.jalvomex.database.entity.EldEvent current) {
        return driver != null && !driver.isEmpty() && driver.isPersonalUseAllowed()
                && (current == null || !current.isDutyStatusCode1());
    }

    public static boolean isNullOrEmpty(SettingsVal.Driver driver) {
        return driver == null || driver.isEmpty();
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(SettingsVal.Driver driver) {
        return isNullOrEmpty(driver);
    }

    public static boolean isEmptyDriver(SettingsVal.Driver driver) {
        return isNullOrEmpty(driver);
    }

    public static boolean isDriverEmpty(SettingsVal.Driver driver) {
        return isNullOrEmpty(driver);
    }

    public static boolean isMissing(SettingsVal.Driver driver) {
        return isNullOrEmpty(driver);
    }

    public static boolean isNull(SettingsVal.Driver driver) {
        return isNullOrEmpty(driver);
    }

    public static boolean isInvalid(SettingsVal.Driver driver) {
        return isNullOrEmpty(driver);
    }

    public static boolean isValid(SettingsVal.Driver driver) {
        return !isNullOrEmpty(driver);
    }

    public static boolean hasDriver(SettingsVal.Driver driver) {
        return !isNullOrEmpty(driver);
    }

    /** Both slots hold a driver with the same driver id. */
    public static boolean isSameDriver(SettingsVal.Driver driver, SettingsVal.Driver other) {
        if (isNullOrEmpty(driver) || other == null) {
            return false;
        }
        Long driverId = driver.getDriverId();
        return driverId != null && driverId.equals(other.getDriverId());
    }

    /**
     * The pre-logout screen is due while the seat holds the virtual (unidentified) driver that a
     * logout left and the truck's tracker is still linked (the holder's pendingLogout is the link).
     */
    public static boolean needsPreLogout(SettingsVal.Driver driver) {
        return driver != null && driver.isVirtual() && ConnectionStatusHolder.INSTANCE.needsLogout();
    }
}
