package unnamed;

/**
 * Deferred call of the trip controller (kind 0): hands a message to the screen it reports to.
 * The library's kind 1 (a crash-report send) moved to DeferredCallRunnableLibraryCopy.
 */
public final class DeferredCallRunnable implements Runnable {

    public final int kind;

    public final boolean flag;
    public final Object target;
    public final Object payload;
    public final Object secondary;

    public DeferredCallRunnable(TripEventController controller, boolean flag1, String endTime, String endTime1) {
        this.kind = 0;
        this.target = controller;
        this.flag = flag1;
        this.payload = endTime;
        this.secondary = endTime1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TripEventController controller = (TripEventController) this.target;
                String endTime = (String) this.payload;
                String endTime1 = (String) this.secondary;
                ActivityHost activityHost = controller.activityHost;
                // Does nothing when no activity host is attached at run time.
                if (activityHost != null) {
                    activityHost.onMessageReceived(endTime, endTime1, this.flag);
                }

                return;
        }
    }
}
