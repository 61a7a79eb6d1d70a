package eld.jalvomex.database.entity;

import unnamed.go8;

/**
 * Stores one raw record with its time, truck and vin. Here it only has setters.
 */
public class BoxRaw {
    @go8("id")
    private long mId;
    @go8("raw")
    private String mRaw;
    @go8("timestamp")
    private long mTimestamp;
    /**
     * Boxed Long, so truckId may be null, unlike id and timestamp.
     */
    @go8("truckId")
    private Long mTruckId;
    @go8("vin")
    private String mVin;

    public final void setId(long id) {
        this.mId = id;
    }

    public final void setRaw(String raw) {
        this.mRaw = raw;
    }

    public final void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    public final void setTruckId(Long truckId) {
        this.mTruckId = truckId;
    }

    public final void setVin(String vin) {
        this.mVin = vin;
    }
}
