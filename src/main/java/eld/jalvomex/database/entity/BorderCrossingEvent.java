/*
 * Record of one border crossing: who crossed and in which truck, when it happened, coordinates
 * just before and after, and the origin and destination country codes. Gson names are set on every
 * field. Ids and the timestamp are boxed Longs, so an absent value is null, and coordinates are
 * kept as strings. The object can be copied three ways: a Parcel round trip, a copy constructor,
 * or a shallow clone. In the Parcel round trip, writeToParcel and the Parcel constructor must
 * handle fields in the same order.
 */
package eld.jalvomex.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;

import unnamed.EldModelUtils;
import unnamed.LogItem;
import unnamed.ParcelCreator4;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class BorderCrossingEvent extends LogItem implements Parcelable, Cloneable {
    @SerializedName("id")
    private Long id;
    @SerializedName("orgId")
    @Expose
    private Long orgId;
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;
    @SerializedName("driverId")
    @Expose
    private Long driverId;
    @SerializedName("truckId")
    @Expose
    private Long truckId;
    @SerializedName("eventOrigin")
    @Expose
    private String eventOrigin;
    @SerializedName("latBeforeCross")
    @Expose
    private String latBeforeCross;
    @SerializedName("lngBeforeCross")
    @Expose
    private String lngBeforeCross;
    @SerializedName("latAfterCross")
    @Expose
    private String latAfterCross;
    @SerializedName("lngAfterCross")
    @Expose
    private String lngAfterCross;
    @SerializedName("fromCountryCode")
    @Expose
    private String fromCountryCode;
    @SerializedName("toCountryCode")
    @Expose
    private String toCountryCode;

    public BorderCrossingEvent() {
    }

    /**
     * A null driverId never matches. Otherwise Long.equals compares against the autoboxed
     * argument, so 42L matches a stored 42.
     */
    public static boolean matchesDriverId(long driverIdToMatch, BorderCrossingEvent event) {
        Long driverId = event.driverId;
        return driverId != null && driverId.equals(driverIdToMatch);
    }

    public final void setEventOrigin(final String eventOrigin) {
        this.eventOrigin = eventOrigin;
    }

    public final void setFromCountryCode(final String fromCountryCode) {
        this.fromCountryCode = fromCountryCode;
    }

    public final void setId(final Long id) {
        this.id = id;
    }

    public final void setLatAfterCross(final String latAfterCross) {
        this.latAfterCross = latAfterCross;
    }

    public final void setLatBeforeCross(final String latBeforeCross) {
        this.latBeforeCross = latBeforeCross;
    }

    public final void setLngAfterCross(final String lngAfterCross) {
        this.lngAfterCross = lngAfterCross;
    }

    public final void setLngBeforeCross(final String lngBeforeCross) {
        this.lngBeforeCross = lngBeforeCross;
    }

    public final void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public final void setTimestamp(final Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setToCountryCode(final String toCountryCode) {
        this.toCountryCode = toCountryCode;
    }

    public final void setTruckId(final Long truckId) {
        this.truckId = truckId;
    }

    /**
     * super.clone() copies fields shallowly. This class's own fields are all immutable Long or
     * String values, so the copy shares nothing mutable with them.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public final Long getTruckId() {
        return this.truckId;
    }

    public final Long getDriverId() {
        return this.driverId;
    }

    public final String getEventOrigin() {
        return this.eventOrigin;
    }

    public final String getFromCountryCode() {
        return this.fromCountryCode;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getLatAfterCross() {
        return this.latAfterCross;
    }

    public final String getLatBeforeCross() {
        return this.latBeforeCross;
    }

    public final String getLngAfterCross() {
        return this.lngAfterCross;
    }

    @Override
    public final String toString() {
        return EldModelUtils.appendBoth(
                new StringBuilder("BorderCrossingEvent{id=").append(this.id)
                        .append(", orgId=").append(this.orgId)
                        .append(", timestamp=").append(this.timestamp)
                        .append(", driverId=").append(this.driverId)
                        .append(", truckId=").append(this.truckId)
                        .append(", eventOrigin=").append(this.eventOrigin)
                        .append(", latBeforeCross=").append(this.latBeforeCross)
                        .append(", lngBeforeCross=").append(this.lngBeforeCross)
                        .append(", latAfterCross=").append(this.latAfterCross)
                        .append(", lngAfterCross=").append(this.lngAfterCross)
                        .append(", fromCountryCode=").append(this.fromCountryCode)
                        .append(", toCountryCode="), this.toCountryCode, "}");
    }

    public final String getLngBeforeCross() {
        return this.lngBeforeCross;
    }

    public final Long getOrgId() {
        return this.orgId;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    // Writes the string as a length-prefixed UTF-8 byte array; null is written as an empty one.
    public static void writeString(Parcel parcel, String value) {
        if (value != null) {
            byte[] bytes = value.getBytes(Charset.forName("UTF-8"));
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(0);
            parcel.writeByteArray(new byte[0]);
        }
    }

    public static String readString(Parcel parcel) {
        // The size read here must be the prefix that writeString wrote. Parcel.readByteArray then
        // checks that its own stored array length equals the size of the buffer allocated here.
        int size = parcel.readInt();
        byte[] bytes = new byte[size];
        parcel.readByteArray(bytes);
        return new String(bytes, Charset.forName("UTF-8"));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue stores a type tag with each Long, so null ids and timestamps survive the
        // round trip. The order of these writes must match the Parcel constructor exactly.
        parcel.writeValue(id);
        parcel.writeValue(orgId);
        parcel.writeValue(timestamp);
        parcel.writeValue(driverId);
        parcel.writeValue(truckId);
        writeString(parcel, eventOrigin);
        writeString(parcel, latBeforeCross);
        writeString(parcel, lngBeforeCross);
        writeString(parcel, latAfterCross);
        writeString(parcel, lngAfterCross);
        writeString(parcel, fromCountryCode);
        writeString(parcel, toCountryCode);
    }

    public final String getToCountryCode() {
        return this.toCountryCode;
    }

    public final void setDriverId(final Long driverId) {
        this.driverId = driverId;
    }

    public BorderCrossingEvent(final Parcel parcel) {
        // Reads happen in the same order as writeToParcel, and readValue returns null wherever a
        // null was written.
        id = (Long) parcel.readValue(Long.class.getClassLoader());
        orgId = (Long) parcel.readValue(Long.class.getClassLoader());
        timestamp = (Long) parcel.readValue(Long.class.getClassLoader());
        driverId = (Long) parcel.readValue(Long.class.getClassLoader());
        truckId = (Long) parcel.readValue(Long.class.getClassLoader());
        eventOrigin = readString(parcel);
        latBeforeCross = readString(parcel);
        lngBeforeCross = readString(parcel);
        latAfterCross = readString(parcel);
        lngAfterCross = readString(parcel);
        fromCountryCode = readString(parcel);
        toCountryCode = readString(parcel);
    }

    /**
     * Copies id, eventOrigin, driverId, both country codes, orgId, timestamp and truckId, skipping
     * any that are null. The four coordinate fields are not copied and stay null in the new
     * object.
     */
    public BorderCrossingEvent(final BorderCrossingEvent event) {
        if (event.id != null) {
            long id = event.id.longValue();
            this.id = id;
        }

        if (event.eventOrigin != null) {
            // new String makes a distinct String object with the same characters. Other string
            // fields share the source's reference.
            this.eventOrigin = new String(event.eventOrigin);
        }

        if (event.driverId != null) {
            long driverId = event.driverId.longValue();
            this.driverId = driverId;
        }

        if (event.fromCountryCode != null) {
            this.fromCountryCode = event.fromCountryCode;
        }

        if (event.toCountryCode != null) {
            this.toCountryCode = event.toCountryCode;
        }

        if (event.orgId != null) {
            long orgId = event.orgId.longValue();
            this.orgId = orgId;
        }

        if (event.timestamp != null) {
            long timestamp = event.timestamp.longValue();
            this.timestamp = timestamp;
        }

        if (event.truckId != null) {
            long truckId = event.truckId.longValue();
            this.truckId = truckId;
        }
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<BorderCrossingEvent> CREATOR = new ParcelCreator4(12);
}
