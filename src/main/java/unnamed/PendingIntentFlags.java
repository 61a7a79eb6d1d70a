package unnamed;

import android.os.Build;

/**
 * Flags to add when building a PendingIntent.
 */
public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31 and later
    public static final int PENDING_INTENT_FLAGS = Build.VERSION.SDK_INT >= 0x1F ? 0x2000000 : 0;
}
