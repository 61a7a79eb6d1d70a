package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jalvomex.eld.R;
import com.pt.sdk.BaseResponse;
import com.pt.sdk.EventParam;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import eld.jalvomex.MainActivity;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.CoreService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs of issue 22, run with a driver signed in through the stub backend: the minute's driver sync on
 * the server's driver, the connect-truck screen's truck list from the server, and a truck picked there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TruckConnectAndSyncJobsTest {
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        app.start().signedIn();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        app.stop();
        DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList());
    }

    private long addTruck(String number, String vin) {
        return JsonParser.parseString(app.backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + app.ann.orgId + ",\"truckNumber\":\"" + number + "\",\"vin\":\"" + vin + "\"}"))
                .getAsJsonObject().get("truckId").getAsLong();
    }

    /** The refresh runs on the driver the server gave, each minute: its reports come, and it is still scheduled. */
    @Test
    public void minuteSyncRunsAgainAndAgainOnTheServersDriver() throws Exception {
        CoreService service = app.service.get();
        service.onStartCommand(null, 0, 1);
        DriverSyncService sync = service.syncService;
        long now = System.currentTimeMillis();
        ArrayList events = new ArrayList();
        events.add(event(1L, 1, now - 30 * 3_600_000L));
        events.add(event(2L, 4, now - 3 * 3_600_000L));
        events.add(event(3L, 3, now - 90 * 60_000L));
        // The sync's events are the stored ones: the database's live list reaches it on the main looper and starts a run.
        ((RoomDatabaseWrapper) app.db.getSettingsDao()).insertEvents(events);
        sync.liveDataHolder.stateLive.setValue(Boolean.TRUE);
        for (int run = 0; run < 2; run++) {
            if (run == 1) {
                DriverSyncService.EMPTY_ITEMS.setValue(new ArrayList());
                new TaskRunnable2(18, sync).run();
            }
            // The refresh runs at once and then each minute: wait past one period for its two reports.
            await(3600, () -> ((List) DriverSyncService.EMPTY_ITEMS.getValue()).size() == 2);
            // A run that threw ends the periodic task: its error shows here.
            if (sync.refreshTask.isDone()) sync.refreshTask.get();
            assertEquals(2, ((List) DriverSyncService.EMPTY_ITEMS.getValue()).size());
        }
        assertFalse(sync.refreshTask.isDone());
    }

    /** With no truck stored on the phone the screen asks the server for the driver's trucks and lists them. */
    @Test
    public void connectScreenListsTheFleetsTrucksFromTheServer() throws Exception {
        addTruck("KW-311", "1XKAD49X0CJ311311");
        addTruck("PB-579", "1XPBD49X1MD579579");
        addTruck("FL-42", "1FUJGLDR9CL420042");
        ConnectTruckFragment screen = openConnectScreen();
        TruckLinkPresenter presenter = screen.getViewModel();
        await(800, () -> presenter.state.trucks.size() == 3);
        assertEquals(List.of("KW-311", "PB-579", "FL-42"), numbers(presenter.state.trucks));
        assertNotNull(row(screen, "PB-579"));
        screenshot(screen.requireActivity(), "issue22-connect-truck-list.png");
    }

    /**
     * Tapping a truck with no truck connected yet: with the phone's automatic time off the warning shows
     * and nothing is connected; with it on, the truck becomes the connected truck.
     */
    @Test
    public void tappingATruckMakesItTheConnectedTruck() throws Exception {
        addTruck("MX-808", "3AKJHHDR5KS808808");
        addTruck("VN-217", "4V4NC9EH2LN217217");
        ConnectTruckFragment screen = openConnectScreen();
        TruckLinkPresenter presenter = screen.getViewModel();
        await(800, () -> presenter.state.trucks.size() == 2 && row(screen, "VN-217") != null);

        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 0);
        row(screen, "VN-217").performClick();
        await(80, () -> false);
        assertNotNull(screen.getChildFragmentManager().findFragmentByTag("DialogOptions"));
        assertTrue(AppSettings.truck == null || AppSettings.truck.isEmpty());

        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        row(screen, "VN-217").performClick();
        await(200, () -> AppSettings.truck != null && !AppSettings.truck.isEmpty());
        assertEquals("VN-217", AppSettings.truck.getTruckNumber());
        screenshot(screen.requireActivity(), "issue22-truck-picked.png");
    }

    /**
     * The stand-in box's drive with truck KW-900 connected: power on, engine on, a creep at 3 km/h (not
     * driving), moving at 88 km/h with periodic reports, stop, engine off, power off. The engine events
     * and the automatic driving are stored for the driver, the truck keeps the odometer and engine hours,
     * the controller gets the stop; the logs tab is shown.
     */
    @Test
    public void boxDriveLeavesEngineAndDrivingEvents() throws Exception {
        long truckId = addTruck("KW-900", "1XKYD49X0NJ900900");
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, "{\"truckId\":" + truckId + ",\"truckNumber\":\"KW-900\"}");
        TripEventController controller = app.service.get().bluetoothService;
        EldTrackerObserver tracker = controller.engine;
        StandInTracker box = new StandInTracker();
        tracker.selectTrackerType("PT30_" + box.serial);
        tracker.initBleManager();
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/004", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], box.serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return box.serial;
                    }
                });
        ((TrackerManager) tracker.bleManager).connectUsb(new SerialSocket(usb, box));
        tracker.bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        tracker.connectDevice(tracker.bluetoothDevice);
        assertTrue(tracker.waitUntilReady(2000));
        await(200, () -> ConnectionStatusHolder.INSTANCE.session != null);

        box.odometerKm = 250_000;
        box.engineHours = 4120.5;
        drive(box, EventParam.EV_POWER_ON, 0, 0, 0);
        drive(box, EventParam.EV_ENGINE_ON, 0, 0, 0);
        drive(box, EventParam.EV_PERIODIC, 3, 0, 0.1);
        assertEquals(0, countEvents(1, 3));
        drive(box, EventParam.EV_START_MOVING, 88, 1, 0);
        drive(box, EventParam.EV_PERIODIC, 88, 44, 0.5);
        drive(box, EventParam.EV_PERIODIC, 88, 44, 0.5);
        drive(box, EventParam.EV_STOP_MOVING, 0, 1, 0.1);
        drive(box, EventParam.EV_ENGINE_OFF, 0, 0, 0);
        drive(box, EventParam.EV_POWER_OFF, 0, 0, 0);
        // The drive's events, the truck's readings and the controller's stop come from the box's worker.
        await(200, () -> countEvents(6, 1) == 1 && countEvents(1, 3) == 1 && countEvents(6, 3) == 1
                && "4121.7".equals(AppSettings.truck.getLatestEngineHours()) && controller.scenarioState == 2);

        assertEquals(1, countEvents(6, 1));
        assertEquals(1, countEvents(1, 3));
        assertEquals(1, countEvents(6, 3));
        // 250 090 km are 155 398.7 miles.
        assertEquals("155398.7", AppSettings.truck.getLatestOdometer());
        assertEquals("4121.7", AppSettings.truck.getLatestEngineHours());
        assertEquals(2, controller.scenarioState);

        // The driver leaves the truck before the main window opens: with a truck connected it does not
        // open yet (issue 19).
        tracker.disconnect(true, false);
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, null);
        ActivityController<MainActivity> window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        screenshot(main, "issue22-box-drive-logs.png");
        // The tab lists the drive's driving row; as the first commit's list (LogsDataModel keeps event
        // types 1, 3 and 23 for it) it leaves out the stored engine power-up and shut-down (issue 33, item 4).
        java.util.List<String> listed = new java.util.ArrayList<>();
        for (Object item : ((LogsTabFragment) hos.pagerAdapter().pageAt(1)).getAdapter().items) {
            if (item instanceof EventRowParcelable) {
                listed.add(((EventRowParcelable) item).event.getEventType() + "/" + ((EventRowParcelable) item).event.getEventCode());
            }
        }
        assertTrue(listed.toString(), listed.contains("1/3"));
        assertFalse(listed.toString(), listed.contains("6/1") || listed.contains("6/3"));
        window.pause().stop().destroy();
    }

    /** The box at the speed, odometer and engine hours moved on by the amounts, sending the event; waits for its ack. */
    static void drive(StandInTracker box, EventParam event, int speed, long km, double hours) throws Exception {
        int acks = java.util.Collections.frequency(box.received(), BaseResponse.Type.EVENT.value());
        box.speed = speed;
        box.odometerKm += km;
        box.engineHours += hours;
        box.sendEvent(event);
        await(200, () -> java.util.Collections.frequency(box.received(), BaseResponse.Type.EVENT.value()) > acks);
        Thread.sleep(100);
    }

    /** The driver's stored active events of the type and code. */
    private int countEvents(int type, int code) {
        int[] count = new int[1];
        Thread read = new Thread(() -> {
            try (Cursor rows = app.db.getOpenHelper().getReadableDatabase().query(
                    "SELECT COUNT(*) FROM eld_event WHERE driver_id=? AND event_type=? AND event_code=? AND record_status=1",
                    new Object[]{app.ann.driverId, type, code})) {
                rows.moveToFirst();
                count[0] = rows.getInt(0);
            }
        });
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return count[0];
    }

    private ConnectTruckFragment openConnectScreen() throws Exception {
        Intent intent = CursorUtil.createScreenIntent(RuntimeEnvironment.getApplication(), "screen-connect-truck");
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ConnectTruckFragment) host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck");
    }

    private static List<String> numbers(List<Truck> trucks) {
        List<String> out = new ArrayList<>();
        for (Truck truck : trucks) out.add(truck.getTruckNumber());
        return out;
    }

    /** The list row showing the truck number, opening its group first when it is closed. */
    private static View row(ConnectTruckFragment screen, String number) {
        RecyclerView list = find(screen.requireView(), RecyclerView.class);
        for (int pass = 0; pass < 2; pass++) {
            layout(screen.requireActivity());
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof DeviceItemViewHolder && ((DeviceItemViewHolder) holder).item instanceof Truck
                        && number.equals(((Truck) ((DeviceItemViewHolder) holder).item).getTruckNumber())) {
                    return holder.itemView;
                }
            }
            for (int i = 0; pass == 0 && i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof DeviceGroupViewHolder && ((DeviceGroupViewHolder) holder).group == DeviceGroup.OTHER
                        && !screen.getState().isExpanded(DeviceGroup.OTHER.ordinal())) {
                    holder.itemView.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** Saves the screen as target/screens/NAME (Robolectric's native graphics). */
    static void screenshot(Activity activity, String name) throws Exception {
        layout(activity);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name);
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private EldEvent event(long id, int code, long time) {
        EldEvent e = new EldEvent();
        e.setEventId(id);
        e.setTimestamp(time);
        e.setEventType(1);
        e.setEventCode(code);
        e.setRecordStatus(1);
        e.setRecordOrigin(1);
        e.setDriverId(app.ann.driverId);
        e.setOrgId(app.ann.orgId);
        e.setMalfunctionDiagnosticCode("0");
        return e;
    }
}
