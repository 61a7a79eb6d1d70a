/*
 * Adds the co-driver's first and last name to an EldEvent. Those names are serialized under their
 * own JSON keys alongside the base event's fields.
 */
package eld.jalvomex.database.entity;

import com.google.gson.annotations.SerializedName;

public final class EldEventFull extends EldEvent {
    @SerializedName("coDriverFirstName")
    private String coDriverFirstName;

    @SerializedName("coDriverLastName")
    private String coDriverLastName;

    public final String getCoDriverFirstName() {
        return coDriverFirstName;
    }

    public final String getCoDriverLastName() {
        return coDriverLastName;
    }

    public final void setCoDriverFirstName(String coDriverFirstName) {
        this.coDriverFirstName = coDriverFirstName;
    }

    public final void setCoDriverLastName(String coDriverLastName) {
        this.coDriverLastName = coDriverLastName;
    }

    /**
     * Copies the base event through EldEvent's copy constructor. Both co-driver names stay null
     * until their setters are called.
     */
    public EldEventFull(EldEvent event) {
        super(event);
    }
}
