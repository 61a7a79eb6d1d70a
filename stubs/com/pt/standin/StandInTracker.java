package com.pt.standin;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.BaseResponse;
import com.pt.sdk.ControlFrame;
import com.pt.sdk.EventParam;
import com.pt.sdk.SerialSocket;

import java.io.ByteArrayOutputStream;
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
 * once startTelemetry is called). After each quiet second on the link it invites a firmware
 * upload over XMODEM (CRC mode, 'C', as a serial bootloader does); a file taken becomes firmware(), the box then
 * reports the transfer result (RFE), restarts (EV_BLE_ON) and reports updateVersion, when set, as
 * its main version. The BLE file transfer (RFS) is refused.
 * Use: trackerManager.connectUsb(new SerialSocket(usbDevice, new StandInTracker()));
 */
public class StandInTracker implements SerialSocket.Port {

    public String product = "30";
    public String serial = "SI000001";
    public String mainVersion = "12,1.12";
    public String bleVersion = "7,0.7";
    public String vin = "1FUJGLDR0CLBP8834";
    public String dtc = "1,0,4,0";
    /** The main version ("level,text") that a firmware file brings; null keeps the old one. */
    public String updateVersion;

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
    /** The firmware file being received over XMODEM, and the last block number taken. */
    volatile ByteArrayOutputStream mImage;
    int mBlock = 0;
    byte[] mFirmware;
    /** When the link last carried anything, either way. */
    volatile long mLastTraffic = System.currentTimeMillis();

    // ---- SerialSocket.Port: the SDK's side of the link ----

    @Override
    public int read(byte[] dest, int timeoutMillis) throws IOException {
        if (mClosed) throw new IOException("stand-in tracker closed");
        try {
            byte[] next = mOut.poll(timeoutMillis, TimeUnit.MILLISECONDS);
            if (next == null) {
                long now = System.currentTimeMillis();
                if (mClosed || mImage != null || now - mLastTraffic < 1000 || dest.length == 0) return 0;
                mLastTraffic = now;
                dest[0] = XMODEM_CRC;
                return 1;
            }
            mLastTraffic = System.currentTimeMillis();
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
        mLastTraffic = System.currentTimeMillis();
        if (mIn.length() == 0 && src.length > 0 && (src[0] == SOH || src[0] == EOT || src[0] == CAN)) {
            onXmodem(src);
            return;
        }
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

    /** The last firmware file taken (padded to whole 128-byte blocks), or null. */
    public synchronized byte[] firmware() {
        return mFirmware;
    }

    // ---- firmware upload: XMODEM-CRC, one packet per write ----

    static final byte SOH = 0x01;
    static final byte EOT = 0x04;
    static final byte ACK = 0x06;
    static final byte NAK = 0x15;
    static final byte CAN = 0x18;
    static final byte XMODEM_CRC = 'C';

    void onXmodem(byte[] p) {
        if (p[0] == CAN) {
            mImage = null;
            mBlock = 0;
            return;
        }
        if (p[0] == EOT) {
            mOut.add(new byte[]{ACK});
            if (mImage == null) return;
            mFirmware = mImage.toByteArray();
            mImage = null;
            mBlock = 0;
            if (updateVersion != null) mainVersion = updateVersion;
            // The box writes the file, reports the result, then restarts.
            Timer flash = new Timer("StandInTracker-flash", true);
            flash.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (StandInTracker.this) {
                        Map<String, String> result = new HashMap<>();
                        result.put(BaseRequest.Key.fus.toString(), "0");
                        send(BaseRequest.Type.FT_END.value(), result);
                        sendEvent(EventParam.EV_BLE_ON);
                    }
                    flash.cancel();
                }
            }, 300);
            return;
        }
        if (p.length != 133 || ((p[1] + p[2]) & 0xFF) != 0xFF
                || (((p[131] & 0xFF) << 8) | (p[132] & 0xFF)) != crc16(p, 3, 128)) {
            mOut.add(new byte[]{NAK});
            return;
        }
        if (mImage == null) mImage = new ByteArrayOutputStream();
        // A repeated block (its ACK was lost) is acknowledged again but not kept twice.
        if ((p[1] & 0xFF) == ((mBlock + 1) & 0xFF)) {
            mImage.write(p, 3, 128);
            mBlock++;
        }
        mOut.add(new byte[]{ACK});
    }

    static int crc16(byte[] data, int off, int len) {
        int crc = 0;
        for (int i = off; i < off + len; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = ((crc & 0x8000) != 0) ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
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
            // A file over BLE is not taken (the serial link takes it over XMODEM): refused.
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
