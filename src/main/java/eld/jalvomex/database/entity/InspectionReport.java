/*
 * Holds one vehicle inspection report as a record that Gson can read and write by the
 * @SerializedName names, and that can also pass between Android components as a Parcel.
 * writeToParcel and the Parcel constructor form a matched pair. Values go out and come back in one
 * fixed order. Strings travel through the UTF-8 length-prefixed helpers readString and
 * writeString, and the image id list is guarded by a presence byte. The static isInspectionDue
 * decides, from the active driver's reports and a set of events, whether a new inspection is owed,
 * while the other overrides answer the LogItem, LocationSource and TruckSessionSource contracts,
 * several by delegating to EldModelUtils.
 */
package eld.jalvomex.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.AppSettings;
import unnamed.EldModelUtils;
import unnamed.EventFormatter;
import com.google.gson.annotations.SerializedName;
import unnamed.LocationSource;
import unnamed.ParcelableCreator2;
import unnamed.SerializationOptions;
import unnamed.SortComparator;
import unnamed.LogItem;
import unnamed.TruckSessionSource;

/**
 * Cloneable is met through the copy constructor rather than Object.clone, so clone never throws
 * CloneNotSupportedException.
 */
public class InspectionReport extends LogItem implements Parcelable, Cloneable, LocationSource, TruckSessionSource {
    @SerializedName("id")
    private Long id;
    @SerializedName("orgId")
    @SerializationOptions
    private Long orgId;
    @SerializedName("driverId")
    @SerializationOptions
    private Long driverId;
    @SerializedName("timestamp")
    @SerializationOptions
    private Long timestamp; // epoch milliseconds
    @SerializedName("truckId")
    @SerializationOptions
    private Long truckId;
    @SerializedName("odometer")
    @SerializationOptions
    private String odometer;
    @SerializedName("odometerUnit")
    @SerializationOptions
    private String odometerUnit;
    @SerializedName("trailerNumber")
    @SerializationOptions
    private String trailerNumber;
    @SerializedName("locationDescription")
    @SerializationOptions
    private String locationDescription;
    @SerializedName("comment")
    @SerializationOptions
    private String comment;
    /**
     * Boxed Character, so it may be null; it is parcelled with writeSerializable rather than
     * writeValue.
     */
    @SerializedName("vehicleIsSafeToDrive")
    @SerializationOptions
    private Character vehicleIsSafeToDrive;
    @SerializedName("defectsJson")
    @SerializationOptions
    private String defectsJson;
    @SerializedName("trailerLicense")
    @SerializationOptions
    private String trailerLicense;
    /**
     * Starts at -1 from the no-argument constructor; the Parcel and copy constructors take
     * whatever the source holds, including null.
     */
    @SerializedName("reportId")
    @SerializationOptions
    private Long reportId;
    /**
     * May be null; getImageIds hides that from callers by returning an empty list, and the Parcel
     * format records the null case with a flag byte.
     */
    @SerializedName("imageIds")
    @SerializationOptions
    private List<Long> imageIds;

    /**
     * Only reportId gets a value (-1); every other field, timestamp included, starts null, so
     * timestamp must be set before compareByTimestamp can use the report.
     */
    public InspectionReport() {
        this.reportId = -1L;
    }

    /**
     * Returns false when inspections is null, without looking at the events. Example: the driver's
     * latest report is at 10:00 on day 1 and the earliest event is at 11:00, so the base is 11:00.
     * At 11:16 on day 2 diff is 24 h 16 min, above 87 300 000 ms (24.25 h), so the result is true;
     * at 11:14 it is false.
     */
    public static boolean isInspectionDue(ArrayList<EldEvent> inProgressEvents,
                                          List<InspectionReport> inspections) {
        // Due when more than 24 h 15 min have passed since the later of the active driver's
        // latest report and the earliest of the given events
        if (inspections != null) {
            // Only reports whose driverId equals the active driver's id count; if that id is null
            // the filtered list stays empty.
            Long driverId = AppSettings.getActiveDriver().getDriverId();
            List<InspectionReport> driverInspections = new ArrayList<>();
            if (driverId != null) {
                for (InspectionReport report : inspections) {
                    if (driverId.equals(report.driverId)) {
                        driverInspections.add(report);
                    }
                }
            }
            // Takes the maximum under SortComparator(4); an empty list yields null.
            InspectionReport inspectionReport = (InspectionReport) CollectionsKt.maxWithOrNull(driverInspections,
                    new SortComparator(4));

            // With no report for this driver, a placeholder with timestamp 0 makes the max below
            // fall back to the earliest event time.
            if (inspectionReport == null) {
                inspectionReport = new InspectionReport();
                inspectionReport.setTimestamp(0L);
            }

            // Starting at the current time means an empty event list leaves earliestTimestamp at
            // now, so diff is about zero and the result is false.
            long earliestTimestamp = System.currentTimeMillis();

            for (EldEvent e : inProgressEvents) {
                if (e.getTimestamp() < earliestTimestamp) {
                    earliestTimestamp = e.getTimestamp();
                }
            }

            // Taking the later of the two times means either a recent report or a recent event
            // restarts the window.
            long diff = System.currentTimeMillis() - Math.max(inspectionReport.getTimestamp(), earliestTimestamp);

            return diff > 87300000L;
        }
        return false;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; a change on one side needs
     * the same change on the other, or every later field is read from the wrong position. Strings
     * written as null come back as empty strings, because writeString stores null as zero bytes.
     */
    public InspectionReport(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        orgId = (Long) in.readValue(Long.class.getClassLoader());
        driverId = (Long) in.readValue(Long.class.getClassLoader());
        timestamp = (Long) in.readValue(Long.class.getClassLoader());
        truckId = (Long) in.readValue(Long.class.getClassLoader());
        odometer = readString(in);
        odometerUnit = readString(in);
        trailerNumber = readString(in);
        locationDescription = readString(in);
        comment = readString(in);
        vehicleIsSafeToDrive = (Character) in.readSerializable();
        defectsJson = readString(in);
        trailerLicense = readString(in);
        reportId = (Long) in.readValue(Long.class.getClassLoader());
        // A flag byte of 0x01 means a count and that many longs follow; any other value restores
        // imageIds as null.
        if (in.readByte() == 0x01) {
            imageIds = new ArrayList<>();
            int count = in.readInt();
            for (int i = 0; i < count; i++)
                imageIds.add(in.readLong());
        } else {
            imageIds = null;
        }
    }

    /**
     * Copies field references, so the new report shares the same imageIds list object with obj and
     * an add to one list is seen through both.
     */
    public InspectionReport(InspectionReport obj) {
        this.id = obj.id;
        this.orgId = obj.orgId;
        this.reportId = obj.reportId;
        this.driverId = obj.driverId;
        this.timestamp = obj.timestamp;
        this.truckId = obj.truckId;
        this.odometer = obj.odometer;
        this.odometerUnit = obj.odometerUnit;
        this.trailerNumber = obj.trailerNumber;
        this.locationDescription = obj.locationDescription;
        this.comment = obj.comment;
        this.vehicleIsSafeToDrive = obj.vehicleIsSafeToDrive;
        this.defectsJson = obj.defectsJson;
        this.trailerLicense = obj.trailerLicense;
        this.imageIds = obj.imageIds;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(orgId);
        dest.writeValue(driverId);
        dest.writeValue(timestamp);
        dest.writeValue(truckId);
        writeString(dest, odometer);
        writeString(dest, odometerUnit);
        writeString(dest, trailerNumber);
        writeString(dest, locationDescription);
        writeString(dest, comment);
        dest.writeSerializable(vehicleIsSafeToDrive);
        writeString(dest, defectsJson);
        writeString(dest, trailerLicense);
        dest.writeValue(reportId);
        if (imageIds != null) {
            dest.writeByte((byte) 0x01);
            dest.writeInt(imageIds.size());
            for (Long imageId : imageIds)
                dest.writeLong(imageId);
        } else {
            dest.writeByte((byte) 0x00);
        }
    }

    @Override
    public final Object clone() {
        return new InspectionReport(this);
    }

    /**
     * Reads the int size written by writeString, allocates an array of that length, lets
     * readByteArray fill it, then decodes UTF-8. A size of 0 gives an empty string, never null.
     */
    public static String readString(Parcel dest) {
        int size = dest.readInt();
        byte[] bytes = new byte[size];
        dest.readByteArray(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // A null string is written as an empty byte array
    public static void writeString(Parcel dest, String string) {
        if (string != null) {
            // Example: "é" encodes to two UTF-8 bytes, so the size written is 2; the size counts
            // bytes, not characters.
            byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
            dest.writeInt(bytes.length);
            dest.writeByteArray(bytes);
        } else {
            dest.writeInt(0);
            dest.writeByteArray(new byte[]{});
        }
    }

    /**
     * Orders by timestamp ascending with Long.compareTo; both reports need a non-null timestamp,
     * or a NullPointerException is thrown.
     */
    public static int compareByTimestamp(InspectionReport insp1, InspectionReport insp2) {
        return insp1.timestamp.compareTo(insp2.timestamp);
    }

    /**
     * Reports have no EldEvent form, so this always returns null and callers of the LogItem
     * contract must handle that.
     */
    @Override
    public final EldEvent asEldEvent() {
        return null;
    }

    public final Long getEventTimestamp() {
        return timestamp;
    }

    /**
     * A fixed type code of 1 for every inspection report.
     */
    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final String getEventLocation() {
        return locationDescription;
    }

    public final Long getEventTruckId() {
        return truckId;
    }

    /**
     * The getToken contract is answered with the trailer number, and getAccountId below with the
     * trailer license.
     */
    @Override
    public final String getToken() {
        return trailerNumber;
    }

    @Override
    public final String getAccountId() {
        return trailerLicense;
    }

    /**
     * isEvent and isRecording are both fixed at false for every report.
     */
    @Override
    public final boolean isEvent() {
        return false;
    }

    @Override
    public final boolean isRecording() {
        return false;
    }

    @Override
    public final boolean isDriving() {
        return EldModelUtils.isDriving(this);
    }

    @Override
    public final boolean isEligible(Long truckId) {
        return EldModelUtils.hasSameId(this, truckId);
    }

    @Override
    public final boolean isAssignedTo(Truck truck) {
        return EldModelUtils.isOnTruck(this, truck);
    }

    @Override
    public final boolean isAfterTime(TruckSessionSource source) {
        return EldModelUtils.isAfterOther(this, source);
    }

    @Override
    public final boolean matchesTime(long time) {
        return EldModelUtils.isSameMinute(this, time);
    }

    /**
     * False when other is null or when this report has no location; otherwise a plain equals, so a
     * null location on other also gives false.
     */
    @Override
    public final boolean hasSameLocation(LocationSource other) {
        if (other == null) {
            return false;
        }
        String location = other.getEventLocation();
        return getEventLocation() == null ? false : getEventLocation().equals(location);
    }

    // Converts the odometer value only when the stored unit differs from the requested one
    @Override
    public final String formatMode(boolean kilometers) {
        // Example: odometer "100" stored in kilometers and asked for in miles goes through
        // AppSettings.convertDistance("100", false). A matching unit, an unknown unit or a null
        // unit returns the stored text untouched.
        if ("kilometers".equals(odometerUnit) && !kilometers) {
            return AppSettings.convertDistance(odometer, false);
        }
        if ("miles".equals(odometerUnit) && kilometers) {
            return AppSettings.convertDistance(odometer, true);
        }
        return odometer;
    }

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final Long getOrgId() {
        return orgId;
    }

    public final void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public final Long getDriverId() {
        return driverId;
    }

    public final void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final Long getTruckId() {
        return truckId;
    }

    public final void setTruckId(Long truckId) {
        this.truckId = truckId;
    }

    public final boolean hasTruck() {
        return truckId != null;
    }

    /**
     * A truck id of 0 counts as no truck, so two reports both on truck 0 never match; null on
     * either side also gives false.
     */
    public final boolean isSameTruck(Long truckId) {
        return this.truckId != null && this.truckId.longValue() != 0L && truckId != null && this.truckId.equals(truckId);
    }

    public final String getOdometer() {
        return odometer;
    }

    public final void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public final String getOdometerUnit() {
        return odometerUnit;
    }

    public final void setOdometerUnit(String odometerUnit) {
        this.odometerUnit = odometerUnit;
    }

    public final String getTrailerNumber() {
        return trailerNumber;
    }

    public final void setTrailerNumber(String trailerNumber) {
        this.trailerNumber = trailerNumber;
    }

    /**
     * Empty and null trailer numbers both count as absent.
     */
    public final boolean hasTrailerNumber() {
        return trailerNumber != null && !trailerNumber.isEmpty();
    }

    /**
     * Replaces the trailer number with the list formatted by EventFormatter.formatListItems in
     * mode 1; the license setter below uses mode 2.
     */
    public final void setTrailerNumberFromList(List<String> numbers) {
        trailerNumber = EventFormatter.formatListItems(1, numbers);
    }

    public final void setTrailerLicenseFromList(List<String> license) {
        trailerLicense = EventFormatter.formatListItems(2, license);
    }

    public final String getLocationDescription() {
        return locationDescription;
    }

    public final void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public final String getComment() {
        return comment;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final Character getVehicleIsSafeToDrive() {
        return vehicleIsSafeToDrive;
    }

    public final void setVehicleIsSafeToDrive(Character vehicleIsSafeToDrive) {
        this.vehicleIsSafeToDrive = vehicleIsSafeToDrive;
    }

    public final String getDefectsJson() {
        return defectsJson;
    }

    public final void setDefectsJson(String defectsJson) {
        this.defectsJson = defectsJson;
    }

    public final String getTrailerLicense() {
        return trailerLicense;
    }

    public final void setTrailerLicense(String trailerLicense) {
        this.trailerLicense = trailerLicense;
    }

    public final Long getReportId() {
        return reportId;
    }

    public final void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    /**
     * Null reads as a new empty list that is not stored, so items added to it are lost; use
     * setImageIds to attach a list.
     */
    public final List<Long> getImageIds() {
        return imageIds == null ? new ArrayList<>() : imageIds;
    }

    public final void setImageIds(List<Long> imageIds) {
        this.imageIds = imageIds;
    }

    /**
     * Android finds this static field by the name CREATOR when rebuilding the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<InspectionReport> CREATOR = new ParcelableCreator2(7);

    @Override
    public String toString() {
        return "InspectionReport{" +
                "id=" + id +
                ", orgId=" + orgId +
                ", driverId=" + driverId +
                ", timestamp=" + timestamp +
                ", truckId=" + truckId +
                ", odometer='" + odometer + '\'' +
                ", odometerUnit='" + odometerUnit + '\'' +
                ", trailerNumber='" + trailerNumber + '\'' +
                ", locationDescription='" + locationDescription + '\'' +
                ", comment='" + comment + '\'' +
                ", vehicleIsSafeToDrive=" + vehicleIsSafeToDrive +
                ", defectsJson='" + defectsJson + '\'' +
                ", trailerLicense='" + trailerLicense + '\'' +
                ", reportId='" + reportId + '\'' +
                ", imageIds='" + imageIds + '\'' +
                '}';
    }
}
