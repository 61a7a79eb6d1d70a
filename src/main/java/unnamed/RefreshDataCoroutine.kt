package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written from its one caller, MessagesLoadedCallback.onDriverLogout (kind 9, the logout view
 * model's LogoutHelper callback): once the helper has logged a driver out, the logout flow ends
 * with a success carrying that driver's id under "current_driver_id" (the key the main window's
 * team-switch result reads) and whether the co-driver slot was the one cleared.
 */
class RefreshDataCoroutine(
    private val viewModel: LogoutViewModel,
    private val driverId: Long,
    private val coDriver: Boolean,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        val bundle = Bundle()
        bundle.putLong("current_driver_id", driverId)
        bundle.putBoolean("co_driver", coDriver)
        viewModel.logoutStateFlow.emit(UiState.successWith(bundle))
    }
}
