package unnamed

import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Truck

/**
 * The event builder's (EventHolder2's) pending changes: values set on [event] and [truck], and the
 * driver and location flags, override the built event once; build() then resets them.
 */
class PendingEventData {
    @JvmField
    var event: EldEvent = EldEvent()

    @JvmField
    var truck: Truck = Truck()

    @JvmField
    var clearDrivers: Boolean = false

    @JvmField
    var swapDrivers: Boolean = false

    @JvmField
    var needsLocation: Boolean = false
}
