package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model jobs launched with kind; for the login view model each kind runs one of the
 * RegistrationViewModel jobs in DriverLoginCoroutine.kt, in the order they are written there.
 * completion is the launching coroutine's, which the launch supplies itself.
 */
class ViewModelTask(
    @JvmField val viewModel: Any,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel as RegistrationViewModel
        when (kind) {
            0 -> model.runLoginByState()
            2 -> model.runFleetSync()
            3 -> model.runDriverLoginByState()
            4 -> model.runCredentialLogin()
            5 -> model.runLoginByRole()
            6 -> model.runDriverEventSeed()
            // Kinds 1 and 7 (owner-operator login, state save) have no job: no caller launches them.
            else -> throw IllegalArgumentException("No login job of kind $kind")
        }
    }
}
