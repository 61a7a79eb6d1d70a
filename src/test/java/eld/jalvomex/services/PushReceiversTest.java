/*
 * Runs three push-side components under Robolectric against a local stub backend that is started
 * before each test and stopped after it. Its base URL becomes the app's server address. The worker
 * test signs a driver in over plain HTTP and installs the returned profile as the current driver.
 * It then runs the worker for a profile-update input and reads the profile back from the app's
 * shared preferences. The two receiver tests send a broadcast, idle the main looper, and check the
 * event that comes out of the receiver's channel or the alarm that the restart schedules.
 */
package eld.jalvomex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eld.jalvomex.services.core.PushRequestWorker;
import eld.jalvomex.services.receiver.MainBroadcastReceiver;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AppSettings;
import unnamed.BluetoothStateEvent;

/** The push-side jobs: the profile-update worker, the app-local broadcast receiver and the restart receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushReceiversTest {
    /**
     * A new stub is made in each setUp, so organisations and accounts added by one test are never
     * seen by another.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StubBackend();
        backend.start();
        // This runs before each test body, so every request the app builds afterwards goes to this
        // test's stub.
        AppSettings.serverIp = backend.baseUrl();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** UPDATE_DRIVER_PROFILE: the worker, given the input the push service enqueues, stores the server's profile. */
    @Test
    public void pushRequestWorkerStoresTheServerProfile() throws Exception {
        // The organisation and the driver account must exist on the stub before the login below,
        // which signs this account in.
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 1L);
        StubBackend.Account ann = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "secret1", "Ann", "Lee");
        // The login body sends the same credentials and the driver login type that the account was
        // created with.
        String body = "{\"login\":\"ann@road.co\",\"password\":\"secret1\",\"loginType\":\"" + StubBackend.DRIVER + "\"}";
        Request request = new Request.Builder().url(backend.baseUrl() + "eld/login?actionName=eldLogin")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        JsonObject answer;
        // try-with-resources closes the response once its body has been read as a single string
        // and parsed into a JSON object.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        // The profile comes from the login answer's driverJson object. The parsed setting's value
        // is cast to the driver type and set as the current driver.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(answer.getAsJsonObject("driverJson").toString()).value;
        // An empty co-driver is set next to it, so no co-driver left by an earlier test is in
        // play.
        AppSettings.coDriver = new SettingsVal.Driver();

        // The input holds the message type and the id of the driver who signed in above.
        // Data.Builder.putAll copies both pairs into the worker's input data.
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("type", "UPDATE_DRIVER_PROFILE");
        input.put("driverId", ann.driverId);
        // WorkerParameters is built by hand with a random id and no tags. Run attempt and
        // generation are both 0. Runnable::run is a same-thread executor, the default dispatcher
        // is the worker context, and the trailing nulls leave the other collaborators unset.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), new Data.Builder().putAll(input).build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
                Dispatchers.getDefault(), null, null, null, null);
        PushRequestWorker worker = new PushRequestWorker(RuntimeEnvironment.getApplication(), params);
        // doWork is a suspend function, so runBlocking supplies its continuation and blocks this
        // thread until the worker returns its Result.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> worker.doWork(cont));

        assertEquals(ListenableWorker.Result.success(), result);
        // The result is read from the app's global preference file under JSON_DRIVER. The null
        // default makes a missing write fail the assertNotNull below.
        String stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences("jalvomex-eld-android-global-shared-pref", Context.MODE_PRIVATE)
                .getString("JSON_DRIVER", null);
        assertNotNull(stored);
        // The stored JSON must contain the first name the stub account was created with. The
        // stored text is passed as the failure message.
        assertTrue(stored, stored.contains("Ann"));
    }

    /** A Bluetooth-state broadcast sent while the owner is started reaches the event channel. */
    @Test
    public void mainBroadcastReceiverPassesTheBluetoothState() throws Exception {
        // setup() takes the activity through create, start and resume, so the owner is already
        // started when the broadcast is sent.
        ActivityController<ComponentActivity> owner = Robolectric.buildActivity(ComponentActivity.class).setup();
        // The receiver instance is not kept. The broadcast reaches it only through the
        // registration it makes with the owner.
        new MainBroadcastReceiver<>(owner.get());
        // This is sent through LocalBroadcastManager, so only receivers registered in this process
        // get it. The state extra carries 12, the value the event is compared with below.
        LocalBroadcastManager.getInstance(owner.get()).sendBroadcast(
                new Intent("request-broadcast-bluetooth-sate").putExtra("android.bluetooth.adapter.extra.STATE", 12));
        // LocalBroadcastManager delivers through the main looper, so idling the looper runs the
        // receiver before the channel is read.
        shadowOf(Looper.getMainLooper()).idle();

        // receive suspends until an event is in the channel. runBlocking waits for it on this
        // thread, so if no event were ever sent this call would not return.
        Object event = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> MainBroadcastReceiver.eventChannel.receive(cont));
        // assertEquals passes only if the event type's equals compares the state value, here 12.
        assertEquals(new BluetoothStateEvent(12), event);
        // Stopping the owner takes the receiver out of the process-wide LocalBroadcastManager.
        owner.pause().stop().destroy();
    }

    /** The restart action, as the core service sends it, schedules the one-minute core-service alarm. */
    @Test
    public void postInitRestartSchedulesTheCoreServiceAlarm() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app's own package.
        app.sendBroadcast(new Intent("eld.jalvomex.restart").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        // ShadowAlarmManager records the alarms set through the platform AlarmManager, so the
        // schedule can be inspected at once instead of waiting for it to fire.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // A repeating alarm keeps its period in interval; 60000 ms is 60 seconds.
        assertEquals(60000L, alarm.interval);
    }
}
