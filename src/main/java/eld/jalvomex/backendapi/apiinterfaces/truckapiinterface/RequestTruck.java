/*
 * Mutable truck payload that Gson serializes as the body of the update-truck call and that can
 * also travel between Android components as a Parcelable. Callers build it empty and fill it
 * through the setters. writeToParcel and the Parcel constructor must handle the twelve fields in
 * exactly the same order. The shared CREATOR rebuilds instances from a Parcel.
 */
package eld.jalvomex.backendapi.apiinterfaces.truckapiinterface;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.ParcelCreator;

public class RequestTruck implements Parcelable {

    @SerializedName("truckNumber")
    private String truckNumber;

    @SerializedName("organizationId")
    private Long organizationId;

    @SerializedName("licensePlate")
    private String licensePlate;

    @SerializedName("licenseStateProvince")
    private String licenseStateProvince;

    @SerializedName("make")
    private String make;

    @SerializedName("model")
    private String model;

    @SerializedName("modelYear")
    private String modelYear;

    @SerializedName("fuelType")
    private String fuelType;

    @SerializedName("eldSerialNumber")
    private String eldSerialNumber;

    @SerializedName("odometerOffset")
    private Integer odometerOffset;

    @SerializedName("truckId")
    private Long truckId;

    @SerializedName("vin")
    private String vin;


    public RequestTruck() {
        // empty constructor
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them, since a Parcel has no field
     * names. Swapping two reads, or adding a field on only one side, shifts every later value into
     * the wrong field.
     */
    public RequestTruck(Parcel in) {
        truckNumber = in.readString();
        // readValue is used for the boxed Long and Integer fields so that a null written by
        // writeValue comes back as null; readLong or readInt would lose that.
        organizationId = (Long) in.readValue(Long.class.getClassLoader());
        licensePlate = in.readString();
        licenseStateProvince = in.readString();
        make = in.readString();
        model = in.readString();
        modelYear = in.readString();
        fuelType = in.readString();
        eldSerialNumber = in.readString();
        odometerOffset = (Integer) in.readValue(Integer.class.getClassLoader());
        truckId = (Long) in.readValue(Long.class.getClassLoader());
        vin = in.readString();
    }

    public final void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }

    public final void setEldSerialNumber(String eldSerialNumber) {
        this.eldSerialNumber = eldSerialNumber;
    }

    public final void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public final void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public final void setLicenseStateProvince(String licenseStateProvince) {
        this.licenseStateProvince = licenseStateProvince;
    }

    public final void setMake(String make) {
        this.make = make;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public final void setOdometerOffset(Integer odometerOffset) {
        this.odometerOffset = odometerOffset;
    }

    public final void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public final void setTruckId(Long truckId) {
        this.truckId = truckId;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Strings go through writeString
     * and the nullable numbers through writeValue, which also writes a type tag. That is why the
     * reader must use readValue for those three fields.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(truckNumber);
        dest.writeValue(organizationId);
        dest.writeString(licensePlate);
        dest.writeString(licenseStateProvince);
        dest.writeString(make);
        dest.writeString(model);
        dest.writeString(modelYear);
        dest.writeString(fuelType);
        dest.writeString(eldSerialNumber);
        dest.writeValue(odometerOffset);
        dest.writeValue(truckId);
        dest.writeString(vin);
    }

    // Shared creator; the number selects the type it builds
    public static final Parcelable.Creator<RequestTruck> CREATOR = new ParcelCreator(20);
}
