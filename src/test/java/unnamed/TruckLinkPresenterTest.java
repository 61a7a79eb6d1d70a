package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The connect-truck screen's presenter taking Bluetooth scan results: a box whose name is a known
 * truck's ELD serial number puts that truck under NEARBY_TRUCKS with the box's address, every
 * scanned device is listed under NEARBY_DEVICES, the trucks not seen go to OTHER, devices are
 * listed strongest signal first, and a later batch keeps the devices it does not repeat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TruckLinkPresenterTest {

    static Truck truck(long id, String serial) {
        Truck truck = new Truck();
        truck.setTruckId(id);
        truck.setEldSerialNumber(serial);
        return truck;
    }

    static CustomBluetoothDevice seen(BluetoothAdapter adapter, String address, String name, int rssi) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return new CustomBluetoothDevice(device, rssi);
    }

    /** The group holds just this truck (the entity's equals is not an identity test). */
    static void assertOnly(Truck truck, List<?> group) {
        assertEquals(1, group.size());
        assertSame(truck, group.get(0));
    }

    @Test
    public void scanResultsSortTheTrucks() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        AppSettings.truck = new SettingsVal.Truck();
        TruckLinkPresenter presenter = new TruckLinkPresenter(app);
        Truck near = truck(7L, "SI000001");
        Truck far = truck(8L, "SI000002");
        presenter.state.trucks = new ArrayList<>(Arrays.asList(near, far));
        presenter.state.trucksLoaded = true;
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        CustomBluetoothDevice box = seen(adapter, "00:11:22:33:44:55", "SI000001", -50);
        CustomBluetoothDevice phone = seen(adapter, "00:11:22:33:44:66", "PHONE", -70);

        presenter.onDevicesFound(new ArrayList<>(Arrays.asList(box, phone)));

        assertOnly(near, presenter.state.groups.get(DeviceGroup.NEARBY_TRUCKS));
        assertEquals("00:11:22:33:44:55", near.getDeviceAddress());
        assertEquals(2, presenter.state.groups.get(DeviceGroup.NEARBY_DEVICES).size());
        assertEquals(Arrays.asList(box, phone), presenter.state.devices);
        assertOnly(far, presenter.state.groups.get(DeviceGroup.OTHER));

        // The next batch has only the box: the phone stays listed, once.
        presenter.onDevicesFound(new ArrayList<>(Collections.singletonList(seen(adapter, "00:11:22:33:44:55", "SI000001", -40))));
        List<?> devices = presenter.state.groups.get(DeviceGroup.NEARBY_DEVICES);
        assertEquals(2, devices.size());
        assertOnly(near, presenter.state.groups.get(DeviceGroup.NEARBY_TRUCKS));
    }

    /**
     * Issue 77: the day holds a trailer hooked on truck NV-31 and no duty status yet; picking truck
     * NV-44 goes on to its connect step instead of failing on the missing duty status.
     */
    @Test
    public void pickingATruckOnADayWithNoDutyStatus() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppSettings.truck = new SettingsVal.Truck();
        TruckLinkPresenter presenter = new TruckLinkPresenter(app);
        EldEvent hooked = new EldEvent();
        hooked.setEventType(5);
        hooked.setEventCode(1);
        hooked.setTruckId(31L);
        hooked.setTruckNumber("NV-31");
        SettingsVal.Trailer trailer = new SettingsVal.Trailer();
        trailer.setNumber("TR-5120");
        hooked.setTrailerList(new ArrayList<>(Collections.singletonList(trailer)));
        presenter.state.shippingEvent = hooked;
        Truck picked = truck(44L, "SI000044");
        picked.setTruckNumber("NV-44");

        presenter.selectTruck(picked);

        assertEquals(ResourceStatus.LOADING, ((UiState<?>) presenter.state.sequence.getValue()).status);
    }
}
