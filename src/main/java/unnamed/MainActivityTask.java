package unnamed;

import eld.jalvomex.MainActivity;

/**
 * The main window's small tasks, by kind: 0 the refresh posted on the main looper once the window
 * is created (the driver toolbar and its pending inspection prompt; onDestroy removes it), 1 the
 * drawer's menu, set once the drawer is laid out, 2 the requested-changes button, run off the
 * main thread, opening the requested-changes screen.
 */
public final class MainActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.updateDriverToolbar();
                activity.updateDriverToolbarIfNeeded();
                return;
            case 1:
                activity.updateNavigationMenu();
                return;
            default:
                activity.navigateTo("activity-requested-changes", null, null);
        }
    }
}
