/*
 * Handles a detected device clock mismatch. It logs the device time against a server-based
 * estimate, sets the wrong-time flag in memory and in preferences, and schedules a time check. For
 * a team driver whose truck fails validation, it then saves settings through ClockSync.
 * launchTimeCheck runs the wrong-time verification in a given scope and suspends until it
 * finishes.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WrongTimeChecker {
    internal suspend fun createWrongTimeEvent(
        context: Context, repository: DeviceTimeRepository
    ) {
        // The estimated server time is the cached server value plus the elapsed realtime since
        // boot; for example, a cache of 1000 and an elapsed time of 500 give 1500.
        val timeServerValue = AppSettings.serverTimeCache +
                SystemClock.elapsedRealtime()
        val message = "createWrongTimeEvent: timeDevice ${System.currentTimeMillis()}, " +
                "timeServerValue : $timeServerValue" +
                "= (timeServer: ${AppSettings.serverTimeCache} + " +
                "uptimeMillis: ${SystemClock.elapsedRealtime()})"
        val logger = AppLogger.rootTree
        logger.setTag("ChangeTimeDevice")
        logger.logDebug(message)
        CrashReporter.instance().log(message)

        AppSettings.isWrongTime = true
        ClockSync.scheduleTimeCheck()
        GlobalPreferences.getInstance().putBoolean(
            SettingKey.BOOLEAN_IS_WRONG_TIME, true
        )

        val dao = EldRoomDatabase.getInstance()
        val mainDriver = SettingsVal.Driver(AppSettings.driver)
        val eventDao = dao.getSettingsDao()
        // The team-driver lookup runs on the IO dispatcher. The pair's first element is the team
        // flag and the second is the truck.
        val isInTeamDriver = withContext(Dispatchers2.IO) {
            DriverUtils(eventDao).isInTeamDriver(mainDriver)
        }
        val truck = isInTeamDriver.second

        if (isInTeamDriver.first &&
            CollectionUtils2.isValidTruck(truck).not()
        ) {
            // Suspends until saveSettingsToDatabase resumes the continuation, or continues at once
            // if it returns a result directly.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> ClockSync.saveSettingsToDatabase(
                false,
                dao,
                mainDriver,
                SettingsVal.Driver(AppSettings.coDriver),
                truck,
                continuation
            ) }
        }
    }

    internal suspend fun launchTimeCheck(
        scope: CoroutineScope,
        truck: SettingsVal.Truck,
        driver: SettingsVal.Driver,
        coDriver: SettingsVal.Driver,
        dbTimestamp: Long
    ) {
        // join makes the caller wait until the launched verification completes.
        scope.launch {
            WrongTimeVerifier.verifyWrongTime(
                truck,
                driver,
                coDriver,
                dbTimestamp
            )
        }.join()
    }
}
