/*
 * View model for the list of inspection reports shown for the driver or the co-driver. Its inputs
 * live in editState (reports, trucks, events, time window, duty cycles), and the shown data lives
 * in displayState. displayState is rebuilt and sent by refreshReportList after construction, after
 * a time zone refresh, after range changes and after model updates. Dialog answers either delete a
 * report through the repository on a background thread or open the form through launch events.
 * editState.command and inspectionReportEdit carry the pending choice from the dialog to the form.
 */
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.os.Bundle;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.checkapiinterface.CheckAllowToEditResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InspectionReportViewModel extends BaseViewModel {
    /**
     * editState holds the inputs the list is built from. displayState is replaced on each refresh,
     * but its visibility and inspectionReportCurrent are set in place.
     */
    public final InspectionReportDataModel editState;
    public InspectionReportModel displayState;
    public final LoadingFlow eventChannel;

    public InspectionReportViewModel(Application application, boolean isDriver, DriverLogViewModel2 driverLogViewModel2, InspectionReportModel inspectionReportModel) {
        super(application, driverLogViewModel2, null, 4, null);
        SettingsVal.Driver driver;
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(driverLogViewModel2, "sharedViewModel");
        Intrinsics.checkNotNullParameter(inspectionReportModel, "model");
        this.eventChannel = new LoadingFlow();
        // isDriver picks the driver settings, otherwise the co-driver settings. The null check throws if
        // the chosen slot is unset.
        if (isDriver) {
            driver = AppSettings.driver;
        } else {
            driver = AppSettings.coDriver;
        }
        Intrinsics.checkNotNull(driver);
        Country country = AppSettings.countryRule;
        Intrinsics.checkNotNullExpressionValue(country, "COUNTRY");
        // The date format patterns from resources are handed to the data model as a list.
        String[] strArr = application.getResources().getStringArray(R.array.date_formats);
        Intrinsics.checkNotNullExpressionValue(strArr, "getStringArray(...)");
        this.editState = new InspectionReportDataModel(isDriver, driver, country, ArraysKt.toList(strArr));
        this.displayState = InspectionReportModel.copy$default(inspectionReportModel, 0, 0, 0L, 0L, 0L, null, 255);
        syncSettings();
        // Only the driver's screen gets VISIBLE; the co-driver's screen gets GONE.
        this.displayState.visibility = isDriver ? View.VISIBLE : View.GONE;
        // Collectors are started and a refresh task is launched in the view model's scope before
        // refreshTimeZone, which also rebuilds the report list once.
        super.startCollectors();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InspectionReportRefreshTask(this, null, 27));
        refreshTimeZone();
    }

    // Kotlin default-arguments constructor: bit 8 selects an empty default model.
    public InspectionReportViewModel(Application application, boolean isDriver, DriverLogViewModel2 driverLogViewModel2, InspectionReportModel inspectionReportModel, int i, DefaultConstructorMarker defaultArgsMarker) {
        this(application, isDriver, driverLogViewModel2,
                (i & 8) != 0 ? new InspectionReportModel(-1, -1, 0L, 0L, 0L, 8, new ArrayList<>(), new ArrayList<>()) : inspectionReportModel);
    }

    /**
     * Only two dialog tags are handled; a null tag or any other tag does nothing.
     */
    @Override
    public final void onMessage(String dialogTag, String answer, Bundle bundle) {
        if (dialogTag != null) {
            InspectionReportDataModel dataModel = this.editState;
            if (dialogTag.equals("DELETE_INSPECTION_REPORT")) {
                // Deleting needs the answer "Yes" and a report already stored in
                // inspectionReportRemove; otherwise nothing happens.
                if (Intrinsics.areEqual(answer, "Yes")) {
                    InspectionReport inspectionReportDelete = dataModel.inspectionReportRemove;
                    if (inspectionReportDelete != null) {
                        DriverLogViewModel2 driverLogViewModel2 = this.logView;
                        // Without a shared view model, the report is still dropped from the local
                        // list and the list is refreshed, but it is not deleted through the
                        // repository.
                        if (driverLogViewModel2 != null) {
                            List reports = CollectionsKt.listOf(inspectionReportDelete);
                            InspectionLoader repository = (InspectionLoader) driverLogViewModel2.inspectionLoaderLazy.getValue();
                            RepositoryCallback callback = new RepositoryCallback(2, repository);
                            // A single-thread executor runs the delete off the calling thread;
                            // calling shutdown right after submit lets the queued task finish and
                            // then ends the thread.
                            java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();
                            executor.submit(new ListTask(2, reports, callback));
                            executor.shutdown();
                        }
                        dataModel.inspectionReports.remove(inspectionReportDelete);
                        refreshReportList();
                        return;
                    }
                }
            } else if (dialogTag.equals("CHECK_ALLOW_TO_EDIT")) {
                // With a report pending edit, 5 selects the edit branch of openInspectionForm;
                // otherwise 4 selects the insert branch.
                int command = dataModel.inspectionReportEdit != null ? 5 : 4;
                if ("Yes".equals(answer)) {
                    // Accepting stores the self-support flag in global preferences before the form
                    // opens with the allow-to-edit response.
                    GlobalPreferences.getInstance().putBoolean(SettingKey.BOOLEAN_DRIVER_ACCEPT_SELF_SUPPORT, Boolean.TRUE);
                    openInspectionForm(command, dataModel.checkAllowToEditResponse);
                    return;
                }
                // Any answer other than "Yes" clears the pending edit and resets command to 0.
                dataModel.inspectionReportEdit = null;
                dataModel.command = 0;
            }
        }
    }

    /**
     * Rebuilds the list items from the current reports and sends them. It filters editState's
     * reports by curTime. For each report it then formats the time, copies the location and
     * trailer, joins the defect names, looks up the truck number and counts the images. Any
     * exception while items are being built is logged and the list is replaced by an empty one, so
     * one bad report empties the whole list.
     */
    public final void refreshReportList() {
        InspectionReportModel model = this.displayState;
        InspectionReportDataModel dataModel = this.editState;
        List inspectionReports = dataModel.inspectionReports;
        long curTime = dataModel.curTime;
        // filterInspections gets the reports and curTime from editState, and its result becomes
        // the current list that the loop below walks.
        model.inspectionReportCurrent = this.logUtils.filterInspections(inspectionReports, curTime);
        InspectionReportModel current = this.displayState;
        Iterable reports = current.inspectionReportCurrent;
        Intrinsics.checkNotNullParameter(reports, "inspectionReportCurrent");
        ArrayList items;
        try {
            items = new ArrayList<>();
            for (InspectionReport report : (Iterable<InspectionReport>) reports) {
                InspectionReportItem item = new InspectionReportItem();
                // These are placeholders. truckNumber stays "" when the report has no truck id
                // or when no entry matches.
                item.report = new InspectionReport();
                item.time = "";
                item.location = "";
                item.truckNumber = "";
                item.trailerNumber = "";
                item.imageCount = 0;
                item.report = report;
                DateFormat format = dataModel.createDateFormat();
                Number timestamp = report.getTimestamp();
                // A null timestamp or location makes these checks throw, and the catch below then
                // empties the whole list.
                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                // java.util.Date reads the timestamp as epoch milliseconds before the editState
                // format is applied.
                String date = format.format(new Date(timestamp.longValue()));
                Intrinsics.checkNotNullExpressionValue(date, "format(...)");
                item.time = date;
                String location = report.getLocationDescription();
                Intrinsics.checkNotNullExpressionValue(location, "getLocationDescription(...)");
                item.location = location;
                // A null trailer number shows as an empty string.
                item.trailerNumber = report.getTrailerNumber() != null ? report.getTrailerNumber() : "";
                // The defects' names, truck ones first.
                eld.jalvomex.activityforms.inspectionreport.DefectsModel defectsModel = (eld.jalvomex.activityforms.inspectionreport.DefectsModel) JsonUtils.fromJson(report.getDefectsJson(), eld.jalvomex.activityforms.inspectionreport.DefectsModel.class);
                ArrayList names = new ArrayList();
                if (defectsModel != null) {
                    names.addAll(defectsModel.getTruckDefectNames());
                    names.addAll(defectsModel.getTrailerDefectNames());
                }
                // Example: truck defects A and B plus trailer defect C give "A, B, C"; a null
                // defects model gives an empty string.
                item.defects = android.text.TextUtils.join(", ", names);
                if (report.getTruckId() != null) {
                    // The truck number comes from the trucks list, or from ELD events when no trucks are known.
                    if (!dataModel.trucks.isEmpty()) {
                        Truck truck = null;
                        Iterator iterator = dataModel.trucks.iterator();
                        while (iterator.hasNext()) {
                            Truck candidate = (Truck) iterator.next();
                            // The first matching truck wins; a match whose truck number is null
                            // also leaves an empty string.
                            if (candidate.matchesTruckId(report.getTruckId())) {
                                truck = candidate;
                                break;
                            }
                        }
                        String name;
                        if (truck == null || (name = truck.getTruckNumber()) == null) {
                            name = "";
                        }
                        item.truckNumber = name;
                    } else if (!dataModel.eldEvents.isEmpty()) {
                        EldEvent event = null;
                        Iterator iterator = dataModel.eldEvents.iterator();
                        while (iterator.hasNext()) {
                            EldEvent candidate = (EldEvent) iterator.next();
                            if (candidate.matchesTruckId(report.getTruckId())) {
                                event = candidate;
                                break;
                            }
                        }
                        String name;
                        if (event == null || (name = event.getTruckNumber()) == null) {
                            name = "";
                        }
                        item.truckNumber = name;
                    }
                }
                List defects = report.getImageIds();
                // A null image list shows as "0".
                item.imageCount = defects != null ? defects.size() : 0;
                items.add(item);
            }
        } catch (Exception e) {
            AppLogger.tree.log(e);
            items = new ArrayList<>();
        }
        // sendModel receives the copy that holds the new items, and displayState is set to a
        // further copy made from it.
        InspectionReportModel inspectionReportModel = InspectionReportModel.copy$default(current, 0, 0, 0L, 0L, 0L, items, 127);
        this.displayState = InspectionReportModel.copy$default(inspectionReportModel, 0, 0, 0L, 0L, 0L, null, 255);
        sendModel(inspectionReportModel);
    }

    /**
     * Closes all dialogs, then opens the form for the given command; the command is stored in
     * editState only when a network connection is available.
     */
    public final void onEditStatusChanged(int i) {
        sendEvents(CollectionsKt.listOf("ALL_DIALOGS"));
        if (DeviceUtils.isNetworkAvailable(getApplication())) {
            this.editState.command = i;
            openInspectionForm(i, null);
            return;
        }
        openInspectionForm(i, null);
    }

    /**
     * Launches the inspection form for command 4 or 5 and resets editState.command to 0 in both
     * branches; any other value does nothing.
     */
    public final void openInspectionForm(int command, CheckAllowToEditResponse checkAllowToEditResponse) {
        InspectionReport inspectionReportEdit;
        Bundle bundle = new Bundle();
        // The session start time from the allow-to-edit check goes into the bundle only when such
        // a response exists.
        if (checkAllowToEditResponse != null) {
            bundle.putLong("key-session-started-at", checkAllowToEditResponse.getSessionStartedAt());
        }
        InspectionReportDataModel dataModel = this.editState;
        if (4 == command) {
            dataModel.command = 0;
            if (checkAllowToEditResponse != null) {
                // With a response, launchEvent gets the bundle and 0; without one,
                // sendWithDefaults is called with null in place of the bundle.
                launchEvent("activity-form-insert-inspection-report", bundle, 0);
            } else {
                BaseViewModel.sendWithDefaults(this, "activity-form-insert-inspection-report", null, 2);
            }
        } else if (5 == command) {
            dataModel.command = 0;
            try {
                inspectionReportEdit = dataModel.inspectionReportEdit;
                if (inspectionReportEdit != null) {
                    // Both the outer report id and the inner row id go into the bundle. A null id
                    // throws, the catch logs it, the form is not launched, and
                    // inspectionReportEdit stays set.
                    Number reportId = inspectionReportEdit.getReportId();
                    Intrinsics.checkNotNullExpressionValue(reportId, "getReportId(...)");
                    bundle.putLong("key-outer-edit-inspection-report-id", reportId.longValue());
                    Number id = inspectionReportEdit.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    bundle.putLong("key-inner-edit-inspection-report-id", id.longValue());
                }
                dataModel.inspectionReportEdit = null;
                // The last argument is 1 for the driver and 2 for the co-driver.
                launchEvent("activity-form-insert-inspection-report", bundle, dataModel.isDriver ? 1 : 2);
            } catch (Exception e) {
                AppLogger.tree.log(e);
            }
        }
    }

    /**
     * Re-reads the usDutyCycle and canDutyCycle values from driverPov, then rebuilds the list. A
     * missing value falls back to the first entry of the matching CountryCodes list, and a
     * non-numeric string makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public final void refreshTimeZone() {
        super.refreshTimeZone();
        InspectionReportDataModel model = this.editState;

        String usDutyCycle = model.driverPov.getUsDutyCycle();
        int dutyUS = usDutyCycle != null ? Integer.parseInt(usDutyCycle) : ((Number) CountryCodes.usDutyCycles.get(0)).intValue();
        model.usDutyCycle = dutyUS;

        String canDutyCycle = model.driverPov.getCanDutyCycle();
        int dutyCan = canDutyCycle != null ? Integer.parseInt(canDutyCycle) : ((Number) CountryCodes.canDutyCycles.get(0)).intValue();
        model.canDutyCycle = dutyCan;

        refreshReportList();
    }

    /**
     * Stores the new window start in editState and the range values in displayState, then rebuilds
     * the list with them.
     */
    @Override
    public final void onModelChanged(DayRangeState timeRange2) {
        Intrinsics.checkNotNullParameter(timeRange2, "model");
        // The list shows reports from the start of the last day in the range (maxDay days back).
        long curTime = this.logUtils.startOfDay(this.logUtils.getMillisDaysAgo(timeRange2.getMaxDay()));
        this.editState.curTime = curTime;
        InspectionReportModel current = this.displayState;
        this.displayState = InspectionReportModel.copy$default(current, timeRange2.getMinDay(), timeRange2.getMaxDay(), timeRange2.getFromMillis(), timeRange2.getToMillis(), timeRange2.getNowMillis(), null, 224);
        refreshReportList();
    }

    // After a team change the tab takes the driver now in its seat, as the status and logs tabs do.
    @Override
    public void refreshSettings() {
        // A new SettingsVal.Driver is built from the AppSettings slot that matches isDriver, and
        // updateDriver then receives editState.driverPov before the base class refreshes.
        this.editState.setDriver(new SettingsVal.Driver(this.editState.isDriver ? AppSettings.driver : AppSettings.coDriver));
        this.editState.updateDriver(this.editState.driverPov);
        super.refreshSettings();
    }

    /**
     * When the settings have changed, dialogs are closed and settings refreshed before loadModel
     * runs; the list is rebuilt in either case.
     */
    @Override
    public final void onModelUpdated(HosDataSourceModel hosDataSourceModel) {
        Intrinsics.checkNotNullParameter(hosDataSourceModel, "model");
        InspectionReportDataModel model = this.editState;
        if (model.hasSettingsChanged()) {
            sendEvents(CollectionsKt.listOf(new String[]{"ALL_DIALOGS", "DIALOG_OPTION"}));
            refreshSettings();
        }
        model.loadModel(hosDataSourceModel, this.logUtils);
        refreshReportList();
    }

    /**
     * Exposes editState as the BaseLogsModel.
     */
    @Override
    public final BaseLogsModel getSettingsState() {
        return this.editState;
    }
}
