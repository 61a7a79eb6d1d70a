/*
 * Pairs the Room database with two insert adapters, EldEventInsertAdapter kinds 11 and 12, and
 * turns a report into the JSON object sent for upload. toJson reads each getter once for the null
 * check and again for the value. Absent fields are left out of the object rather than written as
 * JSON null.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.InspectionReport;

/**
 * Inspection report table access: the database and the insert adapters for reports and for the
 * queue records that upload them.
 */
public final class InspectionRepository {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter insertAdapter;
    public final EldEventInsertAdapter queueAdapter;

    public InspectionRepository(EldRoomDatabase_Impl database) {
        this.database = database;
        // InspectionWriter's update also binds every report column through a new kind 11 adapter,
        // so that adapter's column order must line up with the UPDATE statement there.
        this.insertAdapter = new EldEventInsertAdapter(11);
        // Writes the queue records that carry reports to upload.
        this.queueAdapter = new EldEventInsertAdapter(12);
    }

    /**
     * Upload payload of one report: every non-null field under its JSON name; the local id is left
     * out.
     */
    public static JsonObject toJson(InspectionReport report) {
        // Gson's JsonObject keeps insertion order, so the keys appear in the order of the checks
        // below.
        JsonObject json = new JsonObject();
        if (report.getOrgId() != null) {
            json.addProperty("orgId", report.getOrgId());
        }
        if (report.getReportId() != null) {
            json.addProperty("reportId", report.getReportId());
        }
        if (report.getDriverId() != null) {
            json.addProperty("driverId", report.getDriverId());
        }
        if (report.getTimestamp() != null) {
            json.addProperty("timestamp", report.getTimestamp());
        }
        if (report.getTruckId() != null) {
            json.addProperty("truckId", report.getTruckId());
        }
        if (report.getOdometer() != null) {
            json.addProperty("odometer", report.getOdometer());
        }
        if (report.getOdometerUnit() != null) {
            json.addProperty("odometerUnit", report.getOdometerUnit());
        }
        if (report.getTrailerNumber() != null) {
            json.addProperty("trailerNumber", report.getTrailerNumber());
        }
        if (report.getLocationDescription() != null) {
            json.addProperty("locationDescription", report.getLocationDescription());
        }
        if (report.getComment() != null) {
            json.addProperty("comment", report.getComment());
        }
        if (report.getVehicleIsSafeToDrive() != null) {
            json.addProperty("vehicleIsSafeToDrive", report.getVehicleIsSafeToDrive());
        }
        if (report.getDefectsJson() != null) {
            json.addProperty("defectsJson", report.getDefectsJson());
        }
        if (report.getTrailerLicense() != null) {
            json.addProperty("trailerLicense", report.getTrailerLicense());
        }
        // A null list leaves the key out, while an empty list gives an empty array; each id is
        // added as a JSON number, so ids 3 and 7 give [3,7].
        if (report.getImageIds() != null) {
            JsonArray imageIds = new JsonArray();
            for (Long imageId : report.getImageIds()) {
                imageIds.add(imageId);
            }
            json.add("imageIds", imageIds);
        }
        return json;
    }
}
