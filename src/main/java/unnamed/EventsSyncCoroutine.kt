package unnamed

import androidx.lifecycle.asFlow
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies launched for [AdditionalInfoViewModel]; [caseId] selects which one runs.
 */
class EventsSyncCoroutine(
    val owner: AdditionalInfoViewModel,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    // The form the Java callers use: the view model, the caller's continuation (unused, each
    // launch passes its own) and the case id.
    constructor(owner: AdditionalInfoViewModel, completion: Continuation<*>?, caseId: Int) : this(owner, caseId)

    /**
     * Starts the branch as a coroutine body: scope is the launching scope and continuation the one
     * the coroutine builder passes. Returns COROUTINE_SUSPENDED while the branch is suspended.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { invoke(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Each call runs only the branch picked by caseId; the scope argument is never read, so
     * suspension and cancellation come from the caller's coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                owner.modelState.emit(owner.model)
            }
            1 -> {
                owner.coordinatesState.emit(
                    Pair2(
                        AdditionalInfoViewModel.formatTrailerInfo(owner, owner.model.additionalInfo.trailersJson),
                        AdditionalInfoViewModel.formatShippingInfo(owner, owner.model.additionalInfo.shippingJson),
                    )
                )
            }
            2 -> {
                // collectLatest cancels the running handler when a newer value arrives, so only
                // the latest login/logout event is processed to completion; this branch suspends
                // until the source completes or the coroutine is cancelled.
                owner.eldEventsRepository.messageLiveData.asFlow<Any?>().collectLatest(
                    trampoline(owner, null, 0)
                )
            }
            3 -> {
                // The repository gives the plain list; case 1 reads it as a loaded state.
                owner.eldEventsRepository.eventsForDayObservable.asFlow().map { UiState.success(it) }.collectLatest(
                    trampoline(owner, null, 1)
                )
            }
            4 -> {
                owner.eldEventsRepository.trucksLiveData.asFlow().collectLatest(
                    trampoline(owner, null, 2)
                )
            }
            5 -> {
                // The co-driver's id is read once when the branch starts, so a later change
                // of co-driver does not switch the observed duty status event. With no
                // co-driver there is no event to watch.
                val coDriverId = AppSettings.coDriver?.driverId ?: return
                owner.eldEventsRepository.eldEventDao.observeEvent(coDriverId)
                    .asFlow()
                    .collectLatest(trampoline(owner, null, 3))
            }
            6 -> {
                owner.eldEventsRepository.derivedInputData.asFlow<Any?>().collectLatest(
                    trampoline(owner, null, 4)
                )
            }
            7 -> {
                // As with the co-driver branch, the driver's id is fixed at subscription
                // time.
                owner.eldEventsRepository.eldEventDao.observeEvent(AppSettings.driver.driverId)
                    .asFlow()
                    .collectLatest(trampoline(owner, null, 5))
            }
            8 -> {
                owner.saveState.emit(UiState.success<Any?>())
            }
            9 -> {
                owner.saveState.emit(UiState.inactive<Any?>())
            }
            10 -> {
                owner.modelState.emit(owner.model)
            }
            11 -> {
                owner.loadingState.emit(UiState.inactive<Any?>())
            }
            12 -> {
                owner.commentsState.emit(UiState.inactive<Any?>())
            }
            13 -> {
                owner.dialogState.emit(null)
            }
            14 -> {
                owner.coordinatesState.emit(
                    Pair2(
                        AdditionalInfoViewModel.formatTrailerInfo(owner, owner.model.additionalInfo.trailersJson),
                        AdditionalInfoViewModel.formatShippingInfo(owner, owner.model.additionalInfo.shippingJson),
                    )
                )
            }
            15 -> {
                owner.modelState.emit(owner.model)
            }
            16 -> {
                owner.loadingState.emit(UiState.success<Any?>())
            }
            17 -> {
                owner.eventsState.emit(UiState.inactive<Any?>())
            }
            18 -> {
                // locationDescriptionState holds a LocationDescriptionResponse, so the emitted value is
                // type-checked against it.
                owner.locationDescriptionState.emit(
                    AdditionalInfoModel.buildLocationDescription(owner.model)
                )
            }
            19 -> {
                owner.modelState.emit(owner.model)
            }
            else -> {
                // Any caseId outside 0..19 falls back to re-emitting the current model, like cases
                // 0, 10, 15 and 19.
                owner.modelState.emit(owner.model)
            }
        }
    }
}

/**
 * The collector of branches 2-7: TruckSelectionContinuation's case caseIndex for the view model
 * (a suspend function value is a Function2 of the value and the continuation at run time).
 */
@Suppress("UNCHECKED_CAST")
private fun trampoline(owner: AdditionalInfoViewModel, completion: Continuation<*>?, caseIndex: Int): suspend (Any?) -> Unit =
    TruckSelectionContinuation(owner, completion, caseIndex) as suspend (Any?) -> Unit
