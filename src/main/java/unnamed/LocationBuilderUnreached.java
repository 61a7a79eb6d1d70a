package unnamed;

import android.location.Location;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

/**
 * LocationBuilder's onGeolocUpdate and onGeolocUpdateWithRetries, moved here with their lines
 * unchanged: nothing in the program calls them, and their fix type (GeolocFix) exists nowhere.
 * Kept out of the build.
 */
final class LocationBuilderUnreached {
    public final void onGeolocUpdate(GeolocFix geoloc) {
        Intrinsics.checkNotNullParameter(geoloc, "geoloc");
        this.gpsStatus = geoloc.status;
        // An exact 0,0 position is treated as no fix. Any other value counts as locked regardless
        // of status.
        boolean z = (((BigDecimal) geoloc.latitude).compareTo(BigDecimal.ZERO) != 0) && (((BigDecimal) geoloc.longitude).compareTo(BigDecimal.ZERO) != 0);
        this.gpsLocked = z;
        FanOutLogTree logger = AppLogger.logger;
        logger.tag("TrackerObserver");
        logger.debug("Coordinates latitude: %s longitude: %s  -------- is gps locked: %s", ((BigDecimal) geoloc.latitude), ((BigDecimal) geoloc.longitude), z);
        this.setCoordinates((BigDecimal) geoloc.latitude, (BigDecimal) geoloc.longitude);
    }

    /**
     * Like onGeolocUpdate, but while live counts consecutive fixes with a non-positive status
     * and treats the position as unlocked from the sixth one on.
     */
    public final void onGeolocUpdateWithRetries(GeolocFix geoloc, int failures) {
        Intrinsics.checkNotNullParameter(geoloc, "geoloc");
        int status = geoloc.status;
        this.gpsStatus = status;
        this.lockFailures = failures;
        // The counter grows only in live mode with status <= 0. Any other fix resets it to 0. With
        // failures=5 and status 0, the count becomes 6 and the position is unlocked.
        if (this.isLive && status <= 0) {
            this.lockFailures = failures + 1;
        } else {
            this.lockFailures = 0;
        }
        boolean z = ((this.lockFailures < 6) && (((BigDecimal) geoloc.latitude).compareTo(BigDecimal.ZERO) != 0) && (((BigDecimal) geoloc.longitude).compareTo(BigDecimal.ZERO) != 0));
        this.gpsLocked = z;
        FanOutLogTree logger = AppLogger.logger;
        logger.tag("TrackerObserver");
        logger.debug("Coordinates latitude: %s longitude: %s  -------- is gps locked: %s", ((BigDecimal) geoloc.latitude), ((BigDecimal) geoloc.longitude), z);
        this.setCoordinates((BigDecimal) geoloc.latitude, (BigDecimal) geoloc.longitude);
    }

}
