package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Driver

/**
 * State of the team-switch screen (TeamSwitchActivityNew), held by SettingsViewModel and rendered by
 * FlowDispatcher: the driver and the co-driver with their current status events, the one-shot dialog
 * and navigation flags that the screen clears after acting on them, the result code the screen
 * returns, and the driver's last duty event that the switch checks. The fields stand in the order of
 * the static copy's arguments (state, 21 values, mask: a set bit k keeps field k + 1).
 */
data class DriverSettingsState(
    @JvmField val driver: Driver = Driver(),
    @JvmField val coDriver: Driver = Driver(),
    @JvmField val showSwapDialog: Boolean = false,
    @JvmField val finishWithResult: Boolean = false,
    @JvmField val showTimezoneWarning: Boolean = false,
    @JvmField val showSwapError: Boolean = false,
    @JvmField val checkTimingCompliance: Boolean = false,
    @JvmField val showDrivingRequired: Boolean = false,
    @JvmField val showPcYmRequired: Boolean = false,
    @JvmField val openCoDriverLogin: Boolean = false,
    @JvmField val driverStatus: EldEvent? = null,
    @JvmField val driverTime: EldEvent? = null,
    @JvmField val coDriverStatus: EldEvent? = null,
    @JvmField val coDriverTime: EldEvent? = null,
    @JvmField val resultCode: Int = 0,
    @JvmField val hideSwapLayout: Boolean = false,
    /** An int the screen resets to 0 when the service reports a message; nothing else reads it. */
    @JvmField val messageCode: Int = 0,
    @JvmField val openCoDriverLogbook: Boolean = false,
    @JvmField val openChangeStatus: Boolean = false,
    @JvmField val lastEvent: EldEvent? = null,
    @JvmField val confirmed: Boolean = false,
) {
    /** The co-driver's card is shown while a co-driver is signed in. */
    val hasCoDriver: Boolean
        get() = !coDriver.isEmpty()

    companion object {
        @JvmStatic
        fun copy(
            state: DriverSettingsState, driver: Driver?, coDriver: Driver?, showSwapDialog: Boolean, finishWithResult: Boolean,
            showTimezoneWarning: Boolean, showSwapError: Boolean, checkTimingCompliance: Boolean, showDrivingRequired: Boolean,
            showPcYmRequired: Boolean, openCoDriverLogin: Boolean, driverStatus: EldEvent?, driverTime: EldEvent?,
            coDriverStatus: EldEvent?, coDriverTime: EldEvent?, resultCode: Int, hideSwapLayout: Boolean, messageCode: Int,
            openCoDriverLogbook: Boolean, openChangeStatus: Boolean, lastEvent: EldEvent?, confirmed: Boolean?, mask: Int,
        ): DriverSettingsState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return DriverSettingsState(
                if (keep(0)) state.driver else driver!!,
                if (keep(1)) state.coDriver else coDriver!!,
                if (keep(2)) state.showSwapDialog else showSwapDialog,
                if (keep(3)) state.finishWithResult else finishWithResult,
                if (keep(4)) state.showTimezoneWarning else showTimezoneWarning,
                if (keep(5)) state.showSwapError else showSwapError,
                if (keep(6)) state.checkTimingCompliance else checkTimingCompliance,
                if (keep(7)) state.showDrivingRequired else showDrivingRequired,
                if (keep(8)) state.showPcYmRequired else showPcYmRequired,
                if (keep(9)) state.openCoDriverLogin else openCoDriverLogin,
                if (keep(10)) state.driverStatus else driverStatus,
                if (keep(11)) state.driverTime else driverTime,
                if (keep(12)) state.coDriverStatus else coDriverStatus,
                if (keep(13)) state.coDriverTime else coDriverTime,
                if (keep(14)) state.resultCode else resultCode,
                if (keep(15)) state.hideSwapLayout else hideSwapLayout,
                if (keep(16)) state.messageCode else messageCode,
                if (keep(17)) state.openCoDriverLogbook else openCoDriverLogbook,
                if (keep(18)) state.openChangeStatus else openChangeStatus,
                if (keep(19)) state.lastEvent else lastEvent,
                if (keep(20)) state.confirmed else confirmed ?: false,
            )
        }
    }
}
