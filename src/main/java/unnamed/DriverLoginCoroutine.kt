package unnamed

import eld.jalvomex.utilities.settings.SettingsVal.Driver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun RegistrationViewModel.runLoginByState() {
    // collectLatest cancels handling of an earlier login state when a newer one arrives.
    authRepository.loginFlow.asFlow().collectLatest(
        LoginSubmitAction(this, null, 0).asCollector()
    )
}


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


suspend fun RegistrationViewModel.runFleetSync() {
    authRepository.syncFlow.asFlow().collectLatest(
        TruckSettingsFragmentAction(this, null, 28).asCollector()
    )

}


suspend fun RegistrationViewModel.runDriverLoginByState() {
    authRepository.registrationFlow.asFlow().collectLatest(
        LoginSubmitAction(this, null, 1).asCollector()
    )
}


suspend fun RegistrationViewModel.runCredentialLogin() {
    // The updated password, when present, takes precedence over the original one
    repository.requestLogin(
        state.credentials.login,
        state.credentials.updatedPassword ?: state.credentials.password, state.credentials.action,
        state.loginForm.deviceId
    )
}


suspend fun RegistrationViewModel.runLoginByRole() {
    authRepository.statusFlow.asFlow().collectLatest(
        LoginSubmitAction(this, null, 2).asCollector()
    )
}


suspend fun RegistrationViewModel.runDriverEventSeed() {
    // The setting is written on the Default dispatcher, off the caller's thread.
    val driver = Driver(AppSettings.defaultDriver)
    withContext(Dispatchers.Default) {
        repository.saveSetting(driver)
    }
}


suspend fun RegistrationViewModel.runLoginStateChange() {
    // Persists the whole current state so it can be restored later.
    stateStore.save(state)
}


/** Lets a Java handler (a Function2 taking the value and a continuation) collect a flow. */
internal fun <T> ((Any?, Any?) -> Any?).asCollector(): suspend (T) -> Unit = { value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(value, continuation) }
}
