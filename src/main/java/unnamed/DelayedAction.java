package unnamed;

/**
 * Runs on the main looper a while after the truck settings screen's update check ended. Kind 0
 * lets the set-offset button, which the check disabled, be pressed again.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final TruckSettingsFragment fragment;

    public DelayedAction(int kind, TruckSettingsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.setOffsetButton != null) {
            this.fragment.setOffsetButton.setEnabled(true);
        }
    }
}
