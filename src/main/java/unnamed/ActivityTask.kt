package unnamed

import android.content.Intent
import androidx.navigation.NavController
import eld.jalvomex.MainActivity
import eld.jalvomex.activityforms.authorization.LoginActivityNew
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LoginActivityNew's collector of the login model (kind 9). A finished login opens the main
 * screen and closes the login screen; a model that asks to finish the screen closes it; a model
 * back on the login screen (a registration that ended) takes the nav host back there.
 * owner and activity are the same activity; scope and completion belong to the collecting
 * coroutine.
 */
class ActivityTask(
    owner: LoginActivityNew,
    scope: CoroutineScope?,
    completion: Continuation<*>?,
    @JvmField val activity: LoginActivityNew,
    @JvmField val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        val model = value as LoginUiState
        if (model.loginDone) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        } else if (model.finishScreen) {
            activity.finish()
        } else if (model.screen == Screen.LOGIN && (activity.navController.value as NavController).currentDestination?.id != Screen.LOGIN.destinationId) {
            activity.onDismiss()
        }
    }
}
