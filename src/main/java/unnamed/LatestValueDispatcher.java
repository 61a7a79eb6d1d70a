/*
 * notifyVersion records a higher version and schedules this runnable on the executor, at most once
 * at a time. run then reads the reference and keeps delivering until no newer version has arrived
 * in the meantime. The scheduled flag, guarded by the monitor, keeps a single run in flight. When
 * active is false, it stops both new scheduling and further delivery. Callbacks are invoked
 * outside the lock.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the value of an {@link AtomicReference} to a callback on an executor whenever a newer
 * version is signalled, skipping values equal to the last one delivered.
 */
public final class LatestValueDispatcher implements Runnable {

  /**
   * Sentinel that equals no real value, so the first run always delivers, even when the value is
   * null.
   */
  public static final Object UNINITIALIZED = new Object();

  public final AtomicBoolean active = new AtomicBoolean(true);
  public final AtomicReference source;
  public final Executor executor;
  public final ValueObserver callback;

  public Object lastValue;
  public int latestVersion;
  public boolean scheduled;

  public LatestValueDispatcher(
    final AtomicReference source, final Executor executor, final ValueObserver callback
  ) {
    super();
    scheduled = false;
    lastValue = UNINITIALIZED;
    latestVersion = -1;
    this.source = source;
    this.executor = executor;
    this.callback = callback;
  }

  public final void notifyVersion(final int value) {
    synchronized (this) {
      if (!this.active.get()) return;
      // Stale or repeated versions are dropped: after version 5, a 5 or a 3 does nothing.
      if (value <= this.latestVersion) return;
      this.latestVersion = value;
      if (this.scheduled) return;
      this.scheduled = true;
    }
    try {
      this.executor.execute(this);
    } catch (Throwable e) {
      synchronized (this) {
        this.scheduled = false;
      }
    }
  }

  @Override
  public final void run() {
    Object value;
    int version;
    synchronized (this) {
      if (!this.active.get()) {
        this.scheduled = false;
        return;
      }
      value = this.source.get();
      version = this.latestVersion;
    }

    while (true) {
      if (!Objects.equals(this.lastValue, value)) {
        this.lastValue = value;
        if (value instanceof Failure) {
          ValueObserver callback = this.callback;
          callback.onError(((Failure) value).exception);
        } else {
          ValueObserver callback = this.callback;
          callback.onSuccess(value);
        }
      }
      synchronized (this) {
        // The loop ends only when no version arrived during delivery. Otherwise it goes round with
        // the newest value, so versions 2, 3 and 4 arriving during one callback cause a single
        // further delivery.
        if (version == this.latestVersion) {
          this.scheduled = false;
          return;
        } else {
          if (this.active.get()) {
            value = this.source.get();
            version = this.latestVersion;
          } else {
            this.scheduled = false;
            return;
          }
        }
      }
    }
  }
}
