/*
 * Click listener whose action code decides what a button in RulesFragment does. Codes 0 and 1 both
 * dispatch a DIALOG_LOAD event to the fragment's controller. Every other code opens the
 * cycle-hours form for a driver, passing the driver id under bundle-key-driver-id and
 * _IGNORE_MOTION set to true. The id comes from the current driver for code 2 and from the
 * co-driver otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import eld.jalvomex.utilities.settings.SettingsVal;

public final class DriverActionClickListener implements View.OnClickListener
{
    public final int action;

    public final RulesFragment rulesFragment;

    public DriverActionClickListener(RulesFragment rulesFragment, int action)
    {
        this.action = action;
        this.rulesFragment = rulesFragment;
    }

    public final void onClick(View view)
    {
        switch (this.action)
        {
            case 0:
                rulesFragment.getController().dispatchEvent("DIALOG_LOAD", null);
                return;
            case 1:
                rulesFragment.getController().dispatchEvent("DIALOG_LOAD", null);
                return;
            // Action 2 (driver button) takes the driver's id directly; the default path (co-driver
            // button) goes through the co-driver and requires it to be non-null.
            case 2:
                RulesFragment fragment = this.rulesFragment;
                long driverId = StringUtils2.driverIdOf(fragment.getController().state.driver.getDriverId(), "getDriverId(...)");
                Bundle args = new Bundle();
                args.putLong("bundle-key-driver-id", driverId);
                args.putBoolean("_IGNORE_MOTION", true);
                fragment.openForm("activity-form-cycle-hours", args, null);
                return;
            // Any action other than 0, 1 or 2 lands here, and nothing happens while there is no
            // co-driver.
            default:
                RulesFragment owner = this.rulesFragment;
                // The co-driver is read from controller state at click time, so a co-driver set
                // after this listener was created is the one used.
                SettingsVal.Driver driver = owner.getController().state.coDriver;
                if (driver != null)
                {
                    long driverId2 = StringUtils2.driverIdOf(driver, "getDriverId(...)");

                    Bundle args2 = new Bundle();
                    args2.putLong("bundle-key-driver-id", driverId2);
                    args2.putBoolean("_IGNORE_MOTION", true);
                    owner.openForm("activity-form-cycle-hours", args2, null);
                }

        }
    }
}
