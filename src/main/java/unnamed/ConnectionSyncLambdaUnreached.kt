package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Kinds 0 to 3 of ConnectionSyncLambda, moved out with their lines unchanged: no caller in the
 * program builds these kinds, and they reset the sign-in flows of DriverAuthManager (statusFlow,
 * loginFlow, syncFlow, passwordFlow) to idle through a CloudResponse type the tree does not hold,
 * while the class's owner is BaseViewModel (kinds 4 and 5, which startCollectors launches). Kept
 * as a repeat, out of the build.
 */
class ConnectionSyncLambdaUnreached(
    val owner: BaseViewModel,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // Kinds 0 to 3 reset one flow to idle and return; 4 and above keep collecting until the
        // scope is cancelled.
        when (kind) {
            0 -> owner.statusFlow.emit(CloudResponse.idle())
            1 -> owner.loginFlow.emit(CloudResponse.idle())
            2 -> owner.syncFlow.emit(CloudResponse.idle())
            3 -> owner.passwordFlow.emit(CloudResponse.idle())
        }
    }
}
