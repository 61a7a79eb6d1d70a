package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Waits before the tracker's firmware update is tried: each tick marks whether an update is due
 * (always for a forced update, else when the last check is unset or 24 or more hours old); at the
 * end the update steps run (TaskDispatcher kind 24) with the flags, the manager and the listener.
 */
public final class FirmwareCheckTimer extends TickerTimer {
    public final MalfunctionEventManager manager;
    public final boolean[] flags;
    public final TripEventListener listener;
    public final long lastCheck;
    public final boolean forced;

    public FirmwareCheckTimer(MalfunctionEventManager manager, boolean[] flags, TripEventListener listener, long lastCheck) {
        this.manager = manager;
        this.flags = flags;
        this.listener = listener;
        this.lastCheck = lastCheck;
        this.forced = false;
    }

    /** A forced update: due whatever the last check was. */
    public FirmwareCheckTimer(boolean[] flags, TripEventListener listener, MalfunctionEventManager manager) {
        this.manager = manager;
        this.flags = flags;
        this.listener = listener;
        this.lastCheck = 0L;
        this.forced = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        flags[0] = forced || lastCheck == 0L
                || TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastCheck) >= 24L;
    }

    @Override
    public void onFinish() {
        new TaskDispatcher(manager, flags, listener, 24).run();
    }
}
