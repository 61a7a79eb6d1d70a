package eld.jalvomex.standin;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Stand-in for push delivery (Firebase Cloud Messaging): hands a data message to the app's
 * messaging service the way the messaging SDK does when a push arrives, so the service turns it
 * into a notification, a broadcast or work as for a real push.
 */
public final class PushDeliveryStandIn {
    private PushDeliveryStandIn() {
    }

    /** Delivers one data push, addressed to the given push token, to the service. */
    public static void deliver(FirebaseMessagingService service, String pushToken, Map<String, String> data) {
        RemoteMessage message = new RemoteMessage.Builder(pushToken).setData(data).build();
        service.onMessageReceived(message);
    }
}
