/*
 * Static holders for a cached Method and an availability flag, plus an API 27 check fixed when the
 * class loads.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionSupport {
    public static Method cachedMethod;
    public static boolean isAvailable;
    public static final boolean supportsApi27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
