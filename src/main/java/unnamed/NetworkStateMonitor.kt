/*
 * Reports network connectivity: getCurrentState reads the active network state from the system
 * ConnectivityManager, and the broadcast filter matches only connectivity-change intents. On each
 * such intent, onReceive calls us5.g() and then posts the current active network state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

internal class NetworkStateMonitor(context: Context, dispatch: Dispatcher2) : NetworkMonitorBase(context, dispatch) {

    private val connectivityManager: ConnectivityManager =
        appContext.getSystemService("connectivity") as ConnectivityManager

    override fun getCurrentState(): Any? = connectivityManager.activeNetworkState()

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    }

    override fun onReceive(intent: Intent) {
        if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            us5.g()
            post(connectivityManager.activeNetworkState())
        }
    }
}
