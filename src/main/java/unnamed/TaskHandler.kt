package unnamed

import android.app.Application
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.jalvomex.eld.R

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Truck

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import retrofit2.Call

class TaskHandler(
    val kind: Int,
    var target: Any?
) : ValueProvider, SubscriptionSource, FilesCallback,
    Supplier2,
    ApiCallback, ClickHandler, ResultCallback3, TimeSyncListener,
    LiveDataProvider,
    ClosableResource, ResultMapper, TextUpdater, DateValidator, StatusSelectionListener {

    constructor(kind: Int) : this(kind, null)

    constructor(
        context: Context,
        uri: Uri
    ) : this(
        26,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    constructor(data: Any?) : this(
        1,
        data as ByteArray?
    )

    constructor(
        activity: CollectBankAccountActivity,
        listener: CollectResultListener
    ) : this(
        25,
        activity.k1(
            ContractSelector(10),
            ResultForwarder(1, listener)
        ) as ResultLauncher
    )

    constructor(
        application: Application
    ) : this(
        12,
        application.getSharedPreferences("FINANCIAL_CONNECTIONS_DEBUG", 0)
    )

    constructor(
        financialConnectionsRepository: FinancialConnectionsRepository
    ) : this(24, financialConnectionsRepository)

    override fun onResponse(
        call: Call,
        response: retrofit2.Response
    ) {
        when (this.kind) {
            10 -> {
                val liveData = (this.target as PdfLinkLoader).liveData
                val raw = response.raw
                val errorBody = response.errorBody
                if (raw.isSuccessful) {
                    val body = response.body() as PdfLink?
                    if (errorBody != null) {
                        // A successful status can still carry an error body. That body takes
                        // precedence over the parsed PdfLink, and its "message" field replaces the
                        // default text when it parses.
                        var errorResponse = "Unknown server error has occurred."
                        try {
                            val jsonObj = JsonUtils.parse(errorBody.readText())
                            errorResponse = JsonUtils.getString(jsonObj, "message")
                        } catch (e: Exception) {
                        }
                        liveData.l(ResultState.error(PdfLink(""), errorResponse))
                        return
                    } else if (body == null) {
                        liveData.l(ResultState.error(PdfLink(""), "Did not receive response from server."))
                        return
                    } else {
                        liveData.l(ResultState.success(body))
                        return
                    }
                } else if (errorBody != null) {
                    var errorResponse = "Unknown server error has occurred."
                    try {
                        val jsonObj = JsonUtils.parse(errorBody.readText())
                        errorResponse = JsonUtils.getString(jsonObj, "message")
                    } catch (e: Exception) {
                    }
                    liveData.l(ResultState.error(PdfLink(""), errorResponse))
                    return
                } else {
                    liveData.l(ResultState.error(PdfLink(""), "Did not receive response from server."))
                    return
                }
            }

            else -> {
                val liveData =
                    (this.target as ResultLiveData)
                val errorBody = response.errorBody
                if (errorBody != null) {
                    var errorResponse = "Unknown server error has occurred."
                    try {
                        try {
                            val jsonObj = JsonUtils.parse(errorBody.readText())
                            errorResponse = JsonUtils.getString(jsonObj, "message")
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        // Publishes an error state before rethrowing, so observers are never left
                        // waiting on a non-Exception throwable.
                        liveData.l(ResultState.error(null, null))
                        throw e
                    }
                    liveData.l(ResultState.error(null, errorResponse))
                } else if (response.raw().isSuccessful) {
                    val body = response.body() as ResponseContent?
                    liveData.l(ResultState.success(SuccessMarker(3)))
                } else {
                    liveData.l(ResultState.error(null, "Did not receive response from server."))
                }
            }
        }
    }

    override fun onError(call: Call, iOException: Throwable) {
        when (this.kind) {
            10 -> {
                (this.target as PdfLinkLoader).liveData.l(
                    CommonUtils.errorFrom(
                        iOException,
                        PdfLink("")
                    )
                )
            }

            else -> {
                (this.target as ResultLiveData).l(CommonUtils.errorFrom(iOException, null))
                Logger.instance.report(iOException)
            }
        }
    }

    fun writeByte2(b: Byte) =
        (this.target as Parcel).writeByte(b)

    override fun apply(obj: Any?): Any {
        obj as Void?
        return this.target as ActivityResultRegistry
    }

    fun writeFloat2(f: Float) =
        (this.target as Parcel).writeFloat(f)

    override fun onSuccess(list: Any?) {
        list as List<*>
        (this.target as FutureCompleter).complete(ArrayList(list))
    }

    /**
     * The client may be null if acquiring an unstable client for the uri failed, so release is
     * skipped then.
     */
    override fun close() {
        (this.target as ContentProviderClient?)?.release()
    }

    override fun updateButtonText(l: Long) {
        // Non-positive values leave the button unchanged. Otherwise the label and canProceed
        // follow platform support and context readiness.
        if (l > 0) {
            val fragment = this.target as SettingsPromptFragment
            val binding = fragment.binding
            val appCompatButton: TextView? = binding.actionButton as AppCompatButton?
            if (appCompatButton != null) {
                if (!PlatformUtils.isSupported() || !ContextUtils.isReady(
                        fragment.requireContext()
                    )
                ) {
                    appCompatButton.setText(fragment.getString(R.string.open_settings))
                    fragment.canProceed = false
                } else {
                    appCompatButton.setText(fragment.getString(R.string.proceed))
                    fragment.canProceed = true
                }
            }
        }
    }

    override fun query(
        uri: Uri,
        projection: Array<String>,
        args: Array<String>
    ): Cursor? {
        // No client yields a null cursor, as does a RemoteException from the remote provider
        // process.
        val contentProviderClient = this.target as ContentProviderClient?
            ?: return null
        return try {
            contentProviderClient.query(
                uri,
                projection,
                "query = ?",
                args,
                null,
                null
            )
        } catch (e: RemoteException) {
            null
        }
    }

    /**
     * Writes one tag byte for the unit type: 0 when it matches 0L or is unrecognised, 1 for the
     * 4294967296L type and 2 for the 8589934592L type. A float value follows only when the type is
     * not 0.
     */
    fun writeValue(l: Long) {
        var indexAsByte: Byte = 0

        val unitType = PackedUnit.unitType(l)
        if (!UnitType.matches(
                unitType, 0L
            )
        ) {
            if (UnitType.matches(
                    unitType, 4294967296L
                )
            ) {
                indexAsByte = 1
            } else if (UnitType.matches(
                    unitType,
                    8589934592L
                )
            ) {
                indexAsByte = 2
            }
        }
        // The tag is always written, even for an unrecognised unit type, so a reader must take one
        // byte per value before deciding whether a float follows.
        this.writeByte2(
            indexAsByte
        )

        // the value is only written when the unit type is not 0
        if (!UnitType.matches(PackedUnit.unitType(l), 0L)) {
            this.writeFloat2(
                PackedUnit.unitValue(l)
            )
        }
    }

    /**
     * Returns an already true state when loading is done (state 1). Otherwise a false state is
     * returned and a callback is registered to update it later.
     */
    fun awaitReady(): ReadyState {
        val schemaDef = FontLoader.getInstance()
        if (schemaDef.loadState() == 1) {
            return ImmediateState(true)
        }

        val p =
            StateFactory.create(java.lang.Boolean.FALSE)
        schemaDef.register(
            LoadCallback(
                p,
                this
            )
        )
        return p
    }

    override fun get(): Any {
        when (kind) {
            2 -> {
                val context = (target as ContextHolder).value as Context
                val n = DeviceHelper(20)
                val h: DynamiteHelper =
                    DynamiteHelper(16)
                return HandlerTaskHolder(context, n, h, 12)
            }

            6 -> {
                return LinkedFactory(
                    (this.target as LinkedProvider).parent as LinkedProvider
                )
            }

            7 -> {
                return IndexedFactory(
                    0,
                    (this.target as IndexedProvider).parent as IndexedProvider
                )
            }

            8 -> {
                return SourceFactory(
                    1,
                    (this.target as SourceProvider).source
                )
            }

            else -> {
                return HandlerTaskHolder(16, (this.target as TaskProvider).inner as TaskProvider)
            }
        }
    }

    override fun getLiveData(): ResultLiveData {
        return (this.target as ChannelViewModel).getLiveData()
    }

    /**
     * Extends the first account page until the repository reports no more, or until at least 100
     * accounts are held. A page of 60 followed by one of 60 stops at 120, so the cap can be
     * overshot by up to one page.
     */
    suspend fun collectPages(er: ConnectionsSession): Any {
        if (!er.accounts().hasMore) return er
        val contactCards: MutableList<Any?> = ArrayList()
        contactCards.addAll(er.accounts().items)

        // Each request pages from the id of the element taken from the accumulated list, so the
        // list must not be empty here. The first page is assumed to have items whenever hasMore is
        // set.
        var response = (target as FinancialConnectionsRepository).listAccounts(
            AccountListRequest(er.token, (ListUtils.requireElement(contactCards) as LinkedAccount).id)
        )
        contactCards.addAll(response.items)
        // keep loading pages while more are available, up to 100 entries
        while (response.hasMore && contactCards.size < 100) {
            response = (target as FinancialConnectionsRepository).listAccounts(
                AccountListRequest(er.token, (ListUtils.requireElement(contactCards) as LinkedAccount).id)
            )
            contactCards.addAll(response.items)
        }
        // hasMore, link and count come from the last response fetched, while the item count is the
        // real size of the merged list, so hasMore may stay true after the 100 cap is hit.
        return ConnectionsSession(
            er.token, er.sessionId, null,
            AccountPage(
                contactCards,
                response.hasMore,
                response.link,
                contactCards.size,
                response.count
            ), er.liveMode, null, null, null, null, null, null
        )
    }

    fun onViewClicked(view: View) {
        val screen = (target as SelectableScreen)
        screen.viewModel().select(
            view.id
        )
    }

    fun notifyPreviewFailed() {
        synchronized((target as CameraPreviewSession).lock) {
            val session = target as CameraPreviewSession
            if (session.running) {
                session.handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    /**
     * Maps the chosen menu status to an event code (dutyStatus), an event type (currentDutyStatus)
     * and a subtype. Unknown values null all three, so nothing happens. Status 7 keeps dutyStatus
     * 0 with subtype 2, and 10 keeps dutyStatus 0 with subtype 1.
     */
    override fun onStatusSelected(status: Int) {
        var dutyStatus: Int? = 0
        var currentDutyStatus: Int?
        var subType: Int? = 2
        when (status) {
            1 -> {
                dutyStatus = 3
                currentDutyStatus = 1
                subType = null
            }

            2 -> {
                dutyStatus = 4
                currentDutyStatus = 1
                subType = null
            }

            3 -> {
                dutyStatus = 1
                currentDutyStatus =
                    dutyStatus
                subType = null
            }

            4 -> {
                dutyStatus = 2
                currentDutyStatus = 1
                subType = null
            }

            5 -> {
                dutyStatus = 2
                currentDutyStatus = 3
                subType = null
            }

            7 -> currentDutyStatus = 3
            9 -> {
                currentDutyStatus = 3
                dutyStatus = 1
                subType = null
            }

            10 -> {
                currentDutyStatus = 3
                subType = 1
            }

            else -> {
                dutyStatus = null
                subType = null
                currentDutyStatus = null
            }
        }
        val selector = target as DutyStatusSelector
        if (dutyStatus != null &&
            currentDutyStatus != null
        ) {
            val activity = (selector.owner as DutyStatusFragment).viewModel()
            val preferences = activity.selection
            // Choosing the status that is already selected is a no-op, so no duplicate event is
            // created.
            if (preferences.eventType == currentDutyStatus && preferences.eventCode == dutyStatus) {
                return
            }
            val preferences2 = activity.state
            // Without a truck no status may change. The dialog is shown and nothing else happens.
            if (!preferences2.hasTruck) {
                val bundle = Bundle()
                bundle.putString("DIALOG_BUNDLE_1", activity.state.profile.summary())
                activity.showDialog("NO_TRUCK_IN_COMPANY", null)
                return
            }
            // Type 1 statuses, and type 3 with code 0, go through here. A type 1 change is issued
            // only if the latest event is missing or unmarked and the current event has a
            // different code.
            if (1 == currentDutyStatus
                || (3 == currentDutyStatus
                        && dutyStatus == 0)
            ) {
                if (preferences2.events != null && !preferences2.events!!.isEmpty()) {
                    var activeSessionEvent: EldEvent? = null
                    if (activity.state.events != null) {
                        activeSessionEvent = ListUtils.elementOrNull(activity.state.events) as EldEvent?
                    }
                    if (CommonUtils.isMissing(activeSessionEvent) || !activeSessionEvent!!.isMarked()) {
                        val currentLogEvent = CommonUtils.findCurrentEvent(
                            activity.state.events
                        )
                        if (currentLogEvent != null) {
                            val dutyStatusID = currentLogEvent.getStatusCode()
                            if (dutyStatusID == null || dutyStatus != dutyStatusID.toInt()) {
                                activity.changeStatus(
                                    1,
                                    dutyStatus,
                                    subType,
                                    false
                                )
                            }
                        }
                    } else if (dutyStatus == 0) {
                        activity.changeStatus(
                            3,
                            dutyStatus,
                            subType,
                            false
                        )
                    }
                }
            }
            // Type 3 with code 2 or 1. Both the latest and the current event are needed, and
            // choosing the code of a latest type 3 event again is ignored.
            if (3 == currentDutyStatus && (2 == dutyStatus || 1 == dutyStatus)) {
                var latestEvent: EldEvent? = null
                if (activity.state.events != null) {
                    latestEvent = ListUtils.elementOrNull(activity.state.events) as EldEvent?
                }
                val currentEvent: EldEvent? = CommonUtils.findCurrentEvent(
                    activity.state.events
                )
                if (CommonUtils.isMissing(latestEvent) || CommonUtils.isMissing(currentEvent)) {
                    return
                }
                if (3 == latestEvent!!.getTypeCode()) {
                    val latestStatus = latestEvent.getStatusCode()
                    if (latestStatus != null && dutyStatus == latestStatus.toInt()) {
                        return
                    }
                }
                // Code 1 while the current status is 1 checks the truck's distance limit over the
                // last 24 hours before switching. An exceeded limit blocks the change, and a
                // positive remainder asks the user first.
                if (1 == currentEvent!!.getStatusCode() && 1 == dutyStatus) {
                    val truck: Truck? = SettingsCache.truck
                    val truckDefs = TrackingState.INSTANCE
                    val defs = truckDefs.isRestricted()
                    if (truck != null
                        && !truck.isEmpty()
                        && truckDefs.enabled
                        && !defs
                    ) {
                        try {
                            val distance = truck.limitFor(
                                activity.state.period
                            )
                            // A non-positive limit skips the check and falls through to the direct
                            // status change below.
                            if (distance > 0) {
                                val ld = BigDecimal(distance)
                                // 86400000 ms is 24 hours, the same window as diff, used to pick
                                // history events for the distance calculation.
                                val total = 86400000.toLong()
                                val diff =
                                    System.currentTimeMillis() - TimeUnit.HOURS.toMillis(
                                        24
                                    )
                                val logs: MutableList<Any?> = ArrayList()
                                for (event in activity.state.history) {
                                    if ((event as EldEvent).getTimestamp() >= System.currentTimeMillis() - total) {
                                        logs.add(event)
                                    }
                                }
                                val dutyLimit = BigDecimal.valueOf(
                                    truck.rateOf(false)
                                )
                                val calculate = AppUtils.calculateDistance(
                                    diff,
                                    System.currentTimeMillis(),
                                    logs,
                                    dutyLimit,
                                    currentEvent
                                )
                                if (calculate.compareTo(ld) > 0) {
                                    activity.showDialog("EXCEEDED_PC_LIMIT", null)
                                    return
                                }
                                val remaining = ld.subtract(calculate)
                                // A remainder of exactly zero falls through and switches the
                                // status without asking.
                                if (remaining.compareTo(BigDecimal.ZERO) > 0) {
                                    var unitOfRemaining: BigDecimal = remaining
                                    var isKilometer = false
                                    if (!SettingsCache.general().isEmpty()) {
                                        isKilometer = "kilometers" == SettingsCache.general().distanceUnit()
                                        // The remainder is scaled by 0.6213711922 unless the unit
                                        // is "kilometers", so 100 becomes about 62.14 miles. With
                                        // empty general settings it is shown unscaled, labelled
                                        // miles.
                                        unitOfRemaining =
                                            remaining.multiply(
                                                BigDecimal(if (isKilometer) 1.0 else 0.6213711922)
                                            )
                                    }
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "DIALOG_BUNDLE_1",
                                        DecimalFormat("#0.##").format(unitOfRemaining)
                                    )
                                    bundle.putInt(
                                        "DIALOG_BUNDLE_2",
                                        if (isKilometer)
                                            R.string.kilometers_ru_case
                                        else
                                            R.string.miles_ru_case
                                    )
                                    activity.showDialog(
                                        "PERSONAL_CONVEYANCE_QUESTION",
                                        bundle
                                    )
                                    return
                                }
                            }
                        } catch (e2: Exception) {
                            // Any failure in the limit check is reported and then the status
                            // change still goes ahead below.
                            Logger.instance.report(e2)
                        }
                    }
                    // Reached when the limit check is not applicable, failed, or found no
                    // remainder to ask about.
                    activity.changeStatus(
                        3,
                        dutyStatus,
                        subType,
                        false
                    )
                    return
                } else if (4 == currentEvent.getStatusCode() && 2 == dutyStatus) {
                    activity.changeStatus(
                        3,
                        dutyStatus,
                        subType,
                        false
                    )
                }
            }
        }
    }

    override fun advanceHour(): Boolean {
        val ampmView = target as DateTimeInputView
        if ((ampmView.hourInput!!).isFocused()) {
            (ampmView.hourInput!!).clearFocus()
        }
        if ((ampmView.minuteInput!!).isFocused()) {
            (ampmView.minuteInput!!).clearFocus()
        }

        if (ampmView.maxDate != null) {
            val tempDate =
                Calendar.getInstance(
                    (ampmView.selectedDate!!).timeZone
                )
            tempDate.setTimeInMillis(
                (ampmView.selectedDate!!).timeInMillis
            )
            // Field 11 of Calendar is HOUR_OF_DAY, so this is a trial step of one hour on a copy,
            // which leaves selectedDate untouched until the bound check passes.
            tempDate.add(11, 1)
            // one hour more only when it stays within the maximum date, else clamp to it
            if ((ampmView
                    .maxDate!!)
                    .get(1) >= tempDate.get(1) && ((ampmView
                    .maxDate!!)
                    .get(1) != tempDate.get(1) || (ampmView
                    .maxDate!!)
                    .get(6) >= tempDate.get(6)) && ((ampmView
                    .maxDate!!)
                    .get(1) != tempDate.get(1) || (ampmView
                    .maxDate!!)
                    .get(6) != tempDate.get(6) || (ampmView
                    .maxDate!!)
                    .get(11) >= tempDate.get(11))
            ) {
                (ampmView.selectedDate!!).add(11, 1)
            } else {
                (ampmView.selectedDate!!).setTimeInMillis(
                    (ampmView
                        .maxDate!!).timeInMillis
                )
            }
        } else {
            (ampmView.selectedDate!!).add(11, 1)
        }
        // The return value tells the caller whether a further one hour step is still possible,
        // read from the hour next button once refresh has updated its enabled state.
        return finishHour(ampmView)
    }

    private fun finishHour(ampmView: DateTimeInputView): Boolean {
        ampmView.refresh()
        return (ampmView.getImageViewHourNext()!!).isEnabled
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val fragment = this.target as DocsFragment
        @Suppress("DEPRECATION")
        return when (menuItem.itemId) {
            android.R.id.home -> {
                fragment.requireActivity().onBackPressed()
                return true
            }

            R.id.item_refresh -> {
                (fragment._binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(true)
                fragment.viewModel().refresh()
                return true
            }

            else -> false
        }
    }

    /**
     * Only a timeout fails the future. Any other failure completes it with an empty list.
     */
    override fun onFailure(notifyPlaydateChangedEvent: Throwable) {
        if (notifyPlaydateChangedEvent is TimeoutException) {
            (this.target as FutureCompleter).completeExceptionally(notifyPlaydateChangedEvent)
        } else {
            (this.target as FutureCompleter).complete(
                Collections.EMPTY_LIST
            )
        }
    }

    override fun downloadImage(fileObject: FileItem) {
        (this.target as ChannelViewModel).downloadImageByMessageId(fileObject.messageId)
    }

    /**
     * A delegate accepts exactly one completer. A second call fails the check.
     */
    override fun setFuture(uu: FutureCompleter): Any {
        val h = target as ListenableFutureDelegate
        Checks.check(
            "The result can only set once!",
            h.completer == null
        )
        h.completer = uu
        return "FutureChain[$h]"
    }

    /**
     * The spinner is cleared right after loadData is started, so it does not track the load
     * itself.
     */
    override fun onRefresh() {
        val mapsActivity = target as MapsScreen
        mapsActivity.loadData(
            mapsActivity.currentDate,
            false
        )
        mapsActivity.swipeRefreshLayout.isRefreshing = false
    }
}
