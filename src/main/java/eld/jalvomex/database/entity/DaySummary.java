/*
 * Holds a driver's per-day figures as read from JSON by Gson: organisation and driver ids, a
 * certification value, a timestamp, distance driven with its unit, and odometer readings kept as
 * raw JSON text. It has no setters and no explicit constructor, so its fields are filled by
 * deserialization and then only read.
 */
package eld.jalvomex.database.entity;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class DaySummary  {
    @SerializedName("id")
    private Long id;

    @SerializedName("orgId")
    @SerializationOptions
    private Long orgId;

    @SerializedName("driverId")
    @SerializationOptions
    private Long driverId;

    @SerializedName("logCertified")
    @SerializationOptions
    private Long logCertified;

    @SerializedName("timestamp")
    @SerializationOptions
    private Long timestamp;

    /**
     * Distance is kept as text next to its unit, and nothing here parses it as a number.
     */
    @SerializedName("distanceDriven")
    @SerializationOptions
    private String distanceDriven;

    @SerializedName("distanceUnit")
    @SerializationOptions
    private String distanceUnit;

    /**
     * Nested readings stay as an unparsed JSON string, and callers must parse them themselves.
     */
    @SerializedName("odometerReadingsJson")
    @SerializationOptions
    private String odometerReadingsJson;

    public final String getDistanceDriven() {
        return distanceDriven;
    }

    public final String getDistanceUnit() {
        return distanceUnit;
    }

    public final Long getDriverId() {
        return driverId;
    }

    public final Long getId() {
        return id;
    }

    public final Long getLogCertified() {
        return logCertified;
    }

    public final String getOdometerReadingsJson() {
        return odometerReadingsJson;
    }

    public final Long getOrgId() {
        return orgId;
    }

    public final Long getTimestamp() {
        return timestamp;
    }
}
