package unnamed;

import android.location.Location;
import android.location.LocationListener;

/**
 * Location listener that LocationTracker registers for one provider (network or GPS). Each fix it
 * receives becomes the app's last known location, which events and requests read later.
 */
public final class LocationCallback implements LocationListener {

    @Override
    public final void onLocationChanged(Location location) {
        AppSettings.lastLocation = location;
    }
}
