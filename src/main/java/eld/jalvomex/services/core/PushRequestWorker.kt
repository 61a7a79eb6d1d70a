/*
 * Runs as a WorkManager coroutine worker that needs a string "type" input and otherwise hands the
 * work to ChangeStatusCoroutine on the IO dispatcher, returning that result.
 */
package eld.jalvomex.services.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppSettings
import unnamed.ChangeStatusCoroutine

class PushRequestWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {


    /**
     * runAttemptCount starts at zero and grows with each retry.
     */
    private val retryCount = workerParams.runAttemptCount

    override suspend fun doWork(): Result {

        // A missing "type" key, or a non-String value, fails the run before any status work.
        val jsonRequest = inputData.keyValueMap["type"] as? String ?: return Result.Failure()
        val selectedDriverId = Driver(AppSettings.driver).driverId
        // An absent or non-Long "driverId" falls back to the AppSettings driver's id.
        val driverId = inputData.keyValueMap["driverId"] as? Long ?: selectedDriverId

        return withContext(Dispatchers.IO) {
            ChangeStatusCoroutine(this@PushRequestWorker).run()
        }

    }

}
