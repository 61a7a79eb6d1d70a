package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small checks shared by the event code.
 */
public final class EventTypeUtils {

    private EventTypeUtils() {
    }

    /**
     * The driver's id; throws (naming expression) when the driver has none.
     */
    public static long requireDriverId(SettingsVal.Driver driver, String expression) {
        Long driverId = driver.getDriverId();
        Intrinsics.checkNotNullExpressionValue(driverId, expression);
        return driverId.longValue();
    }
}
