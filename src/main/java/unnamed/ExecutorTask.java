/*
 * Performs one of three connectivity-monitor jobs on an ExecutorHost, chosen by mode. Mode 0
 * stores the current connectivity and registers the host's receiver for connectivity-change
 * broadcasts. Mode 1 unregisters that receiver. Any other mode checks connectivity again and posts
 * a ConnectivityNotifier to the main thread if the result changed. Note the field names:
 * host.connected records whether the receiver is registered, and host.registered holds the last
 * connectivity result.
 */
package unnamed;

import android.content.IntentFilter;
import android.util.Log;

public final class ExecutorTask implements Runnable {
    public final ExecutorHost host;
    public final int mode;

    public ExecutorTask(ExecutorHost monitor, int mode) {
        this.mode = mode;

        this.host = monitor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                ExecutorHost monitor = this.host;
                monitor.registered = this.host.isConnected();
                try {
                    ExecutorHost other = this.host;
                    // connected is set only after registerReceiver returns, so mode 1 unregisters
                    // only a receiver that was actually registered.
                    other.appContext.registerReceiver(other.refreshTask, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    this.host.connected = true;
                    return;
                } catch (SecurityException e) {
                    Log.isLoggable("ConnectivityMonitor", 5);
                    this.host.connected = false;
                    return;
                }
            case 1:
                // The flag is cleared before unregistering, so a second mode-1 run does nothing.
                if (this.host.connected) {
                    this.host.connected = false;
                    ExecutorHost monitor2 = this.host;
                    monitor2.appContext.unregisterReceiver(monitor2.refreshTask);
                    return;
                }
                return;
            default:
                boolean wasConnected = this.host.registered;
                ExecutorHost monitor3 = this.host;
                monitor3.registered = this.host.isConnected();
                // Only a change triggers a notification. For example, false then true posts a
                // notifier carrying true, while true then true posts nothing.
                if (wasConnected != this.host.registered) {
                    Log.isLoggable("ConnectivityMonitor", 3);
                    ExecutorHost other = this.host;
                    boolean registered2 = other.registered;
                    ConnectivityNotifier notifier = new ConnectivityNotifier(1, other, registered2);
                    UiThreads.mainHandler().post(notifier);
                    return;
                }
                return;
        }

    }
}
