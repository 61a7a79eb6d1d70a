/*
 * Backs the vehicle inspection report form by holding an InspectionReportEditor with the report
 * being edited and publishing its fields through LiveData for the screen to observe. The
 * constructor either creates a fresh editor and fills the LiveData at once, or starts loading a
 * stored report on a background thread. Changing the report day goes through loadDateData, which
 * may refresh event state and location through loadLocation or reload trucks in the background.
 * Saving goes through saveInspection, which prepares the odometer and defect data, hands the
 * report's entries on first when there are any, or else calls submitInspection. Background work
 * here runs on single-thread executors created per task, and the loading methods publish with
 * postValue so they can run off the main thread.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Build;

import eld.jalvomex.activityforms.inspectionreport.DefectsModel;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;

public class InspectionFormViewModel extends EldViewModel {
    /**
     * The constructor sets this only for request codes 0 and 3; for other codes it starts a load
     * and leaves the field unset, so every method here that reads it depends on that load having
     * supplied an editor first.
     */
    public InspectionReportEditor editor;
    public final ExecutorService executor;
    /**
     * Each channel in this class holds one element and uses SUSPEND on overflow: a second send
     * suspends until the first element is received.
     */
    public final Channel pendingWork;
    public final Channel pendingRefresh;
    /**
     * Starts as UiState.loading() and becomes UiState.success() near the end of loadFormData.
     */
    public final MutableLiveData uiStateLive;
    public final MutableLiveData odometerLive;
    public final MutableLiveData locationDescriptionLive;
    public final MutableLiveData trailerNumbersLive;
    public final MutableLiveData commentLive;
    public final MutableLiveData truckNumbersLive;
    public final MutableLiveData hasTruckLive;
    public final MutableLiveData hasTrailerLive;
    public final MutableLiveData remarksLive;
    public final MutableLiveData defectsLive;
    public final MutableLiveData initialsLive;
    public final MutableLiveData selectedTruckIndexLive;
    public final MutableLiveData recordsLive;
    /**
     * Odometer unit slot: 0 when the report's odometer is in kilometers, 1 otherwise (see
     * loadFormData).
     */
    public final MutableLiveData activeSlotLive;
    /**
     * True only when the editor's mode is 2.
     */
    public final MutableLiveData postTripLive;
    public final MutableLiveData dvirSavedLive;
    public final Channel pendingSync;
    public final Channel pendingSave;
    public final Channel pendingDelete;
    /**
     * Turned on when a stored report starts loading and when saving starts.
     */
    public final MutableLiveData loadingLive;
    public final MutableLiveData eventLive;
    public final MutableLiveData eventStateLive;
    public final MutableLiveData locationLive;
    public final MutableLiveData emptyLive;
    /**
     * True only when the entered initial is 'Y' or 'N' and the editor's DVIR is saved.
     */
    public final MutableLiveData initialsValidLive;
    public final MutableLiveData truckListLive;
    public final Channel refreshChannel;
    // The report's image addresses (see InspectionReportEditor.getImageItems), the last error
    // message (a string resource or text), and the flag that MessagesLoadedCallback clears when
    // removing images fails.
    public final MutableLiveData images;
    public final MutableLiveData errorMessage;
    public final MutableLiveData dateLiveData;
    // What the form's controls ask of its screen (InspectionReportClickListener posts them and
    // InspectionReportObserver shows them): a dialog, the image picker, a message id, the
    // defects screen's arguments; and whether the report has defects to show.
    public final MutableLiveData dialogEvents = new MutableLiveData();
    public final MutableLiveData imagePickerEvent = new MutableLiveData();
    public final MutableLiveData errorEvents = new MutableLiveData();
    public final MutableLiveData truckTrailerEvents = new MutableLiveData();
    public final MutableLiveData hasDefectsOrRemarksLive = new MutableLiveData();
    // Set once the report is stored and queued: the form closes with RESULT_OK.
    public final MutableLiveData reportSaved = new MutableLiveData();
    public final CarrierEditStore repository = new CarrierEditStore();
    public final ImageSelection imageSelection = new ImageSelection(this);

    /**
     * Every LiveData is created before the branch at the end, so loadFormData in the new-report
     * branch has targets to post to.
     */
    public InspectionFormViewModel(Application app, Context context, Intent intent) {
        super(app);
        this.initialsValidLive = new MutableLiveData(Boolean.FALSE);
        this.odometerLive = new MutableLiveData();
        this.locationDescriptionLive = new MutableLiveData();
        this.trailerNumbersLive = new MutableLiveData();
        this.commentLive = new MutableLiveData();
        this.truckNumbersLive = new MutableLiveData();
        this.hasTruckLive = new MutableLiveData();
        this.hasTrailerLive = new MutableLiveData();
        this.remarksLive = new MutableLiveData();
        this.defectsLive = new MutableLiveData();
        this.dvirSavedLive = new MutableLiveData(Boolean.FALSE);
        this.initialsLive = new MutableLiveData();
        this.recordsLive = new MutableLiveData();
        this.selectedTruckIndexLive = new MutableLiveData();
        this.activeSlotLive = new MutableLiveData();
        this.postTripLive = new MutableLiveData(Boolean.FALSE);
        this.eventLive = new MutableLiveData();
        this.pendingWork = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.pendingRefresh = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.pendingSync = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.pendingSave = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.pendingDelete = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.loadingLive = new MutableLiveData(Boolean.FALSE);
        this.eventStateLive = new MutableLiveData();
        this.locationLive = new MutableLiveData();
        this.emptyLive = new MutableLiveData();
        this.uiStateLive = new MutableLiveData(UiState.loading());
        this.refreshChannel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.truckListLive = new MutableLiveData(new ArrayList<>());
        this.images = new MutableLiveData(new ArrayList<>());
        this.errorMessage = new MutableLiveData();
        this.dateLiveData = new MutableLiveData(Boolean.FALSE);
        // This executor is shut down in onCleared; the executors created per task in the other
        // methods are shut down as soon as their task is submitted, and end once it is done.
        this.executor = Executors.newSingleThreadExecutor();

        // Android N and later keep a list of locales, of which only the first is used; older
        // versions expose a single locale field.
        Configuration config = context.getResources().getConfiguration();
        Locale primaryLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            primaryLocale = AndroidCompat.getFirstLocale(config.getLocales());
        } else {
            primaryLocale = config.locale;
        }

        // A missing request code reads as 0 and is handled like a new report.
        int requestCode = intent.getIntExtra("activity-form-key-request-code", 0);

        // Codes 0 and 3 start an empty editor; every other code edits a stored report, so the
        // loading flag stays on until the background load reports back.
        if (requestCode != 0 && requestCode != 3) {
            loadingLive.setValue(Boolean.TRUE);
            BaseBundle args = intent.getBundleExtra("activity-form-key-data");
            String report_key_name;
            boolean innerReport;

            // The outer id wins when present, -1 marking it absent, in which case the inner key is
            // read. Example: outer id 42 loads report 42 with innerReport false; no outer id reads
            // the inner id with innerReport true.
            if (args.getLong("key-outer-edit-inspection-report-id", -1L) == -1L) {
                innerReport = true;
                report_key_name = "key-inner-edit-inspection-report-id";
            } else {
                innerReport = false;
                report_key_name = "key-outer-edit-inspection-report-id";
            }

            long id = args.getLong(report_key_name);
            // The callback gets this view model, the locale and the request code, the same values
            // the new-report branch passes to InspectionReportEditor.
            TaggedValueHolder loadCallback = new TaggedValueHolder(this, primaryLocale, requestCode);
            sessionStore.getClass();

            ExecutorService loader = Executors.newSingleThreadExecutor();
            loader.submit(new FormLoadTask(innerReport, id, loadCallback));
            loader.shutdown();
        } else {
            // No stored report: the editor starts from the locale and request code with a null
            // third argument, and the LiveData are filled right away.
            this.editor = new InspectionReportEditor(primaryLocale, requestCode, null);
            loadFormData();
        }
    }

    @Override
    public final void onCleared() {
        // Shutting down lets already queued work finish but accepts no new tasks.
        executor.shutdown();
    }

    /**
     * Uses setValue, so it must run on the main thread. Example: 'Y' with dvirSaved false gives
     * false, 'N' with dvirSaved true gives true, and any other character, lowercase 'y' included,
     * gives false.
     */
    public final void setEnteredInitial(Character c) {
        boolean validInitial;
        editor.vehicleSafeState = c;
        initialsLive.setValue(c);
        char snapshot = editor.vehicleSafeState;
        if (snapshot == 'Y' || snapshot == 'N') {
            validInitial = true;
        } else {
            validInitial = false;
        }
        initialsValidLive.setValue(editor.dvirSaved && validInitial);
    }

    /**
     * Pushes each report field into its LiveData with postValue, marks the UI as loaded, then
     * calls loadDateData(null), which clamps the day and reloads trucks but skips the cache
     * clearing and the same-day branch.
     */
    public final void loadFormData() {
        boolean selected;
        String odo;
        InspectionReportEditor ed = this.editor;
        // A null rounded odometer is shown as "0".
        if (ed.getRoundedOdometer() != null) {
            odo = ed.getRoundedOdometer();
        } else {
            odo = "0";
        }
        odometerLive.postValue(odo);
        locationLive.postValue(new LocationArgs(editor.report.getLocationDescription()));

        selected = editor.report.isOdometerInKilometers();
        // selected ^ true inverts the flag, so kilometers (true) give 0 and miles (false) give 1.
        int index = selected ^ true ? 1 : 0;
        activeSlotLive.postValue(index);

        trailerNumbersLive.postValue(editor.getTrailerNumbersText());

        hasTruckLive.postValue(editor.report.hasTruck);

        hasTrailerLive.postValue(editor.report.hasTrailer);

        commentLive.postValue(editor.report.getComment());

        remarksLive.postValue(editor.getRemarksList());

        defectsLive.postValue(editor.getDefectsList());

        initialsLive.postValue(editor.vehicleSafeState);

        hasDefectsOrRemarksLive.postValue(editor.hasDefectsOrRemarks());

        // Only mode 2 sets the post-trip flag.
        Boolean postTrip = editor.mode != 2 ? false : true;
        postTripLive.postValue(postTrip);

        eventStateLive.postValue(editor.buildDisplayConfig());

        // Success is posted before loadDateData starts its background truck reload.
        uiStateLive.postValue(UiState.success());
        loadDateData(null);
    }

    /**
     * Clamps the report day, then takes one of two paths. A non-null calendar on the same day of
     * year as the report day refreshes events, location and duty data and returns. A null
     * calendar, or one on another day, resets the odometer texts and reloads the truck list in the
     * background.
     */
    public final void loadDateData(Calendar calendar) {
        InspectionReportEditor inspectionReportEditor = this.editor;
        Calendar limitCalendar = inspectionReportEditor.limitCalendar;
        Calendar reportCalendar = inspectionReportEditor.reportCalendar;
        // The day is clamped into the range from limitCalendar to initialCalendar: if it is later
        // than the initial day it becomes that day, and if it is earlier than the limit it becomes
        // the limit.
        if (reportCalendar.getTimeInMillis() > inspectionReportEditor.initialCalendar.getTimeInMillis()) {
            // Example: with the initial time at 10:00 today, a report time of 12:00 today is
            // pulled back to 10:00, and a report time before the limit is raised to the limit's
            // time.
            reportCalendar.setTimeInMillis(inspectionReportEditor.initialCalendar.getTimeInMillis());
        } else if (reportCalendar.getTimeInMillis() < limitCalendar.getTimeInMillis()) {
            reportCalendar.setTimeInMillis(limitCalendar.getTimeInMillis());
        }
        InspectionReportEditor inspectionReportEditor2 = this.editor;
        if (calendar != null) {
            // The cached reports are dropped whenever the requested day differs from the current
            // one.
            if (calendar.compareTo(inspectionReportEditor2.reportCalendar) != 0) {
                ((LruMap) inspectionReportEditor2.reportCache.target).clear();
            }
        } else {
            inspectionReportEditor2.getClass();
        }
        InspectionReportEditor inspectionReportEditor3 = this.editor;
        if (calendar != null) {
            // Only the day of year is compared, so the same date in different years also takes
            // this path.
            if (inspectionReportEditor3.reportCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
                // Location is reloaded only when the truck source or the location source changed
                // for this time.
                if (refreshEventState()) {
                    loadLocation();
                }
                InspectionReportEditor inspectionReportEditor4 = this.editor;
                ArrayList arrayList = inspectionReportEditor4.dutyEvents;
                long timeInMillis = inspectionReportEditor4.reportCalendar.getTimeInMillis();
                // Duty events and the last auxiliary event are recomputed for the report time even
                // when neither source changed.
                inspectionReportEditor4.updateDutyEvents(timeInMillis, arrayList);
                InspectionReportEditor inspectionReportEditor5 = this.editor;
                ArrayList arrayList2 = inspectionReportEditor5.auxEvents;
                long timeInMillis2 = inspectionReportEditor5.reportCalendar.getTimeInMillis();
                EldEvent event = (EldEvent) EldModelUtils.findEventAt(arrayList2, timeInMillis2);
                inspectionReportEditor5.lastEvent = event;
                if (event == null) {
                    // lastEvent is never left null here: a new empty EldEvent is stored when no
                    // event is found at that time.
                    inspectionReportEditor5.lastEvent = new EldEvent();
                    return;
                }
                return;
            }
        } else {
            inspectionReportEditor3.getClass();
        }
        InspectionReportEditor inspectionReportEditor6 = this.editor;
        // Live truck odometer values apply only in pre-trip mode on the initial day or in
        // post-trip mode for today; any other day gets the fixed texts "0.0" and "0" and an empty
        // priorEvent.
        if ((inspectionReportEditor6.isPreTripMode() && inspectionReportEditor6.initialCalendar.get(Calendar.DAY_OF_YEAR) == inspectionReportEditor6.reportCalendar.get(Calendar.DAY_OF_YEAR)) || (inspectionReportEditor6.isPostTripMode() && inspectionReportEditor6.isReportForToday())) {
            // firstText takes the truck's rounded odometer and secondText its latest reading; a
            // null rounded value gives "0".
            BigDecimal startOdometerJustNumber = AppSettings.truck.getOdometerRounded();
            BigDecimal latestOdometer = AppSettings.truck.getLatestOdometerDecimal();
            // A truck with no reading yet (or none connected) gives the other days' placeholder.
            inspectionReportEditor6.secondText = latestOdometer != null ? latestOdometer.toPlainString() : "0.0";
            if (startOdometerJustNumber != null) {
                inspectionReportEditor6.firstText = startOdometerJustNumber.toPlainString();
            } else {
                inspectionReportEditor6.firstText = "0";
            }
        } else {
            inspectionReportEditor6.priorEvent = new EldEvent();
            inspectionReportEditor6.secondText = "0.0";
            inspectionReportEditor6.firstText = "0";
        }

        // The callback carries this view model and the requested calendar, which is null when the
        // call comes from loadFormData.
        ResultCallback9 cb = new ResultCallback9(17, this, calendar, false);
        InspectionReportEditor inspectionReportEditor7 = this.editor;
        // The background task is told only whether the truck list is empty at this moment.
        boolean isEmpty = inspectionReportEditor7.availableTrucks.isEmpty();
        sessionStore.getClass();
        ChargingRunnable task = new ChargingRunnable(isEmpty, cb);
        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.submit(task);
        pool.shutdown();
    }

    /**
     * Prepares the report and then saves it. When the truck source is assigned to the selected
     * truck, the odometer is stored relative to that truck's offset. Defects are then filtered to
     * the parts the report covers. Last, the report's entries are handed on first, or the report
     * is submitted directly. Sets loadingLive with setValue, so it must run on the main thread.
     */
    public final void saveInspection() {
        InspectionReportEditor ed0 = editor;
        TruckSessionSource selectedInspection = ed0.truckSource;
        if (selectedInspection != null && selectedInspection.isAssignedTo(ed0.getSelectedTruck())) {
            long day;
            long odometer;
            InspectionReportEditor inspectionReportEditor = this.editor;
            String string = inspectionReportEditor.report.getOdometer();
            // Null or empty odometer text counts as 0; otherwise the trimmed text must be a whole
            // number, or parseLong throws NumberFormatException.
            if (string == null || inspectionReportEditor.report.getOdometer().isEmpty()) {
                day = 0;
            } else {
                day = Long.parseLong(inspectionReportEditor.report.getOdometer().trim());
            }
            if (day > 0) {
                Truck selectedTruck = inspectionReportEditor.selectedTruckEntry;
                Number startOdometer = 0;
                if (selectedTruck != null && selectedTruck.getOdometerOffset() != null) {
                    startOdometer = inspectionReportEditor.selectedTruckEntry.getOdometerOffset();
                }
                // Example: an entered 120500 with offset 120000 stores 500, while an offset of
                // 121000 gives -500, which is raised to 0. A truck with no offset uses 0, so the
                // entered value is kept.
                odometer = day - startOdometer.intValue();
                if (odometer < 0) {
                    odometer = 0;
                }
            } else {
                odometer = 0;
            }
            inspectionReportEditor.report.setOdometer(String.valueOf(odometer));
        }
        InspectionReportEditor ed1 = this.editor;
        BufferedInspectionReport actualReportState = ed1.report;
        // A null parse result becomes an empty DefectsModel, so the clearing calls below always
        // have an object to work on.
        DefectsModel model = (DefectsModel) JsonUtils.fromJson(actualReportState.getDefectsJson(), DefectsModel.class);
        if (model == null) {
            model = new DefectsModel(null, null);
        }
        BufferedInspectionReport report = actualReportState;
        // Without a truck, the truck id, number, odometer unit and truck defects are cleared; the
        // trailer check does the same for trailer data, and the filtered model is then written
        // back as JSON.
        if (!report.hasTruck) {
            report.setTruckId(null);
            report.truckNumber = null;
            report.setOdometerUnit(null);
            model.clearTruckDefects();
        }
        if (!report.hasTrailer) {
            report.setTrailerNumber(null);
            report.setTrailerLicense(null);
            model.clearTrailerDefects();
        }
        String json = JsonUtils.toJson(model);
        report.setDefectsJson(json);
        loadingLive.setValue(Boolean.TRUE);

        // When the report has entries, TaskDispatcher handles them on the session store with a
        // MessagesLoadedCallback; with none, the report goes straight to submitInspection.
        if (this.editor.report.entries.size() != 0) {
            ArrayList entries = this.editor.report.entries;
            MessagesLoadedCallback cb = new MessagesLoadedCallback(3, this);
            sessionStore.getClass();

            ExecutorService pool = Executors.newSingleThreadExecutor();
            pool.submit(new TaskDispatcher(sessionStore, entries, cb));
            pool.shutdown();
        } else {
            submitInspection();
        }
    }

    /**
     * Sends the current report as a one-item list, together with the editor's mode, to a BatchTask
     * on a new thread; the EntryConsumer callback receives the result.
     */
    public final void submitInspection() {
        int mode;
        List reportStateList = Collections.singletonList(this.editor.report);
        mode = this.editor.mode;

        EntryConsumer cb = new EntryConsumer(29, this);
        sessionStore.getClass();

        ExecutorService pool = Executors.newSingleThreadExecutor();
        pool.submit(new BatchTask(mode, reportStateList, cb));
        pool.shutdown();
    }

    /**
     * With a selected truck, its number and id are copied into the report; the selected index is
     * posted either way.
     */
    public final void updateTruckInfo() {
        InspectionReportEditor inspectionReportEditor = this.editor;
        if (inspectionReportEditor.getSelectedTruck() != null) {
            String truckNumber = null;
            if (inspectionReportEditor.getSelectedTruck() != null) {
                truckNumber = inspectionReportEditor.getSelectedTruck().getTruckNumber();
            }
            inspectionReportEditor.report.truckNumber = truckNumber;
            inspectionReportEditor.report.setTruckId(inspectionReportEditor.getSelectedTruckId());
        }
        selectedTruckIndexLive.postValue(this.editor.selectedTruckIndex);
    }

    /**
     * Refreshes the odometer, decides which location to show, then republishes the truck names,
     * selected truck entry, DVIR fields, odometer, truck info and trailers. Coordinates come from
     * the truck's position when it is less than five minutes old, else from the last device
     * location under the same limit, else there are none.
     */
    public final void loadLocation() {
        InspectionReportEditor editor = this.editor;
        editor.updateOdometer();
        MutableLiveData mutableLiveData = this.locationLive;
        InspectionReportEditor editor2 = this.editor;
        editor2.getClass();
        double[] locationCoords = null;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            SettingsVal.Truck settingsVal = AppSettings.truck;
            // The snapshot is read even without a truck, but its coordinates are used only when a
            // truck is present.
            LocationSnapshot call = new TruckLocationProvider(AppSettings.logSession).getSnapshot(2, false);
            // Stays -1 when there is no truck or no position time, and -1 always fails the age
            // check below.
            long timestamp = -1;
            String latitude = null;
            String longitude = null;
            if (AppSettings.hasTruck()) {

                if (settingsVal.getPositionTimestamp() != null) {
                    timestamp = settingsVal.getPositionTimestamp();
                }

                latitude = call.getLatitude();
                longitude = call.getLongitude();
            }
            // positions older than five minutes are not used
            boolean isRecent = timestamp > currentTimeMillis - 300000;

            // Both branches store longitude at index 0 and latitude at index 1.
            if (isRecent && longitude != null && latitude != null) {
                locationCoords = new double[]{
                        Double.parseDouble(longitude),
                        Double.parseDouble(latitude)
                };
            } else {
                // Example: with the time now at 1,000,000 ms, a fix taken at 750,000 ms is 250,000
                // ms old and is used; one taken at 650,000 ms is not.
                Location location = AppSettings.lastLocation;
                if (location.getTime() > currentTimeMillis - 300000) {
                    double latitude1 = location.getLongitude();
                    double longitude1 = location.getLatitude();
                    double[] rank = {latitude1, longitude1};
                    locationCoords = rank;
                }
            }
        } catch (NumberFormatException e) {
        }

        // The description comes from the editor's location source: an EldEvent is described by
        // IconComponents, any other source gives its own text, and no source leaves it empty.
        String description = "";
        LocationSource selectedRecord = editor2.locationSource;
        if (selectedRecord != null) {
            if (selectedRecord instanceof EldEvent) {
                description = IconComponents.describeLocation((EldEvent) selectedRecord);
            } else {
                description = selectedRecord.getEventLocation();
            }
        }
        EldEvent event = null;
        LocationSource selectedRecord2 = editor2.locationSource;
        // The event supplies city data only when its city, country and province or state are all
        // set.
        if (selectedRecord2 != null && selectedRecord2.isEvent()) {
            event = editor2.locationSource.asEldEvent();
            if (event.getCity() == null || event.getCountry() == null || event.getProvState() == null) {
                event = null;
            }
        }
        Truck st = null;
        LocationDescriptionResponse locationResponse = null;
        if (event != null) {
            locationResponse = new LocationDescriptionResponse();
            locationResponse.setCity(event.getCity());
            locationResponse.setCountry(event.getCountry());
            locationResponse.setStateProv(event.getProvState());
        }
        LocationArgs locationArgs;
        // Post-trip for today keeps the original report's description. With a truck and the report
        // time in the same minute as the initial time, coordinates are shown, with the event's
        // city data when present, or the description when there are no coordinates. Any other time
        // uses the description, with city data only when the event has a location description.
        if (editor2.isPostTripMode() && editor2.isReportForToday()) {
            locationArgs = new LocationArgs(editor2.originalReport.getLocationDescription());
        } else {
            // Times are compared in whole minutes: 10:15:05 and 10:15:59 match, while 10:15:59 and
            // 10:16:00 do not.
            if (AppSettings.hasTruck() && editor2.reportCalendar.getTimeInMillis() / 60000L == editor2.initialCalendar.getTimeInMillis() / 60000L) {
                if (locationCoords != null) {
                    if (locationResponse != null) {
                        // Index 1 (latitude) is passed before index 0 (longitude).
                        locationArgs = new LocationArgs(locationResponse, locationCoords[1], locationCoords[0]);
                    } else {
                        locationArgs = new LocationArgs(locationCoords[1], locationCoords[0]);
                    }
                } else {
                    locationArgs = new LocationArgs(description);
                }
            } else {
                // locationResponse is non-null only when locationSource is an event with full city
                // data, so asEldEvent here reads that same event.
                if (locationResponse != null && editor2.locationSource.asEldEvent().hasLocationDescription()) {
                    locationArgs = new LocationArgs(locationResponse, description);
                } else {
                    locationArgs = new LocationArgs(description);
                }
            }
        }

        mutableLiveData.postValue(locationArgs);


        String hr = "";
        if (this.editor.report.getLocationDescription() != null) {
            hr = this.editor.report.getLocationDescription();
        }

        // The report's own description is posted separately, with null turned into an empty
        // string.
        locationDescriptionLive.postValue(hr);
        MutableLiveData listLiveData = this.truckNumbersLive;
        InspectionReportEditor editor3 = this.editor;

        editor3.getClass();

        // Names keep the order of availableTrucks.
        ArrayList names = new ArrayList(editor3.availableTrucks.size());
        Iterator<Truck> truckIterator = editor3.availableTrucks.iterator();
        while (truckIterator.hasNext()) {
            Truck truck = truckIterator.next();
            names.add(truck.getTruckNumber());
        }

        listLiveData.postValue(names);


        InspectionReportEditor editor4 = this.editor;
        // The selected id is looked up in truckEntries: with no match selectedTruckEntry becomes
        // null, and with no selected id it keeps its earlier value, which saveInspection later
        // reads for the odometer offset.
        if (editor4.getSelectedTruckId() != null) {
            ArrayList items = editor4.truckEntries;
            long id = editor4.getSelectedTruckId().longValue();
            int i = 0;
            while (i < items.size()) {
                Truck t = (Truck) items.get(i);
                if (t.getTruckId().equals(Long.valueOf(id))) {
                    st = t;
                    break;
                }
                i++;
            }
            editor4.selectedTruckEntry = st;
        }
        // updateDvirFields and the odometer read below both come after the truck entry lookup.
        this.editor.updateDvirFields();


        MutableLiveData roundedOdometerLiveData = this.odometerLive;
        InspectionReportEditor inspectionReportEditor = this.editor;

        String ht1 = "0";
        if (inspectionReportEditor.getRoundedOdometer() != null) {
            ht1 = inspectionReportEditor.getRoundedOdometer();
        }

        roundedOdometerLiveData.postValue(ht1);

        updateTruckInfo();

        trailerNumbersLive.postValue(this.editor.getTrailerNumbersText());

        truckListLive.postValue(this.editor.getTrailers());
    }

    /**
     * Re-selects the truck source from the inspection events and the location source from the
     * location sources for the report time, refreshing the remark only when the location source
     * changed. Returns true when either one changed; both updates have already run before their
     * results are combined.
     */
    public final boolean refreshEventState() {
        InspectionReportEditor inspectionReportEditor = this.editor;
        boolean z2;
        ArrayList entries = inspectionReportEditor.inspectionEvents;
        long timeInMillis = inspectionReportEditor.reportCalendar.getTimeInMillis();
        boolean eventSelected = inspectionReportEditor.updateTruckSource(timeInMillis, entries);

        InspectionReportEditor inspectionReportEditor2 = this.editor;

        ArrayList recordEntries = inspectionReportEditor2.locationSources;
        long timeInMillis2 = inspectionReportEditor2.reportCalendar.getTimeInMillis();
        boolean inspectionSelected = inspectionReportEditor2.updateLocationSource(timeInMillis2, recordEntries);
        if (inspectionSelected) {
            inspectionReportEditor2.updateRemarkFromEvent();
            z2 = true;
        } else {
            z2 = false;
        }

        return eventSelected | z2;
    }

    /** The defects screen's answer ("key-defects"): the report keeps it and the lists show it. */
    public final void setDefects(String defectsJson) {
        editor.report.setDefectsJson(defectsJson);
        // Uses setValue, so it must run on the main thread; the remarks, the defects and the
        // has-defects flag are all read back from the new JSON.
        remarksLive.setValue(editor.getRemarksList());
        defectsLive.setValue(editor.getDefectsList());
        hasDefectsOrRemarksLive.setValue(editor.hasDefectsOrRemarks());
    }

    /** The trailers dialog's answer (a JSON list of trailers): the report keeps their numbers and plates. */
    public final void setTrailers(String trailersJson) {
        // Numbers and plates are filled in step, so index i in both lists belongs to the same
        // trailer.
        ArrayList numbers = new ArrayList();
        ArrayList plates = new ArrayList();
        for (SettingsVal.Trailer trailer : JsonUtils.fromJson(trailersJson, SettingsVal.Trailer[].class)) {
            numbers.add(trailer.getNumber());
            plates.add(trailer.getLicense());
        }
        editor.report.setTrailerNumberFromList(numbers);
        editor.report.setTrailerLicenseFromList(plates);
        trailerNumbersLive.setValue(editor.getTrailerNumbersText());
    }
}
