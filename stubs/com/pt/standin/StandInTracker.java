package com.pt.standin;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;
import com.pt.sdk.EventParam;
import com.pt.sdk.SerialSocket;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN (not the real tracker): a plain tracker device for runs without hardware. It plugs
 * into the SDK's own transport seam, SerialSocket.Port: the SDK's writes are the device's input,
 * and what the device sends comes back through read(). It answers every request frame the SDK
 * sends with the response frame of the SDK's protocol (BaseRequest/BaseResponse types and keys),
 * keeps a store of events, and sends live telemetry events (sendEvent, or every periodMillis
 * once startTelemetry is called). Firmware file transfer is not answered.
 * Use: trackerManager.connectUsb(new SerialSocket(usbDevice, new StandInTracker()));
 */
public class StandInTracker implements SerialSocket.Port {

    public String product = "30";
    public String serial = "SI000001";
    public String mainVersion = "12,1.12";
    public String bleVersion = "7,0.7";
    public String vin = "1FUJGLDR0CLBP8834";
    public String dtc = "1,0,4,0";

    /** Vehicle state sent with each event. */
    public double latitude = 32.7767;
    public double longitude = -96.7970;
    public int speed = 0;
    public int heading = 0;
    public long odometerKm = 120000;
    public double engineHours = 3500.0;
    public int rpm = 0;

    final LinkedBlockingQueue<byte[]> mOut = new LinkedBlockingQueue<>();
    final StringBuilder mIn = new StringBuilder();
    final ArrayDeque<Map<String, String>> mStored = new ArrayDeque<>();
    final Map<String, String> mSysVars = new HashMap<>();
    final List<String> mReceived = new ArrayList<>();
    int mSeq = 0;
    boolean mVdash = false;
    volatile boolean mClosed = false;
    Timer mTimer;

    // ---- SerialSocket.Port: the SDK's side of the link ----

    @Override
    public int read(byte[] dest, int timeoutMillis) throws IOException {
        if (mClosed) throw new IOException("stand-in tracker closed");
        try {
            byte[] next = mOut.poll(timeoutMillis, TimeUnit.MILLISECONDS);
            if (next == null) return 0;
            int n = Math.min(next.length, dest.length);
            System.arraycopy(next, 0, dest, 0, n);
            if (n < next.length) {
                byte[] rest = new byte[next.length - n];
                System.arraycopy(next, n, rest, 0, rest.length);
                mOut.add(rest);
            }
            return n;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
    }

    @Override
    public synchronized void write(byte[] src, int timeoutMillis) throws IOException {
        if (mClosed) throw new IOException("stand-in tracker closed");
        mIn.append(new String(src));
        int end;
        while ((end = mIn.indexOf(String.valueOf(ControlFrame.EOR))) >= 0) {
            String record = mIn.substring(0, end);
            mIn.delete(0, end + 1);
            int sor = record.indexOf(ControlFrame.SOR);
            if (sor >= 0) onFrame(parse(record.substring(sor + 1)));
        }
    }

    @Override
    public void close() {
        mClosed = true;
        stopTelemetry();
    }

    /** Frame types received from the SDK, oldest first. */
    public synchronized List<String> received() {
        return new ArrayList<>(mReceived);
    }

    public synchronized String sysVar(String tag) {
        return mSysVars.get(tag);
    }

    // ---- telemetry ----

    public synchronized void sendEvent(EventParam event) {
        send(BaseRequest.Type.EVENT.value(), eventParams(event));
    }

    /** Keeps an event in the store, to be sent on RetrieveStoredEvents. */
    public synchronized void storeEvent(EventParam event) {
        mStored.add(eventParams(event));
    }

    public synchronized void startTelemetry(long periodMillis) {
        stopTelemetry();
        mTimer = new Timer("StandInTracker", true);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendEvent(EventParam.EV_PERIODIC);
            }
        }, periodMillis, periodMillis);
    }

    public synchronized void stopTelemetry() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    Map<String, String> eventParams(EventParam event) {
        Date now = new Date();
        SimpleDateFormat d = new SimpleDateFormat("yyyyMMdd", Locale.US);
        SimpleDateFormat t = new SimpleDateFormat("HHmmss", Locale.US);
        d.setTimeZone(TimeZone.getTimeZone("UTC"));
        t.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, String> p = new HashMap<>();
        p.put(BaseRequest.Key.SEQ.toString(), Integer.toString(++mSeq));
        p.put(BaseRequest.Key.EVENT.toString(), event.toString());
        p.put(BaseRequest.Key.DATE.toString(), d.format(now));
        p.put(BaseRequest.Key.TIME.toString(), t.format(now));
        p.put(BaseRequest.Key.GEOLOC.toString(), String.format(Locale.US, "1,9,%.6f,%.6f,%d,%d,1.0,0",
                latitude, longitude, speed, heading));
        p.put(BaseRequest.Key.ODO.toString(), Long.toString(odometerKm));
        p.put(BaseRequest.Key.VELO.toString(), Integer.toString(speed));
        p.put(BaseRequest.Key.ENG_HOURS.toString(), String.format(Locale.US, "%.1f", engineHours));
        p.put(BaseRequest.Key.RPM.toString(), Integer.toString(rpm));
        p.put(BaseRequest.Key.OBD2.toString(), "1");
        return p;
    }

    // ---- protocol ----

    /** "TYPE&k=v&k=v" (the SDK sends requests without pairs as just "TYPE"). */
    static ControlFrame parse(String body) {
        String[] parts = body.split(ControlFrame.KVS);
        ControlFrame f = new ControlFrame(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq > 0) f.getKV().put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
        }
        return f;
    }

    synchronized void onFrame(ControlFrame f) {
        mReceived.add(f.mType);
        Map<String, String> in = f.getKV();
        Map<String, String> out = new HashMap<>();
        String type = f.mType;
        if (type.equals(BaseRequest.Type.GET_TRACKER_INFO.value())) {
            out.put(BaseResponse.Key.PRODUCT.toString(), product);
            out.put(BaseResponse.Key.SERIAL.toString(), serial);
            out.put(BaseResponse.Key.MVI.toString(), mainVersion);
            out.put(BaseResponse.Key.BVI.toString(), bleVersion);
            out.put(BaseResponse.Key.VIN.toString(), vin);
            respond(BaseResponse.Type.SIF, 0, out);
        } else if (type.equals(BaseRequest.Type.GET_VEH_INFO.value())) {
            out.put(BaseResponse.Key.VIN.toString(), vin);
            respond(BaseResponse.Type.GET_VEH_INFO, 0, out);
        } else if (type.equals(BaseRequest.Type.GET_DTC.value())) {
            out.put(BaseResponse.Key.DTC.toString(), dtc);
            respond(BaseResponse.Type.GET_DTC, 0, out);
        } else if (type.equals(BaseRequest.Type.CLEAR_DTC.value())) {
            dtc = "1,0,4,0";
            respond(BaseResponse.Type.CLEAR_DTC, 0, out);
        } else if (type.equals(BaseRequest.Type.GET_STORED_EVENTS_COUNT.value())) {
            out.put(BaseResponse.Key.COUNT.toString(), Integer.toString(mStored.size()));
            respond(BaseResponse.Type.GET_STORED_EVENTS_COUNT, 0, out);
        } else if (type.equals(BaseRequest.Type.RETRIEVE_STORED_EVENTS.value())) {
            respond(BaseResponse.Type.RETRIEVE_STORED_EVENTS, 0, out);
            for (Map<String, String> ev : mStored) {
                send(BaseRequest.Type.STORED_EVENTS.value(), ev);
            }
        } else if (type.equals(BaseRequest.Type.CLEAR_STORED_EVENTS.value())) {
            mStored.clear();
            respond(BaseResponse.Type.CLEAR_STORED_EVENTS, 0, out);
        } else if (type.equals(BaseRequest.Type.GET_SYS_VAR.value())) {
            String tag = in.get(BaseRequest.Key.SYS_VAR_TAG.toString());
            boolean known = tag != null && mSysVars.containsKey(tag);
            if (known) {
                out.put(BaseResponse.Key.SYS_VAR_TAG.toString(), tag);
                out.put(BaseResponse.Key.SYS_VAR_VALUE.toString(), mSysVars.get(tag));
            }
            respond(BaseResponse.Type.GET_SYS_VAR, known ? 0 : 1, out);
        } else if (type.equals(BaseRequest.Type.SET_SYS_VAR.value())) {
            String tag = in.get(BaseRequest.Key.SYS_VAR_TAG.toString());
            String value = in.get(BaseRequest.Key.SYS_VAR_VALUE.toString());
            if (tag != null && value != null) mSysVars.put(tag, value);
            respond(BaseResponse.Type.SET_SYS_VAR, (tag != null && value != null) ? 0 : 1, out);
        } else if (type.equals(BaseRequest.Type.SET_SPN.value())) {
            respond(BaseResponse.Type.SET_SPN, in.containsKey(BaseRequest.Key.SPN_DEFINITION.toString()) ? 0 : 1, out);
        } else if (type.equals(BaseRequest.Type.CONFIG_VDASH.value())) {
            mVdash = "1".equals(in.get(BaseRequest.Key.VDASH_ENABLE.toString()));
            respond(BaseResponse.Type.CONFIG_VDASH, 0, out);
        } else if (type.equals(BaseRequest.Type.FT_START.value())) {
            // No firmware is taken: the transfer is refused.
            respond(BaseResponse.Type.FT_START, 1, out);
        } else if (type.equals(BaseResponse.Type.STORED_EVENTS.value())) {
            // The app acknowledged one stored event: drop it from the store.
            String seq = in.get(BaseResponse.Key.SEQ.toString());
            mStored.removeIf(ev -> seq != null && seq.equals(ev.get(BaseRequest.Key.SEQ.toString())));
        }
        // Other response frames from the app (event, dashboard and file-end acks) need no answer.
    }

    void respond(BaseResponse.Type type, int status, Map<String, String> params) {
        params.put(BaseResponse.Key.STATUS.toString(), Integer.toString(status));
        send(type.value(), params);
    }

    void send(String type, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(ControlFrame.SOR).append(type);
        for (Map.Entry<String, String> kv : params.entrySet()) {
            sb.append(ControlFrame.KVS).append(kv.getKey()).append('=').append(kv.getValue());
        }
        sb.append(ControlFrame.EOR);
        mOut.add(sb.toString().getBytes());
    }
}
