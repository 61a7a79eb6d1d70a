package unnamed;

/**
 * Hands one TE ELD telemetry event to the tracker observer as the app's cached event state: mode 0
 * is a live event (acknowledged and kept), mode 1 one from the box's store (kept).
 */
public final class StoredEventTask implements Runnable {
    public final TrackerObserver observer;
    public final TeTelemetryEvent event;
    public final int mode;

    public StoredEventTask(TrackerObserver observer, TeTelemetryEvent event, int mode) {
        this.observer = observer;
        this.event = event;
        this.mode = mode;
    }

    @Override
    public void run() {
        final CachedState state = new CachedState();
        state.flags = event.seq;
        state.timestamp = event.timestamp;
        if (mode == 0) {
            observer.uploadEvent(state, event.payload);
        } else {
            observer.saveEvent(state);
        }
    }
}
