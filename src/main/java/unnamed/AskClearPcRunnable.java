package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * Tells the trip controller's screen, on the main thread, that the personal-conveyance or
 * yard-move event is to be cleared.
 */
public final class AskClearPcRunnable implements Runnable {
    public final TripEventController controller;
    public final EldEvent eldEvent;
    public final boolean confirmed;

    public AskClearPcRunnable(TripEventController controller, EldEvent eldEvent, boolean confirmed) {
        this.controller = controller;
        this.eldEvent = eldEvent;
        this.confirmed = confirmed;
    }

    @Override
    public void run() {
        ActivityHost activityHost = controller.activityHost;
        if (activityHost != null) {
            activityHost.onEldEventChanged(eldEvent, confirmed);
        }
    }
}
