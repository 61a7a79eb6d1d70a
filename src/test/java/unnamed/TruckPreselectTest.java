/*
 * Checks how the connect-truck presenter picks a truck after both the truck list and the Bluetooth
 * scan are in. Each test grants the Bluetooth permissions and seeds an in-memory database and the
 * static AppSettings. It then builds a TruckLinkPresenter, which reads events in the background,
 * and polls the main looper until that read lands in state. The test then fills the truck list
 * itself and reports an empty or two-device scan through onDevicesFound. Finally it reads the pick
 * from stateFlow, or the order of the nearby-truck group. AppSettings and the database singleton
 * are static, so tearDown resets them for the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The connect-truck presenter preselects the stored truck once the truck list and the scan have
 * both loaded, with the day's last event carrying shipping, whose documents the screen takes over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TruckPreselectTest {
    /**
     * Set by each test and closed in tearDown.
     */
    private EldRoomDatabase db;

    @After
    public void tearDown() {
        // AppSettings fields are static and outlive the test, so they are reset to empty values
        // here.
        AppSettings.truck = new SettingsVal.Truck();
        AppSettings.driver = new SettingsVal.Driver();
        // Cleared before close so no later test picks up this closed database through the
        // singleton.
        EldRoomDatabase.INSTANCE = null;
        db.close();
    }

    @Test
    public void storedTruckIsPreselectedAfterTheFirstLoad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        db = SignedInApp.memoryDb();
        // Timestamped one hour (3,600,000 ms) before now, so it falls in the current day.
        EldEvent onDuty = new EldEvent(4, System.currentTimeMillis() - 3_600_000L, 1);
        onDuty.setDriverId(5L);
        onDuty.setOrgId(77L);
        onDuty.setRecordStatus(1);
        onDuty.setTruckId(8L);
        onDuty.setTruckNumber("102");
        // The shipping JSON is what the final assertion reads back as "BOL-1" through
        // getShippingList.
        onDuty.setShippingJson("[{\"number\":\"BOL-1\"}]");
        ((RoomDatabaseWrapper) db.eventDao()).insertEvent(onDuty);
        Truck near = TruckLinkPresenterTest.truck(7L, "SI000001");
        near.setTruckNumber("101");
        Truck stored = TruckLinkPresenterTest.truck(8L, "SI000002");
        stored.setTruckNumber("102");
        // Stored truck has id 8 and number "102", the same as the event's truckId and truckNumber.
        AppSettings.truck = new SettingsVal.Truck(stored);

        TruckLinkPresenter presenter = new TruckLinkPresenter(app);
        // Polls at most 250 times with 20 ms sleeps, about 5 s, idling the main looper each pass
        // until the background read sets shippingEvent; a timeout does not fail here, only the
        // assertions below do.
        for (int i = 0; i < 250 && presenter.state.shippingEvent == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Trucks and trucksLoaded are written straight into state, which stands for the finished
        // truck-list load.
        presenter.state.trucks = new ArrayList<>(Arrays.asList(near, stored));
        presenter.state.trucksLoaded = true;
        // The scan ends with no device found.
        presenter.onDevicesFound(new ArrayList<>());
        // Up to 100 passes of 20 ms, about 2 s, until the preselection moves the status out of
        // LOADING.
        for (int i = 0; i < 100 && presenter.stateFlow.getValue().status == ResourceStatus.LOADING; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The data is a Pair2 of the event and another Pair2 whose first item is the picked truck.
        Pair2<?, ?> picked = (Pair2<?, ?>) presenter.stateFlow.getValue().data;
        // assertSame needs the exact instance placed in the list, not an equal one.
        assertSame(stored, ((Pair2<?, ?>) picked.second).first);
        assertEquals("BOL-1", ((EldEvent) picked.first).getShippingList().get(0).getNumber());
    }

    /** With no stored truck, the truck of the driver's last duty-status event is preselected. */
    @Test
    public void driversLastTruckIsPreselectedWithNoStoredTruck() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        db = SignedInApp.memoryDb();
        EldEvent onDuty = new EldEvent(4, System.currentTimeMillis() - 3_600_000L, 1);
        onDuty.setDriverId(5L);
        onDuty.setOrgId(77L);
        onDuty.setRecordStatus(1);
        onDuty.setTruckId(8L);
        ((RoomDatabaseWrapper) db.eventDao()).insertEvent(onDuty);
        // Driver settings parsed from JSON with driverId 5 and orgId 77, matching the inserted
        // event.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":5,\"orgId\":77}").value;
        // An empty truck setting means there is no stored truck to prefer.
        AppSettings.truck = new SettingsVal.Truck();
        Truck first = TruckLinkPresenterTest.truck(7L, "SI000001");
        Truck driversTruck = TruckLinkPresenterTest.truck(8L, "SI000002");

        TruckLinkPresenter presenter = new TruckLinkPresenter(app);
        // Here the wait is on driverTruckEvent, the field this path fills.
        for (int i = 0; i < 250 && presenter.state.driverTruckEvent == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        presenter.state.trucks = new ArrayList<>(Arrays.asList(first, driversTruck));
        presenter.state.trucksLoaded = true;
        presenter.onDevicesFound(new ArrayList<>());
        for (int i = 0; i < 100 && presenter.stateFlow.getValue().status == ResourceStatus.LOADING; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Pair2<?, ?> picked = (Pair2<?, ?>) presenter.stateFlow.getValue().data;
        assertSame(driversTruck, ((Pair2<?, ?>) picked.second).first);
    }

    /** Among the nearby trucks the driver's truck (its last duty event's) comes first, whatever the signals. */
    @Test
    public void driversTruckIsListedFirstAmongNearbyTrucks() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // Builds its own in-memory Room database with main-thread queries allowed; tearDown still
        // closes it through db.
        db = Room.inMemoryDatabaseBuilder(app, EldRoomDatabase.class).allowMainThreadQueries().build();
        AppSettings.driver = new SettingsVal.Driver();
        AppSettings.truck = new SettingsVal.Truck();
        TruckLinkPresenter presenter = new TruckLinkPresenter(app);
        Truck strong = TruckLinkPresenterTest.truck(7L, "SI000001");
        strong.setTruckNumber("101");
        Truck driversTruck = TruckLinkPresenterTest.truck(8L, "SI000002");
        driversTruck.setTruckNumber("102");
        presenter.state.trucks = new ArrayList<>(Arrays.asList(strong, driversTruck));
        presenter.state.trucksLoaded = true;
        EldEvent onDuty = new EldEvent(4, System.currentTimeMillis(), 1);
        onDuty.setTruckId(8L);
        onDuty.setTruckNumber("102");
        // Set directly, so this test needs no looper polling before the scan result.
        presenter.state.driverTruckEvent = onDuty;
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The first device reports -50 and the second -80, so the signal values favour the truck
        // the driver did not use last.
        presenter.onDevicesFound(new ArrayList<>(Arrays.asList(
                TruckLinkPresenterTest.seen(adapter, "00:11:22:33:44:55", "SI000001", -50),
                TruckLinkPresenterTest.seen(adapter, "00:11:22:33:44:66", "SI000002", -80))));

        // Index 0 of the NEARBY_TRUCKS group must be the driver's truck despite its weaker value.
        assertSame(driversTruck, presenter.state.groups.get(DeviceGroup.NEARBY_TRUCKS).get(0));
    }
}
