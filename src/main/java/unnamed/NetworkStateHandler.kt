package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * The session list's reaction to a network change: kind 0 (network available) hides the
 * no-internet banner and its dismiss button, kind 1 (network lost) shows them. The change is
 * posted to the main thread and skipped once the fragment has no view.
 */
class NetworkStateHandler(private val fragment: SessionListFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post {
            if (fragment.view == null) return@post
            val visibility = if (kind == 0) View.GONE else View.VISIBLE
            fragment.binding.tvTopBarNoInternet.visibility = visibility
            fragment.binding.btnDismissNetworkWarning.visibility = visibility
        }
    }
}
