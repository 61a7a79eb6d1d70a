package unnamed

/**
 * Case numbers 0 and 2 check against the driver login and every other case uses the fleet-manager
 * login; the device id is sent along.
 */
internal suspend fun loginCoroutine(caseNumber: Int, viewModel: RegistrationViewModel, login: String, password: String) {
    val repository = viewModel.authRepository
    // The device id is the one the app sends with every request (AuthHeaderInterceptor).
    val deviceId = android.provider.Settings.Secure.getString(eld.jalvomex.Application.appContext!!.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
    // The login's result goes to loginFlow, which the login screen collects.
    val result = repository.requestLogin(
        login,
        password,
        when (caseNumber) {
            0 -> "login-driver"
            1 -> "login-fleet-manager"
            2 -> "login-driver"
            else -> "login-fleet-manager"
        },
        deviceId
    )
    repository.loginFlow.update(result as UiState<Any?>)
}
