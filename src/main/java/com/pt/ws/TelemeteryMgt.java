/*
 * Builds an "UPGRADE" telemetry record from a device address, location, time, odometer text and
 * tracker info. It posts the record as JSON to the "tm" resource and turns the reply into a
 * PtError.
 */
package com.pt.ws;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pt.TLog;
import com.pt.sdk.DateTimeParam;
import com.pt.sdk.GeolocParam;
import com.pt.sdk.Sdk;

public class TelemeteryMgt {

    public static final String TAG = "WS";

    public static final String SERVICE = "tm";

    public static PtError post(String address, GeolocParam loc, DateTimeParam ts, String odometer, TrackerInfo TI) {
        PtError res = new PtError();

        String apiKey = Sdk.getInstance().getApiKey();

        if(TextUtils.isEmpty(apiKey)) {
            // With no API key, no request is made and status 0 is returned.
            return new PtError(0, PtError.EC_FAIL, "API key missing!");
        }

        PtClient.ParamsBuilder built = new PtClient.ParamsBuilder(apiKey);
        PtClient client = built.build();
        // The MAC is uppercased and its colons removed, so "aa:bb:cc:dd:ee:ff" becomes
        // "AABBCCDDEEFF".
        String bdMAC = address.toUpperCase().replace(":","");
        Long odo = 0L;
        try {
            if(!odometer.isEmpty()) {
                // Only the digits before the first dot are kept, so "1234.7" gives 1234. ".5" has
                // its dot at index 0, fails to parse and leaves 0, as does any non-numeric text.
                int idxDot = odometer.indexOf(".");
                odo = Long.parseLong((idxDot > 0)? odometer.substring(0, idxDot) : odometer);
            }
        }
        catch (NumberFormatException ignored) {}
        Telemetery tm = new Telemetery(0L, bdMAC, TI.SN, loc.latitude, loc.longitude, loc.heading.longValue(),
                odo, ts.toString(), "", "UPGRADE", TI.mvi.toString(), TI.bvi.toString());
        Gson gson = new Gson();
        TLog.d(TAG, gson.toJson(tm));

        PtResponse tmResp = client.post(SERVICE, null, gson.toJson(tm));

        // Only a 200 returns the default success error; no response is a failure.
        if(tmResp == null) {
            return new PtError(-1, PtError.EC_FAIL, "POST Failed");
        } else if(tmResp.mStatusCode == 200) {
            return res;
        } else {
            return new PtError(tmResp.mStatusCode, PtError.EC_FAIL, tmResp.mJson);
        }
    }

}
