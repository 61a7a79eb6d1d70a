package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its one caller, LogoutViewModel.resetLogout (kind 0): beside the coroutines that
 * put each step's flow back to inactive, it republishes the reset state's step statuses on
 * eventStateFlow, as a copy of the map (the same form setStepStatus posts).
 */
class StateTaskCoroutine(
    private val viewModel: LogoutViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        when (kind) {
            0 -> viewModel.eventStateFlow.postValue(HashMap(viewModel.state.logoutStepsMap))
        }
    }
}
