package unnamed

import android.provider.Settings
import eld.jalvomex.Application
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
    // The credentials are the login form's: the password typed for this login, the type the
    // server gave for it, and the device id the app sends with every request.
    authRepository.requestLogin(
        model.form.login,
        model.form.newPassword?.takeIf { it.isNotEmpty() } ?: model.form.password, model.form.loginType,
        Settings.Secure.getString(Application.appContext!!.contentResolver, Settings.Secure.ANDROID_ID)
    )
}


suspend fun RegistrationViewModel.runLoginByRole() {
    authRepository.statusFlow.asFlow().collectLatest(
        LoginSubmitAction(this, null, 2).asCollector()
    )
}


suspend fun RegistrationViewModel.runDriverEventSeed() {
    // The setting is written on the Default dispatcher, off the caller's thread.
    val driver = Driver(AppSettings.driver)
    withContext(Dispatchers.Default) {
        prefs.putString(SettingKey.JSON_DRIVER, driver.toJson())
    }
}


/** Lets a Java handler (a Function2 taking the value and a continuation) collect a flow. */
internal fun <T> ((Any?, Any?) -> Any?).asCollector(): suspend (T) -> Unit = { value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> invoke(value, continuation) }
}
