package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.jalvomex.eld.R;
import com.pt.sdk.BaseResponse;
import com.pt.sdk.EventParam;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.dutystatusview.circle.CircleStatusView;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.time.Duration;
import java.util.Collections;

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
import org.robolectric.shadows.ShadowActivity;

/**
 * The truck-stopped prompt: with a driver on the main window and truck RV-614's stand-in box linked,
 * the box drives and stops; the prompt the app opens is answered On duty, and the status is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TruckStoppedPromptTest {
    private final SignedInApp app = new SignedInApp();
    private ActivityController<MainActivity> window;
    private ActivityController<NotifyTruckStoppedActivity> promptWindow;
    private ActivityController<AdditionalInfoActivity> formWindow;
    private ActivityController<HostActivity> connectWindow;

    @Before
    public void setUp() throws Exception {
        app.start().signedIn();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The fleet has trucks, as the login's truck list tells the app (the login stores it so).
        app.db.getBorderCrossingEventDao().insertSetting(new eld.jalvomex.database.entity.Settings("TRUCK_AVAILABILITY", "1"));
        android.app.Application context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(android.location.LocationManager.class)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.provider.Settings.Global.putInt(context.getContentResolver(), android.provider.Settings.Global.AUTO_TIME, 1);
    }

    @After
    public void tearDown() {
        if (formWindow != null) formWindow.pause().stop().destroy();
        if (connectWindow != null) connectWindow.pause().stop().destroy();
        if (promptWindow != null) promptWindow.pause().stop().destroy();
        if (window != null) window.pause().stop().destroy();
        // A test that stopped half-way leaves its box linked to the next test's service.
        if (app.service != null) app.service.get().bluetoothService.engine.disconnect(true, false);
        app.stop();
    }

    @Test
    public void onDutyPickedInTheStopPromptIsStored() throws Exception {
        NotifyTruckStoppedActivity prompt = stopPrompt();
        MainActivity main = window.get();
        EldTrackerObserver tracker = app.service.get().bluetoothService.engine;
        // Issue 70: the drive's data diagnostic (7/3) is stored active and automatic.
        assertEquals("3 1 1", diagnostic());

        // On duty, then the additional-info form's Save with a typed place.
        prompt.findViewById(R.id.on_duty).performClick();
        Intent formIntent = shadowOf(prompt).getNextStartedActivity();
        formWindow = Robolectric.buildActivity(AdditionalInfoActivity.class, formIntent).setup();
        AdditionalInfoActivity form = formWindow.get();
        shadowOf(Looper.getMainLooper()).idle();
        MultiLineLocation location = form.getBinding().locationView;
        location.stateTextView.setText("NM");
        location.locationTextView.setText("Gallup");
        form.getBinding().btnSave.performClick();
        await(200, form::isFinishing);
        shadowOf(prompt).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        await(400, () -> countEvents(1, 4) == 1);
        assertEquals(1, countEvents(1, 4));
        await(400, prompt::isFinishing);
        assertTrue(prompt.isFinishing());
        // The answer ended the stop's countdown: past its minute no second On duty is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(160, () -> countEvents(1, 4) > 1);
        assertEquals(1, countEvents(1, 4));

        // The status tab shows on duty.
        settle();
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(0));
        settle();
        TruckConnectAndSyncJobsTest.screenshot(main, "issue20-status-after-stop-prompt.png");
        // The duty wheel's figure 2 is on duty.
        assertEquals(2, wheel(main.getWindow().getDecorView()).currentFigure);
        tracker.disconnect(true, false);
    }

    @Test
    public void anUnansweredStopPromptStoresOnDuty() throws Exception {
        NotifyTruckStoppedActivity prompt = stopPrompt();
        assertEquals(0, countEvents(1, 4));
        // Nobody answers: the minute's count ends (the timer reads the looper's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(400, () -> countEvents(1, 4) == 1);
        assertEquals(1, countEvents(1, 4));
        settle();
        TruckConnectAndSyncJobsTest.screenshot(window.get(), "issue33-unanswered-stop-prompt.png");
        app.service.get().bluetoothService.engine.disconnect(true, false);
    }

    @Test
    public void anUnansweredEngineOffPromptStoresOnDutyAtTheShutDown() throws Exception {
        long truckId = addTruck("PB-903", "3AKJHHDR1LS903903", "SI000903", "00:11:22:33:49:03");
        window = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        StandInTracker box = new StandInTracker();
        linkBox("PB-903", box, "SI000903");
        drive(box, EventParam.EV_POWER_ON, 0, 0);
        drive(box, EventParam.EV_ENGINE_ON, 0, 0);
        drive(box, EventParam.EV_ENGINE_OFF, 0, 0);
        await(200, () -> countEvents(6, 3) == 1);
        NotifyTruckStoppedActivity prompt = openedPrompt();
        assertEquals(ScenarioChangeStatus.ENGINE_OFF, prompt.getViewModel().contentHolder.getScenarios());
        assertEquals(0, countEvents(1, 4));
        // Nobody answers: at the end of the minute the On duty is stored with the time the count ends
        // (as the engine-off path stores its event), in the truck of the shut-down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(400, () -> countEvents(1, 4) == 1);
        long[] shutDown = timeAndTruck(6, 3);
        long[] onDuty = timeAndTruck(1, 4);
        assertTrue(onDuty[0] >= shutDown[0]);
        assertEquals(truckId, shutDown[1]);
        assertEquals(truckId, onDuty[1]);
        assertEquals(1, countEvents(6, 3));
        app.service.get().bluetoothService.engine.disconnect(true, false);
    }

    /** Issue 59, item 7: the truck moving at 88 km/h, the status tab's driving screen reads "88 Km/h". */
    @Test
    public void theDrivingScreenShowsTheBoxsSpeed() throws Exception {
        // Her fleet keeps her profile in kilometres; her login brings it.
        app.backend.account("ann@road.co").settings.addProperty("preferredDistanceUnit", "kilometers");
        SignedInApp.signIn("ann@road.co", "pw1", SettingKey.JSON_DRIVER);
        addTruck("RV-388", "2HSCNAPR6HC388388", "SI000388", "00:11:22:33:43:88");
        app.service.get().onStartCommand(null, 0, 1);
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        settle();
        StandInTracker box = new StandInTracker();
        linkBox("RV-388", box, "SI000388");
        // The main window comes back from under the closed connect screen, as Android brings it back.
        window.pause().stop().restart().resume();
        drive(box, EventParam.EV_POWER_ON, 0, 0);
        drive(box, EventParam.EV_ENGINE_ON, 0, 0);
        drive(box, EventParam.EV_START_MOVING, 88, 1);
        HosMainFragment tabs = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        StatusFragment status = (StatusFragment) tabs.pagerAdapter().pageAt(0);
        for (int i = 0; i < 40 && !"88 Km/h".equals(status.getMotionFragment().getBinding().speed.getText().toString()); i++) {
            drive(box, EventParam.EV_PERIODIC, 88, 2);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(View.VISIBLE, status.getMotionFragment().getBinding().inMotionStatusLayout.getVisibility());
        assertEquals("88 Km/h", status.getMotionFragment().getBinding().speed.getText().toString());
        TruckConnectAndSyncJobsTest.screenshot(main, "issue59-driving-screen-speed.png");
        // She picks miles on the settings screen: 97 km/h then reads 60 Mph.
        window.pause();
        eld.jalvomex.activityforms.settings.SettingsActivity settings = Robolectric.buildActivity(
                eld.jalvomex.activityforms.settings.SettingsActivity.class, SignedInApp.navigate("activity-settings", null, null)).setup().get();
        settle();
        androidx.preference.ListPreference unit = ((androidx.preference.PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.settings_fragment_container)).findPreference(settings.getString(R.string.pref_key_distance_unit));
        if (unit.callChangeListener("miles")) unit.setValue("miles");
        settings.finish();
        window.resume();
        for (int i = 0; i < 40 && !"60 Mph".equals(status.getMotionFragment().getBinding().speed.getText().toString()); i++) {
            drive(box, EventParam.EV_PERIODIC, 97, 2);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals("60 Mph", status.getMotionFragment().getBinding().speed.getText().toString());
    }

    /** A truck of the fleet with its box's serial and address, as the fleet's office adds it. */
    private long addTruck(String number, String vin, String serial, String address) {
        return JsonParser.parseString(app.backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + app.ann.orgId + ",\"truckNumber\":\"" + number + "\",\"vin\":\"" + vin
                        + "\",\"eldSerialNumber\":\"PT30_" + serial + "\",\"deviceAddress\":\"" + address + "\"}"))
                .getAsJsonObject().get("truckId").getAsLong();
    }

    /** The truck-stopped prompt the app opened, shown. */
    private NotifyTruckStoppedActivity openedPrompt() throws Exception {
        Intent opened = null;
        for (int i = 0; i < 80 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && NotifyTruckStoppedActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
            Thread.sleep(25);
        }
        assertNotNull(opened);
        // The prompt shows over the lock screen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        promptWindow = Robolectric.buildActivity(NotifyTruckStoppedActivity.class, opened).setup();
        settle();
        return promptWindow.get();
    }

    /** The time and truck of the driver's stored active event of the type and code. */
    private long[] timeAndTruck(int type, int code) throws Exception {
        long[] row = new long[2];
        Thread read = new Thread(() -> {
            try (Cursor rows = app.db.getOpenHelper().getReadableDatabase().query(
                    "SELECT timestamp, truck_id FROM eld_event WHERE driver_id=? AND event_type=? AND event_code=? AND record_status=1",
                    new Object[]{app.ann.driverId, type, code})) {
                rows.moveToFirst();
                row[0] = rows.getLong(0);
                row[1] = rows.getLong(1);
            }
        });
        read.start();
        read.join();
        return row;
    }

    /** Code, record status and origin of the driver's stored diagnostic (type 7). */
    private String diagnostic() throws Exception {
        String[] row = new String[1];
        Thread read = new Thread(() -> {
            try (Cursor rows = app.db.getOpenHelper().getReadableDatabase().query(
                    "SELECT event_code, record_status, record_origin FROM eld_event WHERE driver_id=? AND event_type=7",
                    new Object[]{app.ann.driverId})) {
                row[0] = rows.moveToFirst() ? rows.getString(0) + " " + rows.getString(1) + " " + rows.getString(2) : null;
            }
        });
        read.start();
        read.join();
        return row[0];
    }

    /** The driver's main window, truck RV-614's stand-in box linked; the box drives and stops, and the prompt the app opens. */
    private NotifyTruckStoppedActivity stopPrompt() throws Exception {
        long truckId = addTruck("RV-614", "2HSCNAPR6HC614614", "SI000614", "00:11:22:33:46:14");
        // The app's service runs its start command, as Android runs it for the app (the rules run).
        app.service.get().onStartCommand(null, 0, 1);
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        settle();
        StandInTracker box = new StandInTracker();
        EldTrackerObserver tracker = linkBox("RV-614", box, "SI000614");

        drive(box, EventParam.EV_POWER_ON, 0, 0);
        drive(box, EventParam.EV_ENGINE_ON, 0, 0);
        drive(box, EventParam.EV_START_MOVING, 96, 1);
        drive(box, EventParam.EV_PERIODIC, 96, 40);
        // While the truck drives, the status tab shows its motion screen (once the service's rules
        // run gives the clocks).
        HosMainFragment tabs = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        StatusFragment status = (StatusFragment) tabs.pagerAdapter().pageAt(0);
        for (int i = 0; i < 40 && status.getMotionFragment().getBinding().inMotionStatusLayout.getVisibility() != View.VISIBLE; i++) {
            drive(box, EventParam.EV_PERIODIC, 96, 2);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(View.VISIBLE, status.getMotionFragment().getBinding().inMotionStatusLayout.getVisibility());
        // The fifth card, the time left before the nearest limit, is titled as the other four are.
        assertEquals("Available driving time", ((android.widget.TextView) status.getMotionFragment().requireView()
                .findViewById(R.id.available_driving_clock_title)).getText().toString());
        settle();
        TruckConnectAndSyncJobsTest.screenshot(main, "issue40-status-tab-driving.png");
        drive(box, EventParam.EV_STOP_MOVING, 0, 1);
        await(200, () -> countEvents(1, 3) == 1);

        // The prompt the app opened on the stop.
        Intent opened = null;
        for (int i = 0; i < 80 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && NotifyTruckStoppedActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
            Thread.sleep(25);
        }
        assertNotNull(opened);
        // The prompt shows over the lock screen.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        promptWindow = Robolectric.buildActivity(NotifyTruckStoppedActivity.class, opened).setup();
        NotifyTruckStoppedActivity prompt = promptWindow.get();
        settle();
        TruckConnectAndSyncJobsTest.screenshot(prompt, "issue20-truck-stopped-prompt.png");
        // The prompt stays up for the driver's answer, titled as the truck-stopped question.
        assertFalse(prompt.isFinishing());
        assertEquals(prompt.getString(R.string.notify_truck_stopped_string),
                ((android.widget.TextView) prompt.findViewById(R.id.title)).getText().toString());

        return prompt;
    }

    /**
     * The truck's stand-in box on the phone's USB cable, linked as a driver links it: the main
     * window's truck button opens the connect screen, the truck's row is tapped, and the screen
     * closes connected.
     */
    private EldTrackerObserver linkBox(String number, StandInTracker box, String serial) throws Exception {
        EldTrackerObserver tracker = app.service.get().bluetoothService.engine;
        box.serial = serial;
        tracker.selectTrackerType("PT30_" + box.serial);
        tracker.initBleManager();
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/006", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], box.serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return box.serial;
                    }
                });
        ((TrackerManager) tracker.bleManager).connectUsb(new SerialSocket(usb, box));
        MainActivity main = window.get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        main.findViewById(R.id.toolbar_truck).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        connectWindow = Robolectric.buildActivity(HostActivity.class, opened.intent).setup();
        HostActivity host = connectWindow.get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectTruckFragment screen = (ConnectTruckFragment) host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck");
        await(800, () -> row(screen, number) != null);
        row(screen, number).performClick();
        await(400, () -> tracker.isConnected() && AppSettings.vinCheckPassed);
        await(400, host::isFinishing);
        assertTrue(tracker.isConnected());
        shadowOf(main).receiveResult(opened.intent, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        connectWindow.pause().stop().destroy();
        connectWindow = null;
        settle();
        return tracker;
    }

    /** The connect screen's row of the truck, its group opened where it is closed. */
    private static View row(ConnectTruckFragment screen, String number) {
        androidx.recyclerview.widget.RecyclerView list = screen.binding.recyclerView;
        for (int pass = 0; pass < 2; pass++) {
            View decor = screen.requireActivity().getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof DeviceItemViewHolder && ((DeviceItemViewHolder) holder).item instanceof eld.jalvomex.database.entity.Truck
                        && number.equals(((eld.jalvomex.database.entity.Truck) ((DeviceItemViewHolder) holder).item).getTruckNumber())) {
                    return holder.itemView;
                }
                if (pass == 0 && holder instanceof DeviceGroupViewHolder) {
                    Enum<?> group = ((DeviceGroupViewHolder) holder).group;
                    if (!screen.getState().isExpanded(group.ordinal())) {
                        holder.itemView.performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                }
            }
        }
        return null;
    }

    /** A tap on the wheel's inner ring, right of its centre (on duty). */
    private static void tapOnDuty(CircleStatusView wheel) {
        float cx = wheel.getWidth() * 0.5f;
        float cy = wheel.getHeight() * (wheel.getHeight() < wheel.getWidth() ? 0.5f : 0.38f);
        float r = Math.min(wheel.getWidth(), wheel.getHeight()) * 0.5f;
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, cx + r * 0.45f, cy, 0);
        wheel.onTouchEvent(up);
        up.recycle();
    }

    @Test
    public void aTapOnTheWheelWithNoTruckLinkedSaysWhyNot() throws Exception {
        app.backend.fleetBackend().handle("eld/truck", "addTruck", null, null,
                "{\"organizationId\":" + app.ann.orgId + ",\"truckNumber\":\"KT-208\",\"vin\":\"1FUJGLDR5CS208208\"}");
        // The driver's day so far: off duty since five hours ago.
        eld.jalvomex.database.entity.EldEvent off = annOffDuty(System.currentTimeMillis() - 5 * 3_600_000L);
        ((RoomDatabaseWrapper) app.db.getSettingsDao()).insertEvent(off);
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        settle();
        CircleStatusView wheel = wheel(main.getWindow().getDecorView());
        int before = countEvents(1, 4);
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        androidx.fragment.app.Fragment status = hos.pagerAdapter().pageAt(0);
        // The wheel judges a tap against the day's events, which the status page loads in the background.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end
                && ((StatusFragment2) status).getController().statusState.eldEvents.isEmpty(); ) settle();
        // No box linked: each tap is refused with the message, which the driver closes with OK.
        for (int tap = 1; tap <= 2; tap++) {
            tapOnDuty(wheel);
            java.util.List<String> shown = new java.util.ArrayList<>();
            View ok = null;
            // The refusal comes back from the status check's background work: wait for it (a loaded machine is slow).
            for (long end = System.currentTimeMillis() + 30_000; ok == null && System.currentTimeMillis() < end; ) {
                settle();
                shown.clear();
                for (androidx.fragment.app.Fragment f : status.getChildFragmentManager().getFragments()) {
                    if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                            && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing()) {
                        View decor = ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
                        texts(decor, shown);
                        ok = yes(decor, main.getString(android.R.string.ok));
                        if (tap == 2) shot(decor, "issue40-wheel-refused-again");
                    }
                }
            }
            assertTrue("tap " + tap + ": " + shown, shown.contains(main.getString(R.string.no_truck_connected_change_status)));
            assertNotNull(ok);
            ok.performClick();
            settle();
        }
        assertEquals(before, countEvents(1, 4));
    }

    /**
     * With the box linked and the truck standing, a tap on the wheel's on duty opens the
     * additional-info form; its Save stores the status. The tab is drawn on a phone-sized screen:
     * the clocks and the wheel stand within it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anAllowedWheelTapOpensTheFormAndStoresTheStatus() throws Exception {
        // The fleet has three trucks; the form takes the one linked on the connect screen.
        addTruck("WH-402", "3AKJHHDR7JS402402", "SI000402", "00:11:22:33:44:02");
        long truckId = addTruck("WH-771", "3AKJHHDR7JS771771", "SI000771", "00:11:22:33:47:71");
        addTruck("WH-958", "3AKJHHDR7JS958958", "SI000958", "00:11:22:33:49:58");
        // The fleet's trucks, as the login's truck list stores them.
        java.util.List<eld.jalvomex.database.entity.Truck> listed = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement row : app.backend.fleetBackend().trucksOf(app.ann.orgId)) {
            listed.add(new com.google.gson.Gson().fromJson(row, eld.jalvomex.database.entity.Truck.class));
        }
        Thread store = new Thread(() -> androidx.room.util.DBUtil.performBlocking(app.db, false, true, new TruckInsertJob(app.db.truckDao(), listed.toArray(new eld.jalvomex.database.entity.Truck[0]), 0)));
        store.start();
        store.join();
        // The driver's day so far: off duty on WH-771 since four hours ago, or since the driver's midnight
        // if that is later (a record of yesterday would add the toolbar's "Records to certify" line).
        java.util.Calendar midnight = java.util.Calendar.getInstance(AppSettings.driver.getTimeZone());
        midnight.set(java.util.Calendar.HOUR_OF_DAY, 0);
        midnight.set(java.util.Calendar.MINUTE, 0);
        midnight.set(java.util.Calendar.SECOND, 0);
        midnight.set(java.util.Calendar.MILLISECOND, 0);
        eld.jalvomex.database.entity.EldEvent off = annOffDuty(Math.max(System.currentTimeMillis() - 4 * 3_600_000L, midnight.getTimeInMillis()));
        off.setTruckId(truckId);
        off.setTruckNumber("WH-771");
        ((RoomDatabaseWrapper) app.db.getSettingsDao()).insertEvent(off);
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        settle();
        StandInTracker box = new StandInTracker();
        EldTrackerObserver tracker = linkBox("WH-771", box, "SI000771");
        drive(box, EventParam.EV_POWER_ON, 0, 0);
        settle();
        // The new driver's operating-zone prompt is put aside (its own test answers it).
        HosMainFragment hosTab = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        putAsideDialogs(main, hosTab);
        settle();
        View decor = main.getWindow().getDecorView();
        CircleStatusView wheel = wheel(decor);
        View clocks = decor.findViewById(R.id.cycles_view);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        assertTrue("wheel bottom " + (at[1] + wheel.getHeight()) + " of " + decor.getHeight(), at[1] + wheel.getHeight() <= decor.getHeight());
        assertTrue(clocks.getWidth() <= decor.getWidth() && clocks.getHeight() < decor.getHeight() / 2);
        shot(decor, "issue32-status-tab-phone");

        tapOnDuty(wheel);
        settle();
        Intent formIntent = shadowOf(main).getNextStartedActivity();
        assertNotNull(formIntent);
        assertEquals(AdditionalInfoActivity.class.getName(), formIntent.getComponent().getClassName());
        formWindow = Robolectric.buildActivity(AdditionalInfoActivity.class, formIntent).setup();
        AdditionalInfoActivity form = formWindow.get();
        shadowOf(Looper.getMainLooper()).idle();
        MultiLineLocation location = form.getBinding().locationView;
        location.stateTextView.setText("OR");
        location.locationTextView.setText("Bend");
        // The truck: WH-771, linked on the connect screen, as the form shows it.
        await(400, () -> form.getBinding().etTruckNumber.getText().length() > 0);
        assertEquals("WH-771", form.getBinding().etTruckNumber.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        saveGoingOnWithoutTrailers(form);
        assertTrue(form.isFinishing());
        shadowOf(main).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        await(400, () -> countEvents(1, 4) == 1);
        assertEquals(1, countEvents(1, 4));
        assertEquals(truckId, timeAndTruck(1, 4)[1]);
        // Issue 63: the pick acts once; through the tabs to Rules (the status page is let go) and back, no form opens.
        for (int tab : new int[]{HosPagerAdapter.TAB_LOGS, HosPagerAdapter.TAB_DOT_INSPECTION, HosPagerAdapter.TAB_RULES, HosPagerAdapter.TAB_STATUS}) {
            hosTab.getTabLayout().selectTab(hosTab.getTabLayout().getTabAt(tab));
            settle();
        }
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(next.toString(), next.getComponent() != null && AdditionalInfoActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        tracker.disconnect(true, false);
    }

    /**
     * Issue 67: a place the driver types as the form opens is the one stored, though the box's next
     * record reaches the log while the form is open: the form's prefill from her last status (Sisters,
     * OR) runs again on it and must not write over what she typed.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPlaceTypedBeforeTheBoxsNextRecordIsTheOneStored() throws Exception {
        long truckId = addTruck("WH-613", "3AKJHHDR7JS613613", "SI000613", "00:11:22:33:46:13");
        eld.jalvomex.database.entity.Truck listed = new com.google.gson.Gson().fromJson(app.backend.fleetBackend().trucksOf(app.ann.orgId).get(0), eld.jalvomex.database.entity.Truck.class);
        Thread store = new Thread(() -> androidx.room.util.DBUtil.performBlocking(app.db, false, true, new TruckInsertJob(app.db.truckDao(), new eld.jalvomex.database.entity.Truck[]{listed}, 0)));
        store.start();
        store.join();
        // Her last status: off duty at Sisters, OR on WH-613, an hour ago.
        eld.jalvomex.database.entity.EldEvent off = annOffDuty(System.currentTimeMillis() - 3_600_000L);
        off.setTruckId(truckId);
        off.setTruckNumber("WH-613");
        off.setCity("Sisters");
        off.setProvState("OR");
        off.setCountry("US");
        ((RoomDatabaseWrapper) app.db.getSettingsDao()).insertEvent(off);
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        settle();
        StandInTracker box = new StandInTracker();
        EldTrackerObserver tracker = linkBox("WH-613", box, "SI000613");
        drive(box, EventParam.EV_POWER_ON, 0, 0);
        settle();
        HosMainFragment hosTab = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        putAsideDialogs(main, hosTab);
        settle();
        tapOnDuty(wheel(main.getWindow().getDecorView()));
        settle();
        Intent formIntent = shadowOf(main).getNextStartedActivity();
        formWindow = Robolectric.buildActivity(AdditionalInfoActivity.class, formIntent).setup();
        AdditionalInfoActivity form = formWindow.get();
        MultiLineLocation location = form.getBinding().locationView;
        location.stateTextView.setText("OR");
        location.locationTextView.setText("Redmond");
        // The engine starts while the form is open: its record is stored on the log.
        drive(box, EventParam.EV_ENGINE_ON, 0, 0);
        await(400, () -> countEvents(6, 1) == 1);
        settle();
        saveGoingOnWithoutTrailers(form);
        shadowOf(main).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        await(400, () -> countEvents(1, 4) == 1);
        String[] place = new String[1];
        Thread read = new Thread(() -> {
            try (Cursor rows = app.db.getOpenHelper().getReadableDatabase().query(
                    "SELECT city || ' ' || prov_state FROM eld_event WHERE driver_id=? AND event_type=1 AND event_code=4 AND record_status=1",
                    new Object[]{app.ann.driverId})) {
                place[0] = rows.moveToFirst() ? rows.getString(0) : null;
            }
        });
        read.start();
        read.join();
        assertEquals("Redmond OR", place[0]);
        tracker.disconnect(true, false);
    }

    /** The signed-in driver's active off-duty record at the given time, not yet stored. */
    private eld.jalvomex.database.entity.EldEvent annOffDuty(long at) {
        eld.jalvomex.database.entity.EldEvent off = new eld.jalvomex.database.entity.EldEvent(1, at, 1);
        off.setDriverId(app.ann.driverId);
        off.setOrgId(app.ann.orgId);
        off.setRecordStatus(1);
        off.setRecordOrigin(2);
        off.setMalfunctionDiagnosticCode("0");
        return off;
    }

    /** The main window's dialogs (the new driver's operating-zone prompt) are put aside. */
    private static void putAsideDialogs(MainActivity main, HosMainFragment hosTab) {
        for (androidx.fragment.app.FragmentManager fm : new androidx.fragment.app.FragmentManager[]{main.getSupportFragmentManager(), hosTab.pagerAdapter().pageAt(0).getChildFragmentManager()}) {
            for (androidx.fragment.app.Fragment f : fm.getFragments()) if (f instanceof androidx.fragment.app.DialogFragment) ((androidx.fragment.app.DialogFragment) f).dismissAllowingStateLoss();
        }
    }

    /** The form's Save; no trailer or shipping document is listed: the form asks, and the driver goes on. */
    private static void saveGoingOnWithoutTrailers(AdditionalInfoActivity form) throws InterruptedException {
        form.getBinding().btnSave.performClick();
        for (int i = 0; i < 1200 && !form.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.DialogFragment missing = (androidx.fragment.app.DialogFragment) form.getSupportFragmentManager().findFragmentByTag("DIALOG_NAME_MISSING_SH_TR");
            View yes = missing == null || missing.getDialog() == null ? null : yes(missing.getDialog().getWindow().getDecorView(), form.getString(R.string.yes));
            if (yes != null) yes.performClick();
        }
    }

    private static void shot(View view, String name) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        new java.io.File("target/screens").mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static View yes(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = yes(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void texts(View view, java.util.List<String> out) {
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    private static CircleStatusView wheel(View view) {
        if (view instanceof CircleStatusView) return (CircleStatusView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CircleStatusView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void settle() {
        for (int i = 0; i < 15; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The box at the speed with the odometer moved on, sending the event; waits for its ack. */
    private static void drive(StandInTracker box, EventParam event, int speed, long km) throws Exception {
        int acks = Collections.frequency(box.received(), BaseResponse.Type.EVENT.value());
        box.speed = speed;
        box.odometerKm += km;
        box.sendEvent(event);
        await(200, () -> Collections.frequency(box.received(), BaseResponse.Type.EVENT.value()) > acks);
        Thread.sleep(100);
    }

    /** The driver's stored active events of the type and code, read off the main thread. */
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
}
