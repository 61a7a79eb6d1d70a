/*
 * Reacts to network-state, clock, time-zone and one app-defined broadcast. createIntentFilter
 * builds the matching filter, and onReceive dispatches on the action. A network broadcast
 * reporting CONNECTED launches a SuspendTask, which is given the IO dispatcher, the context and
 * this receiver. Clock and time-zone changes always run a local device-time check. The app-defined
 * action runs a time check only when the shared AppSettings flags call for one, and it sets
 * isOffline to true before each check.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public static final IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction("android.intent.action.TIMEZONE_CHANGED");
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction("eld.jalvomex.call_check_device_time");
        // Priority 1000 places this filter ahead of lower-priority receivers for ordered
        // broadcasts.
        filter.setPriority(1000);
        return filter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                case "noConnectivity":
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    // The state comes from the networkInfo extra, and the not-null check throws if
                    // that extra is absent, including when the intent carries no extras at all.
                    Bundle extras = intent.getExtras();
                    Parcelable parcelableInfo= extras != null ? extras.getParcelable("networkInfo") : null;
                    NetworkInfo networkInfo = (NetworkInfo) parcelableInfo;
                    Intrinsics.checkNotNull(networkInfo);
                    // Only the CONNECTED state starts work; any other state returns without doing
                    // anything.
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        // The coroutine runs in a new main-dispatcher scope that is not tied to
                        // the receiver, and the IO dispatcher is passed to the task.
                        MainCoroutineDispatcher coroutineContext = Dispatchers.getMain();
                        CoroutineDispatcher io = Dispatchers.getIO();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(
                                io, null, context, this));
                        return;
                    }
                    return;
                case Intent.ACTION_TIME_CHANGED:
                case "android.intent.action.TIMEZONE_CHANGED":
                    // This runs no matter the network state or the AppSettings flags.
                    ClockSync.checkDeviceTime(context, new EldEventMapper(14));
                    return;
                case "eld.jalvomex.call_check_device_time":
                    // Online branch: if the time is flagged wrong, the app is not marked offline,
                    // or automatic time is off, the app is marked offline and server time is
                    // requested. Example: with isWrongTime false, isOffline true and automatic
                    // time on, nothing runs.
                    if (DeviceUtils.isNetworkAvailable(context.getApplicationContext())) {
                        if (AppSettings.isWrongTime || !AppSettings.isOffline || !CommonHelper.Companion.isAutoTimeEnabled(context.getApplicationContext())) {
                            AppSettings.isOffline = true;
                            CompatHelper callback = new CompatHelper(14);
                            ClockSync.requestServerTime(new TaggedHolder(7, context, callback));
                            return;
                        }
                        return;
                    }
                    // Offline branch: the same condition instead runs the local device-time check.
                    if (AppSettings.isWrongTime || !AppSettings.isOffline || !CommonHelper.Companion.isAutoTimeEnabled(context.getApplicationContext())) {
                        AppSettings.isOffline = true;
                        ClockSync.checkDeviceTime(context, new ResourceDelegate(14));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
