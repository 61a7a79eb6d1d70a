/*
 * Lists the event form flows, each carrying a fixed type number that matches compares.
 */
package eld.jalvomex.activityforms.insertevent.innerdata;

import com.google.gson.annotations.SerializedName;

public enum Scenario {
    CREATE_EVENT(0),
    EDIT_ELD_EVENT(1),
    EDIT_BC(2),
    CREATE_EVENT_WITH_BC(3),
    CREATE_BC(4);

    @SerializedName("type")
    public int type;

    Scenario(int i) {
        this.type = i;
    }

    /**
     * Gives false if either type number is negative; otherwise each constant has a distinct
     * number, so CREATE_BC matches only CREATE_BC.
     */
    public final boolean matches(Scenario scenario) {
        if (this.type < 0 || scenario.type < 0) return false;
        return this.type == scenario.type;
    }
}
