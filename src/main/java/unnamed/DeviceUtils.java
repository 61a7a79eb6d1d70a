package unnamed;

import android.os.PowerManager;

import java.util.Locale;

/**
 * One-line wrappers that only forward to the platform PowerManager and Locale calls.
 */
public abstract class DeviceUtils {
    public static boolean isPowerSaveMode(PowerManager manager) {
        return manager.isPowerSaveMode();
    }

    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
