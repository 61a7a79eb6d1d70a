package eld.jalvomex.database.entity;

import unnamed.JsonKey;
import unnamed.SerializationOptions;

/**
 * Read-only day summary; the distance is held as text with a separate unit, and the odometer
 * readings stay as unparsed JSON.
 */
public class DaySummary  {
    /**
     * The id has no SerializationOptions, unlike the other fields.
     */
    @JsonKey("id")
    private Long id;

    @JsonKey("orgId")
    @SerializationOptions
    private Long orgId;

    @JsonKey("driverId")
    @SerializationOptions
    private Long driverId;

    @JsonKey("logCertified")
    @SerializationOptions
    private Long logCertified;

    @JsonKey("timestamp")
    @SerializationOptions
    private Long timestamp;

    @JsonKey("distanceDriven")
    @SerializationOptions
    private String distanceDriven;

    @JsonKey("distanceUnit")
    @SerializationOptions
    private String distanceUnit;

    @JsonKey("odometerReadingsJson")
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
