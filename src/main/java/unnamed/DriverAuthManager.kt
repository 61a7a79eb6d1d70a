/*
 * Coordinates a driver's sign-in calls and the ELD event bookkeeping around them. Most instance
 * members set a StateLiveData flow and then enqueue a call on the service from getAuthApi, leaving
 * the outcome to the callback object they pass in. The companion's JVM-static helpers take the
 * manager as their first argument and reach its stores through the *Lazy fields, doing Room work
 * with performBlocking. uploadEventLogs is the largest path: it picks the latest unsynchronized
 * event and uses the events at that time as a template for synthetic events, which it hands to the
 * sync client's resolveEventGroups.
 */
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
import eld.jalvomex.database.entity.CarrierEdits
import eld.jalvomex.database.entity.CoDriver
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class DriverAuthManager {

    companion object {

        const val UNSET_CODE = 0

        @JvmStatic
        fun getEventStore(ed: DriverAuthManager): DatabaseHolder {
            // The first call builds the store from DaoProvider 4 and later calls reuse it; the
            // cast throws ClassCastException if the provider gives anything other than a
            // DatabaseHolder.
            return ed.eventStoreLazy.value as DatabaseHolder
        }

        @JvmStatic
        fun getSubscriptionStatus(ed: DriverAuthManager, appSettings: AppDatabase): Long {
            // Reading consumes the setting: the key is removed right after it is read, so a second
            // call with no new write in between sees nothing and returns 0.
            val key = SettingKey.SUBSCRIPTION_DRIVER_SERVICE
            val driverServiceSubscriptionData = appSettings.getString(key)
            appSettings.remove(key)
            // Null or empty text gives no service. Any other text must be valid DriverService
            // JSON, because decodeFromString throws SerializationException on malformed input.
            val driverService = if (!driverServiceSubscriptionData.isNullOrEmpty()) {
                Json.decodeFromString(DriverService.Companion.serializer(), driverServiceSubscriptionData)
            } else {
                null
            }

            if (driverService != null) {

                // Return codes are -1 for an active ELD service, which wins over any trial date,
                // and -2 for a trial that has ended. A running trial returns its end date in epoch
                // milliseconds. No data, or no positive end date, returns 0.
                if (driverService.isHasActiveELDService) {
                    return -0x1L
                }

                if (driverService.trialPeriodEndDate > 0) {
                    // The comparison is strict: with now at 1,000, an end date of 900 returns -2,
                    // while end dates of 1,000 or 1,500 are returned as they are.
                    val hasTrialEnded = System.currentTimeMillis() > driverService.trialPeriodEndDate

                    return when {
                        hasTrialEnded -> -0x2L
                        else -> driverService.trialPeriodEndDate
                    }
                }
            }

            return 0L
        }

        /**
         * Private accessor for addCoDriver; the cast throws if DaoProvider 6 gives anything other
         * than a CoDriverDao.
         */
        private fun getDriverWriteStore(ed: DriverAuthManager): CoDriverDao {
            return ed.coDriverQueueLazy.value as CoDriverDao
        }

        @JvmStatic
        fun addCoDriver(ed: DriverAuthManager, mPrimaryDriver: SettingsVal.Driver?, mCoDriversList: MutableList<CoDriver>?) {

            val car = getDriverWriteStore(ed)

            // A null or empty list stores the primary driver alone, and only when it is present
            // and not empty. Otherwise the primary driver is appended to the caller's own list,
            // which is changed by this call, and the whole list is written.
            when {
                mCoDriversList.isNullOrEmpty() -> {
                    if (mPrimaryDriver != null && !mPrimaryDriver.isEmpty()) {

                        val drivers = arrayOf(CoDriver(mPrimaryDriver))
                        // Room's performBlocking runs the write on the co-driver store's database
                        // as read-write and in a transaction, blocking the current thread until it
                        // ends.
                        performBlocking(car.database, false, true, CallbackWrapper(3, car, drivers))
                    }
                }
                else -> {
                    val primaryCoDriver = CoDriver(mPrimaryDriver)

                    val drivers = if (mCoDriversList.isEmpty()) {
                        arrayOf<CoDriver>()
                    } else {
                        mCoDriversList.add(primaryCoDriver)
                        mCoDriversList.toTypedArray()
                    }

                    // copyOf hands the writer a shallow copy of the array rather than the local
                    // array itself.
                    performBlocking(car.database, false, true, CallbackWrapper(3, car, drivers.copyOf()))

                }
            }

        }

        /**
         * Turns inclusive id ranges into one flat id list and writes it in a single blocking
         * transaction on the event queue store. Each array needs at least two elements: index 0 is
         * the first id and index 1 the last, and any extra elements are ignored. A pair whose
         * first id is above its last adds nothing, so [3,5] and [9,7] give 3, 4, 5. A null or
         * empty list writes nothing.
         */
        @JvmStatic
        fun expandEventIdRanges(ed: DriverAuthManager, idRangeList: List<Array<Long>>?) {

            if (!idRangeList.isNullOrEmpty()) {

                val input = ArrayList<Long>()

                // every [first, last] pair becomes the ids first..last
                idRangeList.forEach {
                    // Inside with, this is the range start, while it[0x1] still refers to the
                    // forEach element.
                    with(it[0]) {

                        when {
                            this <= it[0x1] -> {
                                for (i in this..(it[0x1])) {
                                    input.add(i)
                                }
                            }
                        }

                    }

                }

                val addLogLambda = ed.eventQueueLazy.value as DatabaseHolder

                performBlocking(addLogLambda.database, false, true, CallbackWrapper(15, addLogLambda, input))

            }

        }

        /**
         * Runs the manager's loginCoDriver on Dispatchers.IO and returns its result, so a caller
         * on the main thread can await the login without blocking that thread.
         */
        @JvmStatic
        suspend fun loadDriverSession(ed: DriverAuthManager, username: String, password: String,
                                      isMobile: Boolean, driverData: SettingsVal.Driver) : Any {

            return withContext(Dispatchers.IO) {
                ed.loginCoDriver(username, password, isMobile, driverData) }
        }

        /**
         * Builds an EldLoginSync from the response, the manager, the email flag and the
         * credentials, invokes it on Dispatchers.IO and returns its result.
         */
        @JvmStatic
        suspend fun storeLoginResponse(ed: DriverAuthManager, loginResponse: LoginResponse,
                                               mUserName: String, mPassword: String, isEmailSent: Boolean) : Any {

            return withContext(Dispatchers.IO) {
                EldLoginSync(loginResponse, ed, isEmailSent, mUserName, mPassword).invoke() }
        }

        /**
         * The ELD sequence the truck's next event takes, the way the event store numbers events
         * when it saves them: the truck's last sequence plus one, e.g. 41 gives 42. Null when no
         * truck is given or the truck has no sequence yet.
         */
        private fun nextEventIndexId(ed: DriverAuthManager, truckId: Long?): BigDecimal? {
            if (truckId == null) {
                return null
            }
            // The truck is read as read-only and outside a transaction. A null lookup result gives
            // null through the nullable cast, and any other type throws.
            val store = ed.getSyncClient() as RoomDatabaseWrapper
            val truck = performBlocking(store.database, true, false, EldEventLookup(15, truckId)) as
                eld.jalvomex.database.entity.Truck?
            val last = truck?.getEldSequence() ?: return null
            return BigDecimal.valueOf(last + 1)
        }

        // mh is the default-argument mask: bit 0x04 drops the options,
        // bit 0x08 also records the driver event and the location service event
        @JvmStatic
        fun uploadEventLogs(ed: DriverAuthManager, mDriverData: SettingsVal.Driver, logs: List<EldEvent?>?,
                                            lh: SettingsVal.Options?, mh : Int) {


            val notationLogs = if((mh and 0x04) != 0) null else lh
            val isClick = if((mh and 0x08) != 0) 0 else 1

            // Collects every built event, in the order resolveEventGroups receives them.
            val eventLogs = ArrayList<EldEvent>()

            // The bit 0x08 driver event (it refreshes the options) is in DriverAuthManagerUnreached:
            // no caller sets bit 0x08.

            logs?.apply {

                if (this.isNotEmpty()) {

                    // Only events that EldEvent.isUnsynchronized accepts decide whether anything
                    // is built. Every later filter searches the whole logs list, synchronized
                    // events included.
                    val unSynchroEventList = this.filter { log ->
                        EldEvent.isUnsynchronized(log)

                    }

                    when {
                        unSynchroEventList.isNotEmpty() -> {

                            val currentDateTime = System.currentTimeMillis()

                            // findLatestEvent is given a fresh ArrayList rather than the filtered
                            // list itself, and an empty event from it stops the work.
                            val latestIOEvent = EldEvent.findLatestEvent(ArrayList(unSynchroEventList))

                            when {
                                EventCodeText.isEmptyEvent(latestIOEvent) -> { }
                                else -> {
                                    // queueName holds the latest unsynchronized event's timestamp.
                                    // Every log at that time, synchronized or not, competes to be
                                    // the template below.
                                    val queueName = latestIOEvent.getTimestamp()

                                    val meetingPointLogs = this.filter { log ->
                                        log?.matchesTime(
                                            queueName
                                        ) == true
                                    }

                                    val latestMeetingPointEvent = EldEvent.findLatestEvent(ArrayList(meetingPointLogs))

                                    when {
                                        EventCodeText.isEmptyEvent(latestMeetingPointEvent) -> { }
                                        else -> {
                                            // logExtras holds baseEvent and the settings the
                                            // synthetic events are built from. baseEvent is filled
                                            // from the template here and then changed in place for
                                            // each event that follows.
                                            val logExtras = EventHolder2()
                                            val baseEvent = EldEvent()

                                            logExtras.holder = baseEvent
                                            logExtras.secondary = "0"
                                            logExtras.truck = SettingsVal.Truck()
                                            logExtras.settingsData = BigDecimal("0")
                                            logExtras.eventBuilder = PendingEventData()
                                            baseEvent.setDriverId(latestMeetingPointEvent.getDriverId())
                                            // The template's truck replaces the empty
                                            // SettingsVal.Truck assigned a few lines up.
                                            logExtras.truck = latestMeetingPointEvent.buildTruckSettingsWithDetails(false)

                                            // Time, local date, temperature reference, geolocation
                                            // status and time-zone offset are copied only when the
                                            // template has a timestamp; otherwise they keep
                                            // EldEvent's defaults.
                                            when {

                                                (latestMeetingPointEvent.hasTimestamp()) -> {
                                                    baseEvent.setTimestamp(latestMeetingPointEvent.getTimestamp())
                                                    baseEvent.setLocalDate(latestMeetingPointEvent.getLocalDate())
                                                    baseEvent.setTemperatureReference(latestMeetingPointEvent.getTemperatureReference())
                                                    baseEvent.setGeolocationStatus(latestMeetingPointEvent.getGeolocationStatus())
                                                    baseEvent.setTimeZoneOffset(latestMeetingPointEvent.getTimeZoneOffset())
                                                }
                                            }

                                            baseEvent.setLocationDescription(latestMeetingPointEvent.getLocationDescription())
                                            baseEvent.setTruckId(latestMeetingPointEvent.getTruckId())

                                            baseEvent.setLatitude(latestMeetingPointEvent.getLatitude())
                                            baseEvent.setLongitude(latestMeetingPointEvent.getLongitude())

                                            // The ELD sequence goes through BigDecimal text and
                                            // back to Long. A truck whose last sequence is 41
                                            // gives 42, and a missing truck id or sequence gives
                                            // 0.
                                            val p0 = nextEventIndexId(ed, baseEvent.getTruckId())?.toPlainString() ?: "0"

                                            baseEvent.setEldSequence(p0.toLong())

                                            // The event sequence is the sync client's oldest
                                            // pending sequence, read once and set on baseEvent for
                                            // all events built after it.
                                            val p1 = ed.getSyncClient().getOldestPendingSequence().toString()

                                            baseEvent.setEventSequence(p1.toLong())

                                            // Event type and total vehicle miles are copied only
                                            // when the template has both an event code and an
                                            // event type.
                                            when {
                                                (latestMeetingPointEvent.getEventCode() != null
                                                        && latestMeetingPointEvent.getEventType() != null) -> {

                                                    baseEvent.setEventType(latestMeetingPointEvent.getEventType())
                                                    baseEvent.setTotalVehicleMiles(latestMeetingPointEvent.getTotalVehicleMiles())
                                                }
                                            }

                                            // Both the current and the original record status
                                            // start from the template's record status.
                                            baseEvent.setRecordStatus(latestMeetingPointEvent.getRecordStatus())
                                            baseEvent.setOriginalRecordStatus(latestMeetingPointEvent.getRecordStatus())

                                            baseEvent.setDiagnosticMalfunctionSequenceCode(latestMeetingPointEvent.getDiagnosticMalfunctionSequenceCode())
                                            baseEvent.setDiagnosticMalfunctionCodeGroupSequenceId(latestMeetingPointEvent.getDiagnosticMalfunctionCodeGroupSequenceId())
                                            logExtras.setDriversFrom(latestMeetingPointEvent)

                                            // This search covers every log, not just the
                                            // time-matched group. The latest event passing
                                            // isType9Code41Or42 decides, and only one that also
                                            // passes isType9Code41 leads to a new event.
                                            val forcedErrorEventLogList =
                                                this.filter { log ->
                                                    log?.isType9Code41Or42() == true
                                                }

                                            when {
                                                (forcedErrorEventLogList.isNotEmpty()) -> {
                                                    val forcedErrorEVent =
                                                        EldEvent.findLatestEvent(ArrayList(forcedErrorEventLogList))

                                                    when {
                                                        (!forcedErrorEVent.isEmpty()
                                                                && forcedErrorEVent.isType9Code41())
                                                        -> {

                                                            // With currentDateTime at 1,000,000 ms the pending
                                                            // timestamp is 995,000, five seconds earlier; the
                                                            // data-transfer branch uses the same value.
                                                            val errorTimeStamp =
                                                                currentDateTime - TimeUnit.SECONDS.toMillis(
                                                                    0x05
                                                                )
                                                            logExtras.setPendingTimestamp(errorTimeStamp)
                                                            // baseEvent still holds this event code when
                                                            // logExtras.build() runs again for the data-transfer
                                                            // event below.
                                                            baseEvent.setEventCode(0x2a)

                                                            val forcedErrorEvent = logExtras.build()
                                                            forcedErrorEvent.setDiagnosticMalfunctionSequenceCode(
                                                                0x01
                                                            )
                                                            forcedErrorEvent.setDiagnosticMalfunctionCodeGroupSequenceId(
                                                                0x01
                                                            )

                                                            when {
                                                                // An empty built event is dropped rather than
                                                                // queued.
                                                                !forcedErrorEvent.isEmpty() -> {
                                                                    eventLogs.add(forcedErrorEvent)
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                            }

                                            when {
                                                (latestIOEvent.isDataTransferEvent()) -> {

                                                    // A data-transfer event is built only when the
                                                    // latest unsynchronized event is itself one. Its
                                                    // event type is set to 2 on baseEvent, and its
                                                    // pending time is five seconds before now.
                                                    val errorTimeStamp = currentDateTime - TimeUnit.SECONDS.toMillis(0x05)

                                                    logExtras.setPendingTimestamp(errorTimeStamp)

                                                    baseEvent.setEventType(0x02)
                                                    val dataTransferLog = logExtras.build()
                                                    // Accumulated miles and elapsed engine hours start
                                                    // as "X", and the longitude as empty text.
                                                    dataTransferLog.setAccumulatedMiles("X")
                                                    dataTransferLog.setAccumulatedMiles("X")
                                                    dataTransferLog.setElapsedEngineHours("X")
                                                    dataTransferLog.setLongitude("")

                                                    val dataTransferDutyStatus = dataTransferLog.getTimestamp()
                                                    // Yard-move candidates are logs at the transfer
                                                    // event's own timestamp with malfunction code "6".
                                                    // Only when the latest of them has an active record
                                                    // status are logs with code "L" at that time
                                                    // searched.
                                                    val drivingDutyEvents = this.filter { log ->
                                                        (log?.matchesTime(dataTransferDutyStatus) == true
                                                                && log.matchesMalfunctionCode("6"))
                                                    }

                                                    when {
                                                        (drivingDutyEvents.isNotEmpty()) -> {

                                                            val latestDrivingDutyEvent =
                                                                EldEvent.findLatestEvent(ArrayList(drivingDutyEvents))

                                                            when {
                                                                latestDrivingDutyEvent?.isRecordStatusActive() == true -> {
                                                                    val ymDutyStatus =
                                                                        dataTransferLog.getTimestamp()
                                                                    val ymEvents = this.filter { log ->
                                                                        (log?.matchesTime(ymDutyStatus) == true
                                                                                && log.matchesMalfunctionCode("L"))
                                                                    }

                                                                    when {
                                                                        ymEvents.isNotEmpty() -> {
                                                                            val latestYmEvent =
                                                                                EldEvent.findLatestEvent(ArrayList(ymEvents))

                                                                            when {
                                                                                // Under a yard move the accumulated miles and elapsed
                                                                                // engine hours become "E" instead of "X".
                                                                                latestYmEvent?.isYardMove36() == true -> {

                                                                                    dataTransferLog.setAccumulatedMiles(
                                                                                        "E"
                                                                                    )

                                                                                    dataTransferLog.setElapsedEngineHours(
                                                                                        "E"
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // The transfer event is queued whether or not the
                                                    // yard-move check changed it.
                                                    eventLogs.add(dataTransferLog)

                                                    val vehicle = SettingsVal.Truck(
                                                        latestIOEvent.buildTruckSettingsWithDetails(false)
                                                    )
                                                    EldRoomDatabase.getInstance()
                                                    // The check receives the sync client, the truck
                                                    // built from the latest unsynchronized event, an
                                                    // empty list and the transfer event. A null or empty
                                                    // result adds nothing.
                                                    val dataTransferEvents =
                                                        UnidentifiedEventChecker.checkEngineSyncFromEvent(
                                                            ed.getSyncClient(), vehicle,
                                                            ArrayList<EldEvent>(), dataTransferLog
                                                        )

                                                    when {
                                                        // Follow-up events copy location, accumulated miles and
                                                        // elapsed engine hours from the transfer event before being queued.
                                                        !(dataTransferEvents == null
                                                                || dataTransferEvents.isEmpty()) -> {
                                                            dataTransferEvents.setLocationDescription(
                                                                dataTransferLog.getLocationDescription()
                                                            )
                                                            dataTransferEvents.setLatitude(
                                                                dataTransferLog.getLatitude()
                                                            )
                                                            dataTransferEvents.setAccumulatedMiles(
                                                                dataTransferLog.getAccumulatedMiles()
                                                            )
                                                            dataTransferEvents.setElapsedEngineHours(
                                                                dataTransferLog.getElapsedEngineHours()
                                                            )
                                                            eventLogs.add(dataTransferEvents)
                                                        }
                                                    }

                                                    // The co-driver comes from AppSettings.coDriver, and
                                                    // the time comes from the transfer event.
                                                    val co =
                                                        SettingsVal.Driver(AppSettings.coDriver)
                                                    val vo: Long =
                                                        dataTransferLog.getTimestamp()
                                                    // runBlocking makes the calling thread wait until
                                                    // getTruthTimeEventsListByTruck finishes. The cast
                                                    // throws only if the result is not a List.
                                                    val co2List =
                                                        runBlocking(kotlin.coroutines.EmptyCoroutineContext) {
                                                            getTruthTimeEventsListByTruck(vehicle, mDriverData, co, vo) } as List<EldEvent>?

                                                    when {
                                                        !co2List.isNullOrEmpty() -> {
                                                            // Index 0 puts the truth-time events, in their own
                                                            // order, ahead of every event already in the list.
                                                            eventLogs.addAll(0x00, co2List)
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

            // The bit 0x08 location-service events are in DriverAuthManagerUnreached: no caller sets
            // bit 0x08.


            when {
                (eventLogs.isNotEmpty()) -> {

                    // Nothing is sent when no event was built.
                    ed.getSyncClient().resolveEventGroups(eventLogs, null, null, null, null, 1)
                }
            }
        }


    }

    /**
     * Each *Lazy field builds its value from its provider on first access and keeps it. The
     * getters and companion helpers cast that value to the type they need.
     */
    val authApiLazy = lazy(DefaultProvider(2))

    val databaseLazy = lazy(DefaultProvider(4))

    val settingsStoreLazy = lazy(DaoProvider(this, 1))

    val syncClientLazy = lazy(DaoProvider(this, 2))

    // The store of the login's lists (DatabaseHolder, as its readers take it) is DaoProvider's 4.
    val eventStoreLazy = lazy(DaoProvider(this, 4))

    /**
     * This uses the same DaoProvider index as eventStoreLazy but is a separate Lazy, so it runs
     * its own provider on first access.
     */
    val eventQueueLazy = lazy(DaoProvider(this, 4))

    val pendingLazy = lazy(DaoProvider(this, 5))

    val coDriverQueueLazy = lazy(DaoProvider(this, 6))

    val  logLazy = lazy(DaoProvider(this, 7))

    val notificationsStoreLazy = lazy(DefaultProvider(3))

    val ioLazy = lazy(DaoProvider(this, 0))

    /**
     * requestLoginType resets loginFlow to inactive before sending its call.
     */
    @JvmField val loginFlow = StateLiveData<UiState<Any?>>(UiState.inactive())

    /**
     * startRegistrationDataCheck puts its start message here before sending the check.
     */
    @JvmField val syncFlow = StateLiveData<UiState<Any?>>(UiState.inactive())

    val registrationFlow = StateLiveData<UiState<Any?>>(UiState.inactive())

    val driverFlow = StateLiveData<UiState<Any?>>(UiState.inactive())

    val passwordFlow = StateLiveData<UiState<Any?>>(UiState.inactive())

    /**
     * resetPassword sets this flow before its request, and resetPasswordResult returns this same
     * object.
     */
    @JvmField val statusFlow = StateLiveData<UiState<Any?>>(UiState.inactive())

    /** The login screen's auth result; cancelling a login marks it cancelled. */
    @JvmField val authResult = StateLiveData<AuthResult?>(null)

    /** The reset-password result the screens watch: the flow that resetPassword writes. */
    val resetPasswordResult: StateLiveData<UiState<Any?>>
        get() = statusFlow

    init {
        StateLiveData<UiState<Any?>>(UiState.inactive())
        StateLiveData<UiState<Any?>>(UiState.inactive())
    }

    /**
     * The cast throws ClassCastException if the provider's value is not a DriverStateHolder; the
     * three getters below behave the same way for their types.
     */
    fun getAuthApi() : DriverStateHolder {
        return authApiLazy.value as DriverStateHolder
    }

    fun getDatabase(): EldRoomDatabase {
        return databaseLazy.value as EldRoomDatabase
    }

    fun getSyncClient(): EldEventDao {
        return syncClientLazy.value as EldEventDao
    }

    fun getSettingsStore() : AppDatabase {
        return settingsStoreLazy.value as AppDatabase
    }

    /**
     * First publishes a state holding an empty ResetPasswordResponse with an empty message, then
     * enqueues the request, and Asn1Writer(0x0a, this) receives the response. password and
     * confirmPassword may be null and are passed on unchanged.
     */
    fun resetPassword(login: String, oldPassword: String, password: String?, confirmPassword: String?) {

        statusFlow.update(UiState.withMessage(
            UiState(ResetPasswordResponse()), ""
        ))

        // The service is chosen by the API holder's isAnonymous flag.
        val authApi = getAuthApi()
        (authApi.getService(authApi.isAnonymous) as LoginApi).resetPassword(
            ResetPasswordRequest(login, oldPassword, password,
                confirmPassword)).enqueue(Asn1Writer(0x0a, this) as Callback<ResetPasswordResponse>)
    }

    /**
     * The driver's login call; its body is IdentityRequestBlock variant 1 (user type, manager,
     * login, password, device id), run on the background dispatcher. Returns a Resource.
     */
    suspend fun requestLogin(login: String, password: String, userType: String, deviceId: String?): Any? =
        withContext(Dispatchers.IO, IdentityRequestBlock(userType, this, login, password, deviceId, null, 1)
            as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    /**
     * A null username or password is sent as empty text. The service is chosen by whether
     * AppSettings.driver is empty, not by isAnonymous as in the other calls.
     */
    fun requestLoginType(mUserName: String?, mPassword: String?, isMobile: Boolean) {

        loginFlow.update(UiState.inactive())

        (getAuthApi().getService(AppSettings.driver.isEmpty()) as LoginApi)
            .getLoginType(LoginTypeRequest(mUserName ?: "", mPassword ?: "", isMobile))
            .enqueue(ExpansionHolder(0x08, this) as Callback<LoginTypeResponse>)
    }

    /**
     * Sets syncFlow to a start message with no data, then enqueues the check; MultiDelegate(0x08,
     * this) handles the response. driverNumber may be null and is sent as given.
     */
    fun startRegistrationDataCheck(mcNumber: String, usdotNumber: String, email: String, driverNumber: String?, licenseNumber: String, orgPin: String) {

        syncFlow.update(UiState.withMessage(
            null, "Starting check registration data process."
        ))

        val authApi = getAuthApi()
        (authApi.getService(authApi.isAnonymous) as LoginApi).checkRegistrationData(
            RegistrationDataCheckRequest(mcNumber, usdotNumber, email, driverNumber,
                licenseNumber, orgPin)).enqueue(MultiDelegate(0x08, this) as Callback<RegistrationDataCheckResponse>)

    }

    /**
     * The co-driver login's upload step: the companion's uploadEventLogs for this manager, with
     * no options and mask 0.
     */
    fun uploadEventLogs(mDriverData: SettingsVal.Driver, logs: List<*>?) {
        // Each element is cast to EldEvent?, so a list holding any other type throws
        // ClassCastException. Null logs stay null, and then nothing is queued.
        uploadEventLogs(this, mDriverData, logs?.map { it as EldEvent? }, null, 0)
    }

    /**
     * The login step shared by the driver and co-driver logins: the events proposed by the
     * carrier's edit requests addressed to this driver are stored next to the driver's events,
     * skipping those already among the events received (same event sequence) and repeats.
     */
    fun addNewRequestedEvents(driver: SettingsVal.Driver, requests: List<*>?, events: List<*>?) {
        if (requests.isNullOrEmpty()) {
            return
        }
        val requested = ArrayList<EldEvent>()
        // Elements that are not CarrierEdits are skipped. So are edits with no proposed event, an
        // empty one, or one addressed to another driver id.
        for (request in requests.filterIsInstance<CarrierEdits>()) {
            val proposed = request.eldEvent
            if (proposed == null || proposed.isEmpty() || request.toDriverId != driver.getDriverId()) {
                continue
            }
            val sequence = proposed.getEventSequence()
            // A proposal with a null sequence is never treated as known, so every such proposal is
            // stored. With received events at sequence 5 and proposals 5, 7 and 7, one event is
            // stored: the first with 7.
            val known = sequence != null && (events.orEmpty().filterIsInstance<EldEvent>().any { it.getEventSequence() == sequence }
                || requested.any { it.getEventSequence() == sequence })
            if (!known) {
                requested.add(proposed)
            }
        }
        if (requested.isNotEmpty()) {
            // All accepted events go into one saveLoginData call as its second argument, and
            // nothing is written when every proposal was filtered out.
            getDatabase().getStateDao().saveLoginData(null, requested, null, null, null, null, true)
        }
    }
}
