/*
 * Carries a tracker-triggered event and its two flags to the controller's ActivityHost.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/** Hands an event the tracker triggered to the trip controller's screen, on the main thread. */
public final class EventRunnable implements Runnable {
    public final TripEventController controller;
    public final int trigger;
    public final EldEvent eldEvent;
    public final boolean shouldHandle;
    public final boolean suppressPrompt;

    public EventRunnable(TripEventController controller, int trigger, EldEvent eldEvent, boolean shouldHandle, boolean suppressPrompt) {
        this.controller = controller;
        this.trigger = trigger;
        this.eldEvent = eldEvent;
        this.shouldHandle = shouldHandle;
        this.suppressPrompt = suppressPrompt;
    }

    @Override
    public void run() {
        // The host is read when run executes, not at construction; if it is detached by then, the
        // event is dropped silently.
        ActivityHost activityHost = controller.activityHost;
        if (activityHost != null) {
            activityHost.onEventProcessed(trigger, eldEvent, shouldHandle, suppressPrompt);
        }
    }
}
