/*
 * Starts location updates for a trip service. When both fine and coarse location permissions are
 * granted, the constructor puts two LocationCallback listeners into listenerList and registers the
 * first with the network provider and the second with GPS through requestUpdates. If either
 * permission is missing, nothing is registered and hasLocationPermission is false.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import eld.jalvomex.services.CoreService;

import java.util.ArrayList;

import timber.log.Timber;

public final class LocationTracker extends BaseTripController {

    public ListenerList listenerList;

    /**
     * Looks up the system location service by its service name and asks whether the GPS provider
     * is currently enabled.
     */
    public static boolean isGpsEnabled(Context context) {
        return ((LocationManager) context.getSystemService("location")).isProviderEnabled("gps");
    }

    public final boolean hasLocationPermission;
    public LocationManager locationManager = null;

    public LocationTracker(CoreService coreService) {
        super(coreService);
        int fineLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        boolean z = true;
        // A result of 0 means granted. Both permissions must be granted, so a single missing one
        // turns the flag false.
        if (fineLocation != 0 || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0)
            z = false;
        this.hasLocationPermission = z;
        if (z) {
            LocationCallback networkListener = new LocationCallback();
            // The list is created on first use, so both listeners are added to the same list.
            if (this.listenerList == null) {
                ListenerList holder = new ListenerList();
                holder.items = new ArrayList();
                this.listenerList = holder;
            }
            ArrayList arrayList = this.listenerList.items;
            arrayList.add(networkListener);
            LocationCallback gpsListener = new LocationCallback();
            if (this.listenerList == null) {
                ListenerList holder2 = new ListenerList();
                holder2.items = new ArrayList();
                this.listenerList = holder2;
            }
            arrayList = this.listenerList.items;
            arrayList.add(gpsListener);
            // requestUpdates calls the manager directly, so it is fetched here before either
            // listener is registered.
            if (this.locationManager == null) {
                this.locationManager = (LocationManager) this.getApplicationContext().getSystemService("location");
            }
            if (!this.listenerList.items.isEmpty()) {
                arrayList = this.listenerList.items;
                int i = arrayList.size();
                for (int j = 0; j < i; ++j) {
                    LocationCallback listener = (LocationCallback) arrayList.get(j);
                    // The first listener follows the network provider, the second one GPS.
                    switch(j) {
                        case 0: {
                            this.requestUpdates("network", listener);
                            break;
                        }
                        case 1: {
                            this.requestUpdates("gps", listener);
                            break;
                        }
                        default: {
                            // Any listener after the second ends the constructor here without
                            // being registered.
                            return;
                        }
                    }
                }
            }
        }
    }
    public final void requestUpdates(String string, LocationCallback listener) {
        // An empty provider name or a null listener registers nothing.
        if(!string.isEmpty()) {
            if(listener != null) {
                try {
                    // Asks for updates no more often than every 30000 ms (30 s), and only after a
                    // move of at least 3000 m.
                    this.locationManager.requestLocationUpdates(string, 30000L, 3000f, listener);
                }
                catch(SecurityException e) {
                    Timber.tag("LocationUtil");
                    Timber.e(e, "fail to request location update, ignore");
                    return;
                }
                catch(IllegalArgumentException e) {
                    Timber.tag("LocationUtil");
                    Timber.e(e, "gps provider does not exist");
                }
            }
        }
    }
}
