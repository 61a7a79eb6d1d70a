package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.changestate.ContentHolder;
import eld.jalvomex.utilities.settings.SettingsVal;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Activity-scoped view model of the change-status prompt (ChangeEldState, shown by ConnectHost and
 * NotifyTruckStoppedActivity): holds the scenario and events of the prompt in a ContentHolder, the
 * events the prompt created, the countdown time and the status LiveData its observers watch.
 */
public final class AccountListController extends AndroidViewModel {
    /** Request code of the activity forms ChangeEldState opens. */
    public static final int FORM_REQUEST_CODE = 198;
    /** Request code of the additional-info form the driving button opens with defaults. */
    public static final int DRIVING_FORM_REQUEST_CODE = 1536;

    public ContentHolder contentHolder = new ContentHolder();
    public final Preferences preferences;
    public final DataTransferRepository dataTransferRepository;
    public final LocationLookup eventRepository;
    public final LocationLookup locationData;
    public final AppDatabase settingsRepository;
    public final DriverEvents localBroadcasts = new DriverEvents();
    public final MutableLiveData primaryActionStatus = new MutableLiveData(UiState.inactive());
    public final MutableLiveData secondaryActionStatus = new MutableLiveData(UiState.inactive());
    public final MutableLiveData saveEventStatus = new MutableLiveData(UiState.inactive());
    public final MutableLiveData statusLiveData = new MutableLiveData(UiState.inactive());
    public final MutableLiveData<EldEvent> activeDriverLiveData = new MutableLiveData<>();
    public final MutableLiveData<EldEvent> coDriverLiveData = new MutableLiveData<>();
    public final MutableLiveData<EldEvent> eventLiveData = new MutableLiveData<>();
    /** The count the prompt shows (the time in the active duty status), renewed on each timer tick. */
    public final MutableLiveData<String> countTimeLiveData = new MutableLiveData<>();
    /** Countdown time (ms) from the service timer; each change refreshes the prompt's views. */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(0L);
    public final List<EldEvent> createdAdditionalEvents = new ArrayList<>();
    /** The clearing events made here, which the save (EventSaveCoroutine) puts before the new status. */
    public final NotifyTruckStoppedModel pendingEvents = new NotifyTruckStoppedModel();
    public boolean isClickEnabled = true;
    public boolean isBusy;
    /** Set once a form opened by the prompt returned a saved status. */
    public boolean isLocked;
    private boolean dirty;

    public AccountListController(Application application) {
        super(application);
        EldRoomDatabase database = EldRoomDatabase.getInstance();
        this.preferences = new Preferences(application.getSharedPreferences("change_status", Context.MODE_PRIVATE));
        this.dataTransferRepository = new DataTransferRepository(database);
        this.eventRepository = new LocationLookup(this.dataTransferRepository);
        this.locationData = this.eventRepository;
        this.settingsRepository = database.getBorderCrossingEventDao();
        this.pendingEvents.createdAdditionalEvents = this.createdAdditionalEvents;
    }

    /**
     * Loads the prompt from the intent extras: either the "activity-form-key-data" bundle with the
     * scenario and the event, or the event the service put under "event-info-service".
     */
    public final void handleIntentExtras(Bundle extras) {
        if (extras == null) {
            return;
        }
        Bundle data = extras.getBundle("activity-form-key-data");
        ContentHolder holder = new ContentHolder();
        if (data != null) {
            ScenarioChangeStatus scenario = (ScenarioChangeStatus) data.getSerializable("scenario-change-status");
            if (scenario != null) {
                holder.setScenarios(scenario);
            }
            EldEvent event = data.getParcelable("event-info");
            if (event != null) {
                holder.setEldEvent(event);
            }
            // The co-driver screen hands the co-driver's id and, at a login with earlier logs, the
            // co-driver's last event: her current event, which the prompt (ChangeEldState) and the
            // save (EventSaveCoroutine) read for a co-driver's status.
            if (data.containsKey("coDriverId")) {
                holder.setCoDriverId(data.getLong("coDriverId"));
            }
            EldEvent coDriverEvent = data.getParcelable("coDriverEvent");
            if (coDriverEvent != null) {
                holder.setEldEvent(coDriverEvent);
            }
        } else {
            EldEvent event = extras.getParcelable("event-info-service");
            if (event != null) {
                holder.setEldEvent(event);
            }
        }
        holder.setTimeStamp(System.currentTimeMillis());
        this.contentHolder = holder;
        this.createdAdditionalEvents.clear();
        // The co-driver screen hands a new co-driver's login records, which the save puts before
        // her first status (EventSaveCoroutine), and the co-driver's distance unit, which the
        // prompt gives the form at her login (ChangeEldState).
        if (data != null) {
            ArrayList<EldEvent> loginEvents = BundleCompat.getAdditionalEvents(data);
            if (loginEvents != null) {
                this.createdAdditionalEvents.addAll(loginEvents);
            }
            holder.setDistanceUnit(data.getString("prefDistanceUnit"));
        }
        this.isLocked = false;
        this.dirty = false;
        this.eventLiveData.setValue(holder.getEldEvent());
        this.activeDriverLiveData.setValue(holder.getCurrentDutyStatusEvent());
        this.coDriverLiveData.setValue(holder.getMostRecentCoDriverDutyAndPCYMEvent());
        this.preferences.save(holder, "savedContentHolder");
    }

    /** Countdown tick of the service timer. */
    public final void handleTimeout(long millis) {
        this.stateFlow.setValue(millis);
        this.countTimeLiveData.setValue(this.contentHolder.getElapsedDutyStatusTime());
    }

    /** A form opened by the prompt came back: a saved status locks the prompt and keeps the event. */
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        this.isBusy = false;
        // 1536: the additional-info form the driving button opens with defaults; its save reports
        // through the secondary action's status.
        if (requestCode != FORM_REQUEST_CODE && requestCode != DRIVING_FORM_REQUEST_CODE) {
            return;
        }
        // 1188: the additional-info form returns the new status, which is stored as an event.
        if (resultCode == Activity.RESULT_OK || resultCode == 1188) {
            this.isLocked = true;
            this.dirty = false;
            if (data != null) {
                EldEvent event = data.getParcelableExtra("event-info");
                if (event != null) {
                    this.eventLiveData.setValue(event);
                }
                ChangeStatusInfo info = data.getParcelableExtra("intent-extra-additional-info-model");
                if (info != null) {
                    // The save's status goes to the screen's observers (ChangeEldStateCallback):
                    // the swap's to the primary action, the driving form's to the secondary one,
                    // the others' to the event save, whose success closes the prompt.
                    boolean swap = this.contentHolder.getScenarios() == ScenarioChangeStatus.SWAP;
                    MutableLiveData status = swap ? this.primaryActionStatus
                            : requestCode == DRIVING_FORM_REQUEST_CODE ? this.secondaryActionStatus : this.saveEventStatus;
                    status.setValue(UiState.loading());
                    this.eventRepository.saveStatus = status;
                    createAndSaveEvent(info);
                }
            }
        } else {
            this.isClickEnabled = true;
        }
    }

    /**
     * Saves the form's status through EventSaveCoroutine: the status event is
     * built from the form's values and the truck the settings hold, with the prompt's clearing
     * events before it. Missing coordinates are recorded as "M".
     */
    public final void createAndSaveEvent(ChangeStatusInfo info) {
        String longitude = info.longitude;
        if (info.latitude == null || info.latitude.length() == 0 || longitude == null || longitude.length() == 0) {
            info.latitude = "M";
            longitude = "M";
        }
        kotlin.jvm.internal.Ref.ObjectRef truck = ref(info.truck);
        kotlin.jvm.internal.Ref.ObjectRef comment = ref(info.comment);
        kotlin.jvm.internal.Ref.ObjectRef trailers = ref(String.valueOf(info.trailersJson));
        kotlin.jvm.internal.Ref.ObjectRef longitudeRef = ref(longitude);
        kotlin.jvm.internal.Ref.ObjectRef shipping = ref(String.valueOf(info.shippingJson));
        kotlin.jvm.internal.Ref.ObjectRef odometer = ref(kotlin.text.StringsKt.toBigDecimalOrNull(info.odometer));
        kotlin.jvm.internal.Ref.ObjectRef engineHours = ref(kotlin.text.StringsKt.toBigDecimalOrNull(info.engineHours));
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new EventSaveCoroutine(truck, comment, trailers, info, longitudeRef, shipping, odometer, engineHours, this, AppSettings.truck, null));
    }

    private static kotlin.jvm.internal.Ref.ObjectRef ref(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        ref.element = value;
        return ref;
    }

    /**
     * The swap scenario's save (SaveEventsCoroutine, once the status is stored): the stored driver
     * and co-driver trade places, and the settings' listener reloads both (the team switch then
     * stores the swap's driver-change event, SettingsViewModel.updateStatus).
     */
    static void swapDrivers() {
        SettingsVal.Driver driver = AppSettings.driver;
        SettingsVal.Driver coDriver = AppSettings.coDriver;
        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, coDriver.toJson());
        GlobalPreferences.getInstance().putString(SettingKey.JSON_CO_DRIVER, driver.toJson());
    }

    public final boolean isDirty() {
        return this.dirty && !this.isLocked;
    }

    /** The prompt is active while it holds a scenario. */
    public final boolean isActive() {
        return this.contentHolder.getScenarios() != ScenarioChangeStatus.NONE;
    }

    /** The event the new status is based on: the last clearing event made here, else the prompt's event. */
    public final EldEvent getActiveEvent() {
        if (!this.createdAdditionalEvents.isEmpty()) {
            return this.createdAdditionalEvents.get(this.createdAdditionalEvents.size() - 1);
        }
        return this.contentHolder.getEldEvent();
    }

    /** Clears the co-driver's PC/YM indication. */
    public final void clearCoDriverDutyAndPCYM() {
        addClearingEvent(this.contentHolder.getMostRecentCoDriverDutyAndPCYMEvent());
        this.contentHolder.setMostRecentCoDriverDutyAndPCYMEvent(new EldEvent());
        this.coDriverLiveData.setValue(this.contentHolder.getMostRecentCoDriverDutyAndPCYMEvent());
    }

    /** Clears the PC/YM indication of the active driver's duty status. */
    public final void clearActiveDutyStatus() {
        addClearingEvent(this.contentHolder.getActiveDutyStatusEvent());
        this.contentHolder.setCurrentDutyStatusEvent(new EldEvent());
        this.activeDriverLiveData.setValue(this.contentHolder.getCurrentDutyStatusEvent());
    }

    /** The clearing event is event type 3, code 0 ("PC, YM cleared"), made now from the event. */
    private void addClearingEvent(EldEvent source) {
        if (source == null || source.isEmpty()) {
            return;
        }
        EldEvent cleared = new EldEvent(source);
        cleared.setEventType(3);
        cleared.setEventCode(0);
        cleared.setTimestamp(System.currentTimeMillis());
        this.createdAdditionalEvents.add(cleared);
        this.dirty = true;
    }

    public final void saveContentHolder() {
        this.preferences.save(this.contentHolder, "savedContentHolder");
        this.dirty = true;
    }

    /** Keeps values of the prompt as JSON in its shared preferences. */
    public static final class Preferences {
        private final SharedPreferences store;
        private final Gson gson = new Gson();

        public Preferences(SharedPreferences store) {
            this.store = store;
        }

        public final void save(Object value, String key) {
            this.store.edit().putString(key, this.gson.toJson(value)).apply();
        }
    }

    /**
     * Location-description lookups of the prompt: requests go through the repository, whose
     * lookup status is mirrored in mLocationDescriptionStatus.
     */
    public static final class LocationLookup {
        public final MediatorLiveData<UiState> mLocationDescriptionStatus = new MediatorLiveData<>();
        private final DataTransferRepository repository;
        /** The observed status of the prompt's running save (primary, secondary or event save). */
        public MutableLiveData saveStatus;

        public LocationLookup(DataTransferRepository repository) {
            this.repository = repository;
            this.mLocationDescriptionStatus.addSource((MutableLiveData<UiState>) repository.chainedDataTwo, this.mLocationDescriptionStatus::setValue);
        }

        public final MutableLiveData<UiState> getmLocationDescriptionStatus() {
            return this.mLocationDescriptionStatus;
        }

        public final void requestLocationDescription(Double longitude, Double latitude) {
            this.repository.requestLocationDescription(longitude, latitude);
        }

        /** Stores the prompt's events and queues them for upload. */
        public final void saveEvents(List events) {
            DataTransferRepository.insertEvents(events, null, null, null, null);
        }
    }

    /** Result of loading a driver's stored events (see LoadEventsTask). */
    public static final class DriverEvents {
        public final MutableLiveData<UiState> resultLiveData = new MutableLiveData<>();
    }
}
