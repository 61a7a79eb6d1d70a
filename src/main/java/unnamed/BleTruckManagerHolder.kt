package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * The connect-truck screen's Bluetooth LE scan: the scan manager in use and the callback its
 * results go to. A cleared manager is made again, for the owner, the next time it is asked for.
 */
class BleTruckManagerHolder(private val context: Context, private val owner: BluetoothScanCallback) {
    var callback: BluetoothScanCallback? = owner

    var manager: BleScanManager? = null
        get() {
            if (field == null) {
                callback = owner
                field = BleScanManager(context, owner)
            }
            return field
        }
}

/** The scans under way; a scan stops when its manager is unregistered. */
class BleScanStore {
    private val active = HashSet<BleScanManager>()

    @Synchronized
    fun register(manager: BleScanManager) {
        active.add(manager)
    }

    /** True while any scan is under way. */
    val isScanning: Boolean
        @Synchronized get() = active.isNotEmpty()

    @Synchronized
    fun unregister(manager: BleScanManager) {
        if (active.remove(manager)) {
            manager.stop()
        }
    }

    /** Stops every scan under way. */
    @Synchronized
    fun unregisterAll() {
        ArrayList(active).forEach { unregister(it) }
    }

    companion object {
        @JvmField
        val INSTANCE = BleScanStore()
    }
}

/**
 * One scan for trackers: each result batch goes to listener as the devices seen so far, and
 * listener hears onScanStopped when the filter's time is up or the scan is unregistered.
 */
@SuppressLint("MissingPermission")
class BleScanManager(context: Context, var listener: BluetoothScanCallback?) {
    val store: BleScanStore = BleScanStore.INSTANCE
    private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    private val handler = Handler(Looper.getMainLooper())
    private val found = LinkedHashMap<String, CustomBluetoothDevice>()
    private val stopRunnable = Runnable { store.unregister(this) }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            add(result)
            publish()
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            results.forEach { add(it) }
            publish()
        }

        override fun onScanFailed(errorCode: Int) {
            store.unregister(this@BleScanManager)
        }
    }

    fun startScan(filter: XTrackerScanFilter) {
        val scanner = bluetoothManager?.adapter?.bluetoothLeScanner ?: return
        found.clear()
        store.register(this)
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(filter.filters(), settings, scanCallback)
        handler.postDelayed(stopRunnable, filter.scanMillis)
    }

    /**
     * Called by the store when this scan is unregistered. The listener hears it at once, so a
     * listener that drops this manager on onScanStopped gets a new one for its next scan.
     */
    fun stop() {
        handler.removeCallbacks(stopRunnable)
        bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        listener?.onScanStopped()
    }

    private fun add(result: ScanResult) {
        val device = result.device ?: return
        found[device.address] = CustomBluetoothDevice(device, result.rssi)
    }

    private fun publish() {
        val devices = ArrayList(found.values)
        handler.post { listener?.onDevicesFound(devices) }
    }
}
