package unnamed

import androidx.lifecycle.asFlow
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine bodies launched for [EventsRepository]; [caseId] selects which one runs.
 */
class EventsSyncCoroutine(
    val owner: EventsRepository,
    val caseId: Int,
) {
    /**
     * Each call runs only the branch picked by caseId; the scope argument is never read, so
     * suspension and cancellation come from the caller's coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                owner.modelFlow.emit(owner.model)
            }
            1 -> {
                owner.resultFlow.emit(
                    ResultItem(
                        trailer = owner.formatTrailerInfo(owner.model.additionalInfo.trailerId),
                        shipping = owner.formatShippingInfo(owner.model.additionalInfo.shippingId),
                    )
                )
            }
            2 -> {
                // collectLatest cancels the running handler when a newer value arrives, so only
                // the latest login/logout event is processed to completion; this branch suspends
                // until the source completes or the coroutine is cancelled.
                owner.eldEventsRepository.latestEldLoginLogoutEvent.asFlow().collectLatest(
                    trampoline(owner, null, 0)
                )
            }
            3 -> {
                owner.eldEventsRepository.eventsForDayObservable.asFlow().collectLatest(
                    trampoline(owner, null, 1)
                )
            }
            4 -> {
                owner.eldEventsRepository.eldEventsFragmentDataStatus.asFlow().collectLatest(
                    trampoline(owner, null, 2)
                )
            }
            5 -> {
                // The event id is read once when the branch starts, so a later change to the
                // co-driver's latest id does not switch the observed event.
                owner.eldEventsRepository.database.eldEventDao().observeEvent(AppSettings.coDriver.latestId())
                    .asFlow()
                    .collectLatest(trampoline(owner, null, 3))
            }
            6 -> {
                owner.eldEventsRepository.latestDataMalfunctionPositioning.asFlow().collectLatest(
                    trampoline(owner, null, 4)
                )
            }
            7 -> {
                // As with the co-driver branch, the driver's latest id is fixed at subscription
                // time.
                owner.eldEventsRepository.database.eldEventDao().observeEvent(AppSettings.driver.latestId())
                    .asFlow()
                    .collectLatest(trampoline(owner, null, 5))
            }
            8 -> {
                owner.loadingFlow.emit(ResultState.success())
            }
            9 -> {
                owner.pendingFlow.emit(ResultState.inactive())
            }
            10 -> {
                owner.modelFlow.emit(owner.model)
            }
            11 -> {
                owner.progressFlow.emit(ResultState.inactive())
            }
            12 -> {
                owner.statusFlow.emit(ResultState.inactive())
            }
            13 -> {
                owner.progressState.emit(null)
            }
            14 -> {
                owner.resultFlow.emit(
                    ResultItem(
                        trailer = owner.formatTrailerInfo(owner.model.additionalInfo.trailerId),
                        shipping = owner.formatShippingInfo(owner.model.additionalInfo.shippingId),
                    )
                )
            }
            15 -> {
                owner.modelFlow.emit(owner.model)
            }
            16 -> {
                owner.progressFlow.emit(ResultState.success())
            }
            17 -> {
                owner.locationStatusFlow.emit(ResultState.inactive())
            }
            18 -> {
                // The explicit type argument makes the emitted value type-checked against
                // LocationDescriptionResponse.
                owner.locationResponseFlow.emit<LocationDescriptionResponse>(
                    AdditionalInfoModel.buildLocationDescription(owner.model)
                )
            }
            19 -> {
                owner.modelFlow.emit(owner.model)
            }
            else -> {
                // Any caseId outside 0..19 falls back to re-emitting the current model, like cases
                // 0, 10, 15 and 19.
                owner.modelFlow.emit(owner.model)
            }
        }
    }
}
