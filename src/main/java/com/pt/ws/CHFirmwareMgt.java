/*
 * Asks a firmware update servlet whether a newer device application exists and turns its answer
 * into a Firmware list. get builds a JSON body from the tracker's version, POSTs it through
 * PtClient and reads the reply. An "Error" reply whose text contains "No update" counts as success
 * with an empty list. Any other "Error" or "Info" reply is a failure. Otherwise Gson maps the
 * reply onto CHFirmware, which yields one entry with an FTP URL. A null result means failure, and
 * an empty list means there is nothing to install.
 */
package com.pt.ws;

import android.net.Uri;

import com.google.gson.Gson;
import com.pt.sdk.Configuration;
import com.pt.sdk.Sdk;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

public class CHFirmwareMgt {
    public static final String TAG = "WS";
    public static final String DEFAULT_URL = "https://reports.example:8443/service/UpdateDeviceAppServlet";

    /** The SDK setting "service.ch.url", or DEFAULT_URL when it is not set. */
    static String serviceUrl() {
        String url = Configuration.mStringProps.get(Configuration.PROP_CH_SERVICE_URL);
        return (url == null || url.isEmpty()) ? DEFAULT_URL : url;
    }

    public static List<Firmware> get(TrackerInfo tracker, PtError error) {

        String api_key = Sdk.getInstance().getApiKey();
        PtClient client = new PtClient.ParamsBuilder(api_key).build();
        URL url;
        Uri uri;

        try {
            // Parsing as a URL first means a malformed setting fails here with the message in
            // error, before any request is built.
            url = new URL(serviceUrl());
            uri = Uri.parse(url.toString());

        } catch (MalformedURLException e) {
            error.error = "EC_FAIL";
            error.statusCode = -1;
            error.cause = e.getMessage();
            return null;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("deviceModel", "atlas")
                    .put("deviceAppVersion", tracker.mvi.text)
                    .put("accountID", "YOUR_ACCOUNT_ID")
                    .put("accountPassword", "YOUR_ACCOUNT_PASSWORD");
        } catch (JSONException e) {
            // This return leaves error exactly as the caller passed it in.
            return null;
        }

        PtResponse response = client.post(uri, params.toString());

        error.error = "EC_FAIL";
        if (response != null) {
            error.statusCode = response.mStatusCode;

            if (response.mStatusCode == 200) {

                try {

                    JSONObject jObject = new JSONObject(response.mJson);
                    // org.json's isNull is true for a missing key as well as an explicit null, so
                    // a reply without "Error" passes on.
                    if (!jObject.isNull("Error")) {

                        error.cause = response.mJson;

                        // The match runs on the whole raw reply, not only on the Error value, so
                        // "No update" anywhere in it gives an empty list and "EC_NONE".
                        if (error.cause.contains("No update")) {
                            error.error = "EC_NONE";
                            return new ArrayList<>();
                        }
                        return null;
                    }

                    if (!jObject.isNull("Info")){
                        error.cause = response.mJson;
                        return null;
                    }

                    error.error = "EC_NONE";
                    Gson gson = new Gson();
                    Type firmwareType = new TypeToken<CHFirmware>() {
                    }.getType();

                    // Gson fills CHFirmware's fields from JSON keys with the same names, so
                    // renaming a field breaks the mapping.
                    CHFirmware ftpFirmware = gson.fromJson(response.mJson, firmwareType);

                    return ftpFirmware.toFirmware();


                }catch (JSONException e) {
                    // All three parse failures keep the message and fall through to the shared
                    // failure block below.
                    error.cause = e.getMessage();

                } catch (JsonSyntaxException e) {
                    error.cause = e.getMessage();
                } catch (JsonIOException e) {
                    error.cause = e.getMessage();
                }

            } else {
                error.statusCode = response.mStatusCode;
                error.error = "EC_FAIL";
                error.cause = response.mJson;
            }
        }

        // return null for failure
        error.error = "EC_FAIL";
        // Only a missing response sets -1 here; otherwise the status code and cause stored above
        // are kept.
        if (response == null) {
            error.statusCode = -1;
            error.cause = "POST Failed";
        }
        return null;
    }

    /**
     * Gson target for a successful reply; the field names must match the servlet's keys.
     */
    public class CHFirmware {

        String file;
        String ftpServerPort;
        String ftpServerURL;
        String password;
        String userName;

        public List<Firmware> toFirmware() {

            List<Firmware> firmware = new ArrayList<>();
            Firmware fw = new Firmware();
            fw.url = "ftp://" + userName + ":" + password + "@" + ftpServerURL + ":" + ftpServerPort + "/" + file;
            fw.model = "atlas";
            fw.type = 0L;
            firmware.add(fw);
            return firmware;
        }
    }
}
