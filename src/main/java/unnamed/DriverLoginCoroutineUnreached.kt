package unnamed

// Moved out of DriverLoginCoroutine.kt with their lines unchanged: runOwnerOperatorLogin and
// runLoginStateChange. No caller in the program runs them (RegistrationViewModel launches the
// login-state, role, fleet-sync and driver-login collectors; LoginActivityNew and LoginSubmitAction
// call runDriverEventSeed and runCredentialLogin), and they use members no class here holds
// (state.loginForm with a login-type enum RegistrationValues.OwnerOperatorLoginTypes, stateStore).
// Kept as a repeat, out of the build.

suspend fun RegistrationViewModel.runOwnerOperatorLogin() {
    when (state.loginForm.loginType) {
        // Operator login sends no request here.
        RegistrationValues.OwnerOperatorLoginTypes.OPERATOR_LOGIN -> {}

        RegistrationValues.OwnerOperatorLoginTypes.OWNER_OPERATOR_LOGIN -> {
            repository.requestLogin(
                state.loginForm.login,
                state.loginForm.password,
                "login-owner-operator", state.loginForm.deviceId
            )
        }

        RegistrationValues.OwnerOperatorLoginTypes.FLEET_MANAGER_LOGIN -> {
            repository.requestLogin(
                state.loginForm.login,
                state.loginForm.password,
                "login-fleet-manager", state.loginForm.deviceId
            )
        }

        RegistrationValues.OwnerOperatorLoginTypes.DRIVER_LOGIN -> {
            repository.requestLogin(
                state.loginForm.login,
                state.loginForm.password,
                "login-driver", state.loginForm.deviceId
            )
        }

    }
}


suspend fun RegistrationViewModel.runLoginStateChange() {
    // Persists the whole current state so it can be restored later.
    stateStore.save(state)
}


