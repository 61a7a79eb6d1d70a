package unnamed

import androidx.room.util.performBlocking
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginResponse
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeRequest
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationDataCheckRequest
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.ResetPasswordRequest
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.ResetPasswordResponse
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeResponse
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationDataCheckResponse
import retrofit2.Callback
import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.CoDriver
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

// Moved out of DriverAuthManager's companion with their lines unchanged: checkRegistrationData
// and syncDriverEvents. No caller in the program runs them (neither has a caller at all), and they
// use classes no class here holds (RegistrationCheckTask, SessionSyncTask). Kept as a repeat, out
// of the build. (uploadEventLogs, moved here earlier, went back into DriverAuthManager's companion:
// EldLoginSync's login job calls it.)
// Also moved here with their lines unchanged: the two blocks of DriverAuthManager.uploadEventLogs
// run only with bit 0x08 of its mask (the driver event, code 0xD, and the location-service
// events). Every caller passes mask 0 (EldLoginSync, and the co-driver login through the
// member uploadEventLogs), and the blocks use members no class here holds
// (SettingsVal.Options.refresh, EventCodeText.createLocationEvent, AppSettings.CONFIG).
internal object DriverAuthManagerUnreached {

        fun uploadEventLogsMask8(mDriverData: SettingsVal.Driver, notationLogs: SettingsVal.Options?,
                                 eventLogs: ArrayList<EldEvent>, isClick: Int) {

            // The driver event, code 0xD, is only built when bit 0x08 is set and the driver is not
            // empty, and it goes ahead of any events built from logs.
            if (isClick == 0 && !mDriverData.isEmpty()) {

                val event = EventCodeText.createDriverEvent(mDriverData.getFirstName(), mDriverData.getLastName(), null, 0xD, null)

                eventLogs.add(event)

                notationLogs?.refresh()
            }

            when {
                (isClick == 0) -> {

                    val drivingPermutationLogs = ArrayList<EldEvent>()
                    val locationServiceState = LocationServices.getLocationServiceState()
                    when {
                        (locationServiceState != LocationServiceState.UNKNOWN) -> {
                            // An unknown location service state adds no location event; on and off
                            // each add one event with that state.
                            when (locationServiceState) {
                                LocationServiceState.ON -> {
                                    val locationEvent = EventCodeText.createLocationEvent(null, mDriverData, AppSettings.CONFIG, true)


                                    when {
                                        (locationEvent != null
                                                && !EventCodeText.isEmptyEvent(locationEvent)) -> {
                                            drivingPermutationLogs.add(locationEvent)
                                        }
                                    }
                                }
                                LocationServiceState.OFF -> {
                                    val locationEvent = EventCodeText.createLocationEvent(
                                        null, mDriverData, AppSettings.CONFIG, false
                                    )

                                    when {
                                        (locationEvent != null
                                                && !EventCodeText.isEmptyEvent(locationEvent)) -> {
                                            drivingPermutationLogs.add(locationEvent)
                                        }
                                    }
                                }
                                else -> { }
                            }
                        }
                    }

                    // Location events go last, after all events built from logs.
                    eventLogs.addAll(drivingPermutationLogs)
                }
            }
        }

        // n is the default-argument mask; bit 0x20 set leaves the check flag false
        @JvmStatic
        suspend fun checkRegistrationData(
            ed: DriverAuthManager,
            companyMcNumber: String,
            companyDotNumber: String,
            truckNumber: String,
            drivingLicenseIdentifier: String,
            n : Int
        ) {

            // When bit 0x20 of n is clear the check flag is true, e.g. n = 0 gives true and n =
            // 0x20 gives false.
            withContext(Dispatchers.IO,
                RegistrationCheckTask(n and 0x20 == 0, ed, companyMcNumber, companyDotNumber,
                    truckNumber, drivingLicenseIdentifier, null))
        }

        @JvmStatic
        suspend fun syncDriverEvents(ed: DriverAuthManager, startDateTimeEventOfDay: String, deviceDateTimeOfSync: String) {

            // The sync always uses the current driver from AppSettings, with mode 5.
            val p0 = AppSettings.driver
            withContext(Dispatchers.IO,
                SessionSyncTask(ed, startDateTimeEventOfDay, deviceDateTimeOfSync, p0, null, 5))

        }

}
