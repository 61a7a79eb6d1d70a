/*
 * Stores a sequence counter for one driver, with its own row id, as a Gson-mapped entity with
 * plain getters and setters.
 */
package eld.jalvomex.database.entity;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class EventSequence {
    @SerializedName("id")
    private Long id;

    @SerializedName("driverId")
    @SerializationOptions
    private Long driverId;

    /**
     * Boxed Long, so it is null until set or deserialized, and callers must check before unboxing.
     */
    @SerializedName("sequence")
    @SerializationOptions
    private Long sequence;

    public final Long getDriverId() {
        return driverId;
    }

    public final Long getId() {
        return id;
    }

    public final Long getSequence() {
        return sequence;
    }

    public final void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setSequence(Long sequence) {
        this.sequence = sequence;
    }
}
