package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * A broadcast receiver together with the context it was registered on, so it can be unregistered
 * from that same context and then cleared.
 */
public final class ReceiverRegistration {
    public final Context context;
    public BroadcastReceiver receiver;

    public ReceiverRegistration(Context context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
