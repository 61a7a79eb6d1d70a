/*
 * Exposes whether the device runs Android 14 (API 34) or later.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersion {
    public static final boolean isAndroid14OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;;
}
