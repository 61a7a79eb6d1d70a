package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

/**
 * Network callback that runs [onAvailable] when a network comes up and [onLost] when one goes
 * away, on the main thread (the callbacks come on the connectivity thread).
 */
class NetworkStateCallback(
    private val onAvailable: () -> Any?,
    private val onLost: () -> Any?
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        Handler(Looper.getMainLooper()).post { onAvailable() }
    }

    override fun onLost(network: Network) {
        Handler(Looper.getMainLooper()).post { onLost() }
    }
}
