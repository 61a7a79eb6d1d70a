/*
 * Holds one fixed set of client settings, all final and set at construction. These are two
 * executors (one made with true, one with false), a clock, an 8-slot lock, a logger, a formatter,
 * a retry policy and numeric limits.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class ClientConfig {

    public final ExecutorService ioExecutor = JsonUtils.newExecutor(false);
    public final ClockSource clock = Dispatchers2.DEFAULT_CLOCK;
    public final ExecutorService computeExecutor = JsonUtils.newExecutor(true);
    public final CacheLock queue = new CacheLock(8);
    public final QueueSentinels logger = QueueSentinels.DEFAULT;
    public final FileNameKt formatter = FileNameKt.DEFAULT;
    public final MenuActionCallback retryPolicy = new MenuActionCallback(6, (byte) 0);
    public final int maxConcurrent;
    public final int maxQueueSize;
    public final int bufferSize;
    public final int thresholdBytes;
    public final boolean strictMode;
    public final ResourceDelegate resources;

    public ClientConfig(ConfigBuilder builder) {
        this.maxConcurrent = 4;
        this.maxQueueSize = Integer.MAX_VALUE;
        // API level 23 gets a buffer size of 10; every other level gets 20.
        this.bufferSize = Build.VERSION.SDK_INT == 23 ? 10 : 20;
        this.thresholdBytes = 8;
        this.strictMode = true;
        this.resources = new ResourceDelegate(16);
    }
}
