/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, by reflection, when
 * the class loads.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorCompat {

    public static final Method removeOnCancelPolicy;

    static {
        Method method = null;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable th) {
            // Method not available; leave it null
        }
        // Stays null if the lookup throws for any reason, so callers must check for null before
        // invoking it.
        removeOnCancelPolicy = method;
    }
}
