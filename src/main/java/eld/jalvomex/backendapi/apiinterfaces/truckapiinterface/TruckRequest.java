/*
 * Snapshot of a Truck, flattened into a JSON body for the add-truck call. The constructor copies
 * each field from the given Truck into final fields, so later changes to that Truck do not reach
 * this request. The original object is also kept and serialized under "truck".
 */
package eld.jalvomex.backendapi.apiinterfaces.truckapiinterface;

import eld.jalvomex.database.entity.Truck;

import com.google.gson.annotations.SerializedName;

public class TruckRequest {

    @SerializedName("truckNumber")
    private final String truckNumber;

    @SerializedName("organizationId")
    private final Long organizationId;

    @SerializedName("vin")
    private final String vin;

    @SerializedName("licensePlate")
    private final String licensePlate;

    @SerializedName("licenseStateProvince")
    private final String licenseStateProvince;

    @SerializedName("make")
    private final String make;

    @SerializedName("model")
    private final String model;

    @SerializedName("modelYear")
    private final String modelYear;

    @SerializedName("fuelType")
    private final String fuelType;

    @SerializedName("eldSerialNumber")
    private final String eldSerialNumber;

    @SerializedName("odometerOffset")
    private final Integer odometerOffset;

    @SerializedName("truckId")
    private final Long truckId;

    /**
     * Sent alongside the flattened fields, so the JSON holds the truck data twice: once as
     * top-level keys and once nested under "truck".
     */
    @SerializedName("truck")
    public final Truck truck;

    /**
     * truck must be non-null, because every field is read from it straight away. The id comes from
     * getTruckIdentifier and the organization from getOrgId, and they are sent under the keys
     * "truckId" and "organizationId".
     */
    public TruckRequest(Truck truck) {
        this.truck = truck;
        this.truckNumber = truck.getTruckNumber();
        this.organizationId = truck.getOrgId();
        this.vin = truck.getVin();
        this.licensePlate = truck.getLicensePlate();
        this.licenseStateProvince = truck.getLicenseStateProvince();
        this.make = truck.getMake();
        this.model = truck.getModel();
        this.modelYear = truck.getModelYear();
        this.fuelType = truck.getFuelType();
        this.eldSerialNumber = truck.getEldSerialNumber();
        this.odometerOffset = truck.getOdometerOffset();
        this.truckId = truck.getTruckIdentifier();

    }
}
