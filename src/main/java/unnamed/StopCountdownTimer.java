package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * Counts down after the engine stops; at the end the event is saved with the time it ends
 * (LogoutTask kind 1).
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
            PendingPrompt screen = controller.pendingPrompt;
            if (screen != null) {
                controller.mainHandler.post(screen::onStopConfirmed);
            }
            return;
        }
        new LogoutTask(1, event, manager).run();
    }
}
