/*
 * Drives TrackerManager through its serial seam and checks what reaches the app's callbacks. Each
 * test gets a fresh manager with a Recorder registered, a StandInTracker device and a UsbDevice,
 * and tearDown disconnects. Bytes arrive in one of two ways. Through connectUsb, the device
 * answers requests and sends events on another thread. Through feed, onSerialData is called
 * directly on the test thread, so results are already queued when it returns. Session counters and
 * the device's received log check framing, errors and acknowledgements. The update tests also set
 * the Sdk singleton's API key and service URL and reset them afterwards.
 */
package com.pt.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.net.ConnectivityManager;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;

import com.pt.sdk.request.GetTrackerInfo;
import com.pt.sdk.request.inbound.SPNEventRequest;
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;
import com.pt.sdk.request.inbound.TelemetryEventRequest;
import com.pt.sdk.response.ClearDiagTroubleCodesResponse;
import com.pt.sdk.response.ClearStoredEventsResponse;
import com.pt.sdk.response.ConfigureSPNEventResponse;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;
import com.pt.sdk.response.GetStoredEventsCountResponse;
import com.pt.sdk.response.GetSystemVarResponse;
import com.pt.sdk.response.GetTrackerInfoResponse;
import com.pt.sdk.response.GetVehicleInfoResponse;
import com.pt.sdk.response.RetrieveStoredEventsResponse;
import com.pt.sdk.response.SetSystemVarResponse;
import com.pt.standin.DeviceWebServices;
import com.pt.standin.StandInTracker;
import com.pt.ws.TrackerInfo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * TrackerManager over its USB serial seam: frames in, parsed requests and responses out to the
 * app's callbacks. The device is the stand-in tracker or bytes fed straight to onSerialData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TrackerManagerTest {

    /** What the manager hands to the app, in order. */
    static class Recorder implements TrackerManagerCallbacks {
        /**
         * Every callback adds its payload here in arrival order and drops the tracker address a.
         * onFwUptodate and onFileUpdateCompleted are the exception: they add a itself, since they
         * carry nothing else.
         */
        final LinkedBlockingQueue<Object> got = new LinkedBlockingQueue<>();
        public void onRequest(String a, TelemetryEventRequest r) { got.add(r); }
        public void onRequest(String a, StoredTelemetryEventRequest r) { got.add(r); }
        public void onRequest(String a, SPNEventRequest r) { got.add(r); }
        public void onResponse(String a, GetTrackerInfoResponse r) { got.add(r); }
        public void onResponse(String a, GetVehicleInfoResponse r) { got.add(r); }
        public void onResponse(String a, GetDiagTroubleCodesResponse r) { got.add(r); }
        public void onResponse(String a, ClearDiagTroubleCodesResponse r) { got.add(r); }
        public void onResponse(String a, GetStoredEventsCountResponse r) { got.add(r); }
        public void onResponse(String a, RetrieveStoredEventsResponse r) { got.add(r); }
        public void onResponse(String a, ClearStoredEventsResponse r) { got.add(r); }
        public void onResponse(String a, GetSystemVarResponse r) { got.add(r); }
        public void onResponse(String a, SetSystemVarResponse r) { got.add(r); }
        public void onResponse(String a, ConfigureSPNEventResponse r) { got.add(r); }
        public void onVirtualDashboardUpdated(String a, List<Integer> p) { got.add(p); }
        public void onFwUpdated(String a, TrackerInfo i) { got.add(i); }
        public void onFwUptodate(String a) { got.add(a); }
        public void onFileUpdateStarted(String a, String f) { got.add(f); }
        public void onFileUpdateProgress(String a, int p) { got.add(p); }
        public void onFileUpdateCompleted(String a) { got.add(a); }
        public void onFileUpdateFailed(String a, TSError e) { got.add(e); }

        <T> T next(Class<T> type) throws InterruptedException {
            // Waits up to five seconds, for the asynchronous paths of a connected link. On timeout
            // o is null, isInstance(null) is false, and the assertion fails naming the expected
            // type.
            Object o = got.poll(5, TimeUnit.SECONDS);
            assertTrue("expected " + type.getSimpleName() + ", got " + o, type.isInstance(o));
            return type.cast(o);
        }
    }

    /**
     * setUp recreates these for each test, so queues, counters and the device do not carry over
     * between tests.
     */
    TrackerManager tm;
    Recorder app;
    StandInTracker device;
    UsbDevice usb;

    @Before
    public void setUp() {
        tm = new TrackerManager(RuntimeEnvironment.getApplication());
        app = new Recorder();
        tm.setTrackerManagerCallbacks(app);
        device = new StandInTracker();
        // The serial reader answers SI000001, the same serial the tracker info test later expects
        // in the response.
        usb = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x2fe3, 1, 0, 0, 0, "PT", "Tracker", "1",
                new UsbConfiguration[0], "SI000001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SI000001";
                    }
                });
    }

    @After
    public void tearDown() {
        // Runs after both connected and fed tests; feed also puts a socket into mSerialSocket.
        tm.disconnectUsb();
    }

    /** Feeds bytes as the reader thread would, without a link behind them. */
    void feed(String text) {
        // Setting mSerialSocket by hand gives the manager a socket to write replies to without
        // calling connectUsb. onSerialData then parses on the caller's thread, which is why the
        // tests call poll() without a timeout after feed.
        tm.mSerialSocket = new SerialSocket(usb, device);
        tm.onSerialData(text.getBytes());
    }

    @Test
    public void trackerInfoAndTelemetryReachTheApp() throws Exception {
        tm.connectUsb(new SerialSocket(usb, device));
        // Sent over the connected link. The device's answer returns on another thread, so the
        // checks below use next with its timeout.
        tm.sendRequest(new GetTrackerInfo(), null, null);

        GetTrackerInfoResponse info = app.next(GetTrackerInfoResponse.class);
        assertEquals("SI000001", info.mTi.SN);
        // getTrackerInfo is expected to return the same TrackerInfo that the callback carried.
        assertEquals(info.mTi, tm.getTrackerInfo());

        // The rpm and speed set on the device appear in the next event. The latitude and odometer
        // asserted below are values the device supplies without being set here.
        device.rpm = 1200;
        device.speed = 88;
        device.sendEvent(EventParam.EV_ENGINE_ON);
        TelemetryEvent ev = app.next(TelemetryEventRequest.class).mTm;
        assertEquals(EventParam.EV_ENGINE_ON, ev.mEvent);
        assertEquals(Integer.valueOf(1200), ev.mRpm);
        assertEquals(Integer.valueOf(88), ev.mGeoloc.speed);
        assertEquals(new BigDecimal("32.776700"), ev.mGeoloc.latitude);
        assertEquals("120000", ev.mOdometer);
        // Only the GetTrackerInfo request counts as sent; the event from the device is inbound and
        // leaves requestTxCnt at 1.
        assertEquals(1, tm.getSessionStats().requestTxCnt);
    }

    @Test
    public void eventFrameFieldsFollowTheProtocolRules() {
        // A full REV frame. The test expects ev=4 to give EV_STOP_MOVING, and date 00240115 with
        // time 102030 to give 2024-01-15T10:20:30.
        feed("$REV&seq=9&ev=4&date=00240115&time=102030&loc=0,3,1.5,-2.25,0,90"
                + "&odo=7&velo=0&eh=1.5&rpm=600&obd2=10\r");
        TelemetryEvent ev = ((TelemetryEventRequest) app.got.poll()).mTm;
        assertEquals(EventParam.EV_STOP_MOVING, ev.mEvent);
        assertEquals("2024-01-15T10:20:30", ev.mDateTime.toString());
        // From this loc field the test expects an unlocked fix with dop 0.0 and gpsage 0.
        assertFalse(ev.mGeoloc.isLocked);
        assertEquals(new BigDecimal("0.0"), ev.mGeoloc.dop);
        assertEquals(Integer.valueOf(0), ev.mGeoloc.gpsage);
        // obd2=0x0A: bit 0 always, then bits 1 and 3.
        assertEquals("{0, 1, 3}", ev.obd2.bits.toString());
        assertEquals(Integer.valueOf(0), ev.mEngineAge);
    }

    @Test
    public void framesAreCutFromNoiseAndSplitChunks() {
        // The garbage line before the first start marker is discarded, and the SGV frame is left
        // cut, waiting for its end.
        feed("garbage\r$SGV&s=0&svt=");
        assertTrue(app.got.isEmpty());
        // A new start marker drops the cut frame before it; the console line never enters.
        tm.onSerialData("boot ok\r\n".getBytes());
        // The stray x before the marker is ignored. The chunk holds two complete frames, which are
        // delivered in order.
        tm.onSerialData("x$SSV&s=0\r$SCS&s=0\r".getBytes());

        assertTrue(app.got.poll() instanceof SetSystemVarResponse);
        assertTrue(app.got.poll() instanceof ClearStoredEventsResponse);
        assertNull(app.got.poll());
        // Dropping the cut SGV frame is not counted as a frame error, and responseRxCnt counts
        // only the two frames delivered.
        assertEquals(0, tm.getSessionStats().frameErrCnt);
        assertEquals(2, tm.getSessionStats().responseRxCnt);
    }

    @Test
    public void aShortEventFrameIsCountedAndDropsTheRestOfTheChunk() {
        // The loc field stops after three values, so this REV is too short. The manager counts one
        // error and also loses the complete SCS frame in the same chunk.
        feed("$REV&seq=1&ev=1&date=20240115&time=102030&loc=1,9,32.7\r$SCS&s=0\r");
        assertNull(app.got.poll());
        assertEquals(1, tm.getSessionStats().frameErrCnt);

        // The buffer was cleared: the next chunk starts clean.
        tm.onSerialData("$SCS&s=0\r".getBytes());
        assertTrue(app.got.poll() instanceof ClearStoredEventsResponse);
    }

    @Test
    public void aFrameWithoutPairsIsAnErrorAndUnknownTypesAreSkipped() {
        // A frame with a type but no name=value pairs is counted as one frame error.
        feed("$SIF\r");
        assertEquals(1, tm.getSessionStats().frameErrCnt);

        // XYZ is an unknown type. It produces no callback and, as the unchanged error count shows,
        // no error; the SDT frame after it in the same chunk is still parsed.
        tm.onSerialData("$XYZ&a=1\r$SDT&s=0&dtc=1,1,4,2,P0100,P0200\r".getBytes());
        DTCParam dtc = ((GetDiagTroubleCodesResponse) app.got.poll()).mDTC.mDtc;
        assertNull(app.got.poll());
        assertEquals(1, tm.getSessionStats().frameErrCnt);
        assertEquals(DTCParam.BusType.J1939, dtc.busType);
        assertTrue(dtc.mil);
        // The codes come out in the reverse of their order in the frame.
        assertEquals(Arrays.asList("P0200", "P0100"), dtc.codes);
    }

    @Test
    public void aTransferResultOutsideAnUpdateIsOnlyAcknowledged() throws Exception {
        tm.connectUsb(new SerialSocket(usb, device));
        // An RFE that arrives with no update running gets only an FT_END reply written to the
        // device. It starts no update and reaches no callback within 200 ms.
        tm.onSerialData("$RFE&fus=0\r".getBytes());

        assertEquals(Arrays.asList(BaseResponse.Type.FT_END.value()), device.received());
        assertFalse(tm.isUpdating());
        assertNull(app.got.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void anUpdateNeedsAnApiKeyThenANetwork() {
        Context ctx = RuntimeEnvironment.getApplication();
        // update checks the API key first: with none set, it throws IllegalArgumentException
        // before looking at the network.
        Sdk.getInstance().setApiKey(null);
        assertThrows(IllegalArgumentException.class, () -> tm.update(ctx));

        Sdk.getInstance().setApiKey("key-1");
        try {
            // With a key set but no active network, update throws IllegalStateException and leaves
            // isUpdating false. The finally block clears the key because the Sdk instance is
            // shared across tests.
            shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(null);
            assertThrows(IllegalStateException.class, () -> tm.update(ctx));
            assertFalse(tm.isUpdating());
        } finally {
            Sdk.getInstance().setApiKey(null);
        }
    }

    @Test
    public void anUpdateCheckOverUsbAsksTheFirmwareService() throws Exception {
        DeviceWebServices ws = new DeviceWebServices("key-7");
        ws.start();
        // Firmware 1.20, build 20, is offered for model 30 under the same key the SDK uses.
        ws.addFirmware("30", "1.20", 20, 1, "fw.example/pt30-1.20.bin");
        Sdk.getInstance().setApiKey("key-7");
        Sdk.getInstance().setProp(Configuration.PROP_SERVICE_URL, ws.baseUrl());
        try {
            tm.connectUsb(new SerialSocket(usb, device));
            // Tracker info and one telemetry event are received before asking. isUpdateAvailable
            // is then expected to find the firmware through the service.
            tm.sendRequest(new GetTrackerInfo(), null, null);
            app.next(GetTrackerInfoResponse.class);
            device.sendEvent(EventParam.EV_ENGINE_ON);
            app.next(TelemetryEventRequest.class);

            assertTrue(tm.isUpdateAvailable(RuntimeEnvironment.getApplication()));
        } finally {
            // The service URL lives in the static mStringProps map. It is removed here, and the
            // server stopped, even when an assertion fails.
            Configuration.mStringProps.remove(Configuration.PROP_SERVICE_URL);
            Sdk.getInstance().setApiKey(null);
            ws.stop();
        }
    }
}
