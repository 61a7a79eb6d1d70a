package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * Counts down after the engine stops, or while the trip controller's stop or engine-off prompt
 * waits for the driver; at the end the event is saved with the time it ends (LogoutTask kind 1).
 */
public final class StopCountdownTimer extends TickerTimer {
    public final EldEvent event;
    public final MalfunctionEventManager manager;

    /** Set when the trip controller counts down its stop prompt; the screen hears each tick. */
    public final TripEventController controller;

    public StopCountdownTimer(EldEvent event, MalfunctionEventManager manager) {
        this.event = event;
        this.manager = manager;
        this.controller = null;
    }

    public StopCountdownTimer(TripEventController controller, EldEvent event) {
        this.event = event;
        this.manager = null;
        this.controller = controller;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (controller != null) {
            PendingPrompt screen = controller.pendingPrompt;
            if (screen != null) {
                controller.mainHandler.post(() -> screen.onTimeChanged(millisUntilFinished));
            }
            return;
        }
        AppLogger.rootTree.setTag("TrackerObserver");
        AppLogger.rootTree.logInfo("Auto on duty in %d ms", millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (controller != null) {
            // The prompt was left unanswered: the On duty event the controller made of the stop
            // (or the engine off) is stored at the end of the count, as the engine-off path stores its event.
            EldEvent onDuty = event;
            if (!Integer.valueOf(1).equals(event.getEventType())) {
                // The engine-off prompt holds the engine's shut-down event, stored already: its On
                // duty is a new duty event of the same time, truck and place.
                onDuty = new EldEvent(event);
                onDuty.setId(null);
                onDuty.setEventSequence(null);
                onDuty.setEventId(null);
                onDuty.setEventType(1);
                onDuty.setEventCode(4);
                onDuty.setRecordStatus(1);
                onDuty.setRecordOrigin(1);
            }
            new LogoutTask(1, onDuty, new MalfunctionEventManager(eld.jalvomex.database.EldRoomDatabase.getInstance().eventDao(), controller.engine)).run();
            PendingPrompt screen = controller.pendingPrompt;
            if (screen != null) {
                controller.mainHandler.post(screen::onStopConfirmed);
            }
            return;
        }
        new LogoutTask(1, event, manager).run();
    }
}
