/*
 * Carries one snapshot of vehicle signals for Gson mapping: two latitude/longitude pairs,
 * odometer, speed, engine hours, fuel and temperature readings, plus the truck, organisation and
 * drivers it belongs to. Engine sensor values arrive together through setSensorReadings, while
 * position, odometer, speed and identity fields are set one by one. isEmpty and isIdentityMissing
 * are separate checks: a snapshot can have a truck and timestamp yet still lack its driver or
 * organisation.
 */
package eld.jalvomex.database.entity;

import unnamed.EngineData;
import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class SignalHistory {

    /**
     * Gson maps each annotated field by its JSON key; the key matches the field name except where
     * noted below.
     */
    @SerializedName("dieselExhaustFluid")
    @SerializationOptions
    private Double dieselExhaustFluid;

    @SerializedName("driverId1")
    @SerializationOptions
    private Long driverId1;

    @SerializedName("driverId2")
    @SerializationOptions
    private Long driverId2;

    @SerializedName("engineCoolantTemperature")
    @SerializationOptions
    private Double engineCoolantTemperature;

    @SerializedName("fuelConsumption")
    @SerializationOptions
    private Double fuelConsumption;

    /**
     * The JSON key is fuelLevel, not fuelLevelTank1, and the second tank uses fuelLevel2, so
     * renaming either field keeps its wire name but changing the annotation breaks the mapping.
     */
    @SerializedName("fuelLevel")
    @SerializationOptions
    private Double fuelLevelTank1;

    @SerializedName("fuelLevel2")
    @SerializationOptions
    private Double fuelLevelTank2;

    @SerializedName("id")
    private Long id;

    /**
     * Coordinates, odometer, speed and engine hours are held as strings, so any number formatting
     * is kept as given and no parsing happens here.
     */
    @SerializedName("latitude")
    @SerializationOptions
    private String latitude;
    /**
     * Like stateCode and locationDescription, this phone coordinate and its longitude twin have
     * getters but no setter in this class.
     */
    @SerializedName("latitudePhone")
    @SerializationOptions
    private String latitudePhone;

    @SerializedName("locationDescription")
    @SerializationOptions
    private String locationDescription;

    @SerializedName("longitude")
    @SerializationOptions
    private String longitude;
    @SerializedName("longitudePhone")
    @SerializationOptions
    private String longitudePhone;

    @SerializedName("odometer")
    @SerializationOptions
    private String odometer;

    @SerializedName("oilTemperature")
    @SerializationOptions
    private Double oilTemperature;

    @SerializedName("orgId")
    @SerializationOptions
    private Long orgId;

    @SerializedName("speed")
    @SerializationOptions
    private String speed;

    @SerializedName("stateCode")
    @SerializationOptions
    private String stateCode;

    /**
     * timestamp and truckId together decide isEmpty; either one being null marks the whole
     * snapshot as empty.
     */
    @SerializedName("timestamp")
    @SerializationOptions
    private Long timestamp;

    /**
     * Serialized as engineHours while the Java name is totalEngineHours.
     */
    @SerializedName("engineHours")
    @SerializationOptions
    private String totalEngineHours;

    @SerializedName("truckId")
    @SerializationOptions
    private Long truckId;

    @SerializedName("vin")
    @SerializationOptions
    private String vin;

    public final void setLongitude(final String longitude) {
        this.longitude = longitude;
    }

    public final void setOdometer(final String odometer) {
        this.odometer = odometer;
    }

    public final void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public final void setSpeed(final String speed) {
        this.speed = speed;
    }

    public final void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setTotalEngineHours(final String totalEngineHours) {
        this.totalEngineHours = totalEngineHours;
    }

    public final void setTruckId(final Long truckId) {
        this.truckId = truckId;
    }

    /**
     * Copies the six engine sensor readings at once and leaves every other field alone; a null
     * argument changes nothing, so earlier readings stay rather than being cleared.
     */
    public final void setSensorReadings(final EngineData engineData) {
        if (engineData != null) {
            this.dieselExhaustFluid = engineData.dieselExhaustFluid;
            this.engineCoolantTemperature = engineData.engineCoolantTemperature;
            this.fuelConsumption = engineData.fuelConsumption;
            this.fuelLevelTank1 = engineData.fuelLevelTank1;
            this.fuelLevelTank2 = engineData.fuelLevelTank2;
            this.oilTemperature = engineData.oilTemperature;
        }
    }

    public final void setVin(final String vin) {
        this.vin = vin;
    }

    public final Double getDieselExhaustFluid() {
        return this.dieselExhaustFluid;
    }

    public final Long getDriverId1() {
        return this.driverId1;
    }

    public final Long getDriverId2() {
        return this.driverId2;
    }

    public final Double getEngineCoolantTemperature() {
        return this.engineCoolantTemperature;
    }

    public final Double getFuelConsumption() {
        return this.fuelConsumption;
    }

    public final Double getFuelLevelTank1() {
        return this.fuelLevelTank1;
    }

    public final Double getFuelLevelTank2() {
        return this.fuelLevelTank2;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLatitudePhone() {
        return this.latitudePhone;
    }

    public final String getLocationDescription() {
        return this.locationDescription;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getLongitudePhone() {
        return this.longitudePhone;
    }

    public final String getOdometer() {
        return this.odometer;
    }

    public final Double getOilTemperature() {
        return this.oilTemperature;
    }

    public final Long getOrgId() {
        return this.orgId;
    }

    public final String getSpeed() {
        return this.speed;
    }

    public final String getStateCode() {
        return this.stateCode;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final String getTotalEngineHours() {
        return this.totalEngineHours;
    }

    public final Long getTruckId() {
        return this.truckId;
    }

    public final String getVin() {
        return this.vin;
    }

    public final boolean isIdentityMissing() {
        // Only the first driver and the organisation are required; a missing driverId2 alone does
        // not count.
        return ((this.driverId1 == null) || (this.orgId == null));
    }

    public final void setDriverId1(final Long driverId) {
        this.driverId1 = driverId;
    }

    public final void setDriverId2(final Long driverId) {
        this.driverId2 = driverId;
    }

    public final void setLatitude(final String latitude) {
        this.latitude = latitude;
    }

    /** A signal with no truck or no timestamp carries nothing to store or send. */
    public final boolean isEmpty() {
        return truckId == null || timestamp == null;
    }
}
