package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * Looks up the platform fingerprint manager for the biometric gate: null below API 23 or when the
 * device does not declare the fingerprint feature.
 */
public final class FingerprintProvider {
    private FingerprintProvider() {}

    public static FingerprintManager getManager(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !FingerprintUtils.hasFingerprintFeature(context.getPackageManager())) {
            return null;
        }
        return context.getSystemService(FingerprintManager.class);
    }
}
