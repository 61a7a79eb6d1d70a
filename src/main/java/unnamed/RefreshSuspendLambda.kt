/*
 * Coroutine body that signs in through the view model's auth repository, passing the held login,
 * password and token with the device uuid read when it runs.
 */
package unnamed

public class RefreshSuspendLambda(
    @JvmField public val viewModel: RegistrationViewModel,
    @JvmField public val login: String,
    @JvmField public val password: String,
    @JvmField public val token: String,
    @JvmField public val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.authRepository
        val deviceUuid = viewModel.model.device.uuid
        repository.authenticate(login, password, token, deviceUuid)
    }
}
