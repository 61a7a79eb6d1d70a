package eld.jalvomex.backendapi.apiinterfaces.truckapiinterface;

import eld.jalvomex.database.entity.Truck;

import unnamed.JsonKey;

/**
 * All fields are copied once from the truck at construction, so later changes to that truck do not
 * show up in the copied fields.
 */
public class TruckRequest {

    @JsonKey("truckNumber")
    private final String truckNumber;

    @JsonKey("organizationId")
    private final Long organizationId;

    @JsonKey("vin")
    private final String vin;

    @JsonKey("licensePlate")
    private final String licensePlate;

    @JsonKey("licenseStateProvince")
    private final String licenseStateProvince;

    @JsonKey("make")
    private final String make;

    @JsonKey("model")
    private final String model;

    @JsonKey("modelYear")
    private final String modelYear;

    @JsonKey("fuelType")
    private final String fuelType;

    @JsonKey("eldSerialNumber")
    private final String eldSerialNumber;

    @JsonKey("odometerOffset")
    private final Integer odometerOffset;

    @JsonKey("truckId")
    private final Long truckId;

    /**
     * The whole truck is also sent under "truck", beside the flattened copies of its fields.
     */
    @JsonKey("truck")
    public final Truck truck;

    /**
     * A null truck throws on the first getter call; this constructor has no null guard.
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
