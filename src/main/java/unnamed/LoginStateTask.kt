package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Puts a login state on LoginViewModel's login flow: a set state as a success without a screen to
 * open, a cleared one as inactive. The continuation argument is the launcher's and is not kept.
 */
class LoginStateTask(val state: Boolean, val viewModel: LoginViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginFlowState.emit(if (state) UiState.success<Any?>() else UiState.inactive<Any?>())
    }
}
