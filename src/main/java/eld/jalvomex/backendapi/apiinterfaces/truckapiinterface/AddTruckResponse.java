/*
 * Receives the backend's reply to an add-truck call and exposes only the new truck's id, which
 * Gson fills from the "truckId" key.
 */
package eld.jalvomex.backendapi.apiinterfaces.truckapiinterface;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class AddTruckResponse {

    @SerializationOptions
    @SerializedName("truckId")
    private Long truckId;

    public final Long getTruckId() {
        return truckId;
    }

}
