/*
 * Connects a Bluetooth tracker to the app's truck settings, its event pipeline and its firmware
 * update flow, for two tracker families chosen from the advertised device name. selectTrackerType
 * sets trackerType, and most methods then branch on it, casting bleManager to TrackerManager for
 * PT30/PT40 units or to TeEldManager for TE_ELD units. SDK callbacks fill trackerInfo and the
 * truck's serial, version and VIN, push driving thresholds to the device, and hand telemetry to
 * tasks on eventExecutor. ConnectionStatusHolder.INSTANCE holds the shared state: its ready flag
 * is raised while a firmware update runs, and inbound events are dropped during that time. Its
 * sequence counts the stored events still to acknowledge.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.os.ParcelUuid
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.pt.sdk.BaseRequest
import com.pt.sdk.BaseResponse
import com.pt.sdk.DTCParam
import com.pt.sdk.SystemVar
import com.pt.sdk.TSError
import com.pt.sdk.TelemetryEvent
import com.pt.sdk.TrackerManager
import com.pt.sdk.TrackerManagerCallbacks
import com.pt.sdk.Uart
import com.pt.sdk.request.ClearStoredEvents
import com.pt.sdk.request.GetVehicleInfo
import com.pt.sdk.request.RetrieveStoredEvents
import com.pt.sdk.request.SetSystemVar
import com.pt.sdk.request.inbound.SPNEventRequest
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest
import com.pt.sdk.request.inbound.TelemetryEventRequest
import com.pt.sdk.response.ClearDiagTroubleCodesResponse
import com.pt.sdk.response.ClearStoredEventsResponse
import com.pt.sdk.response.ConfigureSPNEventResponse
import com.pt.sdk.response.GetDiagTroubleCodesResponse
import com.pt.sdk.response.GetStoredEventsCountResponse
import com.pt.sdk.response.GetSystemVarResponse
import com.pt.sdk.response.GetTrackerInfoResponse
import com.pt.sdk.response.GetVehicleInfoResponse
import com.pt.sdk.response.RetrieveStoredEventsResponse
import com.pt.sdk.response.SetSystemVarResponse
import com.pt.sdk.response.outbound.AckEvent
import com.pt.sdk.response.outbound.AckStoredEvent
import com.pt.ws.TrackerInfo
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.utilities.settings.SettingsVal.Truck
import kotlinx.serialization.json.Json
import no.nordicsemi.android.ble.BleManager
import timber.log.Timber
import java.io.IOException
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

abstract class TrackerObserver(context: Context) : BleService(context),
    TrackerManagerCallbacks {

    /**
     * Checked with EldModelUtils.isRestrictedStatus before telemetry is accepted; onDisconnected
     * sets it to 1.
     */
    @JvmField
    var connectionState = 0
    /**
     * lateinit: set only when a TE device info is applied or a successful GetTrackerInfoResponse
     * carries tracker data; the vehicle info handler checks isInitialized before touching it.
     */
    lateinit var trackerInfo: TrackerBoxInfo
    /**
     * One EngineData object is kept across SPN events; each event updates only the field for its
     * own SPN, so values from earlier events stay in place.
     */
    var engineData: EngineData? = null
    /**
     * Set by selectTrackerType from the device name and reset to UNKNOWN by onDisconnected when no
     * connection remains; most when blocks do nothing for any other value.
     */
    lateinit var trackerType: ConnectionStatus
    /**
     * Holds either a TrackerManager or a TeEldManager; the cast each branch applies must match
     * trackerType.
     */
    @JvmField
    var bleManager: BleManager? = null
    /**
     * Replaced each time a file update starts; progress reports are queued on it, so they run one
     * at a time in the order they arrived.
     */
    var uploadExecutor: ExecutorService? = null
    /**
     * Reset to 0 when an update starts, when it is stopped, and when the tracker reports it is up
     * to date.
     */
    var updateCount: Int = 0
    /** The connection's executor, made anew on each connect, runs the device's events. */
    val eventExecutor: ExecutorService?
        get() = executor

    /**
     * Clears the ready flag, logs the error and passes it to the device listener when one is
     * attached. It then posts a ResultInfo with code 5 to statusEvents; postValue allows the call
     * from any thread.
     */
    fun reportError(e: Exception) {
        ConnectionStatusHolder.INSTANCE.ready = false
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.e(e)
        val listener = (this as EldTrackerObserver).deviceListener
        if (listener != null) {
            (listener as TripEventListener).onError(e)
        }
        AppSettings.statusEvents.postValue(ResultInfo(5, null, 0, e, null))
    }

    /**
     * Wraps the progress in an UploadProgressTask on uploadExecutor; before the first
     * onFileUpdateStarted that executor is null and the value is only logged.
     */
    fun reportUploadProgress(progress: Int) {
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.i("Upload progress: $progress")
        val executor = uploadExecutor
        if (executor != null) {
            executor.submit(UploadProgressTask(progress, 0, this))
        }
    }

    /**
     * An I/O failure is logged and treated as an interruption; the subclass decides the reaction
     * in onUpdateInterrupted.
     */
    fun handleIoError(e: IOException) {
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.e(e)
        onUpdateInterrupted()
    }

    abstract fun onUpdateInterrupted()

    abstract fun handleUpToDate()

    abstract fun finishFirmwareUpdate()

    /**
     * Handles device info from a TE box. A null info clears the session and resets the
     * stored-event sequence to 0; otherwise the session comes from the info's address, serial,
     * model and version. The truck from prepareTruck gets the serial and version, is saved on a
     * background thread and is written back to AppSettings. In both cases applySystemVars then
     * pushes the thresholds and setSerialNumber receives the truck's serial, so a null info still
     * reports whatever serial the truck already holds.
     */
    fun applyDeviceInfo(deviceInfo: TeDeviceInfo?) {
        val connectionHolder = ConnectionStatusHolder.INSTANCE
        connectionHolder.session =
            if (deviceInfo == null) null else TrackerSession(
                deviceInfo.address, deviceInfo.serial,
                deviceInfo.model, deviceInfo.version, "TEDev"
            )
        val listener = (this as EldTrackerObserver).deviceListener
        if (listener != null) {
            (listener as TripEventListener).onDisconnect()
        }
        // The device's state value seeds the same counter that stored-event handling counts down;
        // it is 0 when there is no info.
        connectionHolder.sequence = deviceInfo?.state ?: 0

        val truck = prepareTruck(AppSettings.truck)
        if (deviceInfo != null) {
            trackerInfo = TrackerBoxInfo(
                truck, "TEDev", deviceInfo.model,
                deviceInfo.serial, deviceInfo.version
            )
            // Serial and version are written to the truck before the VIN, and the truck is then
            // persisted and re-read through JSON so AppSettings holds a fresh copy. The TE box's
            // device info carries no VIN, so the truck's own ECM VIN is kept.
            truck.setPt30SerialNumber(trackerInfo.serialNumber as String?)
            truck.setPt30SerialVersion(trackerInfo.version as String?)
            applyVin(truck.ecmVin)
            Executors.newSingleThreadExecutor().submit(TruckSettingsSaver(truck, 0))
            AppSettings.truck = Truck(truck.toJson()).value as Truck
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i("Tracker box TEdev info: %s", trackerInfo.describe())
        }
        applySystemVars()
        val mSerialNumber = truck.pt30SerialNumber
        setSerialNumber(mSerialNumber)
    }

    /**
     * Accepts an event only when no update is running, the connection state counts as restricted,
     * the holder says a logout is needed and an executor exists; otherwise the event is dropped
     * without a log entry. Live events go to a StoredEventTask with flag 0. Stored ones first
     * decrement the sequence, never below 0, and use flag 1: a sequence of 3 becomes 2, while 0
     * stays 0.
     */
    fun handleStoredEvent(event: TeTelemetryEvent?) {
        val connectionHolder = ConnectionStatusHolder.INSTANCE
        if (!connectionHolder.ready && EldModelUtils.isRestrictedStatus(connectionState) && event != null
            && connectionHolder.needsLogout() && eventExecutor != null
        ) {
            if (!event.isStored) {
                eventExecutor!!.submit(StoredEventTask(this, event, 0))
            } else {
                if (!connectionHolder.ready) {
                    val logger = Timber.Forest
                    logger.tag("STORED_EVENT")
                    logger.d("%s", event.payload)
                    val seq = connectionHolder.sequence
                    if (seq > 0) {
                        connectionHolder.sequence = seq - 1
                    }
                    eventExecutor!!.submit(StoredEventTask(this, event, 1))
                }
            }
        }
    }

    /**
     * Only PT30/PT40 trackers get an acknowledgement. It carries the cached state's flags and its
     * timestamp formatted as yyyyMMdd, and Locale.US keeps those eight digits ASCII. Other tracker
     * types send nothing.
     */
    fun sendAckEvent(qv: CachedState) {
        when (trackerType) {
            ConnectionStatus.PT_30_40 -> {
                val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
                val ackEvent = AckEvent(0, qv.flags.toString(), dateFormat.format(qv.timestamp) ?: "")
                (bleManager as TrackerManager?)?.sendResponse(ackEvent, null, null)
            }

            else -> {}
        }
    }

    abstract fun dispatchStop(reason: StopReason)

    abstract fun setSerialNumber(serialNumber: String)

    abstract fun uploadEvent(event: CachedState, rawEvent: String)

    abstract fun saveEvent(event: CachedState)

    /**
     * Returns the truck that the tracker's serial, version and VIN are then written into; both
     * tracker info paths call it before touching the truck.
     */
    abstract fun prepareTruck(truck: Truck): Truck

    /**
     * Pushes the driving thresholds in the form each tracker family takes. Acceleration and
     * braking come from the saved truck, or are 0 when isTruckEmpty reports it empty; the minimum
     * speed comes from the shared minSpeed. If bleManager is null, both branches send nothing.
     */
    fun applySystemVars() {
        when (trackerType) {
            ConnectionStatus.PT_30_40 -> {
                val truck = AppSettings.truck
                var accel = 0L
                var braking = 0L
                if (!isTruckEmpty(truck)) {
                    accel = truck.drivingAcceleration!!.toLong()
                    braking = truck.drivingBraking!!.toLong()
                }

                // The TreeMap orders the keys, so the seven SetSystemVar requests go out one per
                // entry in the sorted order of their key strings. toPlainString sends a minSpeed
                // of 8.0 as the text 8.0 and never uses exponent notation.
                val params = TreeMap<String, String>()
                params[SystemVar.MIN_RPM_FOR_RUNNING.toString()] = "350"
                params[SystemVar.MIN_SPEED_FOR_ST.toString()] = minSpeed.toPlainString()
                params[SystemVar.DRIVING_BRAKING.toString()] = braking.toString()
                params[SystemVar.DRIVING_ACCL.toString()] = accel.toString()
                params[SystemVar.DRIVING_CORNERING.toString()] = "350"
                params[SystemVar.RPM_DB_TIME.toString()] = "1"
                params[SystemVar.PERIODIC_EVENT_GAP_NOBLE.toString()] = "2"

                for (key in params.keys) {
                    if (params.containsKey(key)) {
                        val setSystemVar = SetSystemVar()
                        setSystemVar.setVar(key, params[key])
                        (bleManager as TrackerManager?)?.sendRequest(setSystemVar, null, null)
                    }
                }
            }

            ConnectionStatus.TE_ELD -> {
                val truck = AppSettings.truck
                var accel = 0.0
                var braking = 0.0
                if (!isTruckEmpty(truck)) {
                    accel = truck.drivingAcceleration!!.toLong().toDouble()
                    braking = truck.drivingBraking!!.toLong().toDouble()
                }

                // TE units get a TeDrivingConfig with minSpeed truncated by toInt, so 8.0 becomes
                // 8, plus a JSON payload that carries the same speed, acceleration and braking.
                // encodeToByteArray turns the JSON text into UTF-8 bytes.
                val drivingConfig = TeDrivingConfig(minSpeed.toInt(), accel, braking, 0x40)
                val updater = bleManager as TeEldManager?
                if (updater != null) {
                    updater.drivingConfig = drivingConfig
                    updater.configPayload = (
                        Json.encodeToString(
                            TeSystemConfig.serializer(), TeSystemConfig(
                                2, drivingConfig.speed, drivingConfig.acceleration, drivingConfig.braking, 0.0,
                                false
                            )
                        )
                    ).encodeToByteArray()
                }
            }

            else -> {}
        }
    }

    /**
     * Does nothing without a manager or while an update is already running. Raising ready before
     * the start makes the inbound handlers drop events for the whole update.
     */
    fun startUpdate() {
        if (bleManager == null || isUpdating) {
            return
        }
        updateCount = 0
        ConnectionStatusHolder.INSTANCE.ready = true
        when (trackerType) {
            ConnectionStatus.PT_30_40 -> {
                (bleManager as TrackerManager?)?.update(applicationContext)
            }

            ConnectionStatus.TE_ELD -> {
                val updater = bleManager as TeEldManager?
                if (updater != null) {
                    // Clears the cancel request and step that a previous stopUpdate or run may
                    // have left, before the updater is started.
                    updater.cancelRequested = false
                    updater.updateStep = 0
                    updater.firmwareUpdater.start()
                }
            }

            else -> {}
        }
    }

    /**
     * Matches the name's prefix case-sensitively: a name starting with PT30 or PT40 selects
     * PT_30_40, and one starting with TE_ELD selects TE_ELD. An empty or unmatched name, such as a
     * lower-case pt30, returns early and leaves trackerType unchanged.
     */
    @Suppress("DEPRECATION")
    fun selectTrackerType(deviceName: String) {
        if (deviceName.isNotEmpty()) {
            val type = when {
                deviceName.startsWith("PT30", false) -> ConnectionStatus.PT_30_40
                deviceName.startsWith("PT40", false) -> ConnectionStatus.PT_30_40
                deviceName.startsWith("TE_ELD", false) -> ConnectionStatus.TE_ELD
                else -> return
            }
            trackerType = type
        }
    }

    // Save and notify info
    fun applyVin(vin: String?) {
        // Writes the VIN to the saved truck. For a tracker that is not virtual it also goes into
        // trackerInfo, with null stored there as an empty string, and a LatestVersionResetTask is
        // started. The truck is then re-read through JSON so AppSettings holds a fresh copy.
        // trackerInfo must already be initialised.
        val truck = AppSettings.truck
        truck.setEcmVin(vin)
        if (!trackerInfo.isVirtual) {
            trackerInfo.vin = vin ?: ""
            trackerInfo.describe()
            Executors.newSingleThreadExecutor().submit(LatestVersionResetTask(1))
        }
        AppSettings.truck = Truck(truck.toJson()).value as Truck
    }

    /**
     * Sends a GET_DTC request only for PT30/PT40, only when reading fault codes is enabled, and
     * only when the tracker info carries a bvi, whose level it uses. Returns the current time when
     * a request went out and lastMillis otherwise, so a caller can keep the result as the time of
     * the last request.
     */
    @Suppress("DEPRECATION")
    fun requestDtc(lastMillis: Long): Long {
        var millis = lastMillis
        when (trackerType) {
            ConnectionStatus.PT_30_40 -> {
                if (bleManager != null && AppSettings.options.isReadTruckFaultCodes()) {
                    val manager = bleManager as TrackerManager
                    val isValid = (manager.getTrackerInfo()?.bvi) != null
                    Log.e("askDTC", ">>>>>>>>>>>>>>>> $isValid")
                    if (manager.getTrackerInfo()?.bvi != null) {
                        val level = manager.getTrackerInfo()!!.bvi.level
                        manager.sendRequest(
                            DtcRequest(
                                BaseRequest.Type.GET_DTC,
                                level.toInt()
                            ), null, null
                        )
                        millis = System.currentTimeMillis()
                    }
                }
            }

            else -> {}
        }
        return millis
    }

    /**
     * Does nothing unless an update is running. PT units are cancelled through the SDK. For TE
     * units it only raises cancelRequested, and only while the updating flag is set. Every call
     * that passes the guard clears ready and updateCount before dispatchStop.
     */
    fun stopUpdate(reason: StopReason) {
        if (bleManager == null || !isUpdating) {
            return
        }
        val connectionHolder = ConnectionStatusHolder.INSTANCE
        connectionHolder.ready = false
        updateCount = 0

        when (trackerType) {
            ConnectionStatus.PT_30_40 -> (bleManager as TrackerManager).cancelUpdate()

            ConnectionStatus.TE_ELD -> {
                val updater = bleManager as TeEldManager
                val updating = updater.updatingFlag
                if (updating.get()) {
                    updater.cancelRequested = true
                }
            }

            else -> {}
        }
        dispatchStop(reason)
    }

    /**
     * Reads the device name and address stored under the nrftoolbox extra keys; without a name
     * nothing happens. Otherwise the tracker type is selected and the manager set up before any
     * connect attempt. A connect starts only when there is no current connection and the address
     * is not empty. getRemoteDevice throws IllegalArgumentException for a malformed Bluetooth
     * address.
     */
    fun connectFromExtras(extras: Bundle?) {
        val name = extras?.getString("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME") ?: ""
        if (name.isNotEmpty()) {
            selectTrackerType(name)
            initBleManager()
            if (extras != null) {
                val savedAddress = extras.getString("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_ADDRESS")
                savedDeviceName = extras.getString("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME")
                if (!isConnected() && savedAddress != null && savedAddress.isNotEmpty()) {
                    val btManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                    val btDevice = btManager.adapter.getRemoteDevice(savedAddress)
                    if (btDevice != null) {
                        bluetoothDevice = btDevice
                        performAction(BleAction.CONNECT)
                    }
                }
            }
        }
    }

    abstract fun showUpdateStatus(status: String)

    /**
     * Label used in status text; an unknown type falls back to the SDK's app_name string.
     */
    fun getDeviceName(): String = when (trackerType) {
        ConnectionStatus.PT_30_40 -> "PT30/40"
        ConnectionStatus.TE_ELD -> "TE ELD"
        else -> getString(com.pt.sdk.R.string.app_name)
    }

    /**
     * For both known tracker types only EV_MEMS_COR and EV_UNKNOWN events are skipped; with an
     * unknown tracker type every event is skipped.
     */
    @Suppress("DEPRECATION")
    fun shouldSkipEvent(eventType: TelemetryEventType): Boolean {
        when (trackerType) {
            ConnectionStatus.PT_30_40, ConnectionStatus.TE_ELD -> return eventType == TelemetryEventType.EV_MEMS_COR || eventType == TelemetryEventType.EV_UNKNOWN
            else -> return true
        }
    }

    /**
     * A lastCheckMillis of 0 marks a manual check, which bypasses the 24-hour limit. toHours
     * truncates, so a check 23 hours 59 minutes after the last one gives 23 and returns false,
     * while one at 24 hours proceeds. The method also returns false with no manager or while an
     * update runs.
     */
    fun checkForUpdate(lastCheckMillis: Long): Boolean {
        // Automatic checks run at most once every 24 hours
        if (lastCheckMillis > 0 && TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastCheckMillis) < 24) {
            return false
        }
        if (bleManager == null) {
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.e("Update failed. Is no device tracker available.")
            return false
        }
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.i(
            "Check update. Current state - is in update mode: %s. Device %s, is manual: %s", isUpdating,
            getDeviceName(), lastCheckMillis == 0L
        )
        if (bleManager == null || isUpdating) {
            return false
        }
        val hasUpdate = when (trackerType) {
            ConnectionStatus.PT_30_40 -> (bleManager as TrackerManager).isUpdateAvailable(
                applicationContext
            )

            // For TE units an automatic check reads the updater's cached updateAvailable flag,
            // while a manual check asks the updater directly; any exception there counts as no
            // update.
            ConnectionStatus.TE_ELD -> {
                val updater = (bleManager as TeEldManager).firmwareUpdater
                if (lastCheckMillis > 0) {
                    updater.updateAvailable.get()
                } else {
                    try {
                        updater.checkForUpdate()
                    } catch (e: Exception) {
                        false
                    }
                }
            }

            else -> false
        }
        // Comparing with true turns a null result into false.
        return hasUpdate == true
    }

    /**
     * False whenever the manager is null or the type is unknown; TE units report the current value
     * of their updating flag.
     */
    val isUpdating: Boolean
        get() = when (trackerType) {
            ConnectionStatus.PT_30_40 -> (bleManager as TrackerManager?)?.isUpdating == true
            ConnectionStatus.TE_ELD -> (bleManager as TeEldManager?)?.updatingFlag?.get() == true
            else -> false
        }

    /**
     * Runs on link loss and first stops any update with SYSTEM as the reason. Error code 3 marks
     * the holder as stale, and pendingLogout records whether isConnected still reports a
     * connection. The frame timer is closed, the listener gets onDeviceReady and a not-moving
     * change, and any logout dialog is shown with a status line that depends on whether a truck is
     * set.
     */
    fun onDisconnected(device: BluetoothDevice, errorCode: Int) {
        val TAG = "TrackerObserver"
        stopUpdate(StopReason.SYSTEM)
        val connectionHolder = ConnectionStatusHolder.INSTANCE
        connectionHolder.stale = errorCode == 3
        connectionHolder.pendingLogout = isConnected()
        val observer = this as EldTrackerObserver
        if (observer.frameTimer != null) {
            observer.frameTimer!!.close()
        }
        val listener = observer.deviceListener
        if (listener != null) {
            (listener as TripEventListener).onDeviceReady()
            (observer.deviceListener as TripEventListener).onMovingChanged(null, null, false)
        } else {
            AppSettings.isDirty = false
            Timber.tag(TAG).e(
                "The truck is stop but the status update is failed due to an error: mConnectionListener==null"
            )
        }
        if (observer.pt30Device != null) {
            AppSettings.isDirty = false
            val logoutDialog = observer.pt30Device!!
            logoutDialog.setContent(
                observer.getString(com.pt.sdk.R.string.app_name),
                observer.getDeviceName() + " - " + (if (AppSettings.truck.isEmpty()) "Disconnected" else "Waiting for a connection")
            )
            logoutDialog.show()
            logoutDialog.setAction(null)
        }
        val pendingEvents = observer.pendingEvents
        // Copies the pending events into a new list before handing them to a background
        // NonFatalRecord task, so later changes to the observer's list don't reach that task; an
        // empty list starts no task.
        val pendingItems: List<Any?> = if (pendingEvents != null && !pendingEvents.isEmpty()) ArrayList(
            observer.pendingEvents
        ) else ArrayList()
        if (!pendingItems.isEmpty()) {
            Executors.newSingleThreadExecutor().submit(NonFatalRecord(29, observer, pendingItems))
        }
        observer.pendingQueue = null
        connectionState = 1
        val truck = Truck(AppSettings.truck)
        // A logout event is queued only when a truck is configured. It runs on the observer's
        // executor, which is created if none exists.
        if (!isTruckEmpty(truck)) {
            if (observer.executor == null) {
                observer.executor = Executors.newSingleThreadExecutor()
            }
            observer.executor!!.submit(LogoutEventTask(observer, truck, false))
        }
        // The type is cleared only when isConnected reports no connection.
        if (!isConnected()) {
            trackerType = ConnectionStatus.UNKNOWN
        }
        connectionHolder.invalidate()
    }

    /**
     * Shuts down the previous upload executor, which lets its queued tasks finish but accepts no
     * new ones, and creates a fresh one for this file's progress. Raising ready makes the handlers
     * drop inbound events while the file is sent. The same message goes to the log and to
     * showUpdateStatus.
     */
    override fun onFileUpdateStarted(fileVersion: String?, fileType: String?) {
        uploadExecutor?.shutdown()
        uploadExecutor = Executors.newSingleThreadExecutor()
        ConnectionStatusHolder.INSTANCE.ready = true
        val message = java.lang.String.format("Updating %s ...", fileType)
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.i("File update started: %s ", message)
        showUpdateStatus(message)
    }

    /**
     * Lowers ready so events are accepted again, then cancels the notification with id 171 and no
     * tag.
     */
    override fun onFileUpdateCompleted(fileType: String?) {
        ConnectionStatusHolder.INSTANCE.ready = false
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.i("File update completed %s", fileType)
        val applicationContext = (this as EldTrackerObserver).applicationContext
        NotificationHelper(applicationContext).notificationManager.cancel(null, 171)
    }

    override fun onFileUpdateProgress(fileType: String?, progress: Int) {
        reportUploadProgress(progress)
    }

    /**
     * Lowers ready, then reports the failure the way reportError does: to the listener and as a
     * ResultInfo with code 5. A null error logs "error unknown" and yields an exception with a
     * null message.
     */
    override fun onFileUpdateFailed(address: String, error: TSError?) {
        ConnectionStatusHolder.INSTANCE.ready = false
        val details = if (error != null) error.mCause else "error unknown"
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.e("File update failed : %s", details)
        val exception = Exception(error?.toString())
        val listener = (this as EldTrackerObserver).deviceListener
        if (listener != null) {
            (listener as TripEventListener).onError(exception)
        }
        AppSettings.statusEvents.postValue(ResultInfo(5, null, 0, exception, null))
    }

    /**
     * Ignored while an update runs. Raw values are scaled by SPN: fuel consumption by 0.05, both
     * fuel levels and DEF by 0.4, coolant temperature minus 40, and oil temperature by 0.03125
     * minus 273. For example, raw coolant 120 gives 80, raw oil 9600 gives 300 minus 273, so 27,
     * and a raw fuel level of 250 gives 100. An unknown SPN changes nothing, and the object is
     * stored back either way.
     */
    override fun onRequest(address: String?, request: SPNEventRequest?) {
        if (ConnectionStatusHolder.INSTANCE.ready) {
            return
        }
        if (request == null) return

        val spnEvent = request.mSPNEv
        var data = engineData
        if (data == null) {
            data = EngineData()
        }

        if (spnEvent?.value != null) {
            val field = SpnParameter.fromSpn(spnEvent.spn)
            if (field != null && spnEvent.value != null) {
                when (field) {
                    SpnParameter.FuelCons -> data.fuelConsumption = spnEvent.value!!.toInt() * 0.05
                    SpnParameter.FuelLevel1 -> data.fuelLevelTank1 = spnEvent.value!!.toInt() * 0.4
                    SpnParameter.FuelLevel2 -> data.fuelLevelTank2 = spnEvent.value!!.toInt() * 0.4
                    SpnParameter.CoolantTemp -> data.engineCoolantTemperature = spnEvent.value!!.toInt().toDouble() - 40
                    SpnParameter.OilTemp -> data.oilTemperature = spnEvent.value!!.toInt() * 0.03125 - 273
                    SpnParameter.DEF -> data.dieselExhaustFluid = spnEvent.value!!.toInt() * 0.4
                }
            }
        }
        engineData = data

        // Logs only when both the request type and the event are present.
        if (request.mType != null && request.mSPNEv != null) {
            val logger = Timber.Forest
            logger.tag("SPN")
            logger.d(request.mType.toString() + " " + request.mSPNEv)
        }
    }

    override fun onVirtualDashboardUpdated(address: String, updatedParams: List<Int>) {
    }

    /**
     * Handles only status 0; other statuses are just logged. The session and trackerInfo come from
     * the SDK's tracker info, and loggedIn is set when the product starts with 30, which the log
     * lines report as PT30 rather than PT40. After the thresholds and serial are pushed, a tracker
     * marked this way whose response carries a VIN stores it at once and returns. In every other
     * case the VIN is requested with GetVehicleInfo and arrives in the vehicle info handler.
     */
    override fun onResponse(address: String?, tir: GetTrackerInfoResponse) {
        val status = tir.status
        if (status != null && status.toInt() == 0) {
            val connectionHolder = ConnectionStatusHolder.INSTANCE
            connectionHolder.session = toSession(tir.mTi)
            val listener = (this as EldTrackerObserver).deviceListener
            if (listener != null) {
                (listener as TripEventListener).onDisconnect()
            }
            val mTi = tir.mTi
            connectionHolder.loggedIn = mTi != null && mTi.product.startsWith("30", false)
            val truck = prepareTruck(AppSettings.truck)
            if (mTi != null) {
                trackerInfo =
                    TrackerBoxInfo(truck, savedDeviceName, mTi.product, mTi.SN, mTi.mvi?.toString())
                truck.setPt30SerialNumber(trackerInfo.serialNumber as String?)
                truck.setPt30SerialVersion(trackerInfo.version as String?)
                Executors.newSingleThreadExecutor().submit(TruckSettingsSaver(truck, 0))
                AppSettings.truck = Truck(truck.toJson()).value as Truck
                val logger = Timber.Forest
                logger.tag("TrackerObserver")
                logger.i(
                    "Tracker box PT%s info: %s", if (connectionHolder.loggedIn) 30 else 40, trackerInfo.describe()
                )
            }
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i(
                "Tracker box PT%s Start collect periodic events with start request: %s",
                if (connectionHolder.loggedIn) 30 else 40, if (connectionHolder.loggedIn) "SV:PE" else "SV:HUC"
            )
            applySystemVars()
            val serialNumber = truck.pt30SerialNumber
            setSerialNumber(serialNumber)
            if (connectionHolder.loggedIn) {
                if (tir.containsKey(BaseResponse.Key.VIN)) {
                    var vin = tir.getValue(BaseResponse.Key.VIN)
                    if (vin == null || vin.isEmpty()) {
                        vin = ""
                    }
                    truck.setEcmVin(vin)
                    if (!trackerInfo.isVirtual) {
                        trackerInfo.vin = vin
                        trackerInfo.describe()
                        Executors.newSingleThreadExecutor().submit(LatestVersionResetTask(1))
                    }
                    AppSettings.truck = Truck(truck.toJson()).value as Truck
                    return
                }
            }
            val infoRequest = GetVehicleInfo()
            (bleManager as TrackerManager?)?.sendRequest(infoRequest, null, null)
        } else {
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i("GetTrackerInfoResponse: S=%s", tir.status)
        }
    }

    /**
     * Uses the same acceptance gate as handleStoredEvent. Live events are those whose LIVE_EVENT
     * value is 1 or that carry no LIVE_EVENT key at all; they go to a TaskDispatcher. Any other
     * value marks a stored event, which decrements the sequence, never below 0, and goes to a
     * TaskRunnable5 with 8. The raw text comes from enableLegacy, and an event the converter can't
     * turn into a cached state is dropped.
     */
    override fun onRequest(address: String?, request: TelemetryEventRequest?) {
        val connectionHolder = ConnectionStatusHolder.INSTANCE
        if (!connectionHolder.ready
            && EldModelUtils.isRestrictedStatus(connectionState)
            && request?.mTm != null
            && connectionHolder.needsLogout()
            && eventExecutor != null
        ) {
            val rawEvent = request.enableLegacy().toString()
            val immediateSend = if (request.containsKey(BaseRequest.Key.LIVE_EVENT)) {
                request.getValue(BaseRequest.Key.LIVE_EVENT) == "1"
            } else {
                !request.containsKey(BaseRequest.Key.LIVE_EVENT)
            }
            val telemetry = TelemetryConverter.toCachedState(request.mTm, rawEvent)
            if (telemetry != null) {
                if (immediateSend) {
                    eventExecutor!!.submit(TaskDispatcher(this, telemetry, rawEvent, 2))
                } else if (!connectionHolder.ready) {
                    val logger = Timber.Forest
                    logger.tag("STORED_EVENT")
                    logger.d(rawEvent)
                    val seq = connectionHolder.sequence
                    if (seq > 0) {
                        connectionHolder.sequence = seq - 1
                    }
                    eventExecutor!!.submit(TaskRunnable5(8, this, telemetry))
                }
            }
        }
    }

    /**
     * Ignored while an update runs. While the sequence is above 0 and the event is present, the
     * event is acknowledged with its own sequence number and date and the counter drops by one.
     * Once the counter reaches 0, or when the event is null, the tracker is asked to clear its
     * stored events instead. After a count of 2, for example, two events are acknowledged and a
     * third triggers ClearStoredEvents. Either way the request then goes to a TaskRunnable5 with
     * 7.
     */
    override fun onRequest(mac: String?, stmr: StoredTelemetryEventRequest) {
        val connectionHolder: ConnectionStatusHolder = ConnectionStatusHolder.INSTANCE
        if (connectionHolder.ready) {
            return
        }
        val logger = Timber.Forest
        logger.tag("STORED_EVENT")
        logger.d(Gson().toJson(stmr.mTm))
        val e: TelemetryEvent? = stmr.mTm
        if (connectionHolder.sequence <= 0 || e == null) {
            (bleManager as TrackerManager?)?.sendRequest(ClearStoredEvents(), null, null)
        } else {
            val event: AckStoredEvent = AckStoredEvent(
                0,
                e.mSeq.toString(),
                e.mDateTime.toDateString()
            )
            (bleManager as TrackerManager?)?.sendResponse(event, null, null)
            connectionHolder.sequence = connectionHolder.sequence - 1
        }
        eventExecutor!!.submit(TaskRunnable5(7, this, stmr))
    }

    /**
     * Takes the VIN from a successful vehicle info response, turning null or empty into an empty
     * string. The isInitialized check lets this run before trackerInfo is set; the truck still
     * receives the VIN in that case.
     */
    override fun onResponse(address: String?, vir: GetVehicleInfoResponse) {
        if (vir.status == null || vir.status.toInt() != 0) {
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i("GetVehicleInfoResponse: S= %s", vir.status)
            return
        }
        val truck = AppSettings.truck
        var vin = vir.mVi.VIN
        if (vin == null || vin.isEmpty()) {
            vin = ""
        } else {
            vin = vir.mVi.VIN
        }
        truck.setEcmVin(vin)
        if (::trackerInfo.isInitialized && !trackerInfo.isVirtual) {
            trackerInfo.vin = vin
            trackerInfo.describe()
            Executors.newSingleThreadExecutor().submit(LatestVersionResetTask(1))
        }
        AppSettings.truck = Truck(truck.toJson()).value as Truck
    }

    /**
     * A success produces no log entry; any other or missing status is only logged.
     */
    @Suppress("DEPRECATION")
    override fun onResponse(mac: String?, rser: RetrieveStoredEventsResponse) {
        if (rser.status != null && rser.status.toInt() == 0) {
            return
        }
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.i("RetrieveStoredEventsResponse: S= %s", rser.status)
    }

    /**
     * A successful count sets the sequence that the stored-event handler counts down, and a
     * positive count asks for the events with RetrieveStoredEvents. A count of 0 only leaves the
     * sequence at 0.
     */
    override fun onResponse(address: String?, gsecr: GetStoredEventsCountResponse) {
        if (gsecr.status == null || gsecr.status.toInt() != 0) {
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i("GetStoredEventsCountResponse: S=%s", gsecr.status)
            return
        }
        val connectionHolder = ConnectionStatusHolder.INSTANCE
        connectionHolder.sequence = gsecr.mCount.toInt()
        if (gsecr.mCount.toInt() <= 0) {
            return
        }
        val logger = Timber.Forest
        logger.tag("STORED_EVENT")
        logger.d("count %s", gsecr.mCount)
        val request = RetrieveStoredEvents()
        (bleManager as TrackerManager?)?.sendRequest(request, null, null)
    }

    /**
     * Turns a successful DTC response into a DtcReport, mapping the SDK bus type to DtcBusType
     * with UNKNOWN for any other, and passes it to a NonFatalRecord task with 28 on a new thread.
     * A response without DTC data stops here.
     */
    @Suppress("DEPRECATION")
    override fun onResponse(address: String?, dtcr: GetDiagTroubleCodesResponse) {
        if (dtcr.status == null || dtcr.status.toInt() != 0) {
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i("GetDiagTroubleCodesResponse: S=%s", dtcr.status)
            return
        }
        val parameter = dtcr.mDTC.mDtc ?: return
        val data: DtcReport = DtcReport()
        data.version = parameter.version.toInt()
        data.mil = parameter.mil
        data.busType = when (parameter.busType) {
            DTCParam.BusType.J1708 -> DtcBusType.j1708
            DTCParam.BusType.J1939 -> DtcBusType.j1939
            DTCParam.BusType.ISO15765 -> DtcBusType.ISO15765
            else -> DtcBusType.UNKNOWN
        }
        data.codes = parameter.codes
        Executors.newSingleThreadExecutor().submit(NonFatalRecord(28, this as EldTrackerObserver, data))
    }

    /**
     * A success produces no log entry; other statuses are only logged.
     */
    override fun onResponse(mac: String?, cdtcr: ClearDiagTroubleCodesResponse) {
        if (cdtcr.status != null && cdtcr.status.toInt() == 0) {
            return
        }
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.i("GetDiagTroubleCodesResponse: S=%s", cdtcr.status)
    }

    /**
     * A successful clear resets the sequence to 0, so later stored events are answered with
     * ClearStoredEvents until a new count arrives; a failed clear leaves the sequence as it was.
     */
    override fun onResponse(address: String?, cser: ClearStoredEventsResponse) {
        if (cser.status == null || cser.status.toInt() != 0) {
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i("ClearStoredEventsResponse: S=%s", cser.status)
        } else {
            ConnectionStatusHolder.INSTANCE.sequence = 0
        }
    }

    /**
     * Only logs: values for the periodic-event gap and HUC tags are written out, and other tags
     * are ignored.
     */
    override fun onResponse(address: String?, gsvr: GetSystemVarResponse) {
        if (gsvr.status == null || gsvr.status.toInt() != 0) {
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i("GetSystemVarResponse: S=%s", gsvr.status)
            return
        }
        if (!TextUtils.isEmpty(gsvr.mTag) && gsvr.mTag == SystemVar.PERIODIC_EVENT_GAP.mVal) {
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i("SV: PE = %s", gsvr.mVal)
        } else if (!TextUtils.isEmpty(gsvr.mTag) && gsvr.mTag == "HUC") {
            val logger = Timber.Forest
            logger.tag("TrackerObserver")
            logger.i("SV: HUC = %s", gsvr.mVal)
        }
    }

    override fun onResponse(address: String?, response: SetSystemVarResponse?) {
    }

    override fun onResponse(address: String?, response: ConfigureSPNEventResponse?) {
    }

    /**
     * After new firmware, ready is lowered and the session is rebuilt from the tracker info the
     * SDK passes, before the subclass finishes the flow.
     */
    override fun onFwUpdated(address: String, info: TrackerInfo?) {
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.i("onFwUpdated")
        val connectionHolder = ConnectionStatusHolder.INSTANCE
        connectionHolder.ready = false
        connectionHolder.session = toSession(info)
        finishFirmwareUpdate()
    }

    /**
     * Ends the update state the way a completed update does: ready is lowered and updateCount
     * cleared before handleUpToDate.
     */
    override fun onFwUptodate(fileType: String?) {
        ConnectionStatusHolder.INSTANCE.ready = false
        updateCount = 0
        val logger = Timber.Forest
        logger.tag("TrackerObserver")
        logger.i("Tracker is up to date.")
        handleUpToDate()
    }

    companion object {
        /**
         * Minimum speed sent to both tracker families; PT units get its plain text and TE units
         * its integer part.
         */
        @JvmField
        var minSpeed = BigDecimal("8.0")

        /**
         * One filter per tracker family: one matches the UART RX service UUID, the other the TE
         * read/write UUID.
         */
        @JvmField
        val scanFilters: ArrayList<ScanFilterData> = arrayListOf(
            ScanFilterData(null, null, ParcelUuid(Uart.RX_SERVICE_UUID), null, null, null, null, -1, null, null),
            ScanFilterData(null, null, ParcelUuid(BleUuids.BLUETOOTH_LE_TE_CHAR_RW), null, null, null, null, -1, null, null)
        )

        /**
         * True when the truck or the driver is empty, or when lastSyncTime is 0.
         */
        @JvmStatic
        fun isConfigIncomplete(truck: Truck, driver: Driver, lastSyncTime: Long): Boolean {
            return truck.isEmpty() || driver.isEmpty() || lastSyncTime == 0L
        }
    }
}
