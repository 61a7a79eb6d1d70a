package eld.jalvomex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.os.Looper;

import eld.jalvomex.Application;
import eld.jalvomex.standin.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;

/**
 * The core service under Robolectric with the app's own Application: it goes to the foreground
 * with its notification, starts its timer, queue, tracker link and driver sync, and marks the app
 * started; a second start command leaves the parts as they are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CoreServiceTest {

    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new StubBackend();
        backend.start();
        AppSettings.serverIp = backend.baseUrl();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startsInForegroundWithAllItsParts() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        ServiceController<CoreService> controller = Robolectric.buildService(CoreService.class).create();
        CoreService service = controller.get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1));

        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        String text = String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(text, text.endsWith("Waiting for a connection"));
        assertTrue(service.bluetoothStarted);
        assertTrue(service.timerStarted);
        assertTrue(service.queueStarted);
        assertTrue(service.syncStarted);
        assertTrue(service.bluetoothService.engine.initialized);
        assertTrue(service.timerService.isTimerRunning);
        assertEquals(1, app.state);

        // Already started: the second command keeps the same parts.
        Object queue = service.queueService.handler;
        service.onStartCommand(null, 0, 2);
        assertEquals(queue, service.queueService.handler);

        controller.destroy();
        assertEquals(2, app.state);
    }

    /** The server's clock reaches the app as the service starts: a matching device clock clears the wrong-time flag. */
    @Test
    public void serverTimeClearsTheWrongTimeFlag() throws Exception {
        AppSettings.isOffline = false;
        AppSettings.isWrongTime = true;
        ServiceController<CoreService> controller = Robolectric.buildService(CoreService.class).create();
        for (int i = 0; i < 100 && AppSettings.isWrongTime; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(AppSettings.isWrongTime);
        controller.destroy();
    }
}
