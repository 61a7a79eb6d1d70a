/*
 * Holds a capture activity's broadcast receiver and a Handler, with flags recording whether the
 * receiver is registered.
 */
package unnamed;

import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class CaptureReceiver {
    public final Handler handler;
    public final BroadcastDispatchReceiver receiver;
    public final CaptureActivity activity;
    public final IdleCallback viewfinder;
    public boolean receiverRegistered;
    public boolean registered;

    public CaptureReceiver(CaptureActivity activity, IdleCallback viewfinder) {
        this.receiverRegistered = false;
        this.activity = activity;
        this.viewfinder = viewfinder;
        this.receiver = new BroadcastDispatchReceiver(10, this);
        this.handler = new Handler();
    }

    /**
     * Drops every pending callback and message on the handler. It then unregisters the receiver
     * only when the flag says it is registered and clears the flag, so a second call does nothing
     * more.
     */
    public final void unregister() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.receiverRegistered) {
            this.activity.unregisterReceiver(this.receiver);
            this.receiverRegistered = false;
        }
    }
}
