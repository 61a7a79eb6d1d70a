package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the device has a network that reaches the internet, as live data for the messenger
 * screens: the messages screen reloads its sessions when it turns true, the contacts list shows or
 * leaves its no-internet state. The network callback is registered only while observed.
 */
public final class ConnectivityLiveData extends MutableLiveData<Boolean> {
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            postValue(isConnected());
        }
    };

    public ConnectivityLiveData(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private boolean isConnected() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    protected void onActive() {
        setValue(isConnected());
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
