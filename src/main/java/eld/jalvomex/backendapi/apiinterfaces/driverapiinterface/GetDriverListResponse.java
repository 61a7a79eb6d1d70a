/*
 * Response of getDriverList, holding the driverList array that Gson parses into DriverModel
 * objects.
 */
package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetDriverListResponse {

    @SerializedName("driverList")
    private List<DriverModel> driverList;

    public final List getDriverList() {
        return this.driverList;
    }

    /**
     * Returns true both when the list is null, as when the key was absent from the JSON, and when
     * it is empty. Callers can check this before iterating getDriverList.
     */
    public final boolean isDriverListEmpty() {
        List<DriverModel> driverList = this.driverList;
        return driverList == null || driverList.isEmpty();
    }

}
