/*
 * Builds the body of a service request that always carries the truck's current position, total
 * distance and engine hours. It also carries whichever of comment, email, driver and co-driver
 * ids, date range, rule set and organization the chosen constructor supplies. Each constructor
 * first runs updateFromTruck on a new Truck built from the given one, then sets every other field,
 * using null for those it does not take. Under Gson's defaults, null fields are omitted from the
 * JSON.
 */
package eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface;

import eld.jalvomex.utilities.settings.SettingsVal;

import com.google.gson.annotations.SerializedName;

public final class ServicesRequest {
    @SerializedName("comment")
    private String comment;

    @SerializedName("email")
    private String email;

    @SerializedName("driverId")
    private Long driverId;

    @SerializedName("coDriverId")
    private Long coDriverId;

    @SerializedName("dateFrom")
    private String dateFrom;

    @SerializedName("dateTo")
    private String dateTo;

    @SerializedName("ruleSet")
    private String ruleSet;

    @SerializedName("orgId")
    private Long orgId;

    @SerializedName("CurrentLatitude")
    private String latitude;

    @SerializedName("CurrentLongitude")
    private String longitude;

    @SerializedName("CurrentTotalVehicleDistance")
    private String tvd;

    @SerializedName("CurrentTotalEngineHours")
    private String teh;

    public ServicesRequest(String comment, String email, Long driverId, Long coDriverId, SettingsVal.Truck truck) {
        // Only this constructor sets coDriverId; the date range, rule set and organization stay
        // null.
        updateFromTruck(new SettingsVal.Truck(truck));
        this.comment = comment;
        this.email = email;
        this.driverId = driverId;
        this.coDriverId = coDriverId;
        this.dateFrom = null;
        this.dateTo = null;
        this.ruleSet = null;
        this.orgId = null;
    }

    // Position falls back to "X" and odometer/engine hours to "0" when the truck has no valid data
    public final void updateFromTruck(SettingsVal.Truck truck) {
        // An empty truck gives every value its fallback. Otherwise each value is checked on its
        // own, so a truck with a valid latitude but an invalid longitude sends the real latitude
        // and "X".
        this.latitude = (truck.isEmpty() || truck.isLatitudeInvalid()) ? "X" : truck.getLatestLatitude();
        this.longitude = (truck.isEmpty() || truck.isLongitudeInvalid()) ? "X" : truck.getLatestLongitude();
        // The argument true is passed to getLatestOdometerText when the odometer is available.
        this.tvd = (truck.isEmpty() || !truck.hasLatestOdometer()) ? "0" : truck.getLatestOdometerText(true);
        this.teh = (truck.isEmpty() || !truck.hasLatestEngineHours()) ? "0" : truck.getLatestEngineHours();
    }

    /**
     * Used for requests over a date range; coDriverId is always null here.
     */
    public ServicesRequest(String comment, String email, String dateFrom, String dateTo, String ruleSet, Long driverId, Long orgId, SettingsVal.Truck truck) {
        updateFromTruck(new SettingsVal.Truck(truck));
        this.comment = comment;
        this.email = email;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.ruleSet = ruleSet;
        this.driverId = driverId;
        this.orgId = orgId;
        this.coDriverId = null;
    }

    public ServicesRequest(SettingsVal.Truck truck) {
        updateFromTruck(new SettingsVal.Truck(truck));
        this.comment = null;
        this.driverId = null;
        this.email = null;
        this.dateFrom = null;
        this.dateTo = null;
        this.ruleSet = null;
        this.orgId = null;
        this.coDriverId = null;
    }

    /**
     * Sends only a comment and a driver id beside the truck values.
     */
    public ServicesRequest(String comment, Long driverId, SettingsVal.Truck truck) {
        updateFromTruck(new SettingsVal.Truck(truck));
        this.comment = comment;
        this.driverId = driverId;
        this.email = null;
        this.dateFrom = null;
        this.dateTo = null;
        this.ruleSet = null;
        this.orgId = null;
        this.coDriverId = null;
    }
}
