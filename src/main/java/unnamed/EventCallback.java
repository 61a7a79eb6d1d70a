package unnamed;

import androidx.lifecycle.Observer;

import eld.jalvomex.screenfragments.settings.RootSettingsFragment;

/**
 * Callbacks picked by kind. Kind 0 (RootSettingsFragment.eventObserver): a change of the driver's
 * events refreshes the settings summaries; run, it does the minute's hours check
 * (HoursCheckRunnable kind 0), which posts it again. The kinds other callers build (17 in
 * InspectionFormViewModel, 25 in ComponentFactory) have no branch and throw IllegalStateException.
 */
public final class EventCallback implements Observer, Runnable {
    public final int kind;
    public final Object owner;

    public EventCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((RootSettingsFragment) owner).updatePreferenceSummaries();
                return;
            default:
                throw new IllegalStateException("No event callback of kind " + kind);
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                new HoursCheckRunnable(0, owner).run();
                return;
            default:
                throw new IllegalStateException("No event callback of kind " + kind);
        }
    }
}
