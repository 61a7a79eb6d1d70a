package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Bluetooth-status screen's view model (BluetoothStatusFragment). connectionState is what the
 * screen draws, published on stateFlow: the truck's connection as ConnectionStatusHolder has it,
 * the phone's Bluetooth from BluetoothUtils, and whether the upload queue (driverViewModel's
 * queue table) is empty. eventFlow carries the screen's one-shot requests, a success holding a
 * Pair of the request code and its payload, reset to inactive once handled. driverViewModel is
 * the main window's view model, whose driver state holds the logout result the screen follows.
 */
class BluetoothStatusViewModel(
    application: Application,
    @JvmField val driverViewModel: DriverLogViewModel2?
) : AndroidViewModel(application) {

    @JvmField
    var connectionState = BluetoothStatusState(
        if (ConnectionStatusHolder.INSTANCE.isConnected(AppSettings.pov)) 1 else 0,
        isEmptyQueue(driverViewModel?.getDriverState()?.queueFlow?.value),
        ConnectionType.BLUETOOTH,
        BluetoothUtils.getBluetoothState()
    )

    @JvmField
    val stateFlow = MutableStateFlow(connectionState)

    @JvmField
    val eventFlow = MutableStateFlow(UiState.inactive<Any?>())

    // Each change of the queue table updates the queue flag of the shown state.
    private val queueObserver = Observer<Any?> { rows -> dispatch(connectionState.withQueueUploaded(isEmptyQueue(rows))) }

    init {
        queueFlow()?.observeForever(queueObserver)
    }

    /** Makes state the shown one. */
    fun dispatch(state: BluetoothStatusState) {
        connectionState = state
        stateFlow.value = state
    }

    override fun onCleared() {
        queueFlow()?.removeObserver(queueObserver)
        super.onCleared()
    }

    @Suppress("UNCHECKED_CAST")
    private fun queueFlow(): LiveData<Any?>? = driverViewModel?.getDriverState()?.queueFlow as LiveData<Any?>?

    private fun isEmptyQueue(rows: Any?): Boolean = rows == null || (rows as Collection<*>).isEmpty()
}
