package unnamed

/**
 * Case numbers 0 and 2 check against the driver login and every other case uses the fleet-manager
 * login; the device id is sent along.
 */
internal suspend fun loginCoroutine(caseNumber: Int, viewModel: RegistrationViewModel, login: String, password: String) {
    val repository = viewModel.authRepository
    // The device id is the one the app sends with every request (AuthHeaderInterceptor).
    val deviceId = android.provider.Settings.Secure.getString(eld.jalvomex.Application.appContext!!.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
    // A failed login goes to loginFlow, whose handler shows or follows its message; a finished one
    // is the login done, as after the first event or the truck (LoginActivityNew.onActivityResult).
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
    if ((result as UiState<Any?>).isSuccess) {
        viewModel.updateState(LoginUiState.copy(viewModel.model, null, null, viewModel.model.form, null, false, null, null, null, null, true, false, 24555))
    } else {
        repository.loginFlow.update(result)
    }
}
