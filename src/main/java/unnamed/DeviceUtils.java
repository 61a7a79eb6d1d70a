/*
 * Small wrappers over platform calls: the power-save state, a locale's language tag, and an
 * internet-capability check on the active network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {
    public static boolean isPowerSaveMode(PowerManager manager) {
        return manager.isPowerSaveMode();
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    /**
     * True when the active network can reach the internet.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        // Null capabilities also read as offline. Only the internet capability is tested, not
        // whether the network has been validated.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
