package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.database.entity.DaySummary;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal$Options;

import java.util.List;
import java.util.Map;

import unnamed.AppSettings;
import unnamed.JsonKey;
import unnamed.JsonSource;
import unnamed.SerializationOptions;

/**
 * Response entity for sync with server
 */
public class SyncWithServerResponse {

    @JsonKey("eldEventList")
    private List<EldEvent> eldEventList;

    @JsonKey("borderEventList")
    private List<BorderCrossingEvent> borderEventList;

    /**
     * Each map in the list pairs a string key with a list of long values, one map per entry in the
     * list.
     */
    @JsonKey("sequencesOfChangedEvents")
    private List<Map<String, List<Long>>> sequencesOfChangedEvents;

    @JsonKey("driverJson")
    @SerializationOptions
    private JsonSource driverJson;

    @JsonKey("coDriverJson")
    @SerializationOptions
    private JsonSource coDriverJson;

    @JsonKey("coDriverList")
    private List<CoDriver> coDriverList;

    @JsonKey("optionListJson")
    private JsonSource optionListJson;

    @JsonKey("iftaList")
    private List<Ifta> iftaList;

    @JsonKey("daySummaryList")
    private List<DaySummary> daySummaryList;

    @JsonKey("truckList")
    private List<Truck> truckList;

    @JsonKey("confirmationRequests")
    private List<CarrierEdits> confirmationRequests;

    /**
     * Left at package visibility, unlike the other fields, so code in this package can read it
     * without the getter.
     */
    @JsonKey("lastDataResync")
    @SerializationOptions
    Long lastDataResync;

    @JsonKey("driverServiceList")
    private List<DriverService> driverServiceList;

    @JsonKey("inspectionReportList")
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

    public final JsonSource getDriverJson() {
        return driverJson;
    }

    public final JsonSource getCoDriverJson() {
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

    /**
     * Fails with a NullPointerException when the response carried no coDriverList, since the list
     * is dereferenced directly.
     */
    public final CoDriver[] getCoDriverArray() {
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
    public final SettingsVal$Options getOptions() {
        // A present but empty option object counts as absent, so the app-wide options are returned
        // instead of an empty set.
        return (optionListJson != null && optionListJson.members.size > 0) ?
                (SettingsVal$Options) new SettingsVal$Options(optionListJson.toString()).value :
                AppSettings.options;
    }

    public final List<InspectionReport> getInspectionReportList() {
        return inspectionReportList;
    }
}
