/*
 * Three LiveData values are filled by refresh: permissionStateData holds whether Bluetooth is on,
 * rationaleData whether the GPS provider is enabled, and resultData whether the active network has
 * the internet capability. One receiver, registered on the application for the three change
 * broadcasts, calls refresh. Each refresh recomputes all three values, whichever broadcast
 * arrived. The receiver is unregistered in onCleared.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The states of the three requirements on the permission status screen, in the order of its
 * requirements list: Bluetooth on, GPS location on, a network connection. Each is read at once
 * and again whenever the system announces a change, until the model is cleared.
 */
public final class PermissionViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> permissionStateData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> rationaleData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resultData = new MutableLiveData<>();

    private final BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public PermissionViewModel(Application application) {
        super(application);
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered on the application, not on an activity, so it outlives any
        // screen; onCleared must unregister it.
        ContextCompat.registerReceiver(application, changeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // This is the first read, so observers have values before any broadcast arrives.
        refresh();
    }

    public void refresh() {
        Application application = getApplication();
        permissionStateData.setValue(BluetoothUtils.getBluetoothState() == LocationServiceState.ON);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off.
        rationaleData.setValue(locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or missing capabilities count as no connection, and the value is
        // false.
        NetworkCapabilities capabilities = connectivityManager == null ? null
                : connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // NET_CAPABILITY_INTERNET only says the network claims internet access; it does not check
        // that a connection actually works.
        resultData.setValue(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }

    @Override
    protected void onCleared() {
        getApplication().unregisterReceiver(changeReceiver);
        super.onCleared();
    }
}
