/*
 * A Truck that also carries availability details from the backend: a status code, the first and
 * last name, and a location description. The truck-availability call returns a list of these. The
 * copy constructor fills the inherited truck fields from a plain Truck and leaves the four status
 * fields at their defaults. equals, hashCode, toString and writeToParcel look only at those four
 * fields and ignore the inherited truck data.
 */
package eld.jalvomex.backendapi.apiinterfaces.truckapiinterface;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.Truck;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.ParcelableCreator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TruckStatus extends Truck implements Parcelable {

    /**
     * Body of the availability call, sending the organization id and driver id under the keys
     * "orgId" and "driverId".
     */
    public static final class TruckStatusRequest {

        @SerializedName("orgId")
        private final long orgId;

        @SerializedName("driverId")
        private final long driverId;

        public TruckStatusRequest(final long orgId, final long driverId) {
            this.orgId = orgId;
            this.driverId = driverId;
        }
    }

    /**
     * Filled from the JSON key "Error", not "statusCode".
     */
    @SerializedName("Error")
    private int statusCode;

    @SerializedName("firstName")
    private String firstName;

    /**
     * The key starts with a capital letter ("LastName") while the first name uses "firstName", so
     * both spellings must match the server exactly.
     */
    @SerializedName("LastName")
    private String lastName;

    @SerializedName("LocationDescription")
    private String locationDescription;

    /**
     * Mask 15 is 1|2|4|8, so every argument falls back: status code 0 and all three strings null.
     */
    public TruckStatus() {
        this(0, null, null, null, 15, null);
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getLocationDescription() {
        return locationDescription;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final void setFirstName(String first_name) {
        this.firstName = first_name;
    }

    public final void setLastName(String last_name) {
        this.lastName = last_name;
    }

    public final void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public final String toString() {
        return "TruckStatus(statusCode=" + this.statusCode + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", locationDescription=" + this.locationDescription + ")";
    }

    public TruckStatus(int statusCode, String firstName, String lastName, String locationDescription) {
        this.statusCode = statusCode;
        this.firstName = firstName;
        this.lastName = lastName;
        this.locationDescription = locationDescription;
    }

    // Each set bit in mask makes the matching argument fall back to its default
    public TruckStatus(int statusCode, String firstName, String lastName, String locationDescription, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so statusCode becomes 0 and lastName becomes null,
        // while firstName and locationDescription keep the values passed in.
        this((mask & 1) != 0 ? 0 : statusCode, (mask & 2) != 0 ? null : firstName, (mask & 4) != 0 ? null : lastName, (mask & 8) != 0 ? null : locationDescription);
    }

    /**
     * A null truck leaves an object with only the defaults. Otherwise the inherited fields are
     * copied one by one through the setters, and the four status fields stay at 0 and null.
     */
    public TruckStatus(Truck truck) {
        this(0, null, null, null, 15, null);
        if (truck ==  null) {
            return;
        }
        this.setTruckId(truck.getTruckIdentifier());
        this.setTruckNumber(truck.getTruckNumber());
        this.setOrgId(truck.getOrgId());
        this.setVin(truck.getVin());
        this.setLicensePlate(truck.getLicensePlate());
        this.setMake(truck.getMake());
        this.setModel(truck.getModel());
        this.setModelYear(truck.getModelYear());
        this.setTare(truck.getTare());
        this.setFifthWheel(truck.getFifthWheel());
        this.setEldSerialNumber(truck.getEldSerialNumber());
        this.setFuelType(truck.getFuelType());
        this.setStatus(truck.getStatus());
        this.setLicenseStateProvince(truck.getLicenseStateProvince());
        this.setOdometerOffset(truck.getOdometerOffset());
        this.setEldSequence(truck.getEldSequence());
        this.setMinStopDeltaDistanceMeters(truck.getMinStopDeltaDistanceMeters());
        this.setMaxSpeedForStop(truck.getMaxSpeedForStop());
        this.setPt30SerialNumber(truck.getPt30SerialNumber());
        this.setYardMoveAllow(truck.getYardMoveAllow());
        this.setYardMoveLimit(truck.getYardMoveLimit());
        this.setPersonalUseLimit(truck.getPersonalUseLimit());
        this.setPersonalUseAllow(truck.getPersonalUseAllow());
        this.setDeviceAddress(truck.getDeviceAddress());
        this.setPt30SerialVersion(truck.getPt30SerialVersion());
        this.setPositionInListView(truck.getPositionInListView());
        this.setDrivingAcceleration(truck.getDrivingAcceleration());
        this.setDrivingBraking(truck.getDrivingBraking());
    }

    /**
     * Compares only the four status fields, so two instances describing different trucks are equal
     * when their status code, names and location match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TruckStatus)) {
            return false;
        }
        TruckStatus truckStatus = (TruckStatus) obj;
        if (this.statusCode != truckStatus.statusCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, truckStatus.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, truckStatus.lastName)) {
            return false;
        }
        return Intrinsics.areEqual(this.locationDescription, truckStatus.locationDescription);
    }

    /**
     * Uses the same four fields as equals, with multiplier 31 and 0 for a null string. Example:
     * statusCode 1 with all strings null gives 31, then 961, then 29791.
     */
    @Override
    public final int hashCode() {
        int result = this.statusCode * 31;
        String firstName = this.firstName;
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String locationDescription = this.locationDescription;
        return result + (locationDescription != null ? locationDescription.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Rejects a null dest with an exception before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes only the four status fields, in this order; none of the inherited truck fields go
        // into the parcel.
        dest.writeInt(this.statusCode);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.locationDescription);
    }

    // Shared creator; the number selects the type it builds
    public static final Parcelable.Creator<TruckStatus> CREATOR = new ParcelableCreator(19);

}
