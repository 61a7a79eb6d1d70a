package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SignedInApp.await;
import static unnamed.SignedInApp.navigate;

import android.bluetooth.BluetoothManager;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvomex.eld.R;
import com.pt.sdk.SerialSocket;
import com.pt.sdk.TrackerManager;
import com.pt.standin.StandInTracker;

import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedTruck;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The unidentified-records screen as the main window opens it: the connected truck's unidentified
 * driving from the stub backend is stored and listed, the driver assumes one record (the next
 * sync brings it back as the driver's) and rejects the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UnidentifiedRecordsScreenTest {
    private final SignedInApp app = new SignedInApp();

    @Before
    public void setUp() throws Exception {
        app.start().signedIn();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theDriverAssumesOneRecordAndRejectsTheOther() throws Exception {
        // Truck T5 drove twice with no driver logged in; the fleet's unidentified driver uploaded both.
        long now = System.currentTimeMillis();
        // Ann's login on T5: the events view lists the unassigned events stored for the driver's truck.
        UnidentifiedRecordsActivity screen = openOnTruck(5L, now - 9_000_000L,
                record(501L, 5L, 1, now - 5_400_000L) + "," + record(502L, 5L, 2, now - 3_600_000L));
        await(800, () -> screen.getAdapter().countEvents() == 2);
        assertEquals(2, screen.getAdapter().countEvents());

        // The driver ticks the older record, Save, a comment, Send.
        rowOf(screen, 501L).performClick();
        screen.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommentInputDialog comment = (CommentInputDialog) screen.getSupportFragmentManager().findFragmentByTag("DialogInputText");
        ((EditText) comment.getDialog().findViewById(R.id.dialog_alert_input_text)).setText("Mine, drove to the yard");
        comment.getDialog().findViewById(R.id.dialog_alert_accept).performClick();
        await(800, () -> screen.getAdapter().countEvents() == 1);
        assertEquals(1, screen.getAdapter().countEvents());

        // The other is not the driver's: tick it and Delete.
        rowOf(screen, 502L).performClick();
        screen.findViewById(R.id.delete_btn).performClick();
        await(800, () -> screen.getAdapter().countEvents() == 0);
        assertEquals(0, screen.getAdapter().countEvents());

        // The queue's next step finds the server changed and resyncs: the assumed record is the driver's.
        QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
        QueueActions.checkSyncedWithServer(api, app.db.getPreferenceDao(), app.db.getDaySummaryDao());
        QueueActions.resyncWithServer(api, app.db.eventDao(), app.db.getPreferenceDao(), app.db.getDaySummaryDao(), app.db.getStateDao());
        EldEvent assumed = app.db.eventDao().findLastDriverDutyEvent(app.ann.driverId);
        assertEquals(Long.valueOf(501L), assumed.getEventId());
        assertEquals("Mine, drove to the yard", assumed.getComment());
    }

    @Test
    public void theOpenScreenFetchesOnceAndItsButtonsSayWhatTheyDo() throws Exception {
        // Truck T6 drove once with no driver logged in; Ann's login on T6 is stored.
        long now = System.currentTimeMillis();
        UnidentifiedRecordsActivity screen = openOnTruck(6L, now - 7_200_000L, record(511L, 6L, 1, now - 3_600_000L));
        await(800, () -> screen.getAdapter().countEvents() == 1);
        // Settings written while it is open (the app's flags) fetch nothing again: one stored copy.
        for (int write = 0; write < 3; write++) {
            app.db.getPreferenceDao().putBoolean(SettingKey.IS_ERROR_UPLOAD_EVENTS, Boolean.FALSE);
            await(20, () -> false);
        }
        android.database.Cursor copies = app.db.query("SELECT COUNT(*) FROM eld_event WHERE eventId = ?", new Object[] {511L});
        copies.moveToFirst();
        assertEquals(1, copies.getInt(0));
        copies.close();
        assertEquals("Accept", ((Button) screen.findViewById(R.id.save_btn)).getText().toString());
        assertEquals("Reject", ((Button) screen.findViewById(R.id.delete_btn)).getText().toString());
    }

    @Test
    public void theDriverGivesBackAnAssumedDrivingEvent() throws Exception {
        // Ann drove T5 on a record she took from the fleet's unidentified driver (origin 4); the server and the app hold it.
        long time = System.currentTimeMillis() - 3_600_000L;
        AppContainer.createApi(false, false).create(LoginApi.class)
                .requestUnidentifiedTruck(AppSettings.driver.getToken(), new UnidentifiedTruck(app.ann.orgId, 5L)).execute();
        String event = "{\"eventId\":601,\"driverId\":" + app.ann.driverId + ",\"orgId\":" + app.ann.orgId + ",\"truckId\":5,"
                + "\"truckNumber\":\"T5\",\"eventSequence\":1,\"eventType\":1,\"eventCode\":3,\"recordStatus\":1,\"recordOrigin\":4,\"timestamp\":" + time + "}";
        JsonObject queue = new JsonObject();
        queue.addProperty("queueJsonArrayStr", "[{\"action\":\"add\",\"data\":" + event + "}]");
        app.backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, null, queue.toString());
        EldEvent driving = new EldEvent(3, time, 1);
        driving.setEventId(601L);
        driving.setEventSequence(1L);
        driving.setDriverId(app.ann.driverId);
        driving.setOrgId(app.ann.orgId);
        driving.setTruckId(5L);
        driving.setTruckNumber("T5");
        driving.setRecordStatus(1);
        driving.setRecordOrigin(4);
        long row = ((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(driving);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

        // The driver settings' "unassign" entry opens the screen's unassign view.
        Bundle data = new Bundle();
        data.putString("bundle-key-driver-pov", "driver");
        data.putInt("bundle-key-type-view", 1);
        UnidentifiedRecordsActivity screen = Robolectric.buildActivity(UnidentifiedRecordsActivity.class,
                navigate("activity-form-unidentified-records", data, null)).setup().get();
        await(800, () -> screen.getAdapter().countEvents() == 1);
        assertEquals(1, screen.getAdapter().countEvents());

        // The row's arrow shows the record's details, and a second tap hides them.
        View arrow = rowOf(screen, 601L).findViewById(R.id.arrow_image);
        assertTrue(arrow.getWidth() > 0 && arrow.getHeight() > 0);
        arrow.performClick();
        assertEquals(View.VISIBLE, rowOf(screen, 601L).findViewById(R.id.container_info).getVisibility());
        rowOf(screen, 601L).findViewById(R.id.arrow_image).performClick();
        assertEquals(View.GONE, rowOf(screen, 601L).findViewById(R.id.container_info).getVisibility());

        // Tick it, Save, a comment, Send: the server gives it back to the fleet's unidentified driver.
        rowOf(screen, 601L).findViewById(R.id.check).performClick();
        screen.findViewById(R.id.record_btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommentInputDialog comment = (CommentInputDialog) screen.getSupportFragmentManager().findFragmentByTag("DialogInputText");
        ((EditText) comment.getDialog().findViewById(R.id.dialog_alert_input_text)).setText("Not mine, the yard driver");
        comment.getDialog().findViewById(R.id.dialog_alert_accept).performClick();
        String truckEvents = "{\"orgId\":" + app.ann.orgId + ",\"truckId\":5}";
        await(800, () -> app.backend.queueBackend().handle("eld/nativeQueue", "getUnidentifiedEventsByTruckId_v2", null,
                "Bearer " + AppSettings.driver.getToken(), truckEvents).contains("Not mine, the yard driver"));
        assertTrue(app.backend.queueBackend().handle("eld/nativeQueue", "getUnidentifiedEventsByTruckId_v2", null,
                "Bearer " + AppSettings.driver.getToken(), truckEvents).contains("\"eventId\":601"));

        // The queue's next step resyncs: Ann's record is inactive-changed and leaves the list.
        QueueApi api = (QueueApi) AppContainer.createDefaultApi().create(QueueApi.class);
        QueueActions.checkSyncedWithServer(api, app.db.getPreferenceDao(), app.db.getDaySummaryDao());
        QueueActions.resyncWithServer(api, app.db.eventDao(), app.db.getPreferenceDao(), app.db.getDaySummaryDao(), app.db.getStateDao());
        await(800, () -> screen.getAdapter().countEvents() == 0);
        assertEquals(0, screen.getAdapter().countEvents());
        assertEquals(Integer.valueOf(2), app.db.eventDao().findEventByRowId(row).getRecordStatus());
    }

    @Test
    public void theScreenStaysOpenWhenTheTrackerDisconnects() throws Exception {
        // T7's box is linked to the app's tracker observer over the USB cable.
        EldTrackerObserver tracker = app.service.get().bluetoothService.engine;
        StandInTracker box = new StandInTracker();
        UsbDevice usb = new UsbDevice.Builder("/dev/bus/usb/001/007", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], box.serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return box.serial;
                    }
                });
        tracker.selectTrackerType("PT30_" + box.serial);
        tracker.initBleManager();
        ((TrackerManager) tracker.bleManager).connectUsb(new SerialSocket(usb, box));
        tracker.bluetoothDevice = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class)
                .getAdapter().getRemoteDevice("00:11:22:33:44:57");
        tracker.connectDevice(tracker.bluetoothDevice);
        await(800, () -> tracker.connectionState == 2);
        assertEquals(2, tracker.connectionState);
        // The box answers the link's tracker-info request on the serial thread: the observer writes back the connected
        // truck it read before, with the box's VIN, so T7 is set only once that is done.
        await(800, () -> box.vin.equals(AppSettings.truck.getEcmVin()));
        assertEquals(box.vin, AppSettings.truck.getEcmVin());
        long now = System.currentTimeMillis();
        UnidentifiedRecordsActivity screen = openOnTruck(7L, now - 7_200_000L, record(521L, 7L, 1, now - 3_600_000L));
        await(800, () -> screen.getAdapter().countEvents() == 1);
        assertSame(screen, app.service.get().bluetoothService.activityHost);

        // The box drops off the link, and the SDK tells its connection observer of the link loss (reason 3; the
        // USB seam tells nothing): the observer tells the open screen the truck stopped, with no dialog name.
        box.close();
        tracker.onDeviceDisconnected(tracker.bluetoothDevice, 3);
        await(800, () -> tracker.connectionState == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tracker.connectionState);
        assertFalse(screen.isFinishing());
        // The record stays listed.
        await(800, () -> screen.getAdapter().countEvents() == 1);
        assertEquals(1, screen.getAdapter().countEvents());
    }

    /** The list's row of the event, laid out. */
    private static View rowOf(UnidentifiedRecordsActivity screen, long eventId) {
        int position = 0;
        while (screen.getAdapter().getItem(position).kind != 2
                || ((TrackEvent) screen.getAdapter().getItem(position).data).createdAt != eventId) {
            position++;
        }
        RecyclerView list = screen.findViewById(R.id.unidentified_lv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** One record of the truck as the unidentified driver uploads it (origin 4, drive). */
    private String record(long eventId, long truckId, int sequence, long timestamp) {
        return "{\\\"action\\\":\\\"add\\\",\\\"data\\\":{\\\"eventId\\\":" + eventId + ",\\\"orgId\\\":" + app.ann.orgId
                + ",\\\"truckId\\\":" + truckId + ",\\\"truckNumber\\\":\\\"T" + truckId + "\\\",\\\"eventSequence\\\":" + sequence
                + ",\\\"eventType\\\":1,\\\"eventCode\\\":3,\\\"recordStatus\\\":1,\\\"recordOrigin\\\":4,\\\"timestamp\\\":" + timestamp + "}}";
    }

    /** The fleet's unidentified driver uploads the records; Ann's login on the connected truck; the screen opened online. */
    private UnidentifiedRecordsActivity openOnTruck(long truckId, long loginAt, String records) throws Exception {
        String unidentified = AppContainer.createApi(false, false).create(LoginApi.class)
                .requestUnidentifiedTruck(AppSettings.driver.getToken(), new UnidentifiedTruck(app.ann.orgId, truckId)).execute().body().getToken();
        app.backend.queueBackend().handle("eld/nativeQueue", "flashQueue", null, "Bearer " + unidentified,
                "{\"queueJsonArrayStr\":\"[" + records + "]\"}");
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CONNECTED_TRUCK, "{\"truckId\":" + truckId + ",\"truckNumber\":\"T" + truckId + "\"}");
        EldEvent login = new EldEvent(1, loginAt, 5);
        login.setDriverId(app.ann.driverId);
        login.setOrgId(app.ann.orgId);
        login.setRecordStatus(1);
        login.setTruckId(truckId);
        ((RoomDatabaseWrapper) app.db.eventDao()).insertEvent(login);
        // The device is online (Robolectric's network has no capabilities until given).
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        Bundle data = new Bundle();
        data.putParcelableArrayList("bundle-key-trucks", new ArrayList<>());
        return Robolectric.buildActivity(UnidentifiedRecordsActivity.class,
                navigate("activity-form-unidentified-records", data, 3333)).setup().get();
    }
}
