/*
 * Keeps the context, its activity manager and a holder built from display metrics, plus a scale
 * factor. The scale starts at 4 before Android O and 1 from O on, and is set to 0 on low-RAM
 * devices running O or later.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class DeviceMemoryConfig {
    public static final int baseScale = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
    public final ActivityManager activityManager;
    public final MultiTypeHolder bitmapPool;
    public final Context context;
    public float scale = baseScale;

    public DeviceMemoryConfig(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.bitmapPool = new MultiTypeHolder(10, context.getResources().getDisplayMetrics());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !this.activityManager.isLowRamDevice()) {
            return;
        }
        this.scale = 0.0f;
    }
}
