/*
 * Reports whether the package manager lists the fingerprint hardware system feature.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class FingerprintUtils {
    public static boolean hasFingerprintFeature(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
