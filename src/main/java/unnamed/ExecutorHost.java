/*
 * Tracks network connectivity for a ListenerBroadcaster. isActive and refresh each queue an
 * ExecutorTask, with codes 0 and 1, on the process-wide serial AsyncTask executor, so their work
 * runs off the caller's thread, one task at a time. isConnected reads the active network from the
 * ConnectivityManager that the provider supplies. The connected and registered flags are volatile,
 * so a write on one thread is seen by reads on other threads.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

public final class ExecutorHost implements StateToggle {
    /**
     * SERIAL_EXECUTOR runs tasks in submission order, so an isActive task queued earlier finishes
     * before a later refresh task starts.
     */
    public static final Executor executor = AsyncTask.SERIAL_EXECUTOR;
    public final BroadcastDispatchReceiver refreshTask = new BroadcastDispatchReceiver(12, this);
    public final Context appContext;
    public final ConnectivityProvider connectivityProvider;
    public final ListenerBroadcaster callback;
    public volatile boolean connected;
    public volatile boolean registered;

    public ExecutorHost(Context context, ConnectivityProvider connectivityProvider, ListenerBroadcaster callback) {
        // Keeps only the application context, so a short-lived context such as an Activity is not
        // held by this object.
        this.appContext = context.getApplicationContext();
        this.connectivityProvider = connectivityProvider;
        this.callback = callback;
    }

    @Override
    public final boolean isActive() {
        executor.execute(new ExecutorTask(this, 0));
        // Returns true at once; it does not wait for the queued task to run.
        return true;
    }

    @Override
    public final void refresh() {
        executor.execute(new ExecutorTask(this, 1));
    }

    // Treated as connected when the connectivity state cannot be read.
    public final boolean isConnected() {
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = ((ConnectivityManager) this.connectivityProvider.get()).getActiveNetworkInfo();
        } catch (RuntimeException e) {
            Log.isLoggable("ConnectivityMonitor", 5);
            // Any runtime failure during the lookup counts as connected; the isLoggable call only
            // checks the level (5 is WARN) and writes no log.
            return true;
        }
        // A null NetworkInfo means there is no active network, which gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
