/*
 * Holds one truck's identity, registration details, ELD device link and per-truck movement limits,
 * and moves it between Gson JSON, Android Parcels and copies. JSON names come from the
 * SerializedName annotations. Parcel transport goes through writeToParcel and the Truck(Parcel)
 * constructor, which must read the fields in exactly the order they were written. Strings cross
 * the Parcel as UTF-8 byte arrays through writeString and readString. The matching helpers compare
 * trucks by id, by number or by both, and each has its own null and case rules. The has* checks
 * build on one another, starting from hasTruckIdentity.
 */
package eld.jalvomex.database.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import unnamed.AppSettings;
import unnamed.LogItem;
import unnamed.OdometerProvider;
import com.google.gson.annotations.SerializedName;
import unnamed.ParcelableCreator;
import unnamed.SerializationOptions;
import unnamed.TruckIdentifier;
import unnamed.CustomBluetoothDevice;

public class Truck extends LogItem implements TruckIdentifier, Parcelable, OdometerProvider {
    @SerializedName("truckId")
    @SerializationOptions
    private Long truckId;
    @SerializedName("truckNumber")
    @SerializationOptions
    private String truckNumber;
    /**
     * Gson reads this field from either "organizationId" or "orgId" in incoming JSON, and writes
     * it back only under "organizationId".
     */
    @SerializedName(value = "organizationId", alternate = "orgId")
    @SerializationOptions
    private Long orgId;

    @SerializedName("vin")
    @SerializationOptions
    private String vin;
    @SerializedName("licensePlate")
    @SerializationOptions
    private String licensePlate;
    @SerializedName("make")
    @SerializationOptions
    private String make;
    @SerializedName("model")
    @SerializationOptions
    private String model;
    @SerializedName("modelYear")
    @SerializationOptions
    private String modelYear;
    @SerializedName("tare")
    @SerializationOptions
    private String tare;
    @SerializedName("fifthWheel")
    @SerializationOptions
    private Character fifthWheel;
    @SerializedName("eldSerialNumber")
    @SerializationOptions
    private String eldSerialNumber;
    @SerializedName("fuelType")
    @SerializationOptions
    private String fuelType;
    @SerializedName("status")
    @SerializationOptions
    private String status;
    @SerializedName("licenseStateProvince")
    @SerializationOptions
    private String licenseStateProvince;
    /**
     * Raw stored value. getOdometerOffset and getRShipOdometerOffset return null instead of it
     * when Canada certification is on, so reading this field directly skips that rule.
     */
    @SerializedName("odometerOffset")
    @SerializationOptions
    private Integer odometerOffset;
    @SerializedName("eldSequence")
    @SerializationOptions
    private Long eldSequence;

    @SerializedName("minStopDeltaDistanceMeters")
    @SerializationOptions
    private Integer minStopDeltaDistanceMeters;
    @SerializedName("maxSpeedForStop")
    @SerializationOptions
    private Integer maxSpeedForStop;
    @SerializedName("pt30serial")
    @SerializationOptions
    private String pt30SerialNumber;
    @SerializedName("yardMoveAllow")
    @SerializationOptions
    private String yardMoveAllow;
    @SerializedName("yardMoveLimit")
    @SerializationOptions
    private Long yardMoveLimit;
    @SerializedName("personalUseLimit")
    @SerializationOptions
    private Long personalUseLimit;
    @SerializedName("personalUseAllow")
    @SerializationOptions
    private String personalUseAllow;
    @SerializedName("deviceAddress")
    @SerializationOptions
    private String deviceAddress;
    @SerializedName("pt30SerialVersion")
    @SerializationOptions
    private String pt30SerialVersion;
    /**
     * Primitive, so it is 0 when never set. Unlike most fields, it has no SerializationOptions
     * annotation.
     */
    @SerializedName("positionInListView")
    private int positionInListView;
    /**
     * The copy constructor copies this field, but writeToParcel and Truck(Parcel) skip it, so a
     * Truck rebuilt from a Parcel has it as null.
     */
    @SerializedName("mBluetoothDevice")
    private CustomBluetoothDevice mBluetoothDevice;
    @SerializedName("drivingAcceleration")
    @SerializationOptions
    private Long drivingAcceleration;
    @SerializedName("drivingBraking")
    @SerializationOptions
    private Long drivingBraking;
    @SerializedName("yardMoveLimitCan")
    @SerializationOptions
    private Long yardMoveLimitCan;
    @SerializedName("personalUseLimitCan")
    @SerializationOptions
    private Long personalUseLimitCan;
    @SerializedName("minStopDeltaDistanceMetersCan")
    @SerializationOptions
    private Integer minStopDeltaDistanceMetersCan;
    @SerializedName("minSpeedForStartCan")
    @SerializationOptions
    private Integer minSpeedForStartCan;


    /**
     * Parcelable needs this public static CREATOR field. Here the Creator instance comes from
     * ParcelableCreator.
     */
    public static final Creator<Truck> CREATOR = new ParcelableCreator(18);

    public Truck() {
    }

    /**
     * Copies field by field. A null source returns at once and leaves every field at its default:
     * null, or 0 for positionInListView. Object references are shared, so the copy and the source
     * point to the same CustomBluetoothDevice.
     */
    public Truck(Truck truck) {
        if (truck == null) {
            return;
        }
        truckId = truck.truckId;
        truckNumber = truck.truckNumber;
        orgId = truck.orgId;
        vin = truck.vin;
        licensePlate = truck.licensePlate;
        make = truck.make;
        model = truck.model;
        modelYear = truck.modelYear;
        tare = truck.tare;
        fifthWheel = truck.fifthWheel;
        eldSerialNumber = truck.eldSerialNumber;
        fuelType = truck.fuelType;
        status = truck.status;
        licenseStateProvince = truck.licenseStateProvince;
        odometerOffset = truck.odometerOffset;
        eldSequence = truck.eldSequence;
        minStopDeltaDistanceMeters = truck.minStopDeltaDistanceMeters;
        maxSpeedForStop = truck.maxSpeedForStop;
        pt30SerialNumber = truck.pt30SerialNumber;
        yardMoveAllow = truck.yardMoveAllow;
        yardMoveLimit = truck.yardMoveLimit;
        personalUseLimit = truck.personalUseLimit;
        personalUseAllow = truck.personalUseAllow;
        deviceAddress = truck.deviceAddress;
        pt30SerialVersion = truck.pt30SerialVersion;
        positionInListView = truck.positionInListView;
        mBluetoothDevice = truck.mBluetoothDevice;
        drivingAcceleration = truck.drivingAcceleration;
        drivingBraking = truck.drivingBraking;
        yardMoveLimitCan = truck.yardMoveLimitCan;
        personalUseLimitCan = truck.personalUseLimitCan;
        minStopDeltaDistanceMetersCan = truck.minStopDeltaDistanceMetersCan;
        minSpeedForStartCan = truck.minSpeedForStartCan;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Adding, removing or moving a
     * field on only one side shifts every later read onto the wrong data. Strings written as null
     * come back as empty strings through readString.
     */
    public Truck(Parcel in) {
        truckId = (Long) in.readValue(Long.class.getClassLoader());
        truckNumber = readString(in);
        orgId = (Long) in.readValue(Long.class.getClassLoader());
        vin = readString(in);
        licensePlate = readString(in);
        make = readString(in);
        model = readString(in);
        modelYear = readString(in);
        tare = readString(in);
        // Paired with writeSerializable in writeToParcel. A null fifthWheel round-trips as null.
        fifthWheel = (Character) in.readSerializable();
        eldSerialNumber = readString(in);
        fuelType = readString(in);
        status = readString(in);
        licenseStateProvince = readString(in);
        odometerOffset = (Integer) in.readValue(Integer.class.getClassLoader());
        eldSequence = (Long) in.readValue(Long.class.getClassLoader());
        minStopDeltaDistanceMeters = (Integer) in.readValue(Integer.class.getClassLoader());
        maxSpeedForStop = (Integer) in.readValue(Integer.class.getClassLoader());
        pt30SerialNumber = readString(in);
        yardMoveAllow = readString(in);
        yardMoveLimit = (Long) in.readValue(Long.class.getClassLoader());
        personalUseLimit = (Long) in.readValue(Long.class.getClassLoader());
        personalUseAllow = readString(in);
        deviceAddress = readString(in);
        pt30SerialVersion = readString(in);
        // Plain readInt, matching the writeInt in writeToParcel. The other boxed numbers use
        // readValue, which also carries null.
        positionInListView = in.readInt();
        drivingAcceleration=(Long) in.readValue(Long.class.getClassLoader());
        drivingBraking=(Long) in.readValue(Long.class.getClassLoader());
        yardMoveLimitCan = (Long) in.readValue(Long.class.getClassLoader());
        personalUseLimitCan = (Long) in.readValue(Long.class.getClassLoader());
        minStopDeltaDistanceMetersCan = (Integer) in.readValue(Integer.class.getClassLoader());
        minSpeedForStartCan = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Writes the UTF-8 byte count as an int, then the bytes through writeByteArray, which stores
     * its own length as well. readString consumes both in the same order. Example: "Ab" is written
     * as 2 followed by the two bytes. A null string is written exactly like an empty one, so
     * readString returns an empty string for it, not null.
     */
    public static void writeString(Parcel in, String str) {
        Charset charset = Charset.forName("UTF-8");
        if (str != null) {
            byte[] bytes = str.getBytes(charset);
            in.writeInt(bytes.length);
            in.writeByteArray(bytes);
        } else {
            in.writeInt(0);
            in.writeByteArray(new byte[0]);
        }
    }

    public static String readString(Parcel in) {
        // Sizes the array from the leading int so readByteArray fills exactly that many bytes.
        // readByteArray then reads the length stored by writeByteArray, which must match the
        // array. A length of 0 gives an empty string.
        byte[] bytes = new byte[in.readInt()];
        in.readByteArray(bytes);
        Charset charset = Charset.forName("UTF-8");
        return new String(bytes, charset);
    }

    @Override
    public boolean equals(Object o) {
        // Compares exact classes, not instanceof, so a subclass instance never equals a plain
        // Truck.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        Truck lhs = (Truck) o;
        // If the other truck has no truckNumber, the result is false. This holds even when o is
        // this same object.
        if (lhs.isEmpty()) {
            return false;
        }
        // Null-safe truckId check. Two null ids pass this step, but one null id against a non-null
        // id fails.
        if (truckId == null ? lhs.truckId != null : !truckId.equals(lhs.truckId)) {
            return false;
        }
        // Compares truckNumber ignoring case, so "t-12" matches "T-12". An empty or null
        // truckNumber on this side always fails.
        if (TextUtils.isEmpty(truckNumber) || !truckNumber.equalsIgnoreCase(lhs.truckNumber)) {
            return false;
        }
        // Two null orgIds count as equal here, just as two null truckIds do above.
        return orgId == null ? lhs.orgId == null : orgId.equals(lhs.orgId);
    }

    /**
     * Compares only truckId. truckNumber and orgId are ignored, and a null id on either side never
     * matches.
     */
    public final boolean isSameTruck(Truck lhs) {
        return lhs != null && lhs.truckId != null && matchesTruckId(lhs.truckId);
    }

    /**
     * Returns the first truck in list order whose truckId equals id, or null when none does. A
     * null id also gives null, because matchesTruckId rejects it. The for-each loop throws
     * NullPointerException on a null list or a null element.
     */
    public static Truck findByTruckId(List<Truck> trucks, Long id) {
        for (Truck truck : trucks) {
            if (truck.truckId != null && truck.matchesTruckId(id)) {
                return truck;
            }
        }
        return null;
    }

    /**
     * Null on either side gives false, so two trucks without ids are never a match.
     */
    public final boolean matchesTruckId(Long id) {
        return truckId != null && id != null && truckId.equals(id);
    }

    /**
     * Compares truckNumber case-sensitively and exactly, unlike equals and matchesTruck. A null or
     * empty event gives false.
     */
    public final boolean matchesEvent(EldEvent event) {
        if (event != null && !event.isEmpty()) {
            return truckNumber != null && truckNumber.equals(event.getTruckNumber());
        }
        return false;
    }

    /**
     * obj must not be null, because isEmpty is called on it first. This truck needs both an id and
     * a number. The ids must be equal, and the numbers must match ignoring case. Example: id 7
     * with "a1" against id 7 with "A1" gives true.
     */
    public final boolean matchesTruck(TruckIdentifier obj) {
        if (obj.isEmpty() || !hasTruckIdentity()) {
            return false;
        }
        if (truckId != null && truckId.equals(obj.getTruckIdentifier())) {
            return truckNumber != null && truckNumber.equalsIgnoreCase(obj.getTruckNumber());
        }
        return false;
    }

    public final boolean hasLicensePlate() {
        return licensePlate != null && !licensePlate.isEmpty();
    }

    public final boolean hasMake() {
        return make != null && !make.isEmpty();
    }

    public final boolean hasModel() {
        return model != null && !model.isEmpty();
    }

    public final boolean hasModelYear() {
        return modelYear != null && !modelYear.isEmpty();
    }

    /**
     * True only when truckId is non-null and truckNumber is non-empty. The later has* checks build
     * on this.
     */
    public final boolean hasTruckIdentity() {
        return (truckId == null || TextUtils.isEmpty(truckNumber)) ? false : true;
    }

    public final boolean hasEldSerialNumber() {
        // Chained on hasTruckIdentity, so a serial number on a truck without both id and number
        // still reports false.
        return hasTruckIdentity() && eldSerialNumber != null && !eldSerialNumber.isEmpty();
    }

    public final boolean hasDeviceAddress() {
        // Chained on hasEldSerialNumber, so a device address counts only when the truck also has
        // an identity and a serial number.
        return hasEldSerialNumber() && deviceAddress != null && !deviceAddress.isEmpty();
    }

    @Override
    public final boolean isEmpty() {
        // Looks only at truckNumber. A truck with a truckId but a blank number counts as empty,
        // and equals and matchesTruck then treat it as matching nothing.
        return truckNumber == null || truckNumber.isEmpty();
    }

    @Override
    public String toString() {
        // Lists only the fields up to odometerOffset, minus status. The device, limit and driving
        // fields do not appear.
        return "Truck{" +
                "truckId=" + truckId +
                ", truckNumber='" + truckNumber + '\'' +
                ", orgId=" + orgId +
                ", vin='" + vin + '\'' +
                ", licensePlate='" + licensePlate + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", modelYear='" + modelYear + '\'' +
                ", tare='" + tare + '\'' +
                ", fifthWheel=" + fifthWheel +
                ", eldSerialNumber='" + eldSerialNumber + '\'' +
                ", fuelType='" + fuelType + '\'' +
                ", licenseStateProvince='" + licenseStateProvince + '\'' +
                ", odometerOffset=" + odometerOffset +
                '}';
    }

    @Override
    public final Long getTruckIdentifier() {
        return truckId;
    }

    @Override
    public final Long getTruckId() {
        return truckId;
    }

    @Override
    public final String getTruckNumber() {
        return truckNumber;
    }


    public final Long getOrgId() {
        return orgId;
    }

    @Override
    public final String getVin() {
        return vin;
    }

    public final String getModel() {
        return model;
    }

    public final String getModelYear() {
        return modelYear;
    }

    public final String getLicensePlate() {
        return licensePlate;
    }

    public final String getLicenseStateProvince() {
        return licenseStateProvince;
    }

    public final void setLicenseStateProvince(String licenseStateProvince) {
        this.licenseStateProvince = licenseStateProvince;
    }

    public final String getMake() {
        return make;
    }

    public final String getFuelType() {
        return fuelType;
    }

    @Override
    public final String getEldSerialNumber() {
        return eldSerialNumber;
    }

    public final String getTare() {
        return tare;
    }

    public final String getStatus() {
        return status;
    }

    public final Character getFifthWheel() {
        return fifthWheel;
    }

    public final Integer getOdometerOffset() {
        // Builds a SettingsVal.Options from AppSettings.options on every call. With Canada
        // certification on, it returns null whatever value is stored, so callers must allow for
        // null even after setOdometerOffset has stored a number.
        if (new SettingsVal.Options(AppSettings.options).isCanadaCertification()) {
            return null;
        }
        return odometerOffset;
    }

    public final Long getEldSequence() {
        return eldSequence;
    }

    public final Integer getMinStopDeltaDistanceMeters() {
        return minStopDeltaDistanceMeters;
    }

    public final Integer getMaxSpeedForStop() {
        return maxSpeedForStop;
    }

    public final String getPt30SerialNumber() {
        return pt30SerialNumber;
    }

    public final String getYardMoveAllow() {
        return yardMoveAllow;
    }

    public final Long getYardMoveLimit() {
        return yardMoveLimit;
    }

    public final Long getPersonalUseLimit() {
        return personalUseLimit;
    }

    public final String getPersonalUseAllow() {
        return personalUseAllow;
    }

    public final Long getPersonalUseLimitCan() {
        return personalUseLimitCan;
    }

    @Override
    public final Integer getRShipOdometerOffset() {
        return getOdometerOffset();
    }

    public final Integer getMinStopDeltaDistanceMetersCan() {
        return minStopDeltaDistanceMetersCan;
    }

    public final void setMinStopDeltaDistanceMetersCan(Integer minStopDeltaDistanceMetersCan) {
        this.minStopDeltaDistanceMetersCan = minStopDeltaDistanceMetersCan;
    }

    public final Integer getMinSpeedForStartCan() {
        return minSpeedForStartCan;
    }

    public final void setMinSpeedForStartCan(Integer minSpeedForStartCan) {
        this.minSpeedForStartCan = minSpeedForStartCan;
    }

    public final void setTruckId(Long truckId) {
        this.truckId = truckId;
    }

    public final void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public final void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }

    public final void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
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

    public final void setTare(String tare) {
        this.tare = tare;
    }

    public final void setFifthWheel(Character fifthWheel) {
        this.fifthWheel = fifthWheel;
    }

    public final void setEldSerialNumber(String eldSerialNumber) {
        this.eldSerialNumber = eldSerialNumber;
    }

    public final void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setOdometerOffset(Integer odometerOffset) {
        this.odometerOffset = odometerOffset;
    }

    public final void setEldSequence(Long eldSequence) {
        this.eldSequence = eldSequence;
    }

    public final void setMinStopDeltaDistanceMeters(Integer minStopDeltaDistanceMeters) {
        this.minStopDeltaDistanceMeters = minStopDeltaDistanceMeters;
    }

    public final void setMaxSpeedForStop(Integer maxSpeedForStop) {
        this.maxSpeedForStop = maxSpeedForStop;
    }

    public final void setPt30SerialNumber(String pt30SerialNumber) {
        this.pt30SerialNumber = pt30SerialNumber;
    }

    public final void setYardMoveAllow(String yardMoveAllow) {
        this.yardMoveAllow = yardMoveAllow;
    }

    public final void setYardMoveLimit(Long yardMoveLimit) {
        this.yardMoveLimit = yardMoveLimit;
    }

    public final void setPersonalUseLimit(Long personalUseLimit) {
        this.personalUseLimit = personalUseLimit;
    }

    public final void setPersonalUseAllow(String personalUseAllow) {
        this.personalUseAllow = personalUseAllow;
    }

    public final void setPersonalUseLimitCan(Long personalUseLimitCan) {
        this.personalUseLimitCan = personalUseLimitCan;
    }

    public final void setPositionInListView(int positionInListView) {
        this.positionInListView = positionInListView;
    }

    public final int getPositionInListView() {
        return positionInListView;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(truckId);
        writeString(dest, truckNumber);
        dest.writeValue(orgId);
        writeString(dest, vin);
        writeString(dest, licensePlate);
        writeString(dest, make);
        writeString(dest, model);
        writeString(dest, modelYear);
        writeString(dest, tare);
        dest.writeSerializable(fifthWheel);
        writeString(dest, eldSerialNumber);
        writeString(dest, fuelType);
        writeString(dest, status);
        writeString(dest, licenseStateProvince);
        dest.writeValue(odometerOffset);
        dest.writeValue(eldSequence);
        dest.writeValue(minStopDeltaDistanceMeters);
        dest.writeValue(maxSpeedForStop);
        writeString(dest, pt30SerialNumber);
        writeString(dest, yardMoveAllow);
        dest.writeValue(yardMoveLimit);
        dest.writeValue(personalUseLimit);
        writeString(dest, personalUseAllow);
        writeString(dest, deviceAddress);
        writeString(dest, pt30SerialVersion);
        // positionInListView goes as a bare int between the string and Long fields, so its place
        // in the order must stay in step with the readInt in Truck(Parcel).
        dest.writeInt(positionInListView);
        dest.writeValue(drivingAcceleration);
        dest.writeValue(drivingBraking);
        dest.writeValue(yardMoveLimitCan);
        dest.writeValue(personalUseLimitCan);
        dest.writeValue(minStopDeltaDistanceMetersCan);
        dest.writeValue(minSpeedForStartCan);
    }

    public final CustomBluetoothDevice getBluetoothDevice() {
        // Holds the device object only in memory. It is not part of the Parcel form, so it has to
        // be set again on an instance rebuilt from a Parcel.
        return mBluetoothDevice;
    }

    public final void setBluetoothDevice(CustomBluetoothDevice mBluetoothDevice) {
        this.mBluetoothDevice = mBluetoothDevice;
    }

    public final String getDeviceAddress() {
        return deviceAddress;
    }

    public final void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public final String getPt30SerialVersion() {
        return pt30SerialVersion;
    }

    public final void setPt30SerialVersion(String pt30SerialVersion) {
        this.pt30SerialVersion = pt30SerialVersion;
    }


    public final Long getDrivingAcceleration() {
        return drivingAcceleration;
    }

    public final void setDrivingAcceleration(Long drivingAcceleration) {
        this.drivingAcceleration = drivingAcceleration;
    }

    public final Long getDrivingBraking() {
        return drivingBraking;
    }

    public final void setDrivingBraking(Long drivingBraking) {
        this.drivingBraking = drivingBraking;
    }

    /**
     * The limit fields named with Can have their own getters and setters, separate from
     * yardMoveLimit and personalUseLimit. Nothing in this class picks between the two sets.
     */
    public final Long getYardMoveLimitCan() {
        return yardMoveLimitCan;
    }

    public final void setYardMoveLimitCan(Long yardMoveLimitCan) {
        this.yardMoveLimitCan = yardMoveLimitCan;
    }
}
