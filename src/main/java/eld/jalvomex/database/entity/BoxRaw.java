/*
 * Plain record of one raw string with its id and timestamp, plus the truck id and VIN that go with
 * it. Gson serialises it under the annotated names, not the m-prefixed field names. It has setters
 * only. truckId is boxed and may be null, while an unset id or timestamp reads as 0.
 */
package eld.jalvomex.database.entity;

import com.google.gson.annotations.SerializedName;

public class BoxRaw {
    @SerializedName("id")
    private long mId;
    @SerializedName("raw")
    private String mRaw;
    @SerializedName("timestamp")
    private long mTimestamp;
    @SerializedName("truckId")
    private Long mTruckId;
    @SerializedName("vin")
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
