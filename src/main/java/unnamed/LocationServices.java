package unnamed;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import eld.jalvomex.Application;

/**
 * Whether the device's location service is switched on.
 */
public final class LocationServices {
    private LocationServices() {
    }

    /**
     * UNKNOWN before the application context is set, UNAVAILABLE without a location manager,
     * else ON or OFF as the location setting is.
     */
    public static LocationServiceState getLocationServiceState() {
        Context context = Application.appContext;
        if (context == null) {
            return LocationServiceState.UNKNOWN;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return LocationServiceState.UNAVAILABLE;
        }
        return LocationManagerCompat.isLocationEnabled(manager) ? LocationServiceState.ON : LocationServiceState.OFF;
    }
}
