/*
 * Holds one DefaultOptions dispatcher. instance is created once at class load from
 * DefaultOptions(29) and the main Looper.
 */
package unnamed;

import android.os.Looper;

public final class SchedulerHolder {
    public static final SchedulerHolder instance;
    public final DefaultOptions dispatcher;

    static {
        DefaultOptions options = new DefaultOptions(29);
        Looper mainLooper = Looper.getMainLooper();
        instance = new SchedulerHolder(options, mainLooper);
    }

    public SchedulerHolder(DefaultOptions dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
    }
}
