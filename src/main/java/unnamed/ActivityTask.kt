package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
 * Kind 0 is the screen capture that ActivityCommandReceiver posts for a "request-screenshot"
 * command: the shown screen is drawn into a bitmap, which BitmapSaver writes into the app's Log
 * folder and CleanupTask uploads.
 */
class ActivityTask(
    owner: LoginActivityNew?,
    scope: CoroutineScope?,
    completion: Continuation<*>?,
    @JvmField val activity: BaseNavActivity,
    @JvmField val kind: Int
) : suspend (Any?) -> Unit, Runnable {

    constructor(activity: BaseNavActivity, kind: Int) : this(null, null, null, activity, kind)

    override fun run() {
        val view = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val holder = MultiTypeHolder(0, null)
        holder.observer = SessionCloseObserver(activity, activity.filesDir.absolutePath, holder)
        rx.Observable.just(bitmap).subscribe(BitmapSaver(holder.observer as SessionCloseObserver))
    }

    override suspend fun invoke(value: Any?) {
        val model = value as LoginUiState
        val activity = activity as LoginActivityNew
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
