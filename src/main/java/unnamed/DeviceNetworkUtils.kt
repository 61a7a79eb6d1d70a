package unnamed

import android.content.Context
import android.net.ConnectivityManager

object DeviceNetworkUtils {

    /**
     * Registers [callback] for changes of the default network, unless it is registered already.
     * The caller unregisters it and removes it from NetworkCallbackRegistry.callbacks.
     */
    @JvmStatic
    fun monitorNetworkChanges(context: Context, callback: ConnectivityManager.NetworkCallback) {
        if (NetworkCallbackRegistry.callbacks.contains(callback)) return
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(callback)
        NetworkCallbackRegistry.callbacks.add(callback)
    }
}
