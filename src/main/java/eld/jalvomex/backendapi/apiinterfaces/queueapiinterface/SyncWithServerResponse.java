/*
 * Holds the server's reply to a sync request, filled in by Gson from JSON whose keys match the
 * @SerializedName names. It carries lists of events, co-drivers, day summaries, trucks, carrier
 * edits, services and inspection reports, plus raw JSON objects for driver and option data. Each
 * getter returns its field as is, except two that derive a value: one copies the co-driver list
 * into an array, and the other parses the option JSON or falls back to the app-wide options. Keys
 * missing from the reply leave their fields null.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import com.google.gson.JsonObject;

import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.database.entity.DaySummary;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;
import java.util.Map;

import unnamed.AppSettings;
import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

/**
 * Response entity for sync with server
 */
public class SyncWithServerResponse {

    @SerializedName("eldEventList")
    private List<EldEvent> eldEventList;

    @SerializedName("borderEventList")
    private List<BorderCrossingEvent> borderEventList;

    @SerializedName("sequencesOfChangedEvents")
    private List<Map<String, List<Long>>> sequencesOfChangedEvents;

    @SerializedName("driverJson")
    @SerializationOptions
    private JsonObject driverJson;

    @SerializedName("coDriverJson")
    @SerializationOptions
    private JsonObject coDriverJson;

    @SerializedName("coDriverList")
    private List<CoDriver> coDriverList;

    @SerializedName("optionListJson")
    private JsonObject optionListJson;

    @SerializedName("iftaList")
    private List<Ifta> iftaList;

    @SerializedName("daySummaryList")
    private List<DaySummary> daySummaryList;

    @SerializedName("truckList")
    private List<Truck> truckList;

    @SerializedName("confirmationRequests")
    private List<CarrierEdits> confirmationRequests;

    @SerializedName("lastDataResync")
    @SerializationOptions
    Long lastDataResync;

    @SerializedName("driverServiceList")
    private List<DriverService> driverServiceList;

    @SerializedName("inspectionReportList")
    private List<InspectionReport> inspectionReportList;

    public final List<Map<String, List<Long>>> getSequencesOfChangedEvents() {
        return sequencesOfChangedEvents;
    }

    public final List<EldEvent> getEldEventList() {
        return eldEventList;
    }

    public final List<BorderCrossingEvent> getBorderEventList() {
        return borderEventList;
    }

    public final JsonObject getDriverJson() {
        return driverJson;
    }

    public final JsonObject getCoDriverJson() {
        return coDriverJson;
    }

    public final List<CoDriver> getCoDriverList() {
        return coDriverList;
    }

    public final List<DaySummary> getDaySummaryList() {
        return daySummaryList;
    }

    public final List<Truck> getTruckList() {
        return truckList;
    }

    public final CoDriver[] getCoDriverArray() {
        // Copies the list into a new array sized to the list. It fails with a NullPointerException
        // when the reply had no coDriverList, so callers need that key present.
        return coDriverList.toArray(new CoDriver[coDriverList.size()]);
    }

    public final Long getLastDataResync() {
        return lastDataResync;
    }

    public final List<DriverService> getDriverServiceList() {
        return driverServiceList;
    }

    public final List<CarrierEdits> getConfirmationRequests() {
        return confirmationRequests;
    }

    // Falls back to the app-wide options when no non-empty option list was sent
    public final SettingsVal.Options getOptions() {
        // A null object or an empty {} (size 0) both take the fallback. Otherwise the JSON is
        // turned back into a string and passed to the Options constructor, and that object's value
        // field is cast back to Options.
        return (optionListJson != null && optionListJson.size() > 0) ?
                (SettingsVal.Options) new SettingsVal.Options(optionListJson.toString()).value :
                AppSettings.options;
    }

    public final List<InspectionReport> getInspectionReportList() {
        return inspectionReportList;
    }
}
