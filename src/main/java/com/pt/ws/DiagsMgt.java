/*
 * Uploads a device's diagnostic data with a PUT to "pt-diags/<serial>". It returns a default
 * PtError on status 200, the status code with "EC_FAIL" on any other status, and -1 when no
 * response arrives.
 */
package com.pt.ws;

public class DiagsMgt {

    public static final String SERVICE = "pt-diags";
    public static final String TAG = "WS";

    public static PtError put(String mSerialNumber, String diagsData) {

        PtError ret;
        PtClient client;
        PtResponse response;

        ret = new PtError();
        client = new PtClient.ParamsBuilder("").build();
        response = client.put("diags-api", "trial", SERVICE + "/" + mSerialNumber, "", diagsData);

        if (response != null) {
            if (response.mStatusCode != 200) {
                ret = new PtError(response.mStatusCode, "EC_FAIL", "WS fail");
            }
        } else {
            ret = new PtError(-1, "EC_FAIL", "PUT Failed");
        }

        //the nil error only when the PUT succeeded
        return ret;
    }
}
