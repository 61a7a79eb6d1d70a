package eld.jalvomex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import unnamed.AppSettings;
import unnamed.Country;
import unnamed.DriverSyncService;
import unnamed.EventLogBuilderResult;
import unnamed.EventLogResult;

/**
 * The core service's driver sync, as the service starts it: the driver's events reach it through
 * its live data, switching it on runs the refresh at once (then every minute), and the refresh
 * publishes the driver's hours-of-service reports and keeps a copy of the driver it saw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DriverSyncTest {
    private static final long H = 3_600_000L;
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
        DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList());
    }

    @Test
    public void refreshPublishesTheDriversReports() throws Exception {
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":7,\"orgId\":3,\"userId\":70,\"token\":\"tok-7\",\"regainHoursAtMidnight\":\"N\"}").value;
        AppSettings.coDriver = new SettingsVal.Driver();
        AppSettings.countryRule = Country.USA;
        DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList());

        ServiceController<CoreService> controller = Robolectric.buildService(CoreService.class).create();
        CoreService service = controller.get();
        service.onStartCommand(null, 0, 1);
        DriverSyncService sync = service.syncService;
        assertTrue(service.syncStarted);

        // Off duty 34 hours ago, driving for the last two hours.
        ArrayList events = new ArrayList();
        long now = System.currentTimeMillis();
        events.add(event(1L, 1, now - 34 * H));
        events.add(event(2L, 3, now - 2 * H));
        // The database's live list gives its (empty) table first; the driver's events come after it.
        for (int i = 0; i < 400 && sync.liveDataHolder.itemsLive.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        sync.liveDataHolder.itemsLive.setValue(events);
        sync.liveDataHolder.stateLive.setValue(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(sync.refreshTask);

        List reports = (List) DriverSyncService.EMPTY_ITEMS.getValue();
        for (int i = 0; i < 600 && reports.isEmpty(); i++) {
            Thread.sleep(50);
            reports = (List) DriverSyncService.EMPTY_ITEMS.getValue();
        }
        // A run that failed ends the periodic task: its error is shown here.
        if (sync.refreshTask.isDone()) sync.refreshTask.get();
        assertEquals(2, reports.size());
        assertTrue(reports.get(0) instanceof EventLogBuilderResult);
        assertTrue(reports.get(1) instanceof EventLogResult);
        assertEquals(Long.valueOf(7L), ((SettingsVal.Driver) sync.liveDataHolder.previousDriver).getDriverId());

        controller.destroy();
        assertTrue(sync.refreshTask == null || sync.refreshTask.isCancelled());
    }

    private static EldEvent event(long id, int code, long time) {
        EldEvent e = new EldEvent();
        e.setEventId(id);
        e.setTimestamp(time);
        e.setEventType(1);
        e.setEventCode(code);
        e.setRecordStatus(1);
        e.setRecordOrigin(1);
        e.setDriverId(7L);
        return e;
    }
}
