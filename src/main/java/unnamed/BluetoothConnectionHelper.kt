package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Watches a system state for a screen's view model, by mode: 0 the Bluetooth adapter's state,
 * read at once and again on each adapter state broadcast.
 */
class BluetoothConnectionHelper(private val context: Context, mode: Int) {
    val state = MutableStateFlow(BluetoothUtils.getBluetoothState())

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                state.value = BluetoothUtils.getBluetoothState()
            }
        }
    }

    init {
        require(mode == 0) { "No watcher of mode $mode" }
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /** Stops watching; call when the owning view model is cleared. */
    fun close() {
        context.unregisterReceiver(receiver)
    }
}
