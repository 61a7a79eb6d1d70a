package unnamed

import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of SettingsRepository's login state requests for LoginViewModel (kind 1). Each request
 * reads the stored driver login and opens, through the model's setLoginState, the main screen when
 * a signed-in driver or the stored fleet manager holds a session token, otherwise the login screen.
 */
class BackgroundTasks(val viewModel: LoginViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A signed-in driver is one with an id (SettingsVal.Driver.isEmpty): the truck's unidentified
        // driver that a logout with a truck leaves in the seat holds a token but no driver.
        val loggedIn = (!AppSettings.driver.isEmpty() && SettingsVal.Driver(AppSettings.driver).hasToken()) || BaseDialogActivity.hasStoredKey()
        // The screen is opened through setLoginState (SuspendTask3 kind 4).
        LoginViewModel.setLoginState(viewModel, loggedIn)
    }
}
