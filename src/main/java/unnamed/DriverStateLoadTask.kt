package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main window's start read of the stored settings (kind 29): the truck-availability setting
 * ("1" when the company has trucks) is read once off the main thread and posted to the window's
 * live data, whose observer (MainActivityObserver kind 0) sets hasTrucks from it.
 */
class DriverStateLoadTask(
    private val repository: SettingsRepository,
    private val result: MutableLiveData<*>,
    continuation: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (result as MutableLiveData<Any?>).postValue(repository.database.getSetting(SettingKey.TRUCK_AVAILABILITY.name))
    }
}
