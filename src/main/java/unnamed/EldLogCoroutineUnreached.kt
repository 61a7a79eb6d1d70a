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

// Moved out of EldLogCoroutine with their lines unchanged: cases 2-11 (collectors of the
// odometer/engine-hours warehouse flows into EldLogCallback) and 14 (collectLatest on
// sourceRepository). No caller in the program constructs these case numbers (EventFormViewModel
// and BorderCrossViewModel launch 1, 12, 13, 15-19, 22 and 23), and they use members no class here
// holds (repo, sourceRepository, EldLogCallback). Kept as a repeat, out of the build.
internal class EldLogCoroutineUnreached(val owner: EventFormViewModel, completion: Continuation<Any?>?, val caseIndex: Int) :
    SuspendLambda(2, completion) {
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when(caseIndex) {
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // These cases wrap collect on a flow that is expected never to complete, so a
                    // resume is treated as failure: the collector's exception is rethrown, or
                    // KotlinNothingValueException if the flow ended normally.
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
                val flow = viewModel.repo.odometerLeftWarehouse
                val callback = EldLogCallback(viewModel, 0)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                // COROUTINE_SUSPENDED is returned without checking the start result, so the caller
                // always sees this job as suspended while collection runs.
                return COROUTINE_SUSPENDED
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throw result.exceptionOrNull() ?: KotlinNothingValueException()
                }
                val viewModel = owner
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
                val flow = viewModel.repo.odometerTampered
                val callback = EldLogCallback(viewModel, 5)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            8 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return Unit
                }
                val viewModel = owner
                val store = viewModel.eventStore
                val callback = EldLogCallback(viewModel, 6)
                label = 1
                // Unlike the repo flows, these cases return Unit when collection finishes without
                // suspending, so completion of the source is allowed here.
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
                val orgId: Long = AppSettings.session.getOrgId()
                val truckDao = repository.database.truckDao()
                // The org id is read once at launch; wrapping it in LiveData lets switchMap load
                // trucks for that org, and a later change of org id does not reach this collector.
                MutableLiveData(orgId)
                    .let { orgIdData ->
                        orgIdData.switchMap(truckDao::loadTrucks)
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
                val flow = viewModel.repo.engineMalfunction
                val callback = EldLogCallback(viewModel, 9)
                label = 1
                (suspend { flow.collect(callback) }).startCoroutineUninterceptedOrReturn(this)
                return COROUTINE_SUSPENDED
            }
            14 -> {
                val viewModel = owner
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    val flow = viewModel.sourceRepository.sourceData.asFlow()
                    val action = BranchingSuspendLambda(viewModel, null, 5)
                    label = 1
                    // collectLatest cancels the previous branch handler when new source data
                    // arrives, so only the newest value is processed to the end.
                    if ((suspend { flow.collectLatest(action) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}
