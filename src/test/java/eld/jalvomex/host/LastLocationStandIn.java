package eld.jalvomex.host;

import android.app.Activity;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' last location, which cannot run under Robolectric (no Play services process):
 * the client answers getLastLocation with the platform's last known GPS fix, as a completed task.
 * Use with {@code @Config(shadows = LastLocationStandIn.class, instrumentedPackages = PACKAGE)}.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class LastLocationStandIn {

    public static final String PACKAGE = "com.google.android.gms.location";

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(LastLocationStandIn.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getLastLocation") || method.getParameterCount() != 0) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    LocationManager locations = activity.getSystemService(LocationManager.class);
                    return Tasks.forResult(locations.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                });
    }
}
