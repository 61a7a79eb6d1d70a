package unnamed

/**
 * Case numbers 0 and 2 check against the driver login and every other case uses the fleet-manager
 * login; the device id is sent along.
 */
internal suspend fun loginCoroutine(caseNumber: Int, viewModel: RegistrationViewModel, login: String, password: String) {
    val repository = viewModel.authRepository
    val deviceId = viewModel.model.details.deviceId
    repository.checkRegistrationData(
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
}
