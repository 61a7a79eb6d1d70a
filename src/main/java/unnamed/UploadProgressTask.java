package unnamed;

/**
 * Reports one firmware upload progress value (percent) of the tracker observer: to its update
 * notice and to its trip listener. Runs on the observer's upload executor, so reports keep their
 * order.
 */
public final class UploadProgressTask implements Runnable {
    public final int progress;
    /** Which upload: 0 is the tracker's firmware file. */
    public final int kind;
    public final TrackerObserver observer;

    public UploadProgressTask(int progress, int kind, TrackerObserver observer) {
        this.progress = progress;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.showUpdateStatus(observer.getDeviceName() + " - Updating " + progress + "%");
        TripEventListener listener = ((AbstractPt30Observer) observer).deviceListener;
        if (listener != null) {
            listener.onProgress(progress, 100);
        }
    }
}
