/*
 * Captures one snapshot of a tracker's position, timestamp, odometer and info at construction,
 * then posts it once when run; the outcome is only logged, never retried or returned.
 */
package com.pt.sdk;

import com.pt.TLog;
import com.pt.ws.PtError;
import com.pt.ws.TelemeteryMgt;
import com.pt.ws.TrackerInfo;

/**
 * Posts the tracker's last position and firmware versions to the telemetry service, on its own
 * thread.
 */
public class PushTelemetry implements Runnable {
    final String mAddress;
    final GeolocParam mLoc;
    final DateTimeParam mTs;
    final String mOdometer;
    final TrackerInfo mTi;

    public PushTelemetry(String address, GeolocParam loc, DateTimeParam ts, String odometer, TrackerInfo ti) {
        mAddress = address;
        mLoc = loc;
        mTs = ts;
        mOdometer = odometer;
        mTi = ti;
    }

    @Override
    public void run() {
        if (mTi == null) {
            TLog.w(TrackerManager.TAG, "TM: No tracker info, telemetry not pushed");
            return;
        }
        // A missing odometer is sent as an empty string; the returned error is logged and not
        // passed on.
        PtError err = TelemeteryMgt.post(mAddress, mLoc, mTs, mOdometer == null ? "" : mOdometer, mTi);
        TLog.d(TrackerManager.TAG, "TM: Telemetry pushed: " + err);
    }
}
