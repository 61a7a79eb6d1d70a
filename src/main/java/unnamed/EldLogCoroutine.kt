/*
 * Runs one of many small suspend jobs for EventFormViewModel, chosen by caseIndex. A job either
 * pushes a value into one of the view model's alert, model, navigation or log-entry flows, or
 * collects a repository or LiveData stream into an EldLogCallback or BranchingSuspendLambda.
 * invoke makes a fresh instance through create, carrying over owner and caseIndex, then runs
 * invokeSuspend once with a success result. After that, label tells invokeSuspend whether it is
 * starting or being resumed after a suspended emit or collect. The suppressed visibility checks
 * let the class extend the standard library's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import eld.jalvomex.database.entity.BorderCrossingEvent
import eld.jalvomex.database.entity.EldEvent
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * The arity 2 passed to SuspendLambda matches Function2 (scope plus continuation); owner and
 * caseIndex are fixed at construction and handed unchanged to every instance that create makes.
 */
internal class EldLogCoroutine(val owner: EventFormViewModel, completion: Continuation<Any?>?, val caseIndex: Int) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Each call gets its own instance, so label starts at 0 for every launch even when one
     * EldLogCoroutine object is invoked repeatedly; no case reads the scope.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as EldLogCoroutine).invokeSuspend(Result.success(Unit))
    
    /**
     * value (the scope) is dropped; only owner and caseIndex are carried over, and the completion
     * is cast so that it can receive any result.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        EldLogCoroutine(owner, completion as Continuation<Any?>, caseIndex)
    
    /**
     * Resume state shared by all cases: 0 means the case has not run, and 1 is set just before its
     * single suspending call. Any other value makes the case throw instead of repeating its work.
     */
    var label: Int = 0
    
    /**
     * Returns COROUTINE_SUSPENDED when the inner emit or collect suspended, otherwise Unit; result
     * is only examined by the collecting cases that rethrow on resume.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when(caseIndex) {
            // Clears any shown alert by emitting ValidationWarning.NONE to the view model's alert
            // flow.
            0 -> {
                if (label != 0) {
                    // label 1 here means the suspended emit has finished and this is its
                    // resumption, so nothing is left to do.
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val alertFlow = owner.getAlertLiveData()
                label = 1
                // The emit lambda runs on the current thread with this object as its completion,
                // so when a suspended emit finishes, invokeSuspend is entered again with label 1.
                if ((suspend { alertFlow.emit(ValidationWarning.NONE) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // The job reports completion to its caller only once the emit has finished.
                return Unit
            }
            // Builds an EldLogSnapshot of the log as it would look with the form's pending changes
            // applied, then emits it to logEntryState.
            1 -> {
                val empty = emptyList<Nothing>()
                // When owner.stepIndex is 3, the extra, linked and related event lists and the
                // deferrals are all replaced by the empty list. The main events, additional events
                // and border crossings are still filled.
                val excludedStep = 3
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val extraEvents: List<*> = if (owner.stepIndex != excludedStep) owner.currentModel.extraEvents else empty
                val linkedEvents: List<*> = if (owner.stepIndex != excludedStep) owner.currentModel.linkedEvents else empty
                val relatedEvents: List<*> = if (owner.stepIndex != excludedStep) owner.currentModel.relatedEvents else empty
                val viewModel = owner
                val snapshotFlow = viewModel.logEntryState
                val model = viewModel.currentModel
                val events = model.events
                // The model's events go into a new ArrayList, so the removals, additions and
                // sorting below change only that list.
                val eldEvents = ArrayList(events)
                val newEvent: EldEvent? = viewModel.currentModel.buildEvent()
                val editedEvent: EldEvent? = viewModel.currentModel.originalEvent
                // Drops the stored copy of the event being edited by id, so the rebuilt event from
                // buildEvent takes its place instead of appearing twice. Example: events with ids
                // 1, 2, 3 while editing 2 leave 1, 3, and the new event is then appended and the
                // list sorted.
                if (editedEvent != null) {
                    eldEvents.removeAll { it.getId() == editedEvent.getId() }
                }
                if (newEvent != null) {
                    eldEvents.add(newEvent)
                    // Sorting is skipped when the new event is the only entry.
                    if (eldEvents.size > 1) {
                        SortComparator(8).let { comparator ->
                            eldEvents.sortWith(comparator)
                        }
                    }
                }
                val borderSource = owner
                val additionalEvents = borderSource.currentModel.additionalEvents
                // Border crossings get the same treatment as the events: copy them into a new
                // list, remove the edited crossing by id, append the one from buildBorderCross,
                // and sort when more than one remains.
                val borderCrossings = ArrayList<BorderCrossingEvent>()
                borderCrossings.addAll(borderSource.currentModel.borderCrossings)
                val newBorderCrossing: BorderCrossingEvent? = borderSource.currentModel.buildBorderCross()
                val editedBorderCrossing = borderSource.currentModel.borderCrossEvent
                if (editedBorderCrossing != null) {
                    borderCrossings.removeAll { it.getId() == editedBorderCrossing.getId() }
                }
                if (newBorderCrossing != null) {
                    borderCrossings.add(newBorderCrossing)
                    if (borderCrossings.size > 1) {
                        SortComparator(7).let { comparator ->
                            borderCrossings.sortWith(comparator)
                        }
                    }
                }
                val deferralSource = owner
                val deferrals: List<EldEvent>
                // Deferral events are shown only under the Canadian rules (the only ones with an
                // off-duty deferral) and when the step is not the excluded one.
                if ((AppSettings.countryRule.isCanada()) && deferralSource.stepIndex != excludedStep) {
                    deferrals = ArrayList<EldEvent>().apply {
                        addAll(deferralSource.currentModel.deferralEvents)
                        // A deferred event is added only when the model's duty status is
                        // OFF_DEFERRAL_ONE and buildDeferredEvent returns one; otherwise deferrals
                        // holds only the model's existing deferralEvents.
                        if (deferralSource.currentModel.state.dutyStatus == DutyStatus.OFF_DEFERRAL_ONE) {
                            deferralSource.currentModel.buildDeferredEvent()?.let { deferralEvent ->
                                add(deferralEvent)
                                if (size > 1) {
                                    SortComparator(9).let { comparator ->
                                        sortWith(comparator)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Outside Canadian rules, or on step 3, no deferrals are passed on.
                    deferrals = empty
                }
                // The snapshot carries the edited event and the edited border crossing as they
                // are, plus the edited event's id as its last argument; that id is null when no
                // event is being edited.
                val snapshotSource = owner
                val snapshotEvent = snapshotSource.currentModel.originalEvent
                val snapshotBorderCrossing = snapshotSource.currentModel.borderCrossEvent
                // The cast throws if calendarHelper.value is null or is not a CalendarHelper,
                // which ends this job with that exception.
                val value = snapshotSource.calendarHelper.value as CalendarHelper
                val time = owner.currentModel.state.timestamp
                // End of the event's day, capped by the model's limit
                val snapshot = value.calendar.apply {
                    timeInMillis = time
                }.also {
                    // The six-argument Calendar.set leaves the millisecond field alone, so a
                    // timestamp at 10:15:30.250 becomes 23:59:59.250 on that day.
                    it.run {
                        set(it.get(Calendar.YEAR), it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH], 23, 59, 59)
                    }
                }.let {
                    // Example: for an event at 09:00 and a model now of 14:00 on the same day, the
                    // cutoff is 14:00; for an event on an earlier day, the end of that day is
                    // below now and is kept.
                    it.timeInMillis
                }.let {
                    // The model's now (the form's opening time) wins when it is earlier, so the
                    // snapshot never reaches past that limit even on the same day.
                    minOf(it, owner.currentModel.now)
                }.let { cutoff ->
                    EldLogSnapshot(
                        eldEvents, additionalEvents, borderCrossings, linkedEvents, deferrals, relatedEvents, extraEvents, snapshotEvent, snapshotBorderCrossing, cutoff,
                        owner.currentModel.originalEvent?.getId()
                    )
                }
                // Set before emitting so that a resume after a suspended emit returns at the label
                // check instead of rebuilding the snapshot.
                label = 1
                if ((suspend { snapshotFlow.emit(snapshot) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Collects repo.odometerLeftWarehouse into EldLogCallback(viewModel, 0) for the life
            // of the job. Cases 3 to 7, 10 and 11 follow the same pattern with a different repo
            // flow and callback number.
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // A resume here means the collect has ended: its exception is rethrown, or
                    // KotlinNothingValueException is thrown when it ended without one.
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
                val flow = viewModel.repo.odometerLeftWarehouse
                val callback = EldLogCallback(viewModel, 0)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                // This case returns COROUTINE_SUSPENDED whatever the collect call returned.
                return COROUTINE_SUSPENDED
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
                // Same pattern as case 2, for odometerMeasurementDefault with callback number 1.
                val flow = viewModel.repo.odometerMeasurementDefault
                val callback = EldLogCallback(viewModel, 1)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
                // Same pattern as case 2, for engineHoursLeftWarehouse with callback number 2.
                val flow = viewModel.repo.engineHoursLeftWarehouse
                val callback = EldLogCallback(viewModel, 2)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            5 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
                // Same pattern as case 2, for engineHoursMeasurementDefault with callback number
                // 3.
                val flow = viewModel.repo.engineHoursMeasurementDefault
                val callback = EldLogCallback(viewModel, 3)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
                // Same pattern as case 2, for obdState with callback number 4.
                val flow = viewModel.repo.obdState
                val callback = EldLogCallback(viewModel, 4)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
                // Same pattern as case 2, for odometerTampered with callback number 5.
                val flow = viewModel.repo.odometerTampered
                val callback = EldLogCallback(viewModel, 5)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            // Collects the view model's eventStore into EldLogCallback(viewModel, 6). Unlike cases
            // 2 to 7, a resume after the collect ends returns Unit instead of throwing.
            8 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val viewModel = owner
                val store = viewModel.eventStore
                val callback = EldLogCallback(viewModel, 6)
                label = 1
                if ((suspend { store.collect(callback) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val repository = owner.eventRepository
                // The org id is read once when the job starts, so the MutableLiveData below always
                // holds this one value.
                val orgId: Long = AppSettings.driver.getOrgId()
                val truckDao = repository.truckDao
                // switchMap asks truckDao.loadTrucksLiveData for that org's trucks, and asFlow
                // turns the result into a flow; the LiveData is observed only while the flow is
                // collected.
                MutableLiveData(orgId)
                    .let { orgIdData ->
                        orgIdData.switchMap(truckDao::loadTrucksLiveData)
                    }.let {
                        it.asFlow()
                    }.let { flow ->
                        val callback = EldLogCallback(owner, 7)
                        label = 1
                        if ((suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                return Unit
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
                // Same pattern as case 2, for odometerMalfunction with callback number 8.
                val flow = viewModel.repo.odometerMalfunction
                val callback = EldLogCallback(viewModel, 8)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
                // Same pattern as case 2, for engineMalfunction with callback number 9.
                val flow = viewModel.repo.engineMalfunction
                val callback = EldLogCallback(viewModel, 9)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            // Collects latestDataMalfunctionPositioning, a LiveData turned into a flow, into
            // EldLogCallback(viewModel, 10); a resume after that collect ends returns Unit.
            12 -> {
                val viewModel = owner
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    // Only the first run starts the collection; on a resume the label check falls
                    // through to the final return.
                    val positioning = viewModel.latestDataMalfunctionPositioning
                    val flow = positioning.asFlow()
                    val callback = EldLogCallback(viewModel, 10)
                    label = 1
                    if ((suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Emits the model's current eventState to the alert flow. Cases 17 and the else branch
            // do the same.
            13 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val viewModel = owner
                val alertFlow = viewModel.getAlertLiveData()
                val warning = viewModel.currentModel.eventState
                label = 1
                (suspend { alertFlow.emit(warning) }).startCoroutineUninterceptedOrReturn(this)
                return Unit
            }
            14 -> {
                val viewModel = owner
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    // Watches the repository's iftaFlow LiveData. collectLatest cancels the
                    // BranchingSuspendLambda still running for the previous value whenever a new
                    // value arrives.
                    val flow = viewModel.eventRepository.iftaFlow.asFlow()
                    val action = BranchingSuspendLambda(viewModel, null, 5)
                    label = 1
                    // The cast lets a BranchingSuspendLambda be passed where collectLatest expects
                    // a suspend function of one argument.
                    if ((suspend { flow.collectLatest(action as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Emits a new EventModel built from the current state to the model flow, so the
            // receiver gets a different object than currentModel.state.
            15 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val viewModel = owner
                val modelFlow = viewModel.getModelLiveData()
                val eventModel = viewModel.currentModel.state
                val modelCopy = EventModel(eventModel)
                label = 1
                (suspend { modelFlow.emit(modelCopy) }).startCoroutineUninterceptedOrReturn(this)
                return Unit
            }
            16 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                // Unlike case 15, this emits the state object held by currentModel itself.
                val viewModel = owner
                val modelFlow = viewModel.getModelLiveData()
                val eventModel = viewModel.currentModel.state
                label = 1
                (suspend { modelFlow.emit(eventModel) }).startCoroutineUninterceptedOrReturn(this)
                return Unit
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val viewModel = owner
                val alertFlow = viewModel.getAlertLiveData()
                val warning = viewModel.currentModel.eventState
                label = 1
                (suspend { alertFlow.emit(warning) }).startCoroutineUninterceptedOrReturn(this)
                return Unit
            }
            // These cases behave like case 15, each emitting a new EventModel built from the
            // current state.
            18, 20, 21, 22 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val viewModel = owner
                val modelFlow = viewModel.getModelLiveData()
                val eventModel = viewModel.currentModel.state
                val modelCopy = EventModel(eventModel)
                label = 1
                (suspend { modelFlow.emit(modelCopy) }).startCoroutineUninterceptedOrReturn(this)
                return Unit
            }
            // Sends the model's scenario to the navigation flow, only while the view model reports
            // isFirstLoad; otherwise it returns Unit without emitting.
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val viewModel = owner
                if (viewModel.isFirstLoad) {
                    val navigationFlow = viewModel.getNavigationLiveData()
                    val navigationTarget = viewModel.currentModel.scenario
                    label = 1
                    (suspend { navigationFlow.emit(navigationTarget) }).startCoroutineUninterceptedOrReturn(this)
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val viewModel = owner
                val alertFlow = viewModel.getAlertLiveData()
                val warning = viewModel.currentModel.eventState
                label = 1
                (suspend { alertFlow.emit(warning) }).startCoroutineUninterceptedOrReturn(this)
                return Unit
            }
        }
    }

}
