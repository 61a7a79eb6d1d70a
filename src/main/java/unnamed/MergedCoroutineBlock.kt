/*
 * Runs many unrelated two-argument suspend bodies through one coroutine state machine class. kind
 * is fixed at construction and picks the body; label records how far that body got, so a later
 * invokeSuspend call can continue after a suspension. A caller invokes an instance with a receiver
 * value; invoke asks create for a fresh instance with the same kind and captured objects, then
 * starts that copy with Unit, so the invoked instance acts only as a template. Each body either
 * finishes and returns its value, or saves what it needs in slot, advances label and returns
 * COROUTINE_SUSPENDED, expecting to be called again with the resumed result. Bodies cover flow
 * collection and emission, a fraud-detection data cache saved to preferences, session listener
 * setup, LiveData observation, preference editing, lifecycle-gated blocks and view-model state
 * updates.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.google.android.gms.tasks.Task
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Ifta
import org.json.JSONObject
import java.util.Arrays
import java.util.Calendar
import androidx.lifecycle.MutableLiveData

/**
 * Several two-argument suspend blocks merged into one class; [kind] selects the body that runs,
 * [label] is the resume point of that body.
 */
@Suppress("ALL")
class MergedCoroutineBlock : SuspendingLambda, TwoArgFunction {

    /**
     * Selects the branch taken in invoke, create and invokeSuspend. Values 0 to 28 have their own
     * branches in create and invokeSuspend; any other value falls to the last branch, and create
     * then builds an instance with kind 29.
     */
    @JvmField
    val kind: Int

    /**
     * Changes meaning per kind and per step. It can hold the argument passed to invoke (kinds 0,
     * 2, 5, 7, 10 and 28), a fixed first target (for example a view model or store), a local value
     * kept across a suspension (kinds 5, 7, 19 and 29), or a pending Throwable (kind 5 at label
     * 3). Some bodies set it to null before suspending once they no longer need it.
     */
    @JvmField
    var slot: Any? = null

    /**
     * Fixed target of the body, set once by a constructor and copied as-is by create.
     * invokeSuspend reads it into capturedValue and casts it to the type each kind expects.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var label: Int = 0

    /**
     * Builds a kind 26 block. The scope goes into captured and the extra value into slot, which
     * the body later hands to the scope's gate.complete.
     */
    constructor(scope: EmitterScope?, value: Any?, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 26
        captured = scope
        slot = value
    }

    /**
     * Builds a kind 24 block. The owner goes into slot, and the block is kept in captured after a
     * cast to SuspendingLambda, so the passed function must also be a SuspendingLambda or the cast
     * fails.
     */
    constructor(owner: LifecycleCoroutineScopeImpl?, block: TwoArgFunction?, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 24
        slot = owner
        captured = block as SuspendingLambda?
    }

    // Here the resume point slot carries the activity result code.
    constructor(activity: GooglePayLauncherActivity?, resultCode: Int, intent: Intent?, completion: CoroutineContinuation?) : super(2, completion) {
        // Kind 8 never suspends, so invokeSuspend reads label only as this result code and never
        // treats it as a step number.
        kind = 8
        slot = activity
        label = resultCode
        captured = intent
    }

    /**
     * Used by kinds whose body needs only one fixed object. slot starts as null, and create fills
     * it from the invoke argument where the body needs that argument.
     */
    constructor(target: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        captured = target
    }

    /**
     * Used by kinds that need two fixed objects: first goes into slot and second into captured.
     * create passes the current slot and captured back in here, so a fresh copy sees the same
     * pair.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, kind: Int) : super(2, completion) {
        this.kind = kind
        slot = first
        captured = second
    }

    /**
     * Starts one run of the body. For every kind it builds a fresh instance through create and
     * calls its invokeSuspend with Unit. The return value depends on the kind: most kinds pass
     * invokeSuspend's result through, kinds 5, 18 and 22 always return COROUTINE_SUSPENDED, and
     * kind 8 always returns Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> {
                val event = value as FlowEvent?
                (create(completion as CoroutineContinuation?, event) as MergedCoroutineBlock).invokeSuspend(UnitValue.INSTANCE)
            }
            // The invoke argument is cast to the type the body will read from slot. create stores
            // it there on the new instance.
            5 -> {
                val producer = value as ProducerScopeHandle?
                (create(completion as CoroutineContinuation?, producer) as MergedCoroutineBlock).invokeSuspend(UnitValue.INSTANCE)
                // The kind 5 body registers an observer and then waits until it is cancelled, so
                // the marker is returned without checking invokeSuspend's result.
                CoroutineMarkers.COROUTINE_SUSPENDED
            }
            7 -> {
                val emitter = value as EmitterScope?
                (create(completion as CoroutineContinuation?, emitter) as MergedCoroutineBlock).invokeSuspend(UnitValue.INSTANCE)
            }
            8 -> {
                val scope = value as CoroutineScopeHandle?
                val block = create(completion as CoroutineContinuation?, scope) as MergedCoroutineBlock
                val unit = UnitValue.INSTANCE
                block.invokeSuspend(unit)
                // Kind 8 never suspends, so the caller always gets Unit whatever invokeSuspend
                // returned.
                unit
            }
            18, 22 -> {
                val scope = value as CoroutineScopeHandle?
                (create(completion as CoroutineContinuation?, scope) as MergedCoroutineBlock).invokeSuspend(UnitValue.INSTANCE)
                // Kinds 18 and 22 suspend on a collection or forwarding call and never finish
                // normally on the first pass, so the marker is returned directly.
                CoroutineMarkers.COROUTINE_SUSPENDED
            }
            28 -> {
                val resource = value as Resource?
                (create(completion as CoroutineContinuation?, resource) as MergedCoroutineBlock).invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                // Covers kinds 1–4, 6, 9–17, 19–21, 23–27 and 29. For these, the argument cast is
                // only a type check; create ignores it unless the kind is listed as storing it.
                val scope = value as CoroutineScopeHandle?
                (create(completion as CoroutineContinuation?, scope) as MergedCoroutineBlock).invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    /**
     * Makes a new instance that starts at label 0 with the same kind, slot and captured values as
     * this one. For kinds 0, 2, 5, 7, 10 and 28, value replaces slot, because those bodies read
     * their invoke argument from there. Every other kind drops value.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind) {
            0 -> {
                // Only captured is passed to the constructor here; slot is set on the next line,
                // so the new instance holds both the handler and the event.
                val block = MergedCoroutineBlock(captured as FlowEventHandler?, completion, 0)
                block.slot = value
                block
            }
            1 -> MergedCoroutineBlock(slot as FlowOwner?, captured as CollectTarget?, completion, 1)
            2 -> {
                val block = MergedCoroutineBlock(captured as FraudDetectionRepository?, completion, 2)
                block.slot = value
                block
            }
            3 -> MergedCoroutineBlock(slot as FinancialConnectionsSheetViewModel?, captured as SheetState?, completion, 3)
            4 -> MergedCoroutineBlock(slot as SessionsStarter?, captured as SessionSettings?, completion, 4)
            5 -> {
                val block = MergedCoroutineBlock(captured as MutableLiveData<Any?>?, completion, 5)
                block.slot = value
                block
            }
            6 -> MergedCoroutineBlock(slot as FlowOwner?, captured as ListTarget?, completion, 6)
            7 -> {
                val block = MergedCoroutineBlock(captured as RequestSource?, completion, 7)
                block.slot = value
                block
            }
            // Kind 8 keeps the activity result code in label. This copy passes label to the
            // constructor as the result code, so the code survives into the new instance.
            8 -> MergedCoroutineBlock(slot as GooglePayLauncherActivity?, label, captured as Intent?, completion)
            9 -> MergedCoroutineBlock(captured as ReadinessChecker?, completion, 9)
            10 -> {
                val block = MergedCoroutineBlock(captured as GooglePayPaymentMethodLauncherActivity?, completion, 10)
                block.slot = value
                block
            }
            11 -> MergedCoroutineBlock(slot as EventsViewModel?, captured as List<*>?, completion, 11)
            12 -> MergedCoroutineBlock(slot as EventsViewModel?, captured as SelectionValue?, completion, 12)
            13 -> MergedCoroutineBlock(slot as EventsViewModel?, captured as ScreenState?, completion, 13)
            14 -> MergedCoroutineBlock(slot as IftaViewModel?, captured as Ifta?, completion, 14)
            15 -> MergedCoroutineBlock(slot as IftaRepository?, captured as Ifta?, completion, 15)
            16 -> MergedCoroutineBlock(slot as IftaListViewModel?, captured as ArrayList<*>?, completion, 16)
            17 -> MergedCoroutineBlock(slot as QueryViewModel?, captured as String?, completion, 17)
            18 -> MergedCoroutineBlock(slot as AddressViewModel?, captured as AddressTarget?, completion, 18)
            19 -> MergedCoroutineBlock(captured as AddressViewModel?, completion, 19)
            20 -> MergedCoroutineBlock(slot as JavaPreferencesStore?, captured as EditCallback?, completion, 20)
            21 -> MergedCoroutineBlock(slot as JavaPreferencesStore?, captured as PreferenceKey?, completion, 21)
            22 -> MergedCoroutineBlock(slot as StateSource?, captured as ValueSink?, completion, 22)
            23 -> MergedCoroutineBlock(slot as LifecycleCoroutineScopeImpl?, captured as ResumedBlock?, completion, 23)
            // The double cast matches the constructor that takes a TwoArgFunction and stores it
            // again as SuspendingLambda.
            24 -> MergedCoroutineBlock(slot as LifecycleCoroutineScopeImpl?, (captured as SuspendingLambda?) as TwoArgFunction?, completion)
            25 -> MergedCoroutineBlock(slot as StepUpController?, captured as LinkStepUpVerificationViewModel?, completion, 25)
            // The arguments are swapped against the stored fields: captured becomes the scope
            // parameter and slot becomes the value parameter. The kind 26 constructor puts them
            // back into captured and slot, so both keep their roles.
            26 -> MergedCoroutineBlock(captured as EmitterScope?, slot, completion)
            27 -> MergedCoroutineBlock(slot as EldEventViewModel?, captured as EldEvent?, completion, 27)
            28 -> {
                val block = MergedCoroutineBlock(captured as EldEventEditViewModel?, completion, 28)
                block.slot = value
                block
            }
            else -> MergedCoroutineBlock(captured as EldEventDetailViewModel?, completion, 29)
        }
    }

    /**
     * Drives each kind's state machine. result is the value the caller resumes with: Unit on the
     * first call, otherwise the outcome of the awaited call. Each branch checks label. At 0 it
     * runs from the start. At a recorded step it resumes after the suspension that set that step.
     * Any other label throws IllegalStateException. ResultSupport.throwOnFailure(result) rethrows
     * a failed resume before any work is done.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        // Unit is the default return value. Bodies that finish without a value return it
        // unchanged; those that end on a call that suspended replace it with the marker.
        var outcome: Any? = UnitValue.INSTANCE
        val capturedValue = captured
        return when (kind) {
            0 -> {
                // Shared pattern for the simple kinds: label 1 means the single awaited call has
                // already finished, so after the failure check only outcome is returned. label is
                // set to 1 before the call, because a suspended call resumes into this method with
                // that value.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val event = slot as FlowEvent?
                    val handler = capturedValue as FlowEventHandler?
                    label = 1
                    // If handle suspends, the marker goes back to the caller and the body
                    // continues in the label 1 branch once resumed.
                    if (FlowEventHandler.handle(handler, event, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val flow = (slot as FlowOwner).flow
                    val collector = CollectorGroup(18, capturedValue as CollectTarget?)
                    label = 1
                    flow.collect(collector, this)
                    // The marker is reported whatever collect returns, so completion always
                    // arrives through the label 1 branch.
                    outcome = suspended
                }
                outcome
            }
            // Loads cached fraud detection data from the store on the store's context (label 1
            // resumes with it). If the data is missing or stale, it sends a request built from
            // that data (label 2 resumes with the response). The value kept is the fresh cache or
            // the parsed response. A changed, non-null value is written to the repository and
            // saved as JSON in SharedPreferences. A failed or non-OK request gives null and leaves
            // the cache untouched.
            2 -> {
                val repository = capturedValue as FraudDetectionRepository
                val store = repository.store as FraudDetectionStore
                var data: FraudDetectionData? = null
                var response: Any? = null
                var failure: Throwable? = null
                var fresh = false
                when (label) {
                    0, 1 -> {
                        val loaded: Any?
                        if (label == 0) {
                            ResultSupport.throwOnFailure(result)
                            label = 1
                            // A non-suspending withContext returns the loaded data directly. A
                            // suspended one resumes later with label 1, and the loaded value
                            // arrives as result.
                            loaded = CoroutineBuilders.withContext(store.context as CoroutineContextValue?, SuspendBlockGroup(store, null, 24), this)
                            if (loaded == suspended) {
                                return suspended
                            }
                        } else {
                            ResultSupport.throwOnFailure(result)
                            loaded = result
                        }
                        data = loaded as FraudDetectionData?
                        // Stored data younger than the expiry is reused without a new request
                        if (data != null && Calendar.getInstance().timeInMillis - data.timestamp <= FraudDetectionData.EXPIRY_MILLIS) {
                            // Example: with a timestamp taken 5000 ms before now and an expiry of
                            // 5000 ms, the difference equals the limit, so the data still counts
                            // as fresh because the check is inclusive.
                            fresh = true
                        } else {
                            try {
                                val executor = repository.executor as FraudRequestExecutor
                                val request = (repository.requestFactory as FraudRequestFactory).create(data)
                                // slot no longer matters here, so it is cleared before suspending
                                // on the request.
                                slot = null
                                label = 2
                                // A failure thrown by the request build or execution is caught
                                // into failure rather than thrown, so it gives a null result below
                                // instead of ending the coroutine.
                                response = executor.execute(request, this)
                                if (response == suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                    }
                    // Resumed with the request's response. A failed resume is caught the same way
                    // as a thrown failure on the first pass.
                    2 -> {
                        try {
                            ResultSupport.throwOnFailure(result)
                            response = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val latest: FraudDetectionData?
                if (fresh) {
                    latest = data
                } else {
                    // A response is parsed only when isOk holds. A non-OK response becomes null.
                    // Any throw, including one from the null assertion on a null response, is
                    // turned into a ResultFailure, and such a failure is mapped to null two steps
                    // below.
                    val parsed: Any? = if (failure == null) {
                        try {
                            var okResponse: ApiResponse? = response as ApiResponse?
                            if (!okResponse!!.isOk) {
                                okResponse = null
                            }
                            if (okResponse != null) FraudDataParser.INSTANCE.parse(FlowSupport.bodyJson(okResponse)) else null
                        } catch (e: Throwable) {
                            ResultSupport.createFailure(e)
                        }
                    } else {
                        ResultSupport.createFailure(failure)
                    }
                    data = (if (parsed !is ResultFailure) parsed else null) as FraudDetectionData?
                    latest = data
                }
                // Writes only when the new value is non-null and differs from the repository's
                // cachedData, so repeated fresh reads do not rewrite the preferences. The cache is
                // updated before the SharedPreferences write, and apply writes the file in the
                // background.
                if (repository.cachedData as FraudDetectionData? != latest && latest != null) {
                    repository.cachedData = latest
                    val preferences = (store.prefs as Lazy<*>).value as SharedPreferences
                    val editor = preferences.edit()
                    // data and latest hold the same value at this point, so the assertion cannot
                    // fail once latest has been checked as non-null. The four fields stored are
                    // guid, muid, sid and timestamp.
                    val json = JSONObject().put("guid", data!!.guid).put("muid", data.muid).put("sid", data.sid)
                        .put("timestamp", data.timestamp)
                    editor.putString("key_fraud_detection_data", json.toString())
                    editor.apply()
                }
                latest
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val gate = (slot as FinancialConnectionsSheetViewModel).n
                    val manifest = (capturedValue as SheetState).manifest
                    label = 1
                    val preferences = gate.preferenceStore.preferences as SharedPreferences
                    var synced: Any? = null
                    // The three checks short-circuit. If the override_native preference is present
                    // (with either value), or NativeFlowGate.shouldSkip accepts the manifest, sync
                    // is never called. Otherwise sync runs, and only a suspended sync leaves the
                    // marker in synced. Every other path sets synced to Unit.
                    if ((if (preferences.contains("financial_connections_override_native"))
                            preferences.getBoolean("financial_connections_override_native", false) else null) != null
                        || NativeFlowGate.shouldSkip(manifest)
                        || ManifestSync.sync(gate.syncTarget, 2, manifest, this).also { synced = it } != suspended
                    ) {
                        synced = outcome
                    }
                    if (synced == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Reads the registered session subscribers (label 1 resumes with them). If none has
            // data collection enabled, it logs and stops. Otherwise it refreshes settings (label 2
            // resumes after that) and, unless sessions are disabled, adds a lifecycle listener to
            // the app.
            4 -> {
                val starter = slot as SessionsStarter
                val settings = starter.settings
                // At label 2 the settings update has finished, so the subscriber check is skipped
                // and only the enabled check below runs.
                if (label == 2) {
                    ResultSupport.throwOnFailure(result)
                } else {
                    val subscribers: Any?
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            val registry = SessionSubscribers.INSTANCE
                            label = 1
                            subscribers = registry.registeredSubscribers(this)
                            if (subscribers == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultSupport.throwOnFailure(result)
                            subscribers = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    var anyCollecting = false
                    val entries = (subscribers as Map<*, *>).values as Iterable<*>
                    // An empty collection skips the loop and leaves anyCollecting false. A
                    // non-Collection iterable is always walked. The loop stops at the first
                    // subscriber with data collection enabled.
                    if (entries !is Collection<*> || !entries.isEmpty()) {
                        val iterator = entries.iterator()
                        while (iterator.hasNext()) {
                            if ((iterator.next() as SubscriberEntry).subscriber.isDataCollectionEnabled()) {
                                anyCollecting = true
                                break
                            }
                        }
                    }
                    if (!anyCollecting) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return outcome
                    }
                    // label moves to 2 before updateSettings so that a suspended update resumes
                    // straight into the enabled check.
                    label = 2
                    if (settings.updateSettings(this) == suspended) {
                        return suspended
                    }
                }
                // The local setting wins when present, otherwise the remote one. Sessions default
                // to enabled when both return null.
                var enabled = true
                val localEnabled = settings.localSource.sessionEnabled()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.remoteSource.sessionEnabled()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = starter.app
                    val listener = ListenerGroup(4)
                    // checkNotDeleted runs before the listener is added, so a failing check stops
                    // the listener from being added.
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(listener)
                }
                outcome
            }
            // Creates an observer tied to the producer from slot and registers it on the LiveData
            // on the immediate main dispatcher (label 1). It then waits for cancellation (label
            // 2). Last, it removes the observer on the main dispatcher under a non-cancellable job
            // (label 3) and rethrows the error that ended the wait. Any failure while registering
            // also skips straight to removal.
            5 -> {
                val liveData = capturedValue as MutableLiveData<Any?>?
                val observer: ObserverHandle
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            val pending = slot as Throwable
                            ResultSupport.throwOnFailure(result)
                            // Label 3 means cleanup has finished. The stored error is rethrown,
                            // which makes it the coroutine's final outcome.
                            throw pending
                        }
                        observer = slot as ObserverHandle
                        try {
                            ResultSupport.throwOnFailure(result)
                            // awaitCancellation only ends by throwing, so a successful resume at
                            // label 2 is replaced by an InternalKotlinException, which then goes
                            // through the same cleanup.
                            throw InternalKotlinException(11)
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        observer = slot as ObserverHandle
                        try {
                            ResultSupport.throwOnFailure(result)
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The observer is built before the try block, so the cleanup below always has
                    // an observer to remove even if registration fails.
                    observer = ObserverGroup(16, slot as ProducerScopeHandle?)
                    try {
                        val dispatcher = MainDispatcherHolder.dispatcher.immediate
                        val register = SuspendBlockGroup(liveData, observer, null, 29)
                        // The observer is kept in slot across the suspension, and the label 1 and
                        // label 2 branches read it back from there.
                        slot = observer
                        label = 1
                        if (CoroutineBuilders.withContext(dispatcher, register, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // error is null only when registration succeeded. In that case the body suspends
                // in awaitCancellation, which never returns normally, so the cleanup below runs
                // only after an error has been recorded.
                if (error == null) {
                    try {
                        slot = observer
                        label = 2
                        CoroutineBuilders.awaitCancellation(this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Remove the observer on the main thread even when cancelled
                val cleanupContext = ContextSupport.plus(MainDispatcherHolder.dispatcher.immediate, NonCancellableJob.INSTANCE)
                val unregister = CleanupBlockGroup(liveData, observer, null, 0)
                // The error is stored in slot before suspending, so the label 3 branch can rethrow
                // it once the observer is removed.
                slot = error
                label = 3
                if (CoroutineBuilders.withContext(cleanupContext, unregister, this) != suspended) {
                    // When the removal does not suspend, the error is rethrown at once. Otherwise
                    // it is rethrown on the label 3 resume.
                    throw error!!
                }
                suspended
            }
            // Collects the owner's flow into a fresh ArrayList together with the list target
            // through CollectorPair. Like kind 1, it reports suspension whatever collect returns.
            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val list = ArrayList<Any?>()
                    val flow = (slot as FlowOwner).flow
                    val collector = CollectorPair(10, list, capturedValue as ListTarget?)
                    label = 1
                    flow.collect(collector, this)
                    outcome = suspended
                }
                outcome
            }
            // Runs one request through the source's client (label 1 resumes with its boxed
            // result). It emits either the response or, for a failed result, a FailureMarker to
            // the emitter from slot (label 2 resumes after the emit). It then finishes with Unit.
            7 -> {
                val emitter: EmitterScope
                val response: Any?
                when (label) {
                    0 -> {
                        ResultSupport.throwOnFailure(result)
                        emitter = slot as EmitterScope
                        val source = capturedValue as RequestSource
                        val client = source.client
                        val request = RequestBlockGroup(source.request, 6, null)
                        slot = emitter
                        label = 1
                        response = (client as ClientImpl).execute(request, this)
                        if (response == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        emitter = slot as EmitterScope
                        ResultSupport.throwOnFailure(result)
                        // A resumed call delivers its value wrapped in a ResultBox, so the wrapper
                        // is removed before the failure check below.
                        response = (result as ResultBox).value
                    }
                    2 -> {
                        ResultSupport.throwOnFailure(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure is turned into a FailureMarker value instead of being thrown, so the
                // emitter receives it as an ordinary element.
                val emitted = if (ResultBox.exceptionOrNull(response) != null) FailureMarker() else response
                slot = null
                label = 2
                // slot is cleared before emitting because the emitter was already read into a
                // local.
                if (emitter.emit(emitted, this) != suspended) {
                    return outcome
                }
                outcome = suspended
                outcome
            }
            // Reads the result code from label and the intent from captured, then launches the
            // handling in the view model's viewModelScope. It never suspends, so the activity's
            // call returns at once.
            8 -> {
                ResultSupport.throwOnFailure(result)
                val activity = slot as GooglePayLauncherActivity
                val viewModel = activity.s1()
                val resultCode = label
                val intent = capturedValue as Intent?
                val data = intent ?: Intent()
                // A null intent is replaced by an empty Intent, so the launched block always
                // receives a non-null intent.
                CoroutineBuilders.launch(viewModel.viewModelScope, null, null, LaunchBlockGroup(viewModel, resultCode, data, null, 5), 3)
                outcome
            }
            // Builds a readiness source for the configured environment, takes the first value of
            // its ready flow (label 1 resumes with it) and stores it in checker.isReady. A null
            // value is stored as null.
            9 -> {
                val checker = capturedValue as ReadinessChecker
                val ready: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                    ready = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val source = checker.factory.create(checker.config.environment) as ReadinessSource
                    val status = StatusHolder.DEFAULT
                    val readyFlow = (source as ReadinessSourceImpl).readyFlow()
                    slot = status
                    label = 1
                    // first takes one element and stops collecting. The StatusHolder.DEFAULT
                    // placed in slot is not read back by this body.
                    ready = FlowSupport.first(readyFlow, this)
                    if (ready == suspended) {
                        return suspended
                    }
                }
                checker.isReady = ready as Boolean?
                outcome
            }
            // Asks for a task (label 1 resumes with it). On success it passes the task and the
            // activity to TaskResolver.resolve and stores TRUE with has_launched in saved state.
            // On any failure, thrown at once or on resume, it hands a LauncherResult built from
            // the error to the activity's t1.
            10 -> {
                val activity = capturedValue as GooglePayPaymentMethodLauncherActivity
                var loaded: Any? = null
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                        loaded = result
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    try {
                        val viewModel = activity.s1()
                        label = 1
                        loaded = viewModel.createTask(this)
                        if (loaded == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // A failure from createTask or from the resume, and a failed cast of the loaded
                // value to Task, all become a ResultFailure. exceptionOrNull below then picks the
                // error out of it.
                val taskResult: Any? = if (error == null) {
                    try {
                        loaded as Task<*>?
                    } catch (e: Throwable) {
                        ResultSupport.createFailure(e)
                    }
                } else {
                    ResultSupport.createFailure(error)
                }
                val failure = ResultBox.exceptionOrNull(taskResult)
                if (failure == null) {
                    val task = taskResult as Task<*>?
                    TaskResolver.resolve(task, activity)
                    // Saving the flag after resolve means it is recorded only when resolve returns
                    // without throwing.
                    activity.s1().savedState.put(java.lang.Boolean.TRUE, "has_launched")
                } else {
                    // Failures are reported through t1 rather than thrown, so this body always
                    // ends with Unit unless t1 or the constructor throws.
                    val launcherResult = LauncherResult(1, failure)
                    activity.t1(launcherResult)
                }
                outcome
            }
            // Emits the list from captured, wrapped as a successful Resource, into the view
            // model's listEvents. Kinds 12, 13, 16 and 27 follow the same shape with other flows
            // and values.
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val events = (slot as EventsViewModel).listEvents
                    val resource = Resource.success(capturedValue as List<*>?)
                    label = 1
                    // The body reports the suspension marker when the emit suspends.
                    if (events.emit(resource, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Wraps the selection value as a successful Resource and emits it into
            // selectionEvents. A suspended emit resumes at label 1, which only checks for failure.
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val events = (slot as EventsViewModel).selectionEvents
                    val resource = Resource.success(capturedValue as SelectionValue?)
                    label = 1
                    if (events.emit(resource, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Emits the ScreenState from captured unchanged, without a Resource wrapper, into
            // stateEvents.
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val events = (slot as EventsViewModel).stateEvents
                    val state = capturedValue as ScreenState?
                    label = 1
                    if (events.emit(state, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Runs IftaBlockGroup with the repository and Ifta on the default dispatcher. The
            // nested conditional only passes the marker on when withContext suspended; otherwise
            // the result is discarded and Unit returned.
            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val repository = (slot as IftaViewModel).repository
                    val ifta = capturedValue as Ifta?
                    label = 1
                    val saved = CoroutineBuilders.withContext(DispatcherRegistry.defaultDispatcher, IftaBlockGroup(repository, ifta, null, 0), this)
                    if ((if (saved != suspended) outcome else saved) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Calls saveIfta directly on the calling context, unlike kind 14, which switches
            // dispatchers first. Any value saveIfta returns is discarded, and only the marker is
            // passed on.
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val repository = slot as IftaRepository
                    val ifta = capturedValue as Ifta?
                    label = 1
                    if (repository.saveIfta(ifta, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Emits the captured ArrayList as it is into the view model's iftaList. A null list is
            // emitted as null.
            16 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val events = (slot as IftaListViewModel).iftaList
                    val list = capturedValue as ArrayList<*>?
                    label = 1
                    if (events.emit(list, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Delegates to QueryViewModel.submitQuery with the view model and query string. Both
            // may be null here because the casts are nullable.
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val viewModel = slot as QueryViewModel?
                    val query = capturedValue as String?
                    label = 1
                    if (QueryViewModel.submitQuery(viewModel, query, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Collects the view model's updates with a CollectorPair holding the view model and
            // address target. A resume at label 1 always throws the error built by
            // ResumeErrors.nothingReturned, so this body only ends by failing or by being
            // cancelled.
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw ResumeErrors.nothingReturned(result)
                }
                ResultSupport.throwOnFailure(result)
                val viewModel = slot as AddressViewModel
                val updates = viewModel.updates
                val collector = CollectorPair(12, viewModel, capturedValue as AddressTarget?)
                label = 1
                // The marker is returned whatever collect returns, so the body can end only
                // through the label 1 branch.
                updates.collect(collector, this)
                suspended
            }
            // Fetches place details (label 1 resumes with them). A non-null result is emitted to
            // results (label 2 resumes after the emit). Then, if the details carry an address with
            // a country, it navigates to the autocomplete route for that country. A null result
            // ends the body without emitting or navigating.
            19 -> {
                val viewModel = capturedValue as AddressViewModel
                val details: PlaceDetails?
                if (label == 2) {
                    details = slot as PlaceDetails?
                    ResultSupport.throwOnFailure(result)
                } else {
                    val fetched: Any?
                    when (label) {
                        0 -> {
                            ResultSupport.throwOnFailure(result)
                            label = 1
                            fetched = AddressViewModel.fetchDetails(viewModel, this)
                            if (fetched == suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultSupport.throwOnFailure(result)
                            fetched = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Details are kept in slot before the emit, because the label 2 branch reads
                    // them back from there to navigate.
                    details = fetched as PlaceDetails?
                    if (details != null) {
                        val results = viewModel.results
                        slot = details
                        label = 2
                        // A suspended emit returns here; navigation then runs on the label 2
                        // resume.
                        if (results.emit(details, this) == suspended) {
                            return suspended
                        }
                    }
                }
                if (details != null) {
                    val address = details.address
                    if (address != null) {
                        val country = address.country
                        if (country != null) {
                            val host = viewModel.navigator
                            // Example: a country value of US gives the route
                            // Autocomplete?country=US. With no controller set, the navigation is
                            // skipped without error.
                            val route = "Autocomplete?country=" + country
                            val controller = host.controller
                            if (controller != null) {
                                controller.navigator.navigate(route, null)
                            }
                        }
                    }
                }
                outcome
            }
            // Runs one preferences edit through the store's dataStore and returns the updated
            // snapshot. The store's inEdit flag is set for the whole edit, including any
            // suspension, and is cleared on every exit: normal return, a failed resume or any
            // throw while starting or casting.
            20 -> {
                val store = slot as JavaPreferencesStore
                val editing = store.inEdit
                var updated: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        ResultSupport.throwOnFailure(result)
                        updated = result
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    // A nested edit call made while the flag is still set finds true here and
                    // throws before touching the data store, so the outer edit keeps the flag.
                    val current = editing.get()
                    val active = true
                    if (current == active) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    editing.set(active)
                    try {
                        val dataStore = store.dataStore
                        val edit = EditBlock(capturedValue as EditCallback?, null)
                        label = 1
                        // The callback is wrapped twice, first in EditBlock and then in
                        // TransformGroup, before updateData applies it. label is set to 1 first,
                        // so a suspended update resumes with the new snapshot as result.
                        updated = dataStore.updateData(TransformGroup(edit, null, 3), this)
                        // While suspended the edit flag stays set
                        if (updated == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                // A failed cast also clears the flag before rethrowing, so no exit path leaves the
                // store marked as editing.
                val preferences = try {
                    updated as PreferencesSnapshot?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                preferences
            }
            // Reads the first preferences snapshot from the data store (label 1 resumes with it)
            // and looks up the captured key. A found ByteArray is returned as a copy, so callers
            // cannot change the stored array. A missing snapshot or key gives -1L. Example: a key
            // with no stored value returns -1L.
            21 -> {
                var value: Any? = suspended
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val data = (slot as JavaPreferencesStore).dataStore.getData()
                    label = 1
                    // firstOrNull returns null for a data flow that ends empty, and that case
                    // falls through to the -1L default.
                    loaded = FlowSupport.firstOrNull(data, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                val preferences = loaded as PreferencesSnapshot?
                if (preferences != null) {
                    val key = capturedValue as PreferenceKey?
                    value = preferences.map.get(key)
                    if (value is ByteArray) {
                        value = Arrays.copyOf(value, value.size)
                    }
                    if (value != null) {
                        return value
                    }
                }
                value = -1L
                value
            }
            // Forwards values from the state source to the sink through StateForwarder.forward. A
            // resume at label 1 always throws the error built by ResumeErrors.nothingReturned, so
            // the body returns only the marker or fails.
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw ResumeErrors.nothingReturned(result)
                }
                ResultSupport.throwOnFailure(result)
                val source = slot as StateSource?
                val sink = capturedValue as ValueSink?
                label = 1
                StateForwarder.forward(source, sink, this)
                suspended
            }
            // Runs the captured block through LifecycleSupport.whenStateAtLeast with RESUMED as
            // the required state. The lifecycle argument is read from the scope's Q field.
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val lifecycle = (slot as LifecycleCoroutineScopeImpl).Q
                    val block = capturedValue as ResumedBlock?
                    label = 1
                    if (LifecycleSupport.whenStateAtLeast(lifecycle, LifecycleState.RESUMED, block, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Same as kind 23 except that the required state is STARTED. The block is cast back to
            // TwoArgFunction for the call.
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val lifecycle = (slot as LifecycleCoroutineScopeImpl).Q
                    val block = capturedValue as SuspendingLambda?
                    label = 1
                    if (LifecycleSupport.whenStateAtLeast(lifecycle, LifecycleState.STARTED, block as TwoArgFunction?, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Maps the controller source's updates through FlowTransformGroup and collects each
            // value with a StepUpBlockGroup bound to the captured view model. Completion arrives
            // through the label 1 branch when collectEach suspends.
            25 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val updates = (slot as StepUpController).source.updates()
                    val flow = FlowTransformGroup(10, updates as FlowSourceImpl?)
                    val handler = StepUpBlockGroup(capturedValue as LinkStepUpVerificationViewModel?, null, 0)
                    label = 1
                    if (FlowSupport.collectEach(flow, handler, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Waits on the emitter scope's gate (label 1 resumes after it) and then completes that
            // gate with the value held in slot. The complete call runs after await on both the
            // direct and the resumed path.
            26 -> {
                val gate = (capturedValue as EmitterScope).gate
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    label = 1
                    // A suspended await returns here; the gate is completed on the label 1
                    // resume.
                    if (gate.await(this) == suspended) {
                        return suspended
                    }
                }
                gate.complete(slot)
                outcome
            }
            // Emits the captured EldEvent, wrapped as a successful Resource, into the view model's
            // events. A null event is wrapped as it is.
            27 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val events = (slot as EldEventViewModel).events
                    val resource = Resource.success(capturedValue as EldEvent?)
                    label = 1
                    if (events.emit(resource, this) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Handles the Resource passed to invoke according to its status. statusIndex maps the
            // status ordinal to a branch from 1 to 4, and a null resource or status maps to -1.
            // Branches -1 and 4 return at once. Branch 3 updates state only. Branch 2 updates
            // state and posts an empty Resource. Branch 1 runs EditBlockGroup on the main
            // dispatcher (label 1 resumes after it) and then posts an empty Resource.
            28 -> {
                val viewModel = capturedValue as EldEventEditViewModel
                val events = viewModel.events
                val resource = slot as Resource?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val status: ResourceStatus? = if (resource != null) resource.status else null
                    val branch = if (status == null) -1 else ResourceStatusMapping.statusIndex[status.ordinal]
                    // A null resource ends here, so the later non-null assertion on resource only
                    // runs for a non-null resource.
                    if (branch == -1) {
                        return outcome
                    }
                    // Any mapped value other than 1 to 4 falls through to the innermost check and
                    // throws InternalKotlinException.
                    if (branch != 1) {
                        if (branch != 2) {
                            if (branch != 3) {
                                if (branch != 4) {
                                    throw InternalKotlinException(12)
                                }
                                return outcome
                            }
                            // Copies the current state with the changes selected by the final mask
                            // argument. The state is replaced; nothing is posted to events.
                            viewModel.setState(EditState.copy(viewModel.state, null, null, null, null, true, null, null, null, null, false, false,
                                32751))
                            return outcome
                        }
                        val state = viewModel.state
                        // The message is built with the view model's context and a null message is
                        // stored as an empty string. The empty Resource posted afterwards is sent
                        // after the state change.
                        val message = resource!!.message(viewModel.context())
                        viewModel.setState(EditState.copy(state, null, null, null, null, false, null, null, message ?: "", null,
                            false, false, 31727))
                        events.result.post(Resource.empty())
                        return outcome
                    }
                    // slot is cleared before the switch to the main dispatcher because the
                    // resource is not needed after this branch. The post below then runs on both
                    // the direct and the resumed path.
                    val dispatcher = MainDispatcherHolder.dispatcher
                    val block = EditBlockGroup(viewModel, null, 1)
                    slot = null
                    label = 1
                    if (CoroutineBuilders.withContext(dispatcher, block, this) == suspended) {
                        return suspended
                    }
                }
                events.result.post(Resource.empty())
                outcome
            }
            else -> {
                // Loads an EldEvent on the IO dispatcher through DetailBlockGroup (label 1 resumes
                // with it) and stores it as the event on the view model's state object.
                val state: DetailState
                val event: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    state = slot as DetailState
                    ResultSupport.throwOnFailure(result)
                    event = result
                } else {
                    ResultSupport.throwOnFailure(result)
                    val viewModel = capturedValue as EldEventDetailViewModel
                    state = viewModel.state
                    // The state object is captured before the switch and kept in slot, so the
                    // loaded event is written into that same object on resume, even if the view
                    // model's state has since been replaced.
                    slot = state
                    label = 1
                    event = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, DetailBlockGroup(viewModel, null, 1), this)
                    if (event == suspended) {
                        return suspended
                    }
                }
                state.event = event as EldEvent?
                outcome
            }
        }
    }
}
