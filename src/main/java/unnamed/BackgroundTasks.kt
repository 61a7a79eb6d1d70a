package unnamed

import android.app.Application
import android.content.Intent
import eld.jalvomex.MainActivity
import eld.jalvomex.activityforms.authorization.LoginActivityNew
import eld.jalvomex.utilities.settings.SettingsVal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of SettingsRepository's login state requests for LoginViewModel (kind 1). Each request
 * reads the stored driver login and answers on the model's login flow with the screen to open:
 * the main screen when a signed-in driver or the stored fleet manager holds a session token,
 * otherwise the login screen.
 */
class BackgroundTasks(val viewModel: LoginViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val context = viewModel.getApplication<Application>()
        // A signed-in driver is one with an id (SettingsVal.Driver.isEmpty): the truck's unidentified
        // driver that a logout with a truck leaves in the seat holds a token but no driver.
        val loggedIn = (!AppSettings.driver.isEmpty() && SettingsVal.Driver(AppSettings.driver).hasToken()) || BaseDialogActivity.hasStoredKey()
        val target = if (loggedIn) MainActivity::class.java else LoginActivityNew::class.java
        viewModel.loginFlowState.emit(UiState.success<Any?>(Intent(context, target)))
    }
}
