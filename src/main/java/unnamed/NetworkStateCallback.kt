package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * Network callback that runs [onAvailable] when a network comes up and [onLost] when one goes
 * away. Both run on the connectivity thread, so they must post any view change themselves.
 */
class NetworkStateCallback(
    private val onAvailable: () -> Unit,
    private val onLost: () -> Unit
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        onAvailable()
    }

    override fun onLost(network: Network) {
        onLost()
    }
}
