package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the device has a network that reaches the internet, as a LoadingState for the upload
 * queue's progress dialog (ProgressFragment): connected starts the server check, not connected
 * shows the connection error. The network callback is registered only while observed.
 */
public final class ActivityStateLiveData extends MutableLiveData<LoadingState> {
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(new LoadingState(true));
        }

        @Override
        public void onLost(Network network) {
            postValue(new LoadingState(isConnected()));
        }
    };

    public ActivityStateLiveData(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private boolean isConnected() {
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    protected void onActive() {
        setValue(new LoadingState(isConnected()));
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
