/*
 * Checks how the push service handles data messages, under Robolectric with a plain Application.
 * setUp makes driver 7 the current driver, registers a local receiver that collects every
 * broadcast for the two message actions, and creates the service. deliver builds a message from
 * key/value pairs, hands it to onMessageReceived and drains the main looper. The tests then read
 * the service's notification manager and the collected broadcasts: a message for driver 7 posts
 * notification 2994 and broadcasts, a delete removes it, and a message for driver 8 does neither.
 */
package eld.jalvomex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;

/** Push messages: what the push service makes of a message that reaches it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class GcmInstanceMessageServiceTest {
    /**
     * Filled in arrival order by the receiver, so the tests read broadcasts by position: index 0
     * is the first delivery, index 1 the second.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    private GcmInstanceMessageService service;

    @Before
    public void setUp() {
        // The app keeps the driver that its settings JSON gives (the parsed value).
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":7,\"orgId\":3,\"userId\":70,\"token\":\"tok-7\"}").value;
        AppSettings.coDriver = new SettingsVal.Driver();
        AppSettings.pov = "driver";
        Context app = RuntimeEnvironment.getApplication();
        // Both actions go into one filter so the delete broadcast is collected as well as the
        // new-message one.
        IntentFilter filter = new IntentFilter("firebase-message");
        filter.addAction("firebase-message-delete");
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);
        service = Robolectric.buildService(GcmInstanceMessageService.class).create().get();
    }

    /** A push as the delivery service hands it over: a data message. */
    private void deliver(String... keyValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("eld@push");
        // Arguments alternate key then value, so ("type", "new_message") adds one entry; an odd
        // count makes the last keyValues[i + 1] throw.
        for (int i = 0; i < keyValues.length; i += 2) {
            message.addData(keyValues[i], keyValues[i + 1]);
        }
        service.onMessageReceived(message.build());
        // Runs anything the service posted to the main looper, so its notifications and broadcasts
        // exist before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The notifications the service posted. */
    private NotificationManager notifications() {
        return service.notificationHelper.notificationManager;
    }

    @Test
    public void newMessageForTheDriverIsShownAndBroadcast() {
        deliver("type", "new_message", "title", "Dispatch", "message", "Load 42 is ready", "driverId", "7");

        // The notification is looked up with no tag and id 2994.
        Notification shown = shadowOf(notifications()).getNotification(null, 2994);
        assertEquals("Dispatch", shadowOf(shown).getContentTitle().toString());
        assertEquals("Load 42 is ready", shadowOf(shown).getContentText().toString());
        assertEquals(1, broadcasts.size());
        assertEquals("firebase-message", broadcasts.get(0).getAction());

        // A delete push takes the notification down again.
        deliver("type", "delete_message", "driverId", "7", "sessionId", "5");
        assertNull(shadowOf(notifications()).getNotification(null, 2994));
        assertEquals("firebase-message-delete", broadcasts.get(1).getAction());
    }

    @Test
    public void pushForAnotherDriverIsNeitherShownNorBroadcast() {
        // Driver 8 is not the driver 7 set in setUp, so nothing may be posted or broadcast.
        deliver("type", "new_message", "title", "Dispatch", "body", "hello", "driverId", "8");
        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(0, broadcasts.size());
    }
}
