/*
 * Runs one of four coroutine bodies, chosen by caseIndex. In every case invoke calls create to get
 * a fresh instance with the same captured inputs, then runs its invokeSuspend, which uses label to
 * resume after each suspension. Case 0 splits carrier edits into event and non-event lists, stores
 * them on the host and launches follow-up work on the IO and main dispatchers. Case 1 registers
 * observed database tables, syncs the tracker and collects its refresh flow, and it unregisters
 * the tables when collection ends. Case 2 collects a work status flow through a filter, and case 3
 * fetches a worker's foreground info and applies it through a ForegroundUpdater.
 */
package unnamed

import android.content.Context
import eld.jalvomex.database.entity.CarrierEdits

/**
 * Suspend lambda that backs several coroutine blocks; [caseIndex] selects which one runs.
 */
class WorkerCoroutine : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the running body. Each case accepts only the labels it sets itself and
     * throws IllegalStateException for any other.
     */
    @JvmField var label: Int = 0
    @JvmField val caseIndex: Int
    /**
     * stateA and stateB hold captured inputs for cases 1 to 3. In cases 0 and 1 they also hold
     * values saved across a suspension.
     */
    @JvmField var stateA: Any? = null
    @JvmField var stateB: Any? = null
    /**
     * argA and argB are final captured inputs that create copies into every new instance.
     */
    @JvmField val argA: Any?
    @JvmField val argB: Any?

    constructor(resource: UiState<*>, host: CarrierEditsHost, completion: ContinuationRef) : super(2, completion) {
        caseIndex = 0
        argA = resource
        argB = host
    }

    /**
     * The tracker goes in stateB, which leaves stateA free for the collector that create stores
     * there.
     */
    constructor(tracker: InvalidationTrackerHelper, tableIds: IntArray, tableNames: Array<String>, completion: ContinuationRef) : super(2, completion) {
        caseIndex = 1
        stateB = tracker
        argA = tableIds
        argB = tableNames
    }

    /**
     * Used by create for cases 2 and 3; caseIndex decides how the four values are cast later.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: ContinuationRef, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        stateA = first
        stateB = second
        argA = third
        argB = fourth
    }

    /**
     * p1 is the value handed to create and p2 the completion continuation. Only case 1 uses p1, as
     * its collector.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> return (create(p2 as ContinuationRef, p1) as WorkerCoroutine).invokeSuspend(UnitType.INSTANCE)
            // For case 1, invokeSuspend only ever returns COROUTINE_SUSPENDED or throws, so its
            // result is dropped and the marker is returned directly.
            1 -> {
                (create(p2 as ContinuationRef, p1) as WorkerCoroutine).invokeSuspend(UnitType.INSTANCE)
                return SuspendState.COROUTINE_SUSPENDED
            }
            2 -> return (create(p2 as ContinuationRef, p1) as WorkerCoroutine).invokeSuspend(UnitType.INSTANCE)
            else -> return (create(p2 as ContinuationRef, p1) as WorkerCoroutine).invokeSuspend(UnitType.INSTANCE)
        }
    }

    /**
     * The new instance keeps the same caseIndex and inputs, starts at label 0 and uses the given
     * completion. In case 1, value becomes the collector in stateA.
     */
    override fun create(completion: ContinuationRef, value: Any?): ContinuationRef {
        when (caseIndex) {
            0 -> return WorkerCoroutine(argA as UiState<*>, argB as CarrierEditsHost, completion)
            1 -> {
                val copy = WorkerCoroutine(stateB as InvalidationTrackerHelper, argA as IntArray, argB as Array<String>, completion)
                copy.stateA = value
                return copy
            }
            2 -> return WorkerCoroutine(stateA as WorkStateController, stateB as WorkFilter, argA as Context, argB as WorkListener, completion, 2)
            else -> return WorkerCoroutine(stateA as BackgroundWorker, stateB as WorkSpecification, argA as ForegroundUpdater, argB as Context, completion, 3)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var done: Any? = UnitType.INSTANCE
        when (caseIndex) {
            0 -> {
                val resource = argA as UiState<*>
                val host = argB as CarrierEditsHost
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val carrierAppEdits: FlowState
                val eventAppEdits: FlowState
                // Label 1 is reached only after the 500 ms delay in the empty-data branch, so both
                // holders are restored from stateA and stateB.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    carrierAppEdits = stateB as FlowState
                    eventAppEdits = stateA as FlowState
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Each FlowState starts with type null, and that null is what gets published
                    // when there are no edits of that kind.
                    eventAppEdits = FlowState()
                    carrierAppEdits = FlowState()
                    val carrierEdits = resource.data
                    // For example, three edits with targets "event", any other value and "event"
                    // put two in the event list and one in the carrier list; null entries are
                    // dropped first.
                    if (carrierEdits != null && !(carrierEdits as Collection<*>).isEmpty()) {
                        // Group the carrier edits
                        val iterator = CollectionUtils.filterNotNull(resource.data as Iterable<*>).iterator()
                        var eventEdits: MutableList<Any?>? = null
                        while (iterator.hasNext()) {
                            val edit = iterator.next() as CarrierEdits
                            // The literal is compared first, so an edit with a null target counts
                            // as a non-event edit.
                            if ("event" == edit.target) {
                                if (eventEdits == null) {
                                    eventEdits = ArrayList()
                                }
                                eventEdits.add(edit)
                                continue
                            }
                            if (carrierAppEdits.type == null) {
                                carrierAppEdits.type = ArrayList<Any?>()
                            }
                            val carrierList = carrierAppEdits.type as MutableList<Any?>?
                            carrierList?.add(edit)
                        }
                        // Only event edits are converted with toEventItems and sorted; carrier
                        // edits keep their input order.
                        if (eventEdits != null) {
                            eventAppEdits.type = CollectionUtils.toMutableList(
                                CollectionUtils.sortedWith(CarrierEditsHost.toEventItems(host, eventEdits), SortComparator(26))
                            )
                        }
                    } else {
                        // Nothing to group yet: wait briefly before publishing the empty state
                        stateA = eventAppEdits
                        // Both holders and the label are saved before delay, so the resume at
                        // label 1 continues with the same empty lists.
                        stateB = carrierAppEdits
                        label = 1
                        if (CoroutineBuilders.delay(500L, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // This runs whether or not the delay happened. Carrier edits go to a background
                // lambda on the IO dispatcher and both lists are stored on the host's edits state.
                // Display items built from the event list go to a lambda launched on the main
                // dispatcher in the host's scope.
                val carrierList = carrierAppEdits.type as List<*>?
                val instanceCount = CarrierEditsHost.instanceCount
                val defaultDispatcher = DefaultDispatcherHolder.defaultDispatcher
                CoroutineBuilders.launch(
                    CoroutineScopes.create(DispatcherProvider.io),
                    null,
                    null,
                    CarrierEditsBackgroundLambda(carrierList, host, null, 0),
                    3
                )
                host.editsState().edits.eventEdits = eventAppEdits.type as List<*>?
                host.editsState().edits.carrierEdits = carrierAppEdits.type as List<*>?
                val displayItems = CarrierEditsHost.toDisplayItems(host, eventAppEdits.type as List<*>?)
                CoroutineBuilders.launch(
                    host.scope,
                    MainDispatcherHolder.mainDispatcher,
                    null,
                    EditItemsMainLambda(host, displayItems, null, 0),
                    2
                )
                return done
            }

            1 -> {
                val tableIds = argA as IntArray
                val tracker = stateB as InvalidationTrackerHelper
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val collector: ValueCollector?
                var needsSync = false
                var syncContext: Any? = null
                // Labels: 1 after the database context lookup, whose resumed value is the context;
                // 2 after the tracker sync; 3 after collection began.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // A resume at label 3 always ends by throwing, either the delivered
                            // failure or UnreachableException, and the tables are unregistered
                            // before the rethrow.
                            try {
                                CoroutineUtils.throwOnFailure(result)
                                throw UnreachableException(11)
                            } catch (e: Throwable) {
                                tracker.observedTables.onRemoved(tableIds)
                                throw e
                            }
                        }
                        collector = stateA as ValueCollector?
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        collector = stateA as ValueCollector?
                        CoroutineUtils.throwOnFailure(result)
                        syncContext = result
                        needsSync = true
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    collector = stateA as ValueCollector?
                    if (tracker.observedTables.onAdded(tableIds)) {
                        // Reached only when onAdded returns true; otherwise the sync is skipped
                        // and collection starts at once.
                        val database = tracker.database
                        stateA = collector
                        label = 1
                        syncContext = DatabaseContexts.coroutineContext(database, false, this)
                        if (syncContext === suspended) {
                            return suspended
                        }
                        needsSync = true
                    }
                }
                // TrackerSyncLambda runs in the database coroutine context, so the refresh flow is
                // collected only after the sync completes.
                if (needsSync) {
                    val context = syncContext as CoroutineContextRef
                    val syncTask = TrackerSyncLambda(tracker, null, 23)
                    stateA = collector
                    label = 2
                    if (CoroutineBuilders.withContext(context, syncTask, this) === suspended) {
                        return suspended
                    }
                }
                // The collector now lives inside the MultiCollector, so stateA is cleared. The
                // result of collect is ignored, and completion arrives as a resume at label 3.
                try {
                    val ref = FlowState()
                    val flow = tracker.refreshFlow
                    val tableNames = argB as Array<String>
                    val emitter = MultiCollector(ref, collector, tableNames, tableIds, 5)
                    stateA = null
                    label = 3
                    flow.collect(emitter, this)
                    return suspended
                } catch (e: Throwable) {
                    // Stop observing the tables once collection ends
                    tracker.observedTables.onRemoved(tableIds)
                    throw e
                }
            }

            2 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    // Status values pass through a FilteringCollector built on the filter, and its
                    // output goes to a MultiCollector holding the controller, context and
                    // listener.
                    CoroutineUtils.throwOnFailure(result)
                    val controller = stateA as WorkStateController
                    val state = controller.statusHolder
                    val filter = stateB as WorkFilter
                    val context = argA as Context
                    val listener = argB as WorkListener
                    val emitter = MultiCollector(controller, context, listener, filter, 6)
                    label = 1
                    val filtering = FilteringCollector(emitter, filter, 2)
                    val outcome = state.flow.collect(filtering, this)
                    // Returns COROUTINE_SUSPENDED only when collect suspends and Unit otherwise; a
                    // later resume at label 1 just returns Unit.
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            else -> {
                val workSpec = stateB as WorkSpecification
                val worker = stateA as BackgroundWorker
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val info: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // A resume at label 2 carries the value of the foreground update future,
                        // which becomes the coroutine's result.
                        CoroutineUtils.throwOnFailure(result)
                        return result
                    }
                    // A resume at label 1 carries the awaited foreground info.
                    CoroutineUtils.throwOnFailure(result)
                    info = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val infoFuture = worker.foregroundInfoFuture()
                    label = 1
                    info = WorkerFutures.await(infoFuture, worker, this)
                    if (info === suspended) {
                        return suspended
                    }
                }
                // A null foreground info throws IllegalStateException, with a message naming the
                // worker class from the work specification.
                val foregroundInfo = info as ForegroundDetails?
                if (foregroundInfo == null) {
                    val message = StringUtils.concat(
                        StringBuilder("Worker was marked important ("), workSpec.workerClassName,
                        ") but did not provide ForegroundInfo"
                    )
                    throw IllegalStateException(message)
                }
                val tagId = WorkerLogging.tagId
                WorkLogger.get()
                val updater = argA as ForegroundUpdater
                val context = argB as Context
                val workId = worker.workParams.id
                // The update task gets the updater, this worker's id, the foreground info and the
                // context, and it runs on the updater's serial executor.
                val executor = updater.taskExecutor.serialExecutor
                val updateTask = ForegroundUpdateTask(updater, workId, foregroundInfo, context)
                // Apply the foreground info on the serial executor and wait for it
                val updateFuture = CoroutineUtils.executeAsync(ExecutorCallback(12, executor, updateTask))
                label = 2
                // If the future's value is already available it is returned without suspending;
                // otherwise the coroutine resumes later at label 2.
                val awaited = FutureSuspend.await(updateFuture, this)
                if (awaited !== suspended) {
                    return awaited
                }
                return suspended
            }
        }
    }
}
