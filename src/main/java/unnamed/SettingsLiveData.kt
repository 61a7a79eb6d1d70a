package unnamed

import androidx.lifecycle.LiveData
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import java.util.concurrent.Executors

/**
 * A driver's last duty-status event (the event that carries the truck the driver is on), read
 * from the events table whenever an observer becomes active. An empty driver gives no value.
 */
class SettingsLiveData(private val driver: SettingsVal.Driver) : LiveData<EldEvent?>() {
    override fun onActive() {
        val driverId = driver.driverId ?: return
        executor.execute {
            postValue(EldRoomDatabase.getInstance().settingsDao.findLastDriverDutyEvent(driverId))
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
