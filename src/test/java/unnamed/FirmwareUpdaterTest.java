/*
 * Runs the TE box's firmware update end to end against a StubBackend that offers a firmware
 * archive. setUp starts the backend, points AppSettings.serverIp at it, gives the backend and the
 * app's manifest meta-data the same API key, resets the static FirmwareUpdater.cachedState and
 * builds an observer for a TE tracker. Each test configures the box's reported firmware, calls
 * checkForUpdate and then startUpdate, and waits on the files under the app's files dir "firmware"
 * folder: the first test follows download, unpacking, upload and the recorded check time, and the
 * second checks unpacking of a nested entry.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import eld.jalvomex.standin.StubBackend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The TE box's firmware update as the tracker observer runs it: the SDK's FirmwareUpdater asks the
 * firmware service on the app's server for the box, downloads and unpacks the granted archive, and
 * its upload job sends the file to the box and finishes the update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FirmwareUpdaterTest {

    StubBackend backend;
    Context app;
    EldTrackerObserver observer;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before its base URL becomes the app's server address.
        backend = new StubBackend();
        backend.start();
        AppSettings.serverIp = backend.baseUrl();
        // The backend's key matches the meta-data key set below.
        backend.deviceFirmware().apiKey = "box-key";
        // Offers version 2.1 under "TEELD_fw.zip", while the box below reports 2.0.
        backend.deviceFirmware().offer("2.1", "TEELD_fw.zip", firmwareZip());

        app = RuntimeEnvironment.getApplication();
        // The box vendor's customer key, which the app's manifest meta-data carries.
        Bundle meta = new Bundle();
        meta.putString("eld.device.API_KEY", "box-key");
        // Robolectric's package info is changed in place, so the app reads this meta-data as if it
        // came from its manifest.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        // cachedState is static, so it is reset here to keep one test's update state from reaching
        // the next.
        FirmwareUpdater.cachedState = new FirmwareState();

        observer = new EldTrackerObserver(app, null);
        // A TE tracker type, so bleManager is the TeEldManager that the tests cast it to.
        observer.selectTrackerType("TE_ELD_0001");
        observer.initBleManager();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Two entries under TEELD_fw/: a 1300-byte zero-filled image and a short text file; the first
     * test waits for the unpacked image to reach exactly 1300 bytes.
     */
    static byte[] firmwareZip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("TEELD_fw/firmware.bin"));
            zip.write(new byte[1300]);
            zip.putNextEntry(new ZipEntry("TEELD_fw/firmware.summ"));
            zip.write("5a3c".getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /**
     * Reads the last-check time on an executor thread and blocks on the result.
     */
    long lastCheck() throws Exception {
        return Executors.newSingleThreadExecutor().submit(
                () -> observer.settingsStore.getLong(SettingKey.DEVICE_FIRMWARE_UPDATE_LAST_CHECK)).get();
    }

    @Test
    public void grantedFirmwareIsDownloadedAndSentToTheBox() throws Exception {
        TeEldManager box = (TeEldManager) observer.bleManager;
        // The box reports itself (firmware 2.0) and its link is up.
        box.firmwareUpdater.configure(new DeviceInfo(new BaseInfo(1, 0L, 0, "1", "HW1", "2.0", "UID1", ""),
                "00:11:22:33:44:55"), new FirmwareParams(TimeUnit.HOURS.toMillis(1)));
        // A writable RW characteristic stands for the box's open link; without it the upload would
        // have nothing to write to.
        box.rw = new BluetoothGattCharacteristic(BleUuids.BLUETOOTH_LE_TE_CHAR_RW,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);

        // The check returns true once the server grants the 2.1 archive for this box.
        assertTrue(observer.checkForUpdate(0L));
        observer.startUpdate();

        File root = new File(app.getFilesDir(), "firmware");
        File image = new File(root, "TEELD_fw/firmware.bin");
        // Unpacking is done when the image is full size and the downloaded archive is gone.
        EldTrackerObserverTest.await("downloaded and unpacked",
                () -> image.length() == 1300 && !new File(root, "TEELD_fw.zip").exists());
        // The upload runs on the main thread; when it ends the update is finished and the files go.
        EldTrackerObserverTest.await("sent to the box", () -> {
            // Each poll runs the main looper, where the upload runs, until the whole firmware
            // folder has been deleted.
            shadowOf(Looper.getMainLooper()).idle();
            return !root.exists();
        });
        // A positive last-check time shows that the finished update was recorded in the settings
        // store.
        EldTrackerObserverTest.await("update recorded", () -> {
            try {
                return lastCheck() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // After the update the connection is no longer marked ready.
        assertFalse(ConnectionStatusHolder.INSTANCE.ready);
    }

    @Test
    public void anArchiveWithoutFolderEntriesUnpacksAFileTwoFoldersDeep() throws Exception {
        // This archive holds only a file entry two folders deep and no folder entries, so
        // unpacking must create TEELD_fw/boot itself.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("TEELD_fw/boot/loader.bin"));
            zip.write(new byte[700]);
        }
        // This test expects the archive offered here, not the one offered in setUp, under the same
        // file name.
        backend.deviceFirmware().offer("2.1", "TEELD_fw.zip", bytes.toByteArray());
        // No RW characteristic is set here, so this test checks only download and unpacking.
        TeEldManager box = (TeEldManager) observer.bleManager;
        box.firmwareUpdater.configure(new DeviceInfo(new BaseInfo(1, 0L, 0, "1", "HW1", "2.0", "UID1", ""),
                "00:11:22:33:44:55"), new FirmwareParams(TimeUnit.HOURS.toMillis(1)));

        assertTrue(observer.checkForUpdate(0L));
        observer.startUpdate();

        File loader = new File(app.getFilesDir(), "firmware/TEELD_fw/boot/loader.bin");
        // The file reaching 700 bytes at that path shows that both missing folders were created.
        EldTrackerObserverTest.await("unpacked", () -> loader.length() == 700);
    }
}
