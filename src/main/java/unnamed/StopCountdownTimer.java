package unnamed;

import eld.jalvomex.database.entity.EldEvent;

/**
 * Counts down after the engine stops; at the end the event is saved with the time it ends
 * (LogoutTask kind 1).
 */
public final class StopCountdownTimer extends TickerTimer {
    public final EldEvent event;
    public final MalfunctionEventManager manager;

    public StopCountdownTimer(EldEvent event, MalfunctionEventManager manager) {
        this.event = event;
        this.manager = manager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AppLogger.rootTree.setTag("TrackerObserver");
        AppLogger.rootTree.logInfo("Auto on duty in %d ms", millisUntilFinished);
    }

    @Override
    public void onFinish() {
        new LogoutTask(1, event, manager).run();
    }
}
