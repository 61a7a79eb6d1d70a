/*
 * Pairs a flag name with an integer state where 1 means on, and lets callers set both from a
 * numeric code and a boolean.
 */
package eld.jalvomex.database.entity;

import com.google.gson.annotations.SerializedName;

public class StateFlag {

    @SerializedName("flag")
    private String flag;

    @SerializedName("value")
    private Integer value;

    public final String getFlag() {
        return this.flag;
    }

    public final Integer getValue() {
        return this.value;
    }

    public final Boolean isActive() {
        Integer n = this.value;
        // Only exactly 1 counts as active; 0, 2 and null all read as inactive.
        return ((n != null) && (n == 1));
    }

    public final void setFlag(final String flag) {
        this.flag = flag;
    }

    public final void setValue(final Integer value) {
        this.value = value;
    }

    public final void setFlagByCode(final int flag, final boolean enabled) {
        String flagName;
        switch (flag) {
            case 1:
                flagName = "SYNCING";
                break;
            case 2:
                flagName = "QUEUE_FLASH";
                break;
            case 3:
                flagName = "QUEUE_ERROR";
                break;
            case 4:
                flagName = "QUEUE_UNIDENTIFIED_NOT_UPLOADED";
                break;
            default:
                // Codes outside 1 to 4 throw here before either field is assigned, so the object
                // keeps its previous flag and value.
                throw null;
        }

        this.flag = flagName;
        this.value = Integer.valueOf(enabled ? 1 : 0);
    }
}
