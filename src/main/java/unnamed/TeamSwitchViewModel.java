package unnamed;

import androidx.lifecycle.ViewModel;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the team-switch screen (TeamSwitchActivityNew): the driver and the co-driver read
 * from the settings, the screen's state, and the steps of a swap (confirm, change the status with
 * the swap scenario, reload the drivers with result 8888 for the main window).
 */
public final class TeamSwitchViewModel extends ViewModel {
    /** The result code that tells the main window the drivers changed. */
    public static final int RESULT_DRIVERS_CHANGED = 8888;

    public final SwitchRepository repository = new SwitchRepository();
    public TeamSwitchState state;
    /** Every state the screen is given, newest last, for its collector. */
    public final MutableStateFlow uiEvents;

    public TeamSwitchViewModel() {
        state = loadDrivers(new TeamSwitchState(driverOrDefault(AppSettings.driver), driverOrDefault(AppSettings.coDriver),
                false, false, false, false, false, false, false, false, null, null, null, null, 0, false, false, false, false, false));
        uiEvents = StateFlowKt.MutableStateFlow(state);
    }

    public final void setState(TeamSwitchState newState) {
        state = newState;
        uiEvents.setValue(newState);
    }

    /** Sets or clears the pending device-time check. */
    public final void updateTimingCompliance(boolean required) {
        TeamSwitchState s = state;
        setState(s.copy(s.driver, s.coDriver, s.showSwapDialog, s.hasCoDriver, required, s.showSwapError, s.showTimezoneWarning,
                s.showDrivingRequired, s.showPcYmRequired, s.openCoDriverLogin, s.driverStatus, s.driverTime, s.coDriverStatus,
                s.coDriverTime, s.resultCode, s.hideSwapLayout, s.openCoDriverLogbook, s.openChangeStatus, s.finishWithResult, s.confirmed));
    }

    /**
     * A swap needs a co-driver; without one the swap error is shown. Otherwise the status change
     * with the swap scenario is opened (its save exchanges the two drivers), with a warning first
     * when the two drivers keep different time zones.
     */
    public final void performSwap() {
        TeamSwitchState s = state;
        if (!s.hasCoDriver) {
            setState(s.copy(s.driver, s.coDriver, s.showSwapDialog, s.hasCoDriver, s.checkTimingCompliance, true, s.showTimezoneWarning,
                    s.showDrivingRequired, s.showPcYmRequired, s.openCoDriverLogin, s.driverStatus, s.driverTime, s.coDriverStatus,
                    s.coDriverTime, s.resultCode, s.hideSwapLayout, s.openCoDriverLogbook, s.openChangeStatus, s.finishWithResult, s.confirmed));
            return;
        }
        boolean zonesDiffer = !Objects.equals(s.driver.getTimezone(), s.coDriver.getTimezone());
        setState(s.copy(s.driver, s.coDriver, s.showSwapDialog, s.hasCoDriver, s.checkTimingCompliance, s.showSwapError, zonesDiffer,
                s.showDrivingRequired, s.showPcYmRequired, s.openCoDriverLogin, s.driverStatus, s.driverTime, s.coDriverStatus,
                s.coDriverTime, s.resultCode, s.hideSwapLayout, s.openCoDriverLogbook, true, s.finishWithResult, s.confirmed));
    }

    /**
     * The drivers changed (a co-driver logged in, a swap was saved, or the service logged a driver
     * out): they are read again from the settings and the screen's result becomes 8888.
     */
    public final void completeSwitch() {
        TeamSwitchState s = loadDrivers(state);
        setState(s.copy(s.driver, s.coDriver, s.showSwapDialog, s.hasCoDriver, s.checkTimingCompliance, s.showSwapError, s.showTimezoneWarning,
                s.showDrivingRequired, s.showPcYmRequired, s.openCoDriverLogin, s.driverStatus, s.driverTime, s.coDriverStatus,
                s.coDriverTime, RESULT_DRIVERS_CHANGED, s.hideSwapLayout, s.openCoDriverLogbook, s.openChangeStatus, s.finishWithResult, s.confirmed));
    }

    /**
     * The settings' driver and co-driver; a co-driver whose id the service reported as logged out
     * no longer counts.
     */
    private TeamSwitchState loadDrivers(TeamSwitchState s) {
        SettingsVal.Driver driver = driverOrDefault(AppSettings.driver);
        SettingsVal.Driver coDriver = driverOrDefault(AppSettings.coDriver);
        Long loggedOut = repository.currentDriverId.getValue();
        boolean hasCoDriver = !coDriver.isEmpty() && (loggedOut == null || !loggedOut.equals(coDriver.getDriverId()));
        return s.copy(driver, coDriver, s.showSwapDialog, hasCoDriver, s.checkTimingCompliance, s.showSwapError, s.showTimezoneWarning,
                s.showDrivingRequired, s.showPcYmRequired, s.openCoDriverLogin, s.driverStatus, s.driverTime, s.coDriverStatus,
                s.coDriverTime, s.resultCode, s.hideSwapLayout, s.openCoDriverLogbook, s.openChangeStatus, s.finishWithResult, s.confirmed);
    }

    private static SettingsVal.Driver driverOrDefault(SettingsVal.Driver driver) {
        return driver != null ? driver : AppSettings.defaultDriver();
    }
}
