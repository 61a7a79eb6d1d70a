/*
 * Prepares the details attached to a new ELD event before it is saved: its time, odometer and
 * engine hours, truck, trailers, shipping, comment and location. The constructor reads
 * AdditionalInfoArgs from the launching Intent, fills a new AdditionalInfoModel, picks a label and
 * default comment, starts the loading coroutines, and chooses where the location comes from: the
 * given coordinates, the device's last fix or an earlier event. Every method reads and writes the
 * shared model field, and observers see results through the paired MutableStateFlow and read-only
 * StateFlow fields. The public static helpers take the view model as their first argument and
 * change its model directly.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * As an AndroidViewModel it outlives configuration changes, and every coroutine here runs in
 * viewModelScope, so each one is cancelled when the view model is cleared.
 */
public final class AdditionalInfoViewModel extends AndroidViewModel {
    public final SettingsVal.Driver driver;
    public final EldRoomDatabase database;
    public final LogUtils logUtils;
    public final DataTransferRepository eldEventsRepository;
    public final IftaRepository iftaRepository;
    public final UnidentifiedEventChecker malfunctionData;
    /**
     * Working model that every method edits in place. Several methods swap it for model.copy()
     * after a change, so code must read the field again rather than keep an older reference.
     */
    public AdditionalInfoModel model;
    /**
     * Each mutable state is written here and exposed to observers through the read-only
     * asStateFlow view declared after it. A StateFlow keeps only its latest value and skips a
     * value equal to the current one.
     */
    public final MutableStateFlow<AdditionalInfoModel> modelState;
    public final StateFlow<AdditionalInfoModel> modelFlow;
    public final MutableStateFlow<Object> navigationState;
    public final StateFlow<Object> navigation;
    public final MutableStateFlow<LocationDescriptionResponse> locationDescriptionState;
    public final StateFlow<LocationDescriptionResponse> locationDescription;
    public final MutableStateFlow<UiState> loadingState;
    public final StateFlow<UiState> loading;
    /**
     * Starts as a pair of empty strings, while the other object-valued states start as null.
     */
    public final MutableStateFlow<Pair2> coordinatesState;
    public final StateFlow<Pair2> coordinates;
    public final MutableStateFlow<Object> truckNumbersState;
    public final StateFlow<Object> truckNumbers;
    public final MutableStateFlow<Object> dialogState;
    public final StateFlow<Object> dialog;
    public final MutableStateFlow<UiState> saveState;
    public final StateFlow<UiState> save;
    public final MutableStateFlow<UiState> trucksState;
    public final StateFlow<UiState> trucks;
    public final MutableStateFlow<UiState> eventsState;
    public final StateFlow<UiState> events;
    public final MutableStateFlow<UiState> commentsState;
    public final StateFlow<UiState> comments;
    /** What the driver typed on the screen; the truck number is read on save when no truck list is required. */
    public final InputState inputState = new InputState();

    /** The typed truck number, held while the screen lives. */
    public static final class InputState {
        /**
         * Starts empty and, as a StateFlow, keeps only the latest text typed.
         */
        public final MutableStateFlow<String> truckNumber = StateFlowKt.MutableStateFlow("");
    }

    /**
     * All state flows are created before the Intent is read. If the arguments are missing and
     * construction stops early, every field is still set and model is still the instance passed
     * in.
     */
    public AdditionalInfoViewModel(Application application, AdditionalInfoModel model, SettingsVal.Driver driver, Intent intent,
            EldRoomDatabase mDatabase, LogUtils mLogUtils, DataTransferRepository mEldEventsRepository,
            IftaRepository mIftaRepository, GlobalPreferences mPrefs, UnidentifiedEventChecker mMalfunctionData) {
        super(application);
        this.driver = driver;
        this.database = mDatabase;
        this.logUtils = mLogUtils;
        this.eldEventsRepository = mEldEventsRepository;
        this.iftaRepository = mIftaRepository;
        this.malfunctionData = mMalfunctionData;
        this.model = model;
        // Observers start from the model passed in; the model field itself is replaced further
        // down.
        this.modelState = StateFlowKt.MutableStateFlow(model);
        this.modelFlow = FlowKt.asStateFlow(this.modelState);
        this.navigationState = StateFlowKt.MutableStateFlow(null);
        this.navigation = FlowKt.asStateFlow(this.navigationState);
        this.locationDescriptionState = StateFlowKt.MutableStateFlow(null);
        this.locationDescription = FlowKt.asStateFlow(this.locationDescriptionState);
        this.loadingState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.loading = FlowKt.asStateFlow(this.loadingState);
        this.coordinatesState = StateFlowKt.MutableStateFlow(new Pair2("", ""));
        this.coordinates = FlowKt.asStateFlow(this.coordinatesState);
        this.truckNumbersState = StateFlowKt.MutableStateFlow(null);
        this.truckNumbers = FlowKt.asStateFlow(this.truckNumbersState);
        this.dialogState = StateFlowKt.MutableStateFlow(null);
        this.dialog = FlowKt.asStateFlow(this.dialogState);
        this.saveState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.save = FlowKt.asStateFlow(this.saveState);
        this.trucksState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.trucks = FlowKt.asStateFlow(this.trucksState);
        this.eventsState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.events = FlowKt.asStateFlow(this.eventsState);
        this.commentsState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.comments = FlowKt.asStateFlow(this.commentsState);
        // Resets the process-wide save status kept in AppSettings each time a view model is built.
        AppSettings.eventSaveState.setValue(UiState.inactive());

        AdditionalInfoArgs args;
        // Arguments may arrive nested in the "activity-form-key-data" bundle or directly on the
        // Intent, and the nested bundle takes precedence when present.
        if (intent.getBundleExtra("activity-form-key-data") != null) {
            Bundle bundleExtra = intent.getBundleExtra("activity-form-key-data");
            args = (AdditionalInfoArgs) bundleExtra.getParcelable("intent-extra-additional-info-input-args");
        } else {
            args = (AdditionalInfoArgs) intent.getParcelableExtra("intent-extra-additional-info-input-args");
        }
        // With no arguments, as with the empty Intent of the one-argument constructor, the screen
        // cannot be filled. The result task is launched with the saved intent, and construction
        // stops here with the model passed in.
        if (args == null) {
            launchAdditionalInfoActivity(this);
            return;
        }

        // From here on the model passed to the constructor is replaced, and the event time and
        // readings start from the new model's opening-window values.
        AdditionalInfoModel freshModel = new AdditionalInfoModel();
        this.model = freshModel;
        ChangeStatusInfo info = freshModel.additionalInfo;
        info.timestamp = freshModel.timestampOfOpeningWindow;
        // Readings are filled only for a non-empty opening truck, and a null rounded value becomes
        // "0". toPlainString keeps large values out of exponent form, so 1.2E+5 prints as 120000.
        if (!freshModel.truckOfOpeningWindow.isEmpty()) {
            BigDecimal odometer = this.model.truckOfOpeningWindow.getOdometerRounded();
            String engineHoursText = "0";
            String odometerText;
            if (odometer == null) {
                odometerText = "0";
            } else {
                odometerText = odometer.toPlainString();
            }
            info.odometer = odometerText;
            BigDecimal engineHours = this.model.truckOfOpeningWindow.getEngineHoursRounded();
            if (engineHours != null) {
                engineHoursText = engineHours.toPlainString();
            }
            info.engineHours = engineHoursText;
        }

        // Copies every argument onto the model. eventType and eventCode then drive the label
        // chosen below and the cleared-indication checks in syncTruckNumber.
        AdditionalInfoModel current = this.model;
        ChangeStatusInfo currentInfo = current.additionalInfo;
        currentInfo.eventType = args.eventType;
        currentInfo.eventCode = args.eventCode;
        currentInfo.trailersJson = args.trailersJson;
        currentInfo.shippingJson = args.shippingJson;
        currentInfo.truck = args.truckForEvent;
        currentInfo.timeStart = args.timeStart;
        current.isAskComment = args.isAskComment;
        current.isAskTrailerShipping = args.isAskTrailerShipping;
        current.isRequireLocation = args.isRequireLocation;
        current.isRequireOdometer = args.isRequireOdometer;
        current.isRequireTruck = args.isRequireTruck;
        current.isClearOnPreviousTruck = args.isClearOnPreviousTruck;
        current.isAllowUseTrailerShippingBetweenTrucks = args.isAllowUseTrailerShippingBetweenTrucks;
        current.onDutyIrEvent = args.onDutyIrEvent;
        current.isSwap = args.isSwap;
        current.isCloseOnOff = args.isCloseOnOff;
        current.isOnBack = args.isOnBack;
        current.isNoShowTruck = args.isNoShowTruck;
        current.eldEventLast = args.eldEventLast;
        current.preferredDistanceUnit = args.preferredDistanceUnit;
        current.isDefaultEvent = args.isDefaultEvent;

        // Trailers and shipping of the last event belong to another truck: start empty
        EldEvent lastEvent = current.eldEventLast;
        // The reset needs both a non-empty last event and a non-empty current truck; if either is
        // missing, the JSON from the arguments is kept.
        if (lastEvent != null && AppSettings.truck != null && !AppSettings.truck.isEmpty() && !lastEvent.isEmpty()
                && !lastEvent.getTruckId().equals(AppSettings.truck.getTruckId())) {
            ChangeStatusInfo lastInfo = current.additionalInfo;
            lastInfo.trailersJson = "[]";
            lastInfo.shippingJson = "[]";
        }

        // Null coordinates become empty strings, and the placeholder check further down treats
        // those as no position.
        String latitude = args.latitude;
        String lat = latitude == null ? "" : latitude;
        String longitude = args.longitude;
        String lng = longitude != null ? longitude : "";
        Pair2 coordinatePair = new Pair2(lat, lng);
        LocationDescriptionResponse response = new LocationDescriptionResponse();
        AdditionalInfoModel eventModel = this.model;
        EldEvent onDutyIrEvent = eventModel.onDutyIrEvent;
        boolean hasLocationText;
        // An onDutyIrEvent overrides the arguments with the comment "PTI", its trailers and
        // shipping passed through parseArray and back to text, its own timestamp, and a required
        // truck. A non-null country, city or province sets hasLocationText, so the response built
        // here is handed to a coroutine after the label step.
        if (onDutyIrEvent != null) {
            ChangeStatusInfo eventInfo = eventModel.additionalInfo;
            eventInfo.comment = "PTI";
            eventInfo.trailersJson = JsonUtils.parseArray(this.model.onDutyIrEvent.getTrailerJson()).toString();
            eventInfo.shippingJson = JsonUtils.parseArray(this.model.onDutyIrEvent.getShippingJson()).toString();
            Number timestamp = this.model.onDutyIrEvent.getTimestamp();
            eventInfo.timestamp = timestamp.longValue();
            eventModel.isRequireTruck = true;
            String country = eventModel.onDutyIrEvent.getCountry();
            if (country != null) {
                response.setCountry(country);
                hasLocationText = true;
            } else {
                hasLocationText = false;
            }
            String city = eventModel.onDutyIrEvent.getCity();
            if (city != null) {
                response.setCity(city);
                hasLocationText = true;
            }
            String provState = eventModel.onDutyIrEvent.getProvState();
            if (provState != null) {
                response.setStateProv(provState);
                hasLocationText = true;
            }
            // Only a driving event with this code replaces the coordinates from the arguments; any
            // other event keeps them.
            if (this.model.onDutyIrEvent.isDrivingCode4()) {
                String eventLatitude = this.model.onDutyIrEvent.getLatitude();
                String eventLongitude = this.model.onDutyIrEvent.getLongitude();
                coordinatePair = new Pair2(eventLatitude, eventLongitude);
            }
        } else {
            eventModel.isCloseOnOff = args.isCloseOnOff;
            eventModel.isOnBack = args.isOnBack;
            eventModel.isNoShowTruck = args.isNoShowTruck;
            hasLocationText = false;
        }

        // Picks the status label and default comment from eventType and eventCode. Type 3 sets a
        // name and a default comment, and type 1 sets a name and a color but keeps the comment. An
        // unknown code keeps the model's current name and color. For example, type 3 with code 2
        // and an empty comment gives R.string.yard_move and the comment "Yard Move".
        AdditionalInfoModel labelModel = this.model;
        ChangeStatusInfo labelInfo = labelModel.additionalInfo;
        if (labelInfo != null) {
            int eventName = labelModel.eventName;
            int eventColor = labelModel.eventColor;
            String comment = labelInfo.comment;
            int type = labelInfo.eventType;
            String defaultComment;
            if (type == 3) {
                int subType = labelInfo.eventCode;
                if (subType == 1) {
                    eventName = R.string.personal_use;
                    defaultComment = "Personal Use";
                } else if (subType == 2) {
                    eventName = R.string.yard_move;
                    defaultComment = "Yard Move";
                } else if (subType == 0) {
                    eventName = R.string.cleared;
                    defaultComment = "Cleared";
                } else {
                    defaultComment = comment;
                }
            } else {
                if (type == 1) {
                    int subType = labelInfo.eventCode;
                    if (subType == 4) {
                        eventName = R.string.on_duty;
                        eventColor = R.color.status_on;
                    } else if (subType == 1) {
                        eventName = R.string.off_duty;
                        eventColor = R.color.status_off;
                    } else if (subType == 3) {
                        eventName = R.string.driving;
                        eventColor = R.color.status_d;
                    } else if (subType == 2) {
                        eventName = R.string.sleeper_berth;
                        eventColor = R.color.status_sb;
                    }
                }
                defaultComment = comment;
            }
            labelModel.eventName = eventName;
            labelModel.eventColor = eventColor;
            // The default fills only an empty comment, so the "PTI" set for an onDutyIrEvent is
            // kept.
            if (comment == null || comment.length() == 0) {
                this.model.additionalInfo.comment = defaultComment;
            }
        }

        // Each launch passes a selector number to the same coroutine class, which picks the work
        // to run. Tasks sent to Dispatchers.getMain() run on the UI thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(this, null, 1));
        // Hands over the location text gathered from the onDutyIrEvent only when at least one part
        // of it was present.
        if (hasLocationText) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, response, null, 3));
        }
        // Loads the saved common comments into the model's list, and an empty array adds nothing.
        // Any exception while parsing or reading an element is logged, and the comments added
        // before it stay in the list.
        try {
            com.google.gson.JsonArray commonComments = JsonUtils.parseArray(mPrefs.prefs.getString("JSON_ARRAY_COMMON_COMMENTS", null));
            if (commonComments.size() > 0) {
                List list = commonComments.asList();
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object element = list.get(index);
                    index++;
                    com.google.gson.JsonElement item = (com.google.gson.JsonElement) element;
                    List commentList = this.model.commonComments;
                    String text = item.getAsString();
                    commentList.add(text);
                }
            }
        } catch (Exception e) {
            AppLogger.instance.logException(e);
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(this, null, 3));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(this, null, 4));
        // These three tasks go to the IO dispatcher, which is meant for blocking database or disk
        // work; the two tasks before them run on Main.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(this, null, 7));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(this, null, 5));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(this, null, 6));
        // Task 2 starts only when the Canada new-logic option is off.
        if (!AppSettings.options.isCanadaNewLogic()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(this, null, 2));
        }

        // Both values come from the event time set above, which for an onDutyIrEvent is that
        // event's own timestamp.
        long dayStart = this.logUtils.startOfDay(this.model.additionalInfo.timestamp);
        long timestamp = this.model.additionalInfo.timestamp;
        // Submits only when a driver is set and the repository holds a loading value whose status
        // is not LOADING. A null LiveData, a value not yet posted, or a load in progress skips the
        // call. The co-driver id is null when there is no co-driver.
        if (AppSettings.driver != null && !AppSettings.driver.isEmpty()) {
            LiveData loadingData = this.eldEventsRepository.loadingData;
            if (loadingData != null && loadingData.getValue() != null) {
                Object value = this.eldEventsRepository.loadingData.getValue();
                if (((UiState) value).status != ResourceStatus.LOADING) {
                    DataTransferRepository repository = this.eldEventsRepository;
                    repository.submitEvent(StringUtils2.requireDriverId(AppSettings.driver, "getDriverId(...)"),
                            AppSettings.coDriver != null ? AppSettings.coDriver.getDriverId() : null, dayStart, timestamp);
                }
            }
        }

        // "M", "X" and "E" stand for placeholder coordinates, not a real position
        CharSequence latitudeText = (CharSequence) coordinatePair.first;
        // Each coordinate must be non-empty and must not be one of the placeholders; a single bad
        // coordinate is enough to send the location to the paths below.
        boolean hasLatitude = latitudeText != null && latitudeText.length() != 0 && !Intrinsics.areEqual(coordinatePair.first, "M")
                && !Intrinsics.areEqual(coordinatePair.first, "X") && !Intrinsics.areEqual(coordinatePair.first, "E");
        CharSequence longitudeText = (CharSequence) coordinatePair.second;
        boolean hasLongitude = longitudeText != null && longitudeText.length() != 0 && !Intrinsics.areEqual(coordinatePair.second, "M")
                && !Intrinsics.areEqual(coordinatePair.second, "X") && !Intrinsics.areEqual(coordinatePair.second, "E");
        if (hasLatitude && hasLongitude) {
            // With no truck chosen, the coordinates are looked up at once.
            if (TruckUtils.isNullOrEmpty(this.model.additionalInfo.truck)) {
                requestLocationDescription((String) coordinatePair.first, (String) coordinatePair.second);
                return;
            }
            // With a truck chosen, the coordinates are used only when it is the current truck and
            // was connected when the screen opened. Otherwise the last fix is tried next.
            if (!TruckUtils.isNullOrEmpty(this.model.additionalInfo.truck) && !TruckUtils.isNullOrEmpty(AppSettings.truck)) {
                Long currentTruckId = AppSettings.truck.getTruckId();
                Truck selectedTruck = this.model.additionalInfo.truck;
                if (Intrinsics.areEqual(currentTruckId, selectedTruck.getTruckIdentifier()) && this.model.truckConnectedOfOpeningWindow) {
                    requestLocationDescription((String) coordinatePair.first, (String) coordinatePair.second);
                    return;
                }
            }
        }

        // Otherwise the device's last fix decides. For example, with an event time of 1,000,000
        // ms, a fix at 800,000 passes (800,000 > 700,000) and, with no truck on the event, skips
        // the truck checks. Every other case needs the chosen truck to be the current, connected
        // one. The lookup still uses coordinatePair, not the fix.
        Location lastLocation = AppSettings.lastLocation;
        if (lastLocation != null) {
            long time = lastLocation.getTime();
            ChangeStatusInfo locationInfo = this.model.additionalInfo;
            truckCheck: {
                // A fix older than five minutes is only used for the connected truck
                if (time > locationInfo.timestamp - 300000) {
                    Truck truck = locationInfo.truck;
                    if (truck == null || truck.isEmpty()) {
                        break truckCheck;
                    }
                }
                Truck truck = this.model.additionalInfo.truck;
                if (truck == null || truck.isEmpty() || AppSettings.truck == null || AppSettings.truck.isEmpty()) {
                    // An empty chosen or current truck sends the location to the event path
                    // instead of using the fix.
                    resolveLocationFromEvent();
                    return;
                }
                Long currentTruckId = AppSettings.truck.getTruckId();
                Truck selectedTruck = this.model.additionalInfo.truck;
                if (!Intrinsics.areEqual(currentTruckId, selectedTruck.getTruckIdentifier()) || !this.model.truckConnectedOfOpeningWindow) {
                    resolveLocationFromEvent();
                    return;
                }
            }
            // Reached after the break or after the truck checks pass. An onDutyIrEvent never uses
            // the coordinates here and falls through to the event path.
            if (!this.model.hasOnDutyIrEvent()) {
                requestLocationDescription((String) coordinatePair.first, (String) coordinatePair.second);
                return;
            }
        }
        // Reached when there is no last fix, or for an onDutyIrEvent, so the location comes from
        // the selected source event.
        resolveLocationFromEvent();
    }

    /**
     * Returns "" for null, "[]" or any empty array. Several trailers on a portrait screen no wider
     * than 480dp use formatTrailerList, while one trailer, landscape, or a wider screen uses
     * formatTrailerSingle. For example, two trailers in portrait at 360dp give formatTrailerList.
     */
    public static final String formatTrailerInfo(AdditionalInfoViewModel viewModel, String json) {
        com.google.gson.JsonArray trailers = JsonUtils.parseArray(json == null ? "[]" : json);
        List list = trailers.asList();
        if (list.size() > 0) {
            AdditionalInfoModel model;
            String text;
            if (list.size() != 1 && !(model = viewModel.model).isLandscape && !model.isWider480dp) {
                text = EventFormatter.formatTrailerList(trailers, true);
            } else {
                text = EventFormatter.formatTrailerSingle(trailers, true);
            }
            return text;
        }
        return "";
    }

    /**
     * Follows the same rules as formatTrailerInfo, using the shipping formatters.
     */
    public static final String formatShippingInfo(AdditionalInfoViewModel viewModel, String json) {
        com.google.gson.JsonArray shipping = JsonUtils.parseArray(json == null ? "[]" : json);
        List list = shipping.asList();
        if (list.size() > 0) {
            AdditionalInfoModel model;
            String text;
            if (list.size() != 1 && !(model = viewModel.model).isLandscape && !model.isWider480dp) {
                text = EventFormatter.formatShippingList(shipping, true);
            } else {
                text = EventFormatter.formatShippingSingle(shipping, true);
            }
            return text;
        }
        return "";
    }

    /**
     * Compares the items on event with the original JSON and stores change events for the
     * difference in customEventsList under TRAILER or SHIPPING. A null event does nothing, and an
     * existing map entry is left untouched when both differences are empty.
     */
    public static final void buildTrailerShippingChangeEvents(AdditionalInfoViewModel viewModel, boolean isTrailers, EldEvent event,
            String originalJson, boolean withEventItems) {
        if (event != null) {
            String key = isTrailers ? "original-trailer-info" : "original-shipping-info";
            com.google.gson.JsonObject json = new com.google.gson.JsonObject();
            // The original text is wrapped under the same key that openShippingDialog sends, so
            // SettingsVal.EventTrailerShipping can read it; null or empty becomes "[]".
            json.addProperty(key, originalJson == null || originalJson.length() == 0 ? "[]" : originalJson);
            SettingsVal.EventTrailerShipping original = (SettingsVal.EventTrailerShipping) new SettingsVal.EventTrailerShipping(json).value;
            if (isTrailers) {
                ArrayList eventTrailers = ListUtils.toArrayList(event.getTrailerList());
                ArrayList originalTrailers = ListUtils.toArrayList(original.getTrailerList());
                ArrayList matched = new ArrayList<>();
                int size = eventTrailers.size();
                int index = 0;
                while (index < size) {
                    Object element = eventTrailers.get(index);
                    index++;
                    SettingsVal.Trailer trailer = (SettingsVal.Trailer) element;
                    int originalSize = originalTrailers.size();
                    int originalIndex = 0;
                    while (originalIndex < originalSize) {
                        Object originalElement = originalTrailers.get(originalIndex);
                        originalIndex++;
                        SettingsVal.Trailer originalTrailer = (SettingsVal.Trailer) originalElement;
                        // An item matches an original when the two are equal, and an item with an
                        // empty number matches every original. For example, originals [A, B] and
                        // event [B, C] give matched [B], which leaves A on the original side and C
                        // on the event side.
                        if (!trailer.equals(originalTrailer) && !trailer.isNumberEmpty()) {
                            continue;
                        }
                        matched.add(originalTrailer);
                    }
                }
                // removeAll drops every element equal to a matched one from both lists, duplicates
                // included.
                originalTrailers.removeAll(matched);
                eventTrailers.removeAll(matched);
                ArrayList changeEvents = new ArrayList<>();
                // Leftover originals produce a change event with code 1, and leftover event items
                // produce code 2 only when withEventItems is true. A null result from
                // EventCodeText.build is skipped.
                if (!originalTrailers.isEmpty()) {
                    EldEvent changeEvent = EventCodeText.build(AppSettings.driver, AppSettings.coDriver, AppSettings.truck, 1, originalTrailers, null);
                    if (changeEvent != null) {
                        changeEvents.add(changeEvent);
                    }
                }
                if (!eventTrailers.isEmpty() && withEventItems) {
                    EldEvent changeEvent = EventCodeText.build(AppSettings.driver, AppSettings.coDriver, AppSettings.truck, 2, eventTrailers, null);
                    if (changeEvent != null) {
                        changeEvents.add(changeEvent);
                    }
                }
                // A non-empty list replaces any earlier TRAILER entry; the return only skips the
                // shipping branch.
                if (!changeEvents.isEmpty()) {
                    viewModel.model.additionalInfo.customEventsList.put(EventKind.TRAILER, changeEvents);
                    return;
                }
            } else {
                // Uses the same matching as for trailers, with codes 3 and 4 and the SHIPPING key.
                ArrayList eventShippings = ListUtils.toArrayList(event.getShippingList());
                ArrayList originalShippings = ListUtils.toArrayList(original.getShippingList());
                ArrayList matched = new ArrayList<>();
                int size = eventShippings.size();
                int index = 0;
                while (index < size) {
                    Object element = eventShippings.get(index);
                    index++;
                    SettingsVal.Shipping shipping = (SettingsVal.Shipping) element;
                    int originalSize = originalShippings.size();
                    int originalIndex = 0;
                    while (originalIndex < originalSize) {
                        Object originalElement = originalShippings.get(originalIndex);
                        originalIndex++;
                        SettingsVal.Shipping originalShipping = (SettingsVal.Shipping) originalElement;
                        if (!shipping.equals(originalShipping) && !shipping.isNumberEmpty()) {
                            continue;
                        }
                        matched.add(originalShipping);
                    }
                }
                originalShippings.removeAll(matched);
                eventShippings.removeAll(matched);
                ArrayList changeEvents = new ArrayList<>();
                if (!originalShippings.isEmpty()) {
                    EldEvent changeEvent = EventCodeText.build(AppSettings.driver, AppSettings.coDriver, AppSettings.truck, 3, null, originalShippings);
                    if (changeEvent != null) {
                        changeEvents.add(changeEvent);
                    }
                }
                if (!eventShippings.isEmpty() && withEventItems) {
                    EldEvent changeEvent = EventCodeText.build(AppSettings.driver, AppSettings.coDriver, AppSettings.truck, 4, null, eventShippings);
                    if (changeEvent != null) {
                        changeEvents.add(changeEvent);
                    }
                }
                if (!changeEvents.isEmpty()) {
                    viewModel.model.additionalInfo.customEventsList.put(EventKind.SHIPPING, changeEvents);
                }
            }
        }
    }

    /**
     * Picks the truck for saving: the current AppSettings truck, else the model's truck, else one
     * built from the last event. An empty result is returned as it is.
     */
    public static final SettingsVal.Truck resolveTruck(AdditionalInfoViewModel viewModel) {
        SettingsVal.Truck currentTruck = new SettingsVal.Truck(AppSettings.truck);
        SettingsVal.Truck selectedTruck = new SettingsVal.Truck(viewModel.model.additionalInfo.truck);
        SettingsVal.Truck result;
        if (currentTruck.isEmpty()) {
            result = selectedTruck;
        } else {
            result = currentTruck;
        }
        if (result.isEmpty()) {
            EldEvent lastEvent = viewModel.model.eldEventLast;
            if (lastEvent != null && !lastEvent.isEmpty()) {
                result = viewModel.model.eldEventLast.buildTruckSettings();
            }
        }
        // Readings are kept only when a logout is pending and the current and chosen trucks share
        // a key; in every other case they are reset to "0".
        if (!result.isEmpty() && (!ConnectionStatusHolder.INSTANCE.pendingLogout || !Intrinsics.areEqual(currentTruck.getTruckKey(), selectedTruck.getTruckKey()))) {
            result.setLatestOdometer("0");
            result.setLatestEngineHours("0");
        }
        return result;
    }

    /**
     * Sets the event the location is read from, and an onDutyIrEvent always takes precedence.
     * Otherwise the newest qualifying duty event is considered, and it is used only when a truck
     * is selected.
     */
    public static final void updateSelectedEvent(AdditionalInfoViewModel viewModel) {
        if (viewModel.model.hasOnDutyIrEvent()) {
            AdditionalInfoModel model = viewModel.model;
            model.sourceEventForLocation = model.onDutyIrEvent;
            return;
        }
        // Latest driving or motion event
        Iterator iterator = ListUtils.reversedList(viewModel.model.eldDutyEvents).iterator();
        Object found;
        EldEvent event;
        // Skips empty events and any event that is neither a driving event nor type 3. An
        // exhausted iterator leaves found null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            event = (EldEvent) found;
        } while (AppContainer.isEventEmpty(event) || !event.isDrivingEvent() && !Intrinsics.areEqual(event.getEventType(), 3));
        EldEvent candidate = (EldEvent) found;
        // The candidate is used only when a truck is selected and the candidate is code 0 or a
        // driving event whose isActiveDrivingCode3 is false. A null candidate ends the method.
        if (candidate != null && !viewModel.model.trucksList.isEmpty() && viewModel.model.selectedTruckIndex >= 0
                && (candidate.isDutyStatusCode0() || candidate.isDrivingEvent() && !candidate.isActiveDrivingCode3())) {
            // When the candidate ran on the selected truck, it becomes the source and the location
            // is resolved from it.
            Truck truck = viewModel.model.getSelectedTruck();
            if (!TruckUtils.isNullOrEmpty(truck)) {
                Long truckId = candidate.getTruckId();
                if (Intrinsics.areEqual(truckId, truck.getTruckIdentifier())) {
                    viewModel.model.sourceEventForLocation = candidate;
                    viewModel.resolveLocationFromEvent();
                    return;
                }
            }
            // Otherwise, when items may move between trucks and no description is loaded yet, the
            // first event with isType9Code41 and both coordinates set is sent for a lookup.
            // sourceEventForLocation is not changed on this path.
            if (viewModel.model.isAllowUseTrailerShippingBetweenTrucks && viewModel.locationDescriptionState.getValue() == null) {
                Iterable dutyEvents = viewModel.model.eldDutyEvents;
                ArrayList list = new ArrayList<>();
                for (Object element : dutyEvents) {
                    EldEvent dutyEvent = (EldEvent) element;
                    if (dutyEvent != null && dutyEvent.isType9Code41()) {
                        list.add(element);
                    }
                }
                EldEvent first = (EldEvent) ListUtils.firstOrNull(list);
                if (first != null && !AppContainer.isEventEmpty(first) && !StringUtils.isNullOrEmpty(first.getLatitude())
                        && !StringUtils.isNullOrEmpty(first.getLongitude())) {
                    String lat = first.getLatitude();
                    String lng = first.getLongitude();
                    viewModel.requestLocationDescription(lat, lng);
                }
            }
        }
    }

    /**
     * Chooses the truck shown for the event. When a truck is required and already set without an
     * onDutyIrEvent, it sends the list of numbers and selects by index. Otherwise it selects by
     * number, trying several sources in a fixed order, through selectTruckByNumber.
     */
    public static final void syncTruckNumber(AdditionalInfoViewModel viewModel) {
        AdditionalInfoModel model = viewModel.model;
        boolean requireTruck = model.isRequireTruck;
        String truckNumber = null;
        if (requireTruck && !model.hasOnDutyIrEvent() && !TruckUtils.isNullOrEmpty(viewModel.model.additionalInfo.truck)) {
            Iterable trucks = viewModel.model.trucksList;
            // numbers keeps the order of trucksList, so an index in it is also an index into
            // trucksList; collectionSizeOrDefault only sets the starting capacity.
            ArrayList numbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trucks, 10));
            for (Truck truck : (Iterable<Truck>) trucks) {
                numbers.add(truck.getTruckNumber());
            }
            ArrayList truckNumbers = ListUtils.toArrayList(numbers);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(viewModel, truckNumbers, null, 7));
            if (viewModel.model.getOnDutyIrEventText().length() != 0) {
                int indexOf = truckNumbers.indexOf(viewModel.model.getOnDutyIrEventText());
                // Selects the truck whose number equals the onDutyIrEvent text, but only when
                // nothing is selected yet; indexOf returns -1 when the text is absent. After this
                // selection the index is no longer negative, so the index-0 fallback below, which
                // checks for -1, is skipped.
                if (viewModel.model.selectedTruckIndex < 0 && indexOf >= 0 && indexOf <= truckNumbers.size()) {
                    AdditionalInfoModel selection = viewModel.model;
                    selection.selectedTruckIndex = indexOf;
                    selection.additionalInfo.truck = selection.getSelectedTruck();
                    viewModel.model = viewModel.model.copy();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(viewModel, null, 19));
                }
            }
            AdditionalInfoModel selection = viewModel.model;
            // With no selection the first truck is taken. Trailers and shipping are refreshed from
            // the last event only without an onDutyIrEvent and when items may not move between
            // trucks, and refreshEventData itself does nothing while either list is already set.
            if (selection.selectedTruckIndex == -1) {
                selection.selectedTruckIndex = 0;
                selection.additionalInfo.truck = selection.getSelectedTruck();
                if (!viewModel.model.hasOnDutyIrEvent() && !viewModel.model.isAllowUseTrailerShippingBetweenTrucks) {
                    viewModel.refreshEventData(false);
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(viewModel, null, 20));
                return;
            }
        } else {
            // Boxed constants for the cleared indication, which is eventType 3 with eventCode 0.
            // equals boxes the int fields, so the comparison is by value.
            Integer clearedSubType = 0;
            Integer indicationType = 3;
            // With a current truck or an onDutyIrEvent, the order is: the model's truck, then the
            // last event's truck when it is a driver or co-driver record and items may not move
            // between trucks, then the current truck. For example, with an empty model truck and a
            // driver record on truck 12 where moving is not allowed, truck 12 is selected.
            if (AppSettings.truck != null && !AppSettings.truck.isEmpty() || viewModel.model.hasOnDutyIrEvent()) {
                Truck truck = viewModel.model.additionalInfo.truck;
                if (truck != null && !truck.isEmpty()) {
                    Truck selectedTruck = viewModel.model.additionalInfo.truck;
                    String number = selectedTruck.getTruckNumber();
                    viewModel.selectTruckByNumber(number);
                    return;
                }
                EldEvent lastEvent = viewModel.model.eldEventLast;
                if (lastEvent != null && lastEvent.isDriverOrCoDriverRecord()) {
                    AdditionalInfoModel current = viewModel.model;
                    if (!current.isAllowUseTrailerShippingBetweenTrucks) {
                        EldEvent event = current.eldEventLast;
                        String number = event.getTruckNumber();
                        viewModel.selectTruckByNumber(number);
                        return;
                    }
                }
                if (AppSettings.truck != null) {
                    String number = AppSettings.truck.getTruckNumber();
                    viewModel.selectTruckByNumber(number);
                }
                return;
            }
            // Without a current truck, a cleared indication marked isClearOnPreviousTruck keeps
            // the model's own truck.
            if (!TruckUtils.isNullOrEmpty(viewModel.model.additionalInfo.truck) && indicationType.equals(viewModel.model.additionalInfo.eventType)
                    && clearedSubType.equals(viewModel.model.additionalInfo.eventCode)) {
                AdditionalInfoModel current = viewModel.model;
                if (current.isClearOnPreviousTruck) {
                    Truck truck = current.additionalInfo.truck;
                    String number = truck.getTruckNumber();
                    viewModel.selectTruckByNumber(number);
                    return;
                }
            }
            // Next the last event's truck is taken. Under the Canada new logic it is taken only
            // when the last event is a driver-recorded duty, or when this is a cleared indication
            // with isClearOnPreviousTruck; otherwise the checks below run.
            lastEventCheck: {
                if (!AppContainer.isEventEmpty(viewModel.model.eldEventLast)) {
                    if (AppSettings.options.isCanadaNewLogic()) {
                        EldEvent lastEvent = viewModel.model.eldEventLast;
                        if ((lastEvent == null || !lastEvent.isDriverRecordedDuty())
                                && (!indicationType.equals(viewModel.model.additionalInfo.eventType) || !clearedSubType.equals(viewModel.model.additionalInfo.eventCode)
                                        || !viewModel.model.isClearOnPreviousTruck)) {
                            break lastEventCheck;
                        }
                    }
                    EldEvent lastEvent = viewModel.model.eldEventLast;
                    String number = lastEvent.getTruckNumber();
                    viewModel.selectTruckByNumber(number);
                    return;
                }
            }
            // Next comes the model's own truck, and last the last event's truck when its number is
            // non-empty. That last step runs only when the Canada rule above skipped the last
            // event, because a non-empty last event is otherwise taken there.
            if (!TruckUtils.isNullOrEmpty(viewModel.model.additionalInfo.truck)) {
                Truck truck = viewModel.model.additionalInfo.truck;
                String number = truck.getTruckNumber();
                viewModel.selectTruckByNumber(number);
                return;
            }
            if (!AppContainer.isEventEmpty(viewModel.model.eldEventLast)) {
                EldEvent lastEvent = viewModel.model.eldEventLast;
                if (lastEvent != null) {
                    truckNumber = lastEvent.getTruckNumber();
                }
                if (truckNumber != null && truckNumber.length() != 0) {
                    EldEvent event = viewModel.model.eldEventLast;
                    String number = event.getTruckNumber();
                    viewModel.selectTruckByNumber(number);
                }
            }
        }
    }

    /**
     * Launches the result task with 1188 and the model's saved intent; the constructor calls this
     * when arguments are missing.
     */
    public static void launchAdditionalInfoActivity(AdditionalInfoViewModel viewModel) {
        Intent intent = viewModel.model.intentSave;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ViewModelResultTask(viewModel, 1188, intent, null, 2));
    }

    // defaults: bit 2 clears the location key, bit 4 the notify flag, bit 8 ignores respectInitialized
    public static void applyLocationResponse(AdditionalInfoViewModel viewModel, LocationDescriptionResponse response, String locationKey,
            boolean notify, boolean respectInitialized, int defaults) {
        if ((defaults & 2) != 0) {
            locationKey = null;
        }
        if ((defaults & 4) != 0) {
            notify = false;
        }
        // Proceeds unless bit 8 is clear, respectInitialized is true and the location is already
        // initialized, so with respectInitialized false an existing location is overwritten. A
        // null response does nothing.
        if (((defaults & 8) != 0 ? true : !respectInitialized) || !viewModel.model.locationInitialized) {
            if (response == null) {
                return;
            }
            // Writes only when the response differs from the one built from the model, or the key
            // differs from the stored description. A null key is stored as "", and null never
            // equals "", so after one such write every later call with a null key writes again.
            if (!response.equals(AdditionalInfoModel.buildLocationDescription(viewModel.model))
                    || !Intrinsics.areEqual(locationKey, viewModel.model.additionalInfo.locationDescription)) {
                ChangeStatusInfo info = viewModel.model.additionalInfo;
                String city = response.getCity();
                // Nulls become "" and a null distance becomes 0.0, so these info fields stay
                // non-null after a write.
                info.city = city == null ? "" : city;
                String country = response.getCountry();
                info.country = country == null ? "" : country;
                String direction = response.getDirection();
                info.heading = direction == null ? "" : direction;
                Double distance = response.getDistance();
                info.distance = distance == null ? Double.valueOf(0.0) : distance;
                String stateProv = response.getStateProv();
                info.provState = stateProv == null ? "" : stateProv;
                info.latitude = BaseGlideModule.formatDecimal(response.getLatitude());
                info.longitude = BaseGlideModule.formatDecimal(response.getLongitude());
                info.locationDescription = locationKey == null ? "" : locationKey;
                // Task 18 is launched only with notify; without it the fields are written and
                // nothing is launched.
                if (notify) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(viewModel, null, 18));
                }
            }
        }
    }

    /**
     * remarks must not be null, because equals is called on it. Unchanged text does nothing. A
     * change writes the comment, replaces the model with a copy, and launches task 10 only when
     * notify is true.
     */
    public final void setRemarks(String remarks, boolean notify) {
        if (!remarks.equals(model.additionalInfo.comment)) {
            ChangeStatusInfo info = model.additionalInfo;
            info.comment = remarks;
            model = model.copy();
            if (notify) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(this, null, 10));
            }
        }
    }

    public final void selectTruckByNumber(String truckNumber) {
        Object found = null;
        // Task 4 gets the number before the search, whether or not a truck matches.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, truckNumber, null, 4));
        // The search is case-sensitive and takes the first truck with that number. A match sets
        // the truck and calls refreshEventData(false), which changes trailers and shipping only
        // while both are empty. No match, or an empty list, leaves the truck unchanged.
        if (!model.trucksList.isEmpty()) {
            Iterator iterator = model.trucksList.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Truck truck = (Truck) element;
                if (StringsKt.equals(truck != null ? truck.getTruckNumber() : null, truckNumber, false)) {
                    found = element;
                    break;
                }
            }
            Truck truck = (Truck) found;
            if (truck != null) {
                model.additionalInfo.truck = truck;
                refreshEventData(false);
            }
        }
    }

    public final void refreshLocation() {
        // Starts ChangeStatusCoroutine task 0 on the IO dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChangeStatusCoroutine(this, null, 0));
    }

    /**
     * Fills the location from sourceEventForLocation when it is on the selected truck, has
     * isActiveDrivingCode3 false, and is not a driver or co-driver record; a complete existing
     * description is kept. The truck ids also compare equal when both are null, as when no truck
     * is selected and the event has no truck id.
     */
    public final void resolveLocationFromEvent() {
        Truck truck = model.getSelectedTruck();
        EldEvent sourceEvent = model.sourceEventForLocation;
        if (sourceEvent != null && !sourceEvent.isEmpty()) {
            EldEvent event = model.sourceEventForLocation;
            if (Intrinsics.areEqual(event.getTruckId(), truck != null ? truck.getTruckIdentifier() : null)) {
                if (!model.sourceEventForLocation.isActiveDrivingCode3()) {
                    if (!model.sourceEventForLocation.isDriverOrCoDriverRecord()) {
                        if (locationDescriptionState.getValue() != null) {
                            Object value = locationDescriptionState.getValue();
                            if (!((LocationDescriptionResponse) value).isLocationIncomplete()) {
                                return;
                            }
                        }
                        String city = model.sourceEventForLocation.getCity();
                        String country = model.sourceEventForLocation.getCountry();
                        String provState = model.sourceEventForLocation.getProvState();
                        // Only city, country and province are known, so the coordinates are passed
                        // as "". notify is on and respectInitialized is off, so an initialized
                        // location is still overwritten.
                        buildLocationResponse(city, country, provState, "", "", true, false);
                        return;
                    }
                }
            }
        }
        // A source event on the selected truck that failed the checks above ends here with no
        // change.
        EldEvent event = model.sourceEventForLocation;
        if (event != null && !event.isEmpty()) {
            if (model.sourceEventForLocation.matchesTruckObject(truck)) {
                return;
            }
        }
        // Without a current truck and without onDutyIrEvent text, the onDutyIrEvent's city,
        // country and province are used when that event exists.
        if ((AppSettings.truck == null || AppSettings.truck.isEmpty()) && model.getOnDutyIrEventText().length() == 0) {
            EldEvent onDutyIrEvent = model.onDutyIrEvent;
            if (onDutyIrEvent != null) {
                buildLocationResponse(onDutyIrEvent.getCity(), onDutyIrEvent.getCountry(), onDutyIrEvent.getProvState(), "", "", true, false);
            }
        }
    }

    /**
     * An empty key is ignored; otherwise SuspendTask task 1 receives the key and the bundle.
     */
    public final void showDialog(String bundleKey, Bundle bundle) {
        if (bundleKey.length() == 0) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SuspendTask(this, bundleKey, bundle, null, 1));
    }

    /**
     * Builds the dialog input. Ordinal 0 marks trailers and passes trailersJson under
     * "original-trailer-info", and ordinal 1 marks shipping and passes shippingJson under
     * "original-shipping-info". Any other ordinal sends no flag and the JSON text "{}".
     * buildTrailerShippingChangeEvents reads the same keys.
     */
    public final void openShippingDialog(EventKind type) {
        BaseBundle bundle = new Bundle();
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                bundle.putBoolean("trailer-shipping-bundle-key-is-trailers", false);
                json.addProperty("original-shipping-info", model.additionalInfo.shippingJson);
            }
        } else {
            bundle.putBoolean("trailer-shipping-bundle-key-is-trailers", true);
            json.addProperty("original-trailer-info", model.additionalInfo.trailersJson);
        }
        bundle.putString("trailer-shipping-bundle-key-input-string", json.toString());
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(this, bundle, null, 6));
    }

    public final void requestLocationDescription(String latitude, String longitude) {
        // Runs the lookup as SuspendTask task 2 on the Default dispatcher; the result is handled
        // by that task and not returned here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SuspendTask(this, latitude, longitude, null, 2));
    }

    /**
     * Wraps plain text fields into a response and applies it with defaults 2, so the location key
     * is always null and is stored as "". Coordinates go through parseDoubleOrZero.
     */
    public final void buildLocationResponse(String city, String country, String stateProv, String latitude, String longitude,
            boolean notify, boolean respectInitialized) {
        LocationDescriptionResponse response = new LocationDescriptionResponse();
        response.setCity(city);
        response.setCountry(country);
        response.setStateProv(stateProv);
        response.setLongitude(BaseGlideModule.parseDoubleOrZero(longitude));
        response.setLatitude(BaseGlideModule.parseDoubleOrZero(latitude));
        applyLocationResponse(this, response, null, notify, respectInitialized, 2);
    }

    /**
     * Replaces additionalInfo with a copy that carries the new trailers or shipping text, with
     * null becoming "[]". It then launches DriverSetupCoroutine with the json as given, which may
     * still be null. Only additionalInfo is replaced; the model object stays the same.
     */
    public final void updateEventFields(String json, boolean isTrailers) {
        AdditionalInfoModel current = this.model;
        String empty = "[]";
        ChangeStatusInfo info = isTrailers
                ? ChangeStatusInfo.copy(current.additionalInfo, json != null ? json : empty, null, 1047551)
                : ChangeStatusInfo.copy(current.additionalInfo, null, json != null ? json : empty, 1046527);
        current.additionalInfo = info;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DriverSetupCoroutine(this, isTrailers, json, null));
    }

    /**
     * Without force, it runs only while both trailers and shipping are empty, so any value already
     * set is kept. It copies the last event's lists when that event is on the chosen truck and, if
     * a current truck is set, on that truck too; otherwise both lists become "[]". For example,
     * with the last event and chosen truck on T and the current truck U, both are cleared.
     */
    public final void refreshEventData(boolean force) {
        if (!force && (!StringUtils.isNullOrEmpty(this.model.additionalInfo.trailersJson) || !StringUtils.isNullOrEmpty(this.model.additionalInfo.shippingJson))) {
            return;
        }
        AdditionalInfoModel current = this.model;
        EldEvent lastEvent = current.eldEventLast;
        // The last event's trailers and shipping are only reused on the same truck
        boolean useEmpty;
        if (lastEvent != null) {
            Truck truck = current.additionalInfo.truck;
            if (truck != null && lastEvent.matchesTruckObject(truck)) {
                if (AppSettings.truck != null && !AppSettings.truck.isEmpty()) {
                    EldEvent event = this.model.eldEventLast;
                    if (!event.matchesTruckSettings(AppSettings.truck)) {
                        useEmpty = true;
                    } else {
                        useEmpty = false;
                    }
                } else {
                    useEmpty = false;
                }
            } else {
                useEmpty = true;
            }
        } else {
            useEmpty = true;
        }
        String shippingJson = "[]";
        String trailersJson;
        if (!useEmpty) {
            EldEvent event = this.model.eldEventLast;
            JsonUtils.parseArray(event.getTrailerJson());
            trailersJson = this.model.eldEventLast.getTrailerJson();
        } else {
            trailersJson = "[]";
        }
        if (!useEmpty) {
            EldEvent event = this.model.eldEventLast;
            JsonUtils.parseArray(event.getShippingJson());
            shippingJson = this.model.eldEventLast.getShippingJson();
        }
        // Trailers are written before shipping, and each call launches its own
        // DriverSetupCoroutine.
        updateEventFields(trailersJson, true);
        updateEventFields(shippingJson, false);
    }

    // defaults marks the arguments that take their default value
    public AdditionalInfoViewModel(Application application, AdditionalInfoModel model, SettingsVal.Driver driver, Intent intent,
            EldRoomDatabase database, LogUtils logUtils, DataTransferRepository eldEventsRepository, IftaRepository iftaRepository,
            GlobalPreferences prefs, UnidentifiedEventChecker malfunctionData, int defaults, DefaultConstructorMarker marker) {
        // Resolves the defaults first and then passes them through the private constructor,
        // because this() must be the first statement.
        this(application, intent, Defaults.of(application, model, driver, database, logUtils, eldEventsRepository, iftaRepository, prefs, malfunctionData, defaults));
    }

    private AdditionalInfoViewModel(Application application, Intent intent, Defaults d) {
        // Unpacks the resolved arguments into the main constructor.
        this(application, d.model1, d.driver1, intent, d.database1, d.logUtils1, d.eldEventsRepository1, d.iftaRepository1, d.prefs1, d.malfunctionData1);
    }

    /** The arguments of the constructor above after their defaults are applied. */
    private static final class Defaults {
        AdditionalInfoModel model1;
        SettingsVal.Driver driver1;
        EldRoomDatabase database1;
        LogUtils logUtils1;
        DataTransferRepository eldEventsRepository1;
        IftaRepository iftaRepository1;
        GlobalPreferences prefs1;
        UnidentifiedEventChecker malfunctionData1;

        /**
         * Applies each mask bit: 2 gives a new model, 4 AppSettings.driver, 0x10 the database
         * instance, 0x20 a new LogUtils, 0x40 and 0x80 new repositories, 0x100 the preferences
         * instance, and 0x200 a new checker. The repositories are built on database1, so a
         * defaulted database also feeds them. For example, 1012 = 0x3F4 sets every bit here except
         * 2, so only the model comes from the caller.
         */
        static Defaults of(Application application, AdditionalInfoModel model, SettingsVal.Driver driver,
                EldRoomDatabase database, LogUtils logUtils, DataTransferRepository eldEventsRepository, IftaRepository iftaRepository,
                GlobalPreferences prefs, UnidentifiedEventChecker malfunctionData, int defaults) {
        Defaults d = new Defaults();
        AdditionalInfoModel model1 = (defaults & 2) != 0 ? new AdditionalInfoModel() : model;
        SettingsVal.Driver driver1 = (defaults & 4) != 0 ? AppSettings.driver : driver;
        EldRoomDatabase database1;
        if ((defaults & 0x10) != 0) {
            database1 = EldRoomDatabase.getInstance();
        } else {
            database1 = database;
        }
        LogUtils logUtils1 = (defaults & 0x20) != 0 ? new LogUtils(application) : logUtils;
        DataTransferRepository eldEventsRepository1 = (defaults & 0x40) != 0 ? new DataTransferRepository(database1) : eldEventsRepository;
        IftaRepository iftaRepository1 = (defaults & 0x80) != 0 ? new IftaRepository(database1) : iftaRepository;
        GlobalPreferences prefs1;
        if ((defaults & 0x100) != 0) {
            prefs1 = GlobalPreferences.getInstance();
        } else {
            prefs1 = prefs;
        }
        d.model1 = model1;
        d.driver1 = driver1;
        d.database1 = database1;
        d.logUtils1 = logUtils1;
        d.eldEventsRepository1 = eldEventsRepository1;
        d.iftaRepository1 = iftaRepository1;
        d.prefs1 = prefs1;
        d.malfunctionData1 =
                (defaults & 0x200) != 0 ? new UnidentifiedEventChecker() : malfunctionData;
        return d;
        }
    }

    public AdditionalInfoViewModel(Application application) {
        // An empty Intent carries no arguments, so the main constructor launches the result task
        // and stops early. Every dependency is defaulted by mask 1012 with a new model.
        this(application, new AdditionalInfoModel(), null, new Intent(), null, null, null, null, null, null, 1012, null);
    }

    public AdditionalInfoViewModel(Application application, Intent intent, int defaults, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces the Intent with an empty one.
        this(application, (defaults & 2) != 0 ? new Intent() : intent);
    }

    public AdditionalInfoViewModel(Application application, Intent intent) {
        // Uses the given Intent with a new model and every other dependency defaulted.
        this(application, new AdditionalInfoModel(), null, intent, null, null, null, null, null, null, 1012, null);
    }
}
