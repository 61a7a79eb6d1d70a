package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.standin.StubBackend;

import java.time.Duration;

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
 * Issue 22, item 1: a driver of a new fleet opens the connect-truck screen from the main window's
 * truck button, taps the second truck, and is connected to its box (the stand-in tracker on the
 * phone's USB cable).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TruckPickConnectsTest {
    private final SignedInApp app = new SignedInApp();
    private ActivityController<MainActivity> window;
    private ActivityController<HostActivity> connectWindow;
    private EldTrackerObserver tracker;

    @Before
    public void setUp() throws Exception {
        app.start();
        GlobalPreferences.instance = null;
        long org = app.backend.addOrg("Sierra Haul", "MC4417", 4417L).orgId;
        app.backend.addAccount(org, StubBackend.DRIVER, "teo@sierrahaul.mx", "pw7", "Teo", "Ruiz");
        SignedInApp.signIn("teo@sierrahaul.mx", "pw7", SettingKey.JSON_DRIVER);
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        app.bindService();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        addTruck(org, "SR-14", "PT30_SI004414", "00:1A:7D:DA:71:14");
        addTruck(org, "SR-27", "PT30_SI004427", "00:1A:7D:DA:71:27");
        // What the driver's login stores for a fleet with trucks.
        app.db.getBorderCrossingEventDao().insertSetting(new eld.jalvomex.database.entity.Settings("TRUCK_AVAILABILITY", "1"));
    }

    @After
    public void tearDown() {
        if (connectWindow != null) connectWindow.pause().stop().destroy();
        if (window != null) window.pause().stop().destroy();
        if (tracker != null) tracker.disconnect(true, false);
        app.stop();
    }

    private void addTruck(long org, String number, String serial, String address) {
        app.backend.fleetBackend().handle("eld/truck", "addTruck", null, null, "{\"organizationId\":" + org
                + ",\"truckNumber\":\"" + number + "\",\"eldSerialNumber\":\"" + serial + "\",\"deviceAddress\":\"" + address + "\"}");
    }

    @Test
    public void pickingTheSecondTruckConnectsItsBox() throws Exception {
        HostActivity host = connectSecondTruck();
        MainActivity main = window.get();
        ShadowActivity.IntentForResult opened = this.opened;

        // The ready link goes on with the connection: the screen closes as connected (9494) and the
        // main window takes its result and shows the truck.
        await(400, host::isFinishing);
        assertTrue(host.isFinishing());
        assertEquals(9494, shadowOf(host).getResultCode());
        ImageView truckIcon = main.findViewById(R.id.driver_toolbar_truck);
        assertEquals(R.drawable.ic_truck_disconnected, shadowOf(truckIcon.getDrawable()).getCreatedFromResId());
        shadowOf(main).receiveResult(opened.intent, 9494, shadowOf(host).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The truck indicator shows the attached truck.
        assertNotEquals(R.drawable.ic_truck_disconnected, shadowOf(truckIcon.getDrawable()).getCreatedFromResId());
        assertEquals(AppSettings.truck.getTruckId(), main.viewModel.getEldViewModel().connectedTruckId.getValue());
        TruckConnectAndSyncJobsTest.screenshot(main, "issue22-truck-pick-main.png");
    }

    /**
     * Issue 33, item 3: with SR-27's box linked and the truck driving, the status tab shows the truck
     * as connected, not "Truck connection lost / Get closer to the truck".
     */
    @Test
    public void theStatusTabShowsTheLinkedTruckAsConnected() throws Exception {
        HostActivity host = connectSecondTruck();
        MainActivity main = window.get();
        await(400, host::isFinishing);
        shadowOf(main).receiveResult(opened.intent, 9494, shadowOf(host).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        StandInTracker box = this.box;
        box.odometerKm = 180_000;
        TruckConnectAndSyncJobsTest.drive(box, com.pt.sdk.EventParam.EV_POWER_ON, 0, 0, 0);
        TruckConnectAndSyncJobsTest.drive(box, com.pt.sdk.EventParam.EV_ENGINE_ON, 0, 0, 0);
        TruckConnectAndSyncJobsTest.drive(box, com.pt.sdk.EventParam.EV_START_MOVING, 90, 1, 0);
        TruckConnectAndSyncJobsTest.drive(box, com.pt.sdk.EventParam.EV_PERIODIC, 90, 40, 0.5);
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(1));
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        hos.getTabLayout().selectTab(hos.getTabLayout().getTabAt(0));
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        StatusFragment status = (StatusFragment) hos.pagerAdapter().pageAt(0);
        // The box link (the holder's flag the tracker observer sets) shows as connected: the lost-connection
        // panel is hidden (it said "Truck connection lost / Get closer to the truck").
        assertTrue(ConnectionStatusHolder.INSTANCE.pendingLogout);
        assertEquals(View.GONE, ((View) status.getBinding().toolbarBinding.rootView).getVisibility());
        TruckConnectAndSyncJobsTest.screenshot(main, "issue33-status-tab-linked-truck.png");
    }

    /**
     * Issue 55, item 4: with SR-27's box linked, Bluetooth turned off while the status tab is open
     * shows the Bluetooth card with its button's word, and so does the rebuilt main window; on
     * again, the card is gone, in the rebuilt window too.
     */
    @Test
    public void bluetoothOffShowsTheStatusTabsCard() throws Exception {
        HostActivity host = connectSecondTruck();
        await(400, host::isFinishing);
        shadowOf(window.get()).receiveResult(opened.intent, 9494, shadowOf(host).getResultIntent());
        TruckConnectAndSyncJobsTest.drive(box, com.pt.sdk.EventParam.EV_POWER_ON, 0, 0, 0);
        TruckConnectAndSyncJobsTest.drive(box, com.pt.sdk.EventParam.EV_PERIODIC, 0, 0, 0);
        await(400, () -> bluetoothCard(window.get()).getVisibility() == View.GONE);
        bluetooth(false);
        await(400, () -> bluetoothCard(window.get()).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bluetoothCard(window.get()).getVisibility());
        assertEquals(window.get().getString(R.string.turn_on_bluetooth_short),
                ((android.widget.TextView) bluetoothCard(window.get()).findViewById(R.id.connection_action_button)).getText().toString());
        // The main window rebuilt (and bound to the service again) shows the card while Bluetooth
        // is off, and none once it is on.
        for (boolean on : new boolean[]{false, true}) {
            bluetooth(on);
            await(400, () -> bluetoothCard(window.get()).getVisibility() == (on ? View.GONE : View.VISIBLE));
            assertEquals(on ? View.GONE : View.VISIBLE, bluetoothCard(window.get()).getVisibility());
            window.recreate();
            for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(on ? View.GONE : View.VISIBLE, bluetoothCard(window.get()).getVisibility());
        }
    }

    /**
     * Issue 59, item 6: the card's Turn on Bluetooth answered yes right behind the adapter's
     * broadcast: the card is gone, as Bluetooth is on.
     */
    @Test
    public void theTurnOnBluetoothAnswerLeavesNoCard() throws Exception {
        HostActivity host = connectSecondTruck();
        await(400, host::isFinishing);
        MainActivity main = window.get();
        shadowOf(main).receiveResult(opened.intent, 9494, shadowOf(host).getResultIntent());
        TruckConnectAndSyncJobsTest.drive(box, com.pt.sdk.EventParam.EV_POWER_ON, 0, 0, 0);
        // A short drive gives the driver a status (the box's automatic driving) for the tab to show.
        TruckConnectAndSyncJobsTest.drive(box, com.pt.sdk.EventParam.EV_START_MOVING, 90, 1, 0);
        TruckConnectAndSyncJobsTest.drive(box, com.pt.sdk.EventParam.EV_STOP_MOVING, 0, 1, 0);
        await(400, () -> bluetoothCard(main).getVisibility() == View.GONE);
        bluetooth(false);
        await(400, () -> bluetoothCard(main).getVisibility() == View.VISIBLE);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens opened before the tap.
        }
        bluetoothCard(main).findViewById(R.id.connection_action_button).performClick();
        ShadowActivity.IntentForResult ask = null;
        for (int i = 0; i < 200 && ask == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ask = shadowOf(main).getNextStartedActivityForResult();
        }
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
        // The system's prompt covers the window; Bluetooth comes on and its answer follows.
        window.pause();
        bluetooth(true);
        shadowOf(main).receiveResult(ask.intent, android.app.Activity.RESULT_OK, null);
        window.resume();
        // The tab's status reload (off the main thread) and the broadcast both land, then the card is read.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        await(200, () -> bluetoothCard(main).getVisibility() == View.GONE);
        assertEquals(View.GONE, bluetoothCard(main).getVisibility());
    }

    /** The status tab's connection card. */
    private static View bluetoothCard(MainActivity main) {
        HosMainFragment hos = (HosMainFragment) main.getSupportFragmentManager().findFragmentById(R.id.screen_fragment_container);
        return ((StatusFragment) hos.pagerAdapter().pageAt(0)).getBinding().toolbarBinding.rootView;
    }

    /** The phone's Bluetooth switched as Android does it: the adapter's state, then its broadcast. */
    private static void bluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
    }

    private StandInTracker box;

    private ShadowActivity.IntentForResult opened;

    /** The main window's truck button opens the connect screen; SR-27 is tapped and its box (on the USB cable) connects. */
    private HostActivity connectSecondTruck() throws Exception {
        // SR-27's box is on the phone's USB cable, not yet connected.
        tracker = app.service.get().bluetoothService.engine;
        StandInTracker box = new StandInTracker();
        this.box = box;
        box.serial = "SI004427";
        tracker.selectTrackerType("PT30_" + box.serial);
        tracker.initBleManager();
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/007", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], box.serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return box.serial;
                    }
                });
        ((TrackerManager) tracker.bleManager).connectUsb(new SerialSocket(usb, box));
        assertFalse(tracker.isConnected());

        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        main.findViewById(R.id.toolbar_truck).performClick();
        opened = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(opened);
        assertEquals(2222, opened.requestCode);

        connectWindow = Robolectric.buildActivity(HostActivity.class, opened.intent).setup();
        HostActivity host = connectWindow.get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectTruckFragment screen = (ConnectTruckFragment) host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck");
        await(800, () -> screen.getViewModel().state.trucks.size() == 2 && row(screen, "SR-27") != null);
        assertFalse(AppSettings.vinCheckPassed);
        row(screen, "SR-27").performClick();
        await(400, () -> tracker.isConnected() && AppSettings.vinCheckPassed);

        // SR-27's box is connected, the truck stored as the connected truck, the connect dialog shown.
        assertTrue(tracker.isConnected());
        assertEquals("SR-27", AppSettings.truck.getTruckNumber());
        assertTrue(GlobalPreferences.getInstance().prefs.getString("JSON_CONNECTED_TRUCK", "").contains("\"SR-27\""));
        assertNotNull(screen.getChildFragmentManager().findFragmentByTag("connecting-to-truck-dialog"));
        // The connect screen's host took the ready box as its connect result.
        assertTrue(AppSettings.vinCheckPassed);
        TruckConnectAndSyncJobsTest.screenshot(host, "issue22-truck-pick-connected.png");
        return host;
    }

    @Test
    public void theConnectedTruckIsTheInspectionFormsTruck() throws Exception {
        // The login's truck list, as the login screen stores it.
        java.util.List<Truck> trucks = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement truck : app.backend.fleetBackend().trucksOf(AppSettings.driver.getOrgId())) {
            trucks.add(new com.google.gson.Gson().fromJson(truck, Truck.class));
        }
        androidx.room.util.DBUtil.performBlocking(app.db, false, true, new TruckInsertJob(app.db.truckDao(), trucks.toArray(new Truck[0]), 0));
        connectSecondTruck();
        // The driver's profile names no truck: the connected truck fills the form's picker.
        assertEquals(null, AppSettings.driver.getTruckId());
        Intent intent = SignedInApp.navigate("activity-fragment-insert-inspection-report", null, null);
        HostActivity dvir = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DvirFragment list = (DvirFragment) dvir.getSupportFragmentManager().findFragmentByTag(intent.getStringExtra("_UPDATE_FRAGMENT"));
        ((FragmentDvirBinding) list.getBinding()).actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(40, () -> shadowOf(dvir).peekNextStartedActivity() != null);
        eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity form = Robolectric.buildActivity(
                eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity.class, shadowOf(dvir).getNextStartedActivity()).setup().get();
        await(800, () -> form.viewModel.editor.lastEvent != null && Boolean.FALSE.equals(form.viewModel.loadingLive.getValue())
                && form.truckNumberSpinner.getSelectedItem() != null);
        // The picker offers the fleet's trucks (their sort by number threw).
        assertEquals(2, form.truckNumberSpinner.getCount());
        assertTrue("SR-27".equals(form.truckNumberSpinner.getItemAtPosition(0)) || "SR-27".equals(form.truckNumberSpinner.getItemAtPosition(1)));
        // The connected truck is the form's truck, and a pick of another truck sticks through the
        // form's reload (it snapped back to the first truck by number).
        assertEquals("SR-27", form.truckNumberSpinner.getSelectedItem());
        assertEquals("SR-27", form.viewModel.editor.report.truckNumber);
        for (String number : new String[]{"SR-14", "SR-27"}) {
            int position = number.equals(form.truckNumberSpinner.getItemAtPosition(0)) ? 0 : 1;
            Object shown = form.viewModel.truckNumbersLive.getValue();
            form.truckNumberSpinner.setSelection(position);
            // The pick reloads the form's data, which publishes the truck list again.
            await(800, () -> form.viewModel.truckNumbersLive.getValue() != shown);
            for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(number, form.truckNumberSpinner.getSelectedItem());
            assertEquals(number, form.viewModel.editor.report.truckNumber);
            assertEquals(number, form.viewModel.editor.getSelectedTruck().getTruckNumber());
        }
        InspectionReportFormTest.screenshot(form, "issue33-inspection-form-connected-truck");
    }

    /**
     * Issue 33, item 1: the screen's collectors of the connect request, the checked groups and the
     * groups picked (kinds 6 to 8) take what the presenter posts, each consumed once shown.
     */
    @Test
    public void theConnectRequestAndThePickedGroupsReachTheList() throws Exception {
        window = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = window.get();
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // Screens the main window opened on its start.
        }
        main.findViewById(R.id.toolbar_truck).performClick();
        connectWindow = Robolectric.buildActivity(HostActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup();
        HostActivity host = connectWindow.get();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectTruckFragment screen = (ConnectTruckFragment) host.getSupportFragmentManager().findFragmentByTag("screen-connect-truck");
        await(800, () -> screen.getViewModel().state.trucks.size() == 2 && row(screen, "SR-27") != null);
        TruckLinkPresenter presenter = screen.getViewModel();
        assertEquals("Link eld device to truck", String.valueOf(host.getSupportActionBar().getTitle()));

        // A connect request: connect mode, the devices posted listed, the old search words cleared, the title kept.
        java.util.LinkedHashMap<String, DeviceGroup> devices = new java.util.LinkedHashMap<>();
        devices.put("SR-27", DeviceGroup.OTHER);
        screen.getState().searchText = "SR-1";
        presenter.getFlowF().setValue(UiState.successWith(devices));
        await(100, () -> presenter.getFlowF().getValue().status != ResourceStatus.SUCCESS);
        assertTrue(screen.getState().isConnectMode);
        assertEquals(devices, screen.getState().devices);
        assertEquals("", screen.getState().searchText);
        assertEquals("Link eld device to truck", String.valueOf(host.getSupportActionBar().getTitle()));

        // The checked groups and the groups picked are marked in the list.
        boolean[] checked = {false, false, true};
        presenter.getFlowH().setValue(UiState.successWith(checked));
        java.util.HashSet<DeviceGroup> picked = new java.util.HashSet<>();
        picked.add(DeviceGroup.OTHER);
        presenter.getFlowI().setValue(UiState.successWith(picked));
        await(100, () -> presenter.getFlowH().getValue().status != ResourceStatus.SUCCESS && presenter.getFlowI().getValue().status != ResourceStatus.SUCCESS);
        assertTrue(java.util.Arrays.equals(checked, screen.getState().checkedStates));
        assertTrue(DeviceGroup.OTHER.selected);
        assertFalse(DeviceGroup.NEARBY_TRUCKS.selected);
        DeviceGroup.OTHER.selected = false;
        TruckConnectAndSyncJobsTest.screenshot(host, "issue33-connect-request.png");
    }

    /** The list row showing the truck number, opening the other trucks' group first when it is closed. */
    static View row(ConnectTruckFragment screen, String number) {
        RecyclerView list = screen.binding.recyclerView;
        for (int pass = 0; pass < 2; pass++) {
            View decor = screen.requireActivity().getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof DeviceItemViewHolder && ((DeviceItemViewHolder) holder).item instanceof Truck
                        && number.equals(((Truck) ((DeviceItemViewHolder) holder).item).getTruckNumber())) {
                    return holder.itemView;
                }
                if (pass == 0 && holder instanceof DeviceGroupViewHolder && ((DeviceGroupViewHolder) holder).group == DeviceGroup.OTHER
                        && !screen.getState().isExpanded(DeviceGroup.OTHER.ordinal())) {
                    holder.itemView.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        return null;
    }
}
