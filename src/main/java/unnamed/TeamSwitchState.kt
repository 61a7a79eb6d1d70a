package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Driver

/**
 * State of the team-switch screen (TeamSwitchActivityNew), rendered by FlowDispatcher: the driver
 * and the co-driver with their current status events, the one-shot dialog and navigation flags
 * that the screen clears after acting on them, and the result code the screen returns.
 */
data class TeamSwitchState(
    @JvmField val driver: Driver,
    @JvmField val coDriver: Driver,
    @JvmField val showSwapDialog: Boolean = false,
    @JvmField val hasCoDriver: Boolean = false,
    @JvmField val checkTimingCompliance: Boolean = false,
    @JvmField val showSwapError: Boolean = false,
    @JvmField val showTimezoneWarning: Boolean = false,
    @JvmField val showDrivingRequired: Boolean = false,
    @JvmField val showPcYmRequired: Boolean = false,
    @JvmField val openCoDriverLogin: Boolean = false,
    @JvmField val driverStatus: EldEvent? = null,
    @JvmField val driverTime: EldEvent? = null,
    @JvmField val coDriverStatus: EldEvent? = null,
    @JvmField val coDriverTime: EldEvent? = null,
    @JvmField val resultCode: Int = 0,
    @JvmField val hideSwapLayout: Boolean = false,
    @JvmField val openCoDriverLogbook: Boolean = false,
    @JvmField val openChangeStatus: Boolean = false,
    @JvmField val finishWithResult: Boolean = false,
    @JvmField val confirmed: Boolean = false,
)
