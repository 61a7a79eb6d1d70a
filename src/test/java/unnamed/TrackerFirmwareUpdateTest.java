package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.os.Looper;

import com.pt.sdk.Configuration;
import com.pt.sdk.Sdk;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.DeviceWebServices;
import com.pt.standin.StandInTracker;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PT box's firmware update as the update reminder starts it (the tracker observer's
 * startUpdate): the firmware list and file come from the device web services, the file goes to
 * the stand-in box over the SDK's serial seam, and the box comes back with the new version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TrackerFirmwareUpdateTest {

    final DeviceWebServices ws = new DeviceWebServices("key-1");
    EldTrackerObserver observer;

    @After
    public void tearDown() {
        if (observer != null) observer.disconnect(true, false);
        ws.stop();
        Configuration.mStringProps.remove(Configuration.PROP_SERVICE_URL);
        Sdk.getInstance().setApiKey(null);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theBoxTakesTheNewerFirmwareAndReportsItsVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppSettings.truck = new SettingsVal.Truck();
        ws.start();
        byte[] image = new byte[300];
        Arrays.fill(image, (byte) 0x5A);
        ws.addFirmware("30", "1.13", 13, 1, ws.addFile("pt30-1.13.bin", image));
        // The app holds no SDK key (R.string.APIKeySdkPT30 is empty); the test gives one.
        Sdk.getInstance().setApiKey("key-1");
        Sdk.getInstance().setProp(Configuration.PROP_SERVICE_URL, ws.baseUrl());

        StandInTracker device = new StandInTracker();
        device.updateVersion = "13,1.13";
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], device.serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SI000001";
                    }
                });
        observer = new EldTrackerObserver(app, null);
        observer.selectTrackerType("PT30_SI000001");
        observer.initBleManager();
        TrackerManager manager = (TrackerManager) observer.bleManager;
        manager.connectUsb(new SerialSocket(usb, device));
        observer.bluetoothDevice = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice("00:11:22:33:44:55");
        observer.connectDevice(observer.bluetoothDevice);
        await(() -> manager.getTrackerInfo() != null);

        observer.startUpdate();
        // Done when the updater is idle again, the box reports the new version and the update's
        // telemetry record has reached the device web services.
        await(() -> !observer.isUpdating() && ws.telemetry().size() == 1
                && ConnectionStatusHolder.INSTANCE.session != null
                && "1.13,13".equals(ConnectionStatusHolder.INSTANCE.session.version));
        assertArrayEquals(image, Arrays.copyOf(device.firmware(), image.length));
        assertTrue(ws.telemetry().get(0).contains("\"mvi\":\"1.13,13\""));
    }
}
