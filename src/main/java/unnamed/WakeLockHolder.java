package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * The power manager and the wake lock a service holds through it (made on first use).
 */
public class WakeLockHolder {
    public final Object powerManager;
    public Object wakeLock;

    public WakeLockHolder(Context context) {
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }
}
