/*
 * Holds the Room database and two EldEventInsertAdapter instances, and turns a border crossing
 * event into the JSON object sent for upload. toJson is static and reads only the event, so a
 * payload can be built without a repository instance.
 */
package unnamed;

import com.google.gson.JsonObject;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.BorderCrossingEvent;

/**
 * Border crossing table access: the database and the insert adapters for border crossing events
 * and for the queue records that upload them.
 */
public final class BorderCrossingRepository {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter insertAdapter;
    public final EldEventInsertAdapter queueAdapter;

    public BorderCrossingRepository(EldRoomDatabase_Impl database) {
        this.database = database;
        // The two adapters differ only in the constructor argument, 0 for insertAdapter and 1 for
        // queueAdapter, so that pairing must stay as it is.
        this.insertAdapter = new EldEventInsertAdapter(0);
        this.queueAdapter = new EldEventInsertAdapter(1);
    }

    /**
     * Upload payload of one event: every non-null field under its JSON name; the local id is left
     * out.
     */
    public static JsonObject toJson(BorderCrossingEvent event) {
        // A property is added only when its getter is non-null, so a null field is left out of the
        // payload rather than sent as JSON null; an event whose fields are all null yields an
        // empty object.
        JsonObject json = new JsonObject();
        if (event.getOrgId() != null) {
            json.addProperty("orgId", event.getOrgId());
        }
        if (event.getTimestamp() != null) {
            json.addProperty("timestamp", event.getTimestamp());
        }
        if (event.getDriverId() != null) {
            json.addProperty("driverId", event.getDriverId());
        }
        if (event.getTruckId() != null) {
            json.addProperty("truckId", event.getTruckId());
        }
        if (event.getEventOrigin() != null) {
            json.addProperty("eventOrigin", event.getEventOrigin());
        }
        // Each of the four crossing coordinates is checked on its own, so a payload can hold the
        // point before the crossing without the point after it.
        if (event.getLatBeforeCross() != null) {
            json.addProperty("latBeforeCross", event.getLatBeforeCross());
        }
        if (event.getLngBeforeCross() != null) {
            json.addProperty("lngBeforeCross", event.getLngBeforeCross());
        }
        if (event.getLatAfterCross() != null) {
            json.addProperty("latAfterCross", event.getLatAfterCross());
        }
        if (event.getLngAfterCross() != null) {
            json.addProperty("lngAfterCross", event.getLngAfterCross());
        }
        // The country codes are sent exactly as the getters return them; no mapping to country
        // names happens here.
        if (event.getFromCountryCode() != null) {
            json.addProperty("fromCountryCode", event.getFromCountryCode());
        }
        if (event.getToCountryCode() != null) {
            json.addProperty("toCountryCode", event.getToCountryCode());
        }
        return json;
    }
}
