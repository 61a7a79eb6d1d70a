/*
 * Pairs a signature image Uri with a driver id held as a String. Both public fields are fixed in
 * the constructor.
 */
package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class DriverSignatureRequest {

    @SerializedName("uri")
    public final Uri uri;
    @SerializedName("driverId")
    public final String driverId;

    public DriverSignatureRequest(Uri uri, String driverId) {
        this.driverId = driverId;
        this.uri = uri;
    }

}
