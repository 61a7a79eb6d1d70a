/*
 * Routes messages for one BaseGmsClient by message.what. Codes 1, 2 and 7 carry a
 * ConnectionCallbackProxy in obj that is either delivered or released; 3, 4 and 5 report a
 * ConnectionOutcome through client.Y.J; 6 notifies the suspend callback. A message whose arg1
 * differs from client.l0 is dropped before any of this, and unknown codes are logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Handler that passes the client's connection messages on to its connected, suspended or connection failed callbacks.
 */
public final class ClientHandler extends MainLooperHandler {

    public final BaseGmsClient client;

    public ClientHandler(BaseGmsClient client, Looper looper) {
        super(looper, 4);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        // A mismatched arg1 drops the message; the proxy-carrying codes still release their proxy
        // first.
        if (client.l0.get() != message.arg1) {
            int what = message.what;
            if (what == 2 || what == 1 || what == 7) {
                ConnectionCallbackProxy callback = (ConnectionCallbackProxy) message.obj;
                callback.release();
                return;
            }
            return;
        }
        int what = message.what;
        // Codes 1, 4, 5 and 7 are dropped, releasing obj, while client.c() returns false.
        if ((what == 1 || what == 7 || what == 4 || what == 5) && !client.c()) {
            ConnectionCallbackProxy callback = (ConnectionCallbackProxy) message.obj;
            callback.release();
            return;
        }
        int type = message.what;
        PendingIntent pendingIntent = null;
        // Code 4 stores arg2 as the client's outcome and then reports it the same way as code 5.
        if (type == 4) {
            BaseGmsClient gmsClient = client;
            gmsClient.i0 = new ConnectionOutcome(message.arg2);
            if (!gmsClient.j0 && !TextUtils.isEmpty(gmsClient.r()) && !TextUtils.isEmpty(null)) {
                try {
                    Class.forName(gmsClient.r());
                    if (!client.j0) {
                        client.y(3, null);
                        return;
                    }
                } catch (ClassNotFoundException e) {
                    // Class not available, report the stored result below
                }
            }
            BaseGmsClient failedClient = client;
            ConnectionOutcome result = failedClient.i0;
            // With no stored outcome, status 8 is reported instead.
            if (result == null) {
                result = new ConnectionOutcome(8);
            }
            failedClient.Y.J(result);
            System.currentTimeMillis();
            return;
        }
        if (type == 5) {
            BaseGmsClient failedClient = client;
            ConnectionOutcome result = failedClient.i0;
            if (result == null) {
                result = new ConnectionOutcome(8);
            }
            failedClient.Y.J(result);
            System.currentTimeMillis();
            return;
        }
        if (type == 3) {
            Object obj = message.obj;
            // obj becomes the resolution only when it is a PendingIntent; otherwise the resolution
            // stays null.
            if (obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) obj;
            }
            ConnectionOutcome result = new ConnectionOutcome(message.arg2, pendingIntent);
            client.Y.J(result);
            System.currentTimeMillis();
            return;
        }
        if (type == 6) {
            // Code 6 passes arg2 as the cause to the suspend handler, when callbacks are set,
            // between the client's two state calls.
            client.y(5, null);
            ClientCallbacks callbacks = client.d0;
            if (callbacks != null) {
                int cause = message.arg2;
                ((SuspendHandler) callbacks.target).onSuspended(cause);
            }
            client.u();
            BaseGmsClient.x(client, 5, 1, null);
            return;
        }
        // Code 2 is dropped, releasing its proxy, while client.g() returns false.
        if (type == 2 && !client.g()) {
            ConnectionCallbackProxy callback = (ConnectionCallbackProxy) message.obj;
            callback.release();
            return;
        }
        int remainingWhat = message.what;
        if (remainingWhat == 2 || remainingWhat == 1 || remainingWhat == 7) {
            ConnectionCallbackProxy callback = (ConnectionCallbackProxy) message.obj;
            Boolean listener;
            // listener and delivered are read and written under the proxy's own monitor.
            synchronized (callback) {
                listener = callback.listener;
                if (callback.delivered) {
                    callback.toString();
                }
            }
            if (listener != null) {
                BaseGmsClient owner = callback.client;
                int statusCode = callback.statusCode;
                // Status 0 delivers a status-8 failure only when handleSuccess returns false; any
                // other status is delivered with the "pendingIntent" extra as resolution, or null,
                // because pendingIntent is never set on this path.
                if (statusCode == 0) {
                    if (!callback.handleSuccess()) {
                        owner.y(1, null);
                        callback.deliverFailure(new ConnectionOutcome(8, null));
                    }
                } else {
                    owner.y(1, null);
                    Bundle extras = callback.extras;
                    PendingIntent resolution = extras != null ? (PendingIntent) extras.getParcelable("pendingIntent") : pendingIntent;
                    callback.deliverFailure(new ConnectionOutcome(statusCode, resolution));
                }
            }
            // delivered is set even when no listener was present, and the proxy is released
            // afterwards.
            synchronized (callback) {
                callback.delivered = true;
            }
            callback.release();
            return;
        }
        // The new Exception adds a stack trace to the log entry.
        Log.wtf("GmsClient", ViewUtils2.concatInt(remainingWhat, "Don't know how to handle message: "), new Exception());
    }
}
