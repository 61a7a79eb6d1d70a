package unnamed;

import androidx.lifecycle.Observer;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.settings.DriverSettingsFragment;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * The driver settings screen's (DriverSettingsFragment) observers, picked by kind: 0 a change of
 * the duty status events, 1 the driver's latest duty or PC/YM event, 2 the driver the view model
 * selected.
 */
public final class SettingsObserver implements Observer {
    public final DriverSettingsFragment fragment;
    public final int kind;

    public SettingsObserver(DriverSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                // The events changed: the driver's id is posted again, so the latest event is
                // queried anew.
                if (fragment.driver != null && !fragment.driver.isEmpty()) {
                    fragment.viewModel.selectDriverById(fragment.driver.getDriverId());
                }
                return;
            case 1:
                fragment.currentEvent = (EldEvent) value;
                return;
            default: {
                // Only the driver this screen edits is taken over.
                SettingsVal.Driver driver = (SettingsVal.Driver) value;
                if (driver != null && !driver.isEmpty() && fragment.driver != null
                        && java.util.Objects.equals(driver.getDriverId(), fragment.driver.getDriverId())) {
                    fragment.driver = driver;
                }
                return;
            }
        }
    }
}
