/*
 * Queries the "fw" service for firmware that suits a tracker and decodes a reply with status 200
 * as a JSON list of Firmware. The query string carries the model, serial number, main and boot
 * versions, and an optional Bluetooth address. A non-200 status copies the status and the response
 * body into error. A null response returns null and leaves error untouched.
 */
package com.pt.ws;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pt.sdk.Configuration;
import com.pt.sdk.Sdk;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class FirmwareMgt {

    public static final String SERVICE = "fw";
    public static final String TAG = "WS";

    public static List<Firmware> get(String bd_mac, TrackerInfo tracker, PtError error) {

        List<Firmware> firmware;
        String api_key = Sdk.getInstance().getApiKey();
        PtClient client = new PtClient.ParamsBuilder(api_key).build();
        PtResponse response;
        StringBuilder params = new StringBuilder();

        String sanitized_bd_mac = "000000000000";
        // For example "aa:bb:cc:11:22:33" becomes "AABBCC112233"; the all-zero default is never
        // sent, since bdMAC is appended under the same emptiness check.
        if (!TextUtils.isEmpty(bd_mac)) {
            //strip out the ':'s and to uppercase
            sanitized_bd_mac = bd_mac.toUpperCase().replace(":", "");
        }

        // Service Override
        Boolean override = Configuration.mBoolProps.get("service.override.version");

        String mvi = tracker.mvi.toString();
        // When the override flag is true, the configured "service.user.version" replaces the
        // tracker's own version in the mvi parameter.
        String mvi_to_use = override ? Configuration.mStringProps.get("service.user.version") : mvi;

        // The result looks like model=…&serial=…&mvi=…&bvi=…, with &bdMAC=… only when an address
        // was given.
        params.append("model=");
        params.append(tracker.product);
        params.append("&serial=");
        params.append(tracker.SN);
        params.append("&mvi=");
        params.append(mvi_to_use);
        params.append("&bvi=");
        params.append(tracker.bvi.toString());
        if (!TextUtils.isEmpty(bd_mac)) {
            params.append("&bdMAC=");
            params.append(sanitized_bd_mac);
        }

        response = client.get(SERVICE, params.toString());

        Gson gson = new Gson();
        if (response != null) {
            if (response.mStatusCode == 200) {
                Type firmwareType = new TypeToken<List<Firmware>>() {
                }.getType();
                firmware = gson.fromJson(response.mJson, firmwareType);
                return firmware;
            } else {
                error.statusCode = response.mStatusCode;
                error.error = "EC_FAIL";
                error.cause = response.mJson;
            }
        }

        // return null for failure
        return null;
    }
}
