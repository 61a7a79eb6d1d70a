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
internal object DriverAuthManagerUnreached {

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
