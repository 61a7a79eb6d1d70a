/*
 * Drives EldTrackerObserver against a StandInTracker attached over a USB serial socket, then
 * checks what lands in AppSettings.truck, ConnectionStatusHolder and the observer's settings
 * store. connect() sets the static truck, driver and options first, then builds the USB device,
 * chooses the tracker type, creates the manager, links it to the device and only then calls
 * connectDevice. The observer's work runs off the test thread, so the tests poll through await
 * instead of asserting at once. close() disconnects after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.EventParam;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import eld.jalvomex.utilities.settings.DTCModel;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The core service's tracker observer connected to the stand-in tracker through the SDK's serial
 * seam, as TripEventController runs it: on connect it asks the box for its info and takes the
 * session and ECM VIN into the saved truck; live telemetry events are acked and recorded; a DTC
 * answer is kept as the truck's last fault codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EldTrackerObserverTest {

    /**
     * The tests read the device's vin, its received() messages and the dtc answer it gives.
     */
    StandInTracker device;
    EldTrackerObserver observer;

    @Before
    public void connect() {
        Context app = RuntimeEnvironment.getApplication();
        // Truck id 7 is what the saved fault codes must carry, as
        // diagnosticCodesAreKeptForTheTruck checks.
        SettingsVal.Truck truck = new SettingsVal.Truck();
        truck.setTruckId(7L);
        truck.setTruckNumber("T7");
        // These settings are static fields, so each test overwrites them before the observer is
        // built, and close() does not restore them.
        AppSettings.truck = truck;
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"orgId\":3}").value;
        AppSettings.options = (SettingsVal.Options) new SettingsVal.Options("{\"readTruckFaultCodes\":true}").value;

        device = new StandInTracker();
        // The box's DTC answer; the saved list is expected as SPN100 then SPN110, the reverse of
        // the order in this string.
        device.dtc = "1,1,4,2,SPN110,SPN100";
        // The device's serial seam is passed as the serial-number argument, and the reader's
        // getSerial returns "SI000001", which the first test expects as the session serial and the
        // truck's PT30 serial number.
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], device.serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SI000001";
                    }
                });
        observer = new EldTrackerObserver(app, null);
        // The type must be chosen before initBleManager, because the cast to TrackerManager on the
        // next line relies on the manager that type creates.
        observer.selectTrackerType("PT30_SI000001");
        observer.initBleManager();
        ((TrackerManager) observer.bleManager).connectUsb(new SerialSocket(usb, device));
        // This address is what the first test expects as the session address.
        observer.bluetoothDevice = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The serial link is open, so the observer connects the box at once (its seam path).
        observer.connectDevice(observer.bluetoothDevice);
    }

    @After
    public void close() {
        observer.disconnect(true, false);
    }

    /**
     * Polls every 20 ms for at most 250 tries, about 5 seconds, and then asserts once more, so a
     * condition met on the last check still passes; FirmwareUpdaterTest uses this helper too.
     */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void connectTakesTheBoxInfoAndRecordsLiveEvents() throws Exception {
        // The observer must report ready within 1000 before any session state is checked.
        assertTrue(observer.waitUntilReady(1000));
        // The session and the ECM VIN arrive separately, so both are awaited together before they
        // are read.
        await("tracker info taken", () -> ConnectionStatusHolder.INSTANCE.session != null
                && device.vin.equals(AppSettings.truck.getEcmVin()));
        assertEquals("SI000001", ConnectionStatusHolder.INSTANCE.session.serial);
        assertEquals("SI000001", AppSettings.truck.getPt30SerialNumber());
        assertEquals("00:11:22:33:44:55", ConnectionStatusHolder.INSTANCE.session.address);
        assertTrue(ConnectionStatusHolder.INSTANCE.loggedIn);

        // The box sends an engine-on event; lastEventTime turns positive once the observer records
        // it, and the ack is found among the messages the device has received.
        device.sendEvent(EventParam.EV_ENGINE_ON);
        await("live event recorded", () -> observer.lastEventTime > 0);
        await("live event acked", () -> device.received().contains(BaseResponse.Type.EVENT.value()));
    }

    /** The last fault codes, read off the main thread as Room asks. */
    DTCModel savedCodes() {
        // get() blocks until the read finishes, and any failure, including one thrown by the read,
        // becomes an AssertionError.
        try {
            return (DTCModel) Executors.newSingleThreadExecutor().submit(
                    () -> observer.settingsStore.getObject(SettingKey.LAST_DTC_CODES, DTCModel.class)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void diagnosticCodesAreKeptForTheTruck() throws Exception {
        // The test waits until the manager holds the tracker info before it asks for codes.
        await("tracker info taken", () -> ((TrackerManager) observer.bleManager).getTrackerInfo() != null);
        // A positive return means the DTC request was sent.
        assertTrue(observer.requestDtc(0L) > 0L);
        // Each poll reads the store again on a new executor thread until the codes appear.
        await("codes saved", () -> savedCodes() != null);
        DTCModel saved = savedCodes();
        assertEquals(7L, saved.truckId);
        // The order here is SPN100 then SPN110, so the test expects the codes sorted when saved.
        assertEquals(Arrays.asList("SPN100", "SPN110"), saved.getCodeObj().code);
        assertTrue(saved.getCodeObj().toString(), saved.getCodeObj().toString().contains("bus=j1939"));
        assertTrue(saved.getCodeObj().toString().contains("mil=true"));
    }
}
