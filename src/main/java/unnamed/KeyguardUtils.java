/*
 * Static shortcuts over KeyguardManager: fetch it from a Context, check whether the device is
 * secured, and request keyguard dismissal.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

public abstract class KeyguardUtils {
    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }

    /** Asks the system to dismiss the keyguard over the activity (API 26+). */
    public static void requestDismiss(KeyguardManager keyguardManager, Activity activity) {
        // With a null callback the caller gets no notice of whether dismissal succeeded.
        keyguardManager.requestDismissKeyguard(activity, null);
    }
}
