package unnamed

import android.net.ConnectivityManager

/**
 * The network callbacks registered through DeviceNetworkUtils.monitorNetworkChanges and not yet
 * unregistered; a callback found here is not registered a second time (the system rejects that).
 */
object NetworkCallbackRegistry {
    @JvmField
    val callbacks: MutableList<ConnectivityManager.NetworkCallback> = ArrayList()
}
