package unnamed;

/**
 * Posted on the main thread after an auth request (mode 0 direct, 1 answered, 2 failed): hands the
 * refreshed firmware state to the updater's listener.
 */
public final class UpdateRunnable implements Runnable {
    public final FirmwareUpdater updater;
    public final int mode;

    public UpdateRunnable(FirmwareUpdater updater, int mode) {
        this.updater = updater;
        this.mode = mode;
    }

    @Override
    public final void run() {
        updater.listener.report(FirmwareUpdater.cachedState);
    }
}
