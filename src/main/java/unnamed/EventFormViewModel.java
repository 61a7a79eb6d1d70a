/*
 * Drives a multi-step form that creates or edits one duty-status log event, which may be paired
 * with a border crossing, on top of the shared Room database. The constructor builds the
 * repositories and the flows the screen observes. currentModel must then be assigned, because
 * nearly every method reads it and throws UninitializedPropertyAccessException while it is unset.
 * loadEventIntoModel fills the model's state from an original event or a border-crossing event and
 * publishes it, and changeDutyStatus, setComment and setEventTimestamp change that state and
 * launch coroutines in the view-model scope. advanceValidation checks the step at stepIndex and
 * moves forward, updateStepUi publishes the current step and button label, and runValidation
 * checks the whole entry on first load or once the last step is passed.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.room.util.DBUtil;

import android.app.Application;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.insertevent.innerdata.DataBorderCross;
import eld.jalvomex.activityforms.insertevent.innerdata.Scenario;
import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Its coroutines run in viewModelScope, which is cancelled when the view model is cleared. Its
 * executors are one-shot single-thread pools, each shut down right after its one task is
 * submitted.
 */
public final class EventFormViewModel extends androidx.lifecycle.AndroidViewModel {
    public final IftaRepository eventRepository;
    /**
     * Four DataTransferRepository instances are built over the same database. In this class
     * logRepository supplies the database for mergeEventsForLog, and truckRepository supplies
     * eventStore and runs the truck task at the end of loadEventIntoModel.
     */
    public final DataTransferRepository logRepository;
    public final DataTransferRepository truckRepository;
    public final DataTransferRepository locationRepository;
    public final DataTransferRepository trailerRepository;
    /**
     * Obtained once from truckRepository.getEldEvents() when the view model is built; nothing in
     * this class collects it.
     */
    public final Flow eventStore;
    /** The connected truck's latest positioning ("L") malfunction event, re-read on every eld_event change. */
    public final androidx.lifecycle.LiveData latestDataMalfunctionPositioning;
    /**
     * Built from eventRepository's event DAO and the view-model scope.
     */
    public final TruckReadingsRepository repo;
    /**
     * Created on first getValue through LazyInitializer index 0. getPreviousEventTime casts it to
     * CalendarHelper and moves its shared calendar, so after a call the calendar holds whatever
     * time that method left in it.
     */
    public final Lazy calendarHelper;
    /**
     * Each of these six holders is made by LazyInitializer with its own index, 1 to 6, only on
     * first access. The getters cast modelLiveData and alertLiveData to MutableStateFlow and
     * navigationLiveData to MutableSharedFlow, and stepsLiveData is cast to MutableStateFlow where
     * it is used. A holder of another type would fail that cast with ClassCastException.
     */
    public final Lazy modelLiveData;
    public final Lazy navigationLiveData;
    public final Lazy stepsLiveData;
    public final Lazy trailerLiveData;
    public final Lazy alertLiveData;
    public final Lazy helpLiveData;
    /**
     * Starts as an EldLogSnapshot with null fields and 0L. logEntryFlow is its read-only view, and
     * this class never writes it after the constructor.
     */
    public final MutableStateFlow logEntryState;
    public final StateFlow logEntryFlow;
    /**
     * Must be set before loadEventIntoModel or any step, validation or edit method runs. Each read
     * checks it and throws UninitializedPropertyAccessException naming mCurrentModel while it is
     * still null.
     */
    public EventFormModel currentModel;
    /**
     * Starts inactive. updateStepUi sets it to success when stepIndex is below zero, and
     * runValidation submits its background task only while its status is not LOADING.
     */
    public final MutableStateFlow isLoadingState;
    public final StateFlow isLoadingFlow;
    /**
     * Starts null; errorFlow is its read-only view.
     */
    public final MutableStateFlow errorState;
    public final StateFlow errorFlow;
    /**
     * Holds the string resource for the action button, as set by updateStepUi: R.string.save on
     * the last non-border-cross step, otherwise R.string.next. It starts null.
     */
    public final MutableStateFlow buttonTextResIdState;
    /**
     * Starts true. While it is true, loadEventIntoModel publishes every edit field at once instead
     * of a single step, getVisibleSteps returns the full edit-field list, and advanceValidation
     * runs the whole-entry validation instead of checking the current step.
     */
    public boolean isFirstLoad;
    /**
     * Index into the visible steps with BORDER_CROSS removed. advanceValidation raises it after a
     * step passes, and updateStepUi clamps it to the last index once it runs past the end.
     */
    public int stepIndex;
    public String label;

    /**
     * Builds every repository on the one EldRoomDatabase instance and sets up the state flows. The
     * lazy UI holders are only declared here and are created on first use.
     */
    public EventFormViewModel(Application application) {
        super(application);
        EldRoomDatabase database = EldRoomDatabase.getInstance();
        // Fails here with a NullPointerException if the database singleton is not available,
        // before any repository is built.
        Intrinsics.checkNotNullExpressionValue(database, "database");
        this.eventRepository = new IftaRepository(database);
        this.logRepository = new DataTransferRepository(database);
        this.truckRepository = new DataTransferRepository(database);
        this.locationRepository = new DataTransferRepository(database);
        this.trailerRepository = new DataTransferRepository(database);
        this.eventStore = truckRepository.getEldEvents();
        EldEventDao eldEventDao = eventRepository.eldEventDao;
        this.repo = new TruckReadingsRepository(eldEventDao, ViewModelKt.getViewModelScope(this));
        // Room re-runs the query lambda after each invalidation of the eld_event table, reading
        // AppSettings.truck at that moment. With no truck set, the query runs with a null truck
        // id. The false argument means the query is not wrapped in a transaction.
        this.latestDataMalfunctionPositioning = database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false,
                () -> eldEventDao.findEventByCode(AppSettings.truck != null ? AppSettings.truck.getTruckId() : null, "L"));
        // LazyKt.lazy defers each LazyInitializer until its holder is first read, so none of these
        // flows exist until a getter or a direct getValue asks for them.
        calendarHelper = LazyKt.lazy(new LazyInitializer(this, 0));
        modelLiveData = LazyKt.lazy(new LazyInitializer(this, 1));
        navigationLiveData = LazyKt.lazy(new LazyInitializer(this, 2));
        stepsLiveData = LazyKt.lazy(new LazyInitializer(this, 3));
        trailerLiveData = LazyKt.lazy(new LazyInitializer(this, 4));
        alertLiveData = LazyKt.lazy(new LazyInitializer(this, 5));
        helpLiveData = LazyKt.lazy(new LazyInitializer(this, 6));
        this.logEntryState = StateFlowKt.MutableStateFlow(new EldLogSnapshot(null, null, null, null, null, null, null, null, null, 0L, null));
        this.logEntryFlow = FlowKt.asStateFlow(logEntryState);
        this.isLoadingState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.isLoadingFlow = FlowKt.asStateFlow(isLoadingState);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.errorFlow = FlowKt.asStateFlow(errorState);
        this.buttonTextResIdState = StateFlowKt.MutableStateFlow(null);
        FlowKt.asStateFlow(buttonTextResIdState);
        isFirstLoad = true;
    }

    /**
     * Fills the form from whatever the model was opened with, once the driver's log is loaded
     * (DriverLogTask). It returns without touching anything only when the model's events and
     * event list are empty and it holds no pending events. Every read of currentModel throws if
     * the model has not been set yet.
     */
    public static final void loadEventIntoModel(EventFormViewModel viewModel) {
        EventFormModel eventFormModel;
        EventFormModel model = viewModel.currentModel;
        // Each currentModel read in this class repeats this check. The helper throws
        // UninitializedPropertyAccessException, and the throw null after it is never reached.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        // The three nested checks reach the return only when all three sources are empty; a
        // non-empty events list alone is enough to continue.
        if (model.getEvents().isEmpty()) {
            EventFormModel model1 = viewModel.currentModel;
            if (model1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            if (model1.getEventList().isEmpty()) {
                EventFormModel model2 = viewModel.currentModel;
                if (model2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                if (model2.getPendingEvents() == null) {
                    return;
                }
            }
        }
        EventFormModel model1 = viewModel.currentModel;
        if (model1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        // A non-null original event means an existing log record is being edited, and only then
        // are the form fields filled from it.
        EldEvent originalEvent = model1.getOriginalEvent();
        if (originalEvent != null) {
            EventFormModel model2 = viewModel.currentModel;
            if (model2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            // The model's original event is replaced with a new EldEvent constructed from it
            // before any field is read into the state.
            model2.setOriginalEvent(new EldEvent(originalEvent));
            eventFormModel = viewModel.currentModel;
            if (eventFormModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            // The scenario is fixed to EDIT_ELD_EVENT here; changeDutyStatus below may set it
            // again.
            eventFormModel.setScenario(Scenario.EDIT_ELD_EVENT);
            EventModel log3 = eventFormModel.getState();
            String comment = originalEvent.getComment();
            // A record without a comment leaves an empty string in the state, never null, which
            // runValidation relies on when it trims the comment.
            if (comment == null) comment = "";
            log3.getClass();
            log3.setComment(comment);
            Number eventTypeNumber = originalEvent.getEventType();
            Intrinsics.checkNotNullExpressionValue(eventTypeNumber, "getEventType(...)");
            int eventType = eventTypeNumber.intValue();
            Number number = originalEvent.getEventCode();
            Intrinsics.checkNotNullExpressionValue(number, "getEventCode(...)");
            int intValue = number.intValue();
            DutyStatus interpretEventStatus;
            // For event type 1 the code maps 4 to ON_DUTY, 1 to OFF_DUTY, 2 to SLEEP and every
            // other code to DRIVING; for example, code 3 and code 7 both become DRIVING.
            if (eventType == 1) {
                interpretEventStatus = intValue == 4 ? DutyStatus.ON_DUTY : intValue == 1 ? DutyStatus.OFF_DUTY : intValue == 2 ? DutyStatus.SLEEP : DutyStatus.DRIVING;
            } else {

                // Any event type other than 1 is read this way: code 1 gives OFF_DEFERRAL_ONE,
                // code 2 gives OFF_DEFERRAL_TWO, and anything else gives ADDITIONAL_HOURS.
                switch (intValue) {
                    case 1:
                        interpretEventStatus = DutyStatus.OFF_DEFERRAL_ONE;
                        break;
                    case 2:
                        interpretEventStatus = DutyStatus.OFF_DEFERRAL_TWO;
                        break;
                    default:
                        interpretEventStatus = DutyStatus.ADDITIONAL_HOURS;
                        break;
                }
            }

            EventFormModel model4 = viewModel.currentModel;
            int dayOffset;
            if (model4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            // The day offset passed on depends on whether the active driver equals the model's
            // driver: pendingCount if so, retryCount if not. changeDutyStatus uses it only to
            // back-date the timestamp by that many days while the state timestamp is still 0.
            SettingsVal.Driver currentSettings = AppSettings.getActiveDriver();
            if (currentSettings.equals(model4.getDriver())) {
                dayOffset = AppSettings.pendingCount;
            } else {
                dayOffset = AppSettings.retryCount;
            }
            // changeDutyStatus does nothing if the state already holds this status. Otherwise it
            // also picks the scenario and may start coroutines and a reload.
            viewModel.changeDutyStatus(interpretEventStatus, dayOffset);

            eventFormModel = viewModel.currentModel;
            if (eventFormModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            // The original timestamp is written after changeDutyStatus, so it replaces any time
            // that call set, such as referenceTime or now minus dayOffset days.
            eventFormModel.getState().setTimestamp(StringUtils2.requireTimestamp(originalEvent, "getTimestamp(...)"));
            // The deferred off-duty milliseconds go into recordId only when present; otherwise
            // recordId keeps its earlier value, which changeDutyStatus may have set.
            if (originalEvent.getOffDutyTimeDeferredMs() != null) {
                eventFormModel = viewModel.currentModel;
                if (eventFormModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                eventFormModel.getState().setRecordId(originalEvent.getOffDutyTimeDeferredMs());
            }
            // The truck, trailers and shipping documents are rebuilt from the fields stored on the
            // event, so the form shows what the record held.
            Truck truck = new Truck();
            truck.setTruckId(originalEvent.getTruckId());
            truck.setVin(originalEvent.getTruckVin());
            truck.setTruckNumber(originalEvent.getTruckNumber());
            truck.setOrgId(originalEvent.getOrgId());
            TruckTrailerShippingData truckTrailerShippingData = new TruckTrailerShippingData();
            truckTrailerShippingData.setTruck(truck);
            truckTrailerShippingData.setTrailers(originalEvent.getTrailerList());
            truckTrailerShippingData.setShippings(originalEvent.getShippingList());
            eventFormModel = viewModel.currentModel;
            if (eventFormModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            eventFormModel.getState().setShippingData(truckTrailerShippingData);
            // Location text, heading and distance come straight from the event; the coordinates
            // are parsed below.
            LocationDescriptionResponse update = new LocationDescriptionResponse();
            update.setCountry(originalEvent.getCountry());
            update.setStateProv(originalEvent.getProvState());
            update.setCity(originalEvent.getCity());
            update.setDirection(originalEvent.getHeading());
            update.setDistance(originalEvent.getDistance());
            Double d = null;
            // Latitude and longitude are stored as strings and parsed here. A missing value or a
            // marker ("M" typed place, "E" engine location, "X") leaves the coordinate null.
            update.setLatitude(originalEvent.hasValidLatitude() ? Double.valueOf(Double.parseDouble(originalEvent.getLatitude())) : null);
            if (originalEvent.hasValidLongitude()) {
                String longitude = originalEvent.getLongitude();
                Intrinsics.checkNotNullExpressionValue(longitude, "getLongitude(...)");
                d = Double.valueOf(Double.parseDouble(longitude));
            }
            update.setLongitude(d);
            eventFormModel = viewModel.currentModel;
            if (eventFormModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            eventFormModel.getState().setLocationDescription(update);
            // createdAt keeps only the remainder of the timestamp within its minute. For example,
            // 1,000,123,456 ms % 60,000 gives 43,456, the seconds and milliseconds past the whole
            // minute.
            eventFormModel.getState().setCreatedAt(originalEvent.getTimestamp() % 60000);
        }
        eventFormModel = viewModel.currentModel;
        if (eventFormModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        // A border-crossing event is applied after any original event, so its timestamp and
        // createdAt replace the original event's values.
        BorderCrossingEvent borderCrossingEvent = eventFormModel.getBorderCrossEvent();
        if (borderCrossingEvent != null) {
            eventFormModel.applyBorderCrossing(borderCrossingEvent);
            eventFormModel = viewModel.currentModel;
            if (eventFormModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            Number timestamp = borderCrossingEvent.getTimestamp();
            Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
            eventFormModel.updateTimestamp(timestamp.longValue());
            eventFormModel = viewModel.currentModel;
            if (eventFormModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            eventFormModel.getState().setCreatedAt(borderCrossingEvent.getTimestamp() % 60000);
        }
        eventFormModel = viewModel.currentModel;
        if (eventFormModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        // The final state timestamp, from whichever source set it last, goes through
        // updateTimestamp once more, and this also runs when neither branch above ran.
        eventFormModel.updateTimestamp(eventFormModel.getState().getTimestamp());
        // reloadData returns at once without waiting for its coroutine.
        viewModel.reloadData();
        // This local is the modelLiveData flow, not the logEntryState field; it is given the
        // model's EventModel state object.
        MutableStateFlow logEntryState = (MutableStateFlow) viewModel.getModelLiveData();
        EventFormModel model4 = viewModel.currentModel;
        if (model4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        EventModel logEntry = model4.getState();
        logEntryState.setValue(logEntry);
        // On first load every edit field goes out at once. Afterwards only the step at stepIndex,
        // with BORDER_CROSS beside TRUCK, is shown through updateStepUi.
        if (viewModel.isFirstLoad) {
            MutableStateFlow mutableLiveData = (MutableStateFlow) viewModel.stepsLiveData.getValue();
            EventFormModel model6 = viewModel.currentModel;
            if (model6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            LinkedList visibleFields = model6.getEditFields();
            mutableLiveData.getClass();
            mutableLiveData.setValue(visibleFields);
        }
        else {
            viewModel.updateStepUi();
        }
        // Launches the EldLogCoroutine built with selector 12 in viewModelScope, after the state
        // and steps have been published.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 12));
        EventFormModel model7 = viewModel.currentModel;
        if (model7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        TruckTrailerShippingData truckTrailerShippingData2 = model7.getState().getShippingData();
        // The truck lookup runs only when shipping data exists, which the edit branch above always
        // sets. A null truck id fails the non-null check before anything is submitted.
        if (truckTrailerShippingData2 != null) {
            DataTransferRepository dataTransferRepository = viewModel.truckRepository;
            Number truckIdentifier = truckTrailerShippingData2.getTruck().getTruckId();
            Intrinsics.checkNotNullExpressionValue(truckIdentifier, "getTruckId(...)");
            long longValue = truckIdentifier.longValue();
            EventFormModel model8 = viewModel.currentModel;
            if (model8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            long referenceTime = model8.referenceTime;
            dataTransferRepository.getClass();
            // A fresh single-thread executor runs the one TruckTask with the truck id and the
            // model's referenceTime. shutdown lets that task finish but refuses further work, and
            // this method does not wait for it.
            ExecutorService truckExecutor = Executors.newSingleThreadExecutor();
            truckExecutor.submit(new TruckTask(dataTransferRepository, longValue, referenceTime));
            truckExecutor.shutdown();
        }
    }

    /**
     * Launches the EldLogCoroutine with selector 1 and returns without waiting for it to finish.
     * loadEventIntoModel, changeDutyStatus and setEventTimestamp each call it after changing the
     * state.
     */
    public final void reloadData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(this, null, 1));
    }

    /**
     * Returns the model's region code, the same value changeDutyStatus compares with 1 before it
     * allows OFF_DEFERRAL_ONE. Throws when currentModel is unset.
     */
    public final Integer getOdometerReading() {
        EventFormModel model = this.currentModel;
        if (model != null) {
            return model.getRegionCode();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
        throw null;
    }

    /**
     * The driver the form is for. loadEventIntoModel compares it with the active driver, and the
     * minute calculations build their CalendarHelper from it.
     */
    public final SettingsVal.Driver getDriver() {
        EventFormModel model = this.currentModel;
        if (model != null) {
            return model.getDriver();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
        throw null;
    }

    /**
     * Each of these getters forces its lazy holder on first call and casts it. The alert flow is
     * where advanceValidation publishes a warning that blocks a step.
     */
    public final MutableStateFlow getAlertLiveData() {
        return (MutableStateFlow) alertLiveData.getValue();
    }

    public final MutableSharedFlow getNavigationLiveData() {
        return (MutableSharedFlow) navigationLiveData.getValue();
    }

    public final MutableStateFlow getModelLiveData() {
        return (MutableStateFlow) modelLiveData.getValue();
    }

    /**
     * Returns the minutes from the start of the driver's day to getNextEventTime when that time
     * and the entry's timestamp fall on the same day, and the model's day length otherwise. Day
     * starts are compared in whole seconds. For example, a next event at 14:30 gives 52,200,000
     * ms, which is 52,200 s after dividing by 1000 and 870 after dividing by 60.
     */
    public final int getElapsedMinutes() {
        EventFormModel model = this.currentModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        CalendarHelper calendarHelper = new CalendarHelper(model.getDriver());
        long nextEventTime = getNextEventTime();
        EventFormModel model2 = this.currentModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        long entryDayStart = calendarHelper.startOfDay(model2.getState().getTimestamp());
        long j = 1000;
        if (entryDayStart / j == calendarHelper.startOfDay(nextEventTime) / j) {
            long dayStart = calendarHelper.startOfDay(nextEventTime);
            return (int) ((nextEventTime - dayStart) / j / 60);
        }
        EventFormModel model3 = this.currentModel;
        if (model3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        return model3.getDayLengthMinutes();
    }

    /**
     * When editing, the bound is the first event at or after the edited event's time plus 1 ms,
     * but only if isDutyStatusCode12 holds for it. In every other case, including when no such
     * event exists, it is the model's getNow().
     */
    public final long getNextEventTime() {
        EldEvent editingEvent = getEditingEvent();
        if (editingEvent != null) {
            EventFormModel model = this.currentModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            ArrayList eventList = (ArrayList) CollectionsKt.toMutableList(model.getEvents());
            // The lookup runs on a mutable copy of the events list from toMutableList. Adding 1 ms
            // skips events at exactly the edited event's time, so the edited event itself is not
            // returned.
            EldEvent event = EventLookup.findAtOrAfter(editingEvent.getTimestamp() + 1L, eventList);
            if (event != null && event.isDutyStatusCode12()) {
                return StringUtils2.requireTimestamp(event, "getTimestamp(...)");
            }
        }
        EventFormModel model2 = this.currentModel;
        if (model2 != null) {
            return model2.getNow();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
        throw null;
    }

    /**
     * Returns the minutes from the start of the driver's day to getPreviousEventTime, or 0 when
     * that time falls on a different day from the entry's timestamp. For example, a previous event
     * at 06:15 on the entry's day gives 22,500 s, which divided by 60 is 375.
     */
    public final int getPreviousElapsedMinutes() {
        EventFormModel model = this.currentModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        CalendarHelper calendarHelper = new CalendarHelper(model.getDriver());
        long previousEventTime = getPreviousEventTime();
        long previousDayStart = calendarHelper.startOfDay(previousEventTime);
        long j = 1000;
        long previousDayInMillis = previousDayStart / j;
        EventFormModel model2 = this.currentModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        if (previousDayInMillis != calendarHelper.startOfDay(model2.getState().getTimestamp()) / j) {
            return 0;
        }
        long dayStart = calendarHelper.startOfDay(previousEventTime);
        return (int) ((previousEventTime - dayStart) / j / 60);
    }

    /**
     * When editing, and the next later event is a duty-status code 12 event, returns the last
     * event's time at or before the edited time. Otherwise returns the start of a day a number of
     * days back from now, where that number comes from the cycle list for the current country
     * rule.
     */
    public final long getPreviousEventTime() {
        EldEvent editingEvent = getEditingEvent();
        if (editingEvent != null) {
            EventFormModel model = this.currentModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            ArrayList eventList = (ArrayList) CollectionsKt.toMutableList(model.getEvents());
            // navigationDriver is the last event at or before the edited time minus 1 ms. It is
            // returned only when a previous event exists and the following event is code 12.
            EldEvent navigationDriver = EventLookup.findAtOrBefore(eventList, editingEvent.getTimestamp() - 1L);
            EldEvent event = EventLookup.findAtOrAfter(editingEvent.getTimestamp() + 1L, eventList);
            if (event != null && event.isDutyStatusCode12() && navigationDriver != null) {
                return StringUtils2.requireTimestamp(navigationDriver, "getTimestamp(...)");
            }
        }
        CalendarHelper calendarHelper = (CalendarHelper) this.calendarHelper.getValue();
        // Canada uses the first entry of canDutyCycles, and every other rule uses the second entry
        // of usDutyCycles. A null entry fails checkNotNull.
        Integer elapsedMinutes = (Integer) (AppSettings.countryRule.isCanada() ? CountryCodes.canDutyCycles.get(0) : CountryCodes.usDutyCycles.get(1));
        Intrinsics.checkNotNull(elapsedMinutes);
        int cycleHours = elapsedMinutes.intValue();
        Calendar calendar = calendarHelper.calendar;
        // The cycle value is used as a count of days: a value of 7 moves the calendar to now minus
        // 7 × 86,400,000 ms.
        calendar.setTimeInMillis(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L) * cycleHours);
        calendar.setTimeInMillis(calendar.getTimeInMillis());
        Calendar calendar1 = calendarHelper.calendar;
        // Hour, minute and second are set to zero in the shared calendarHelper calendar, which
        // keeps this position after the call.
        calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return calendar1.getTimeInMillis();
    }

    /**
     * Reads the stored entries synchronously through Room's DBUtil.performBlocking on the settings
     * DAO's database, so the caller blocks until the read returns. A null result becomes an empty
     * list. The log entries are copied into a new LinkedList, and both lists go to AppUtils.merge
     * together with the event and AppUtils.copy(passedEvent); the merge result is returned.
     */
    public final ArrayList mergeEventsForLog(EldEvent event, EldEvent passedEvent, List logEntries) {
        List databaseEntries = (List) DBUtil.performBlocking(((RoomDatabaseWrapper) ((EldRoomDatabase) logRepository.database).getSettingsDao()).database, true, false, new EldDatabaseTask(24));
        if (databaseEntries == null) {
            databaseEntries = new LinkedList();
        }
        List existingEntries = databaseEntries;
        LinkedList updated = new LinkedList(logEntries);

        return AppUtils.merge(event, AppUtils.copy(passedEvent), existingEntries, updated);
    }

    /**
     * Checks only the step the driver is on, then either shows a warning or moves to the next
     * step. It does nothing while a warning is already set on the model, and on first load it runs
     * the full runValidation instead.
     */
    public final void advanceValidation() {
        EventFormModel model = this.currentModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        ValidationWarning warning = model.warning;
        ValidationWarning noWarning = ValidationWarning.NONE;
        if (warning != noWarning) {
            return;
        }
        if (isFirstLoad) {
            runValidation();
            return;
        }
        // BORDER_CROSS is removed so that stepIndex counts the same list updateStepUi uses. An
        // index past the end of that list throws IndexOutOfBoundsException here.
        ArrayList nonBorderSteps = new ArrayList(getVisibleSteps());
        nonBorderSteps.removeAll(Collections.singletonList(FormStep.BORDER_CROSS));
        FormStep formStep = (FormStep) nonBorderSteps.get(stepIndex);
        // stays 0 while a warning blocks moving to the next step
        int proceed = 0;
        // Only ordinals 0, 1, 3 and 4 are checked; any other step passes straight through the
        // default branch.
        switch (formStep.ordinal()) {
            case 0: {
                EventFormModel model1 = this.currentModel;
                if (model1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                EventModel logEntry = model1.getState();
                int eventChangeValidation = model1.validateEdit(logEntry.getTimestamp());
                // The border-cross prompt shows once. The first press with status BORDER_CROSS, a
                // passing edit check and needsOnDutyForBorderCross sets BC_WITH_ONDUTY and
                // borderCrossPrompted, so the next press can move on.
                if (eventChangeValidation == 0 && !model1.borderCrossPrompted && model1.needsOnDutyForBorderCross() && logEntry.getDutyStatus() == DutyStatus.BORDER_CROSS) {
                    model1.warning = ValidationWarning.BC_WITH_ONDUTY;
                    model1.borderCrossPrompted = true;
                }
                else {
                    if (eventChangeValidation != 0) {
                        ValidationWarning warning1 = ValidationWarning.WARNING;
                        // The message id is stored on the single ValidationWarning.WARNING
                        // instance, so each assignment replaces the message for every holder of
                        // WARNING.
                        warning1.messageRes = eventChangeValidation;
                        model1.warning = warning1;
                    }
                    if (eventChangeValidation == 0) {
                        proceed = 1;
                    }
                }
                // A blocked step publishes the model's warning to the alert flow. The model's
                // warning is then cleared in every case, so the guard at the top lets the next
                // press through.
                if (proceed == 0) {
                    MutableStateFlow flowHolder = (MutableStateFlow) getAlertLiveData();
                    EventFormModel model2 = this.currentModel;
                    if (model2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                        throw null;
                    }
                    ValidationWarning currentWarning = model2.warning;
                    flowHolder.setValue(currentWarning);
                }
                EventFormModel model2 = this.currentModel;
                if (model2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                model2.warning = noWarning;
                break;
            }
            case 1: {
                EventFormModel model4 = this.currentModel;
                if (model4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                // Only edits of an existing record are time-checked at this step; a new entry
                // always passes.
                if (model4.getOriginalEvent() != null) {
                    int eventChangeValidation = model4.validateEdit(model4.getState().getTimestamp());
                    if (eventChangeValidation != 0) {
                        ValidationWarning warning1 = ValidationWarning.WARNING;
                        warning1.messageRes = eventChangeValidation;
                        model4.warning = warning1;
                    }
                    if (eventChangeValidation == 0) {
                        proceed = 1;
                    }
                } else {
                    proceed = 1;
                }

                if (proceed == 0) {
                    MutableStateFlow flowHolder = (MutableStateFlow) getAlertLiveData();
                    EventFormModel model1 = this.currentModel;
                    if (model1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                        throw null;
                    }
                    ValidationWarning currentWarning = model1.warning;
                    flowHolder.setValue(currentWarning);
                }
                EventFormModel model1 = this.currentModel;
                if (model1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                model1.warning = noWarning;
                break;
            }
            case 3: {
                EventFormModel model5 = this.currentModel;
                if (model5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                EventModel logEntry2 = model5.getState();
                TruckTrailerShippingData truckData;
                // The missing-trailers-and-shippings prompt appears once, and never for
                // BORDER_CROSS, for OFF_DEFERRAL_ONE or for an entry without shipping data. A
                // second press proceeds because trailersPrompted is now set.
                if (logEntry2.getDutyStatus() != DutyStatus.BORDER_CROSS && logEntry2.getDutyStatus() != DutyStatus.OFF_DEFERRAL_ONE
                        && (truckData = logEntry2.getShippingData()) != null && !truckData.hasTrailersAndShippings() && !model5.trailersPrompted) {
                    model5.warning = ValidationWarning.MISSING_TRAILERS_SHIPPINGS;
                    model5.trailersPrompted = true;
                }
                else {
                    proceed = 1;
                }
                if (proceed == 0) {
                    MutableStateFlow flowHolder = (MutableStateFlow) getAlertLiveData();
                    EventFormModel model2 = this.currentModel;
                    if (model2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                        throw null;
                    }
                    ValidationWarning currentWarning = model2.warning;
                    flowHolder.setValue(currentWarning);
                }
                EventFormModel model2 = this.currentModel;
                if (model2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                model2.warning = noWarning;
                break;
            }
            case 4: {
                EventFormModel model5 = this.currentModel;
                if (model5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                // validateSave returns 0 for an entry that passes. Any other value is stored as
                // the warning's message resource.
                int eventSaveValidation = model5.validateSave();
                if (eventSaveValidation != 0) {
                    ValidationWarning warning3 = ValidationWarning.WARNING;
                    warning3.messageRes = eventSaveValidation;
                    model5.warning = warning3;
                }
                if (eventSaveValidation == 0) {
                    proceed = 1;
                }
                if (proceed == 0) {
                    MutableStateFlow flowHolder = (MutableStateFlow) getAlertLiveData();
                    EventFormModel model2 = this.currentModel;
                    if (model2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                        throw null;
                    }
                    ValidationWarning currentWarning = model2.warning;
                    flowHolder.setValue(currentWarning);
                }
                EventFormModel model2 = this.currentModel;
                if (model2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                model2.warning = noWarning;
                break;
            }
            default:
                proceed = 1;
                break;
        }

        // Only a passed step advances. updateStepUi then shows the next step, or, past the last
        // one, runs runValidation and pulls stepIndex back to the last index.
        if (proceed != 0) {
            stepIndex++;
            updateStepUi();
        }
    }

    /**
     * Returns the model's full edit-field list on first load, while editing, or when a
     * border-crossing event is attached. Otherwise it keeps only TYPE, TIME, BORDER_CROSS, TRUCK
     * and LOCATION, in that order and once each. For example, edit fields [LOCATION, TIME, TYPE]
     * give [TYPE, TIME, LOCATION].
     */
    public final AbstractList getVisibleSteps() {
        EventFormModel model = this.currentModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        LinkedList editField = model.getEditFields();
        if (isFirstLoad || getEditingEvent() != null) {
            return editField;
        }
        EventFormModel model1 = this.currentModel;
        if (model1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        if (model1.getBorderCrossEvent() != null) {
            return editField;
        }
        FormStep[] formStepArr = {FormStep.TYPE, FormStep.TIME, FormStep.BORDER_CROSS, FormStep.TRUCK, FormStep.LOCATION};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 5; i++) {
            FormStep formStep = formStepArr[i];
            for (Object editField2 : editField) {
                if (formStep.equals(editField2)) {
                    arrayList.add(editField2);
                    break;
                }
            }
        }
        return arrayList;
    }

    /**
     * Null means a new entry is being created. Non-null selects the edit paths in the time
     * lookups, the validation and the scenario choice.
     */
    public final EldEvent getEditingEvent() {
        EventFormModel model = this.currentModel;
        if (model != null) {
            return model.getOriginalEvent();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
        throw null;
    }

    /**
     * Runs the checks on the whole entry and stops at the first that sets a warning: edit and save
     * validation, then the one-time trailers prompt, the one-time location prompt, the fuel
     * receipt prompt and the border-cross prompt. Any warning launches a coroutine; with none, it
     * submits the background task unless loading is in progress.
     */
    public final void runValidation() {
        EventFormModel eventFormModel = this.currentModel;
        if (eventFormModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        // The warning is reset first, so a warning from an earlier run never carries into this
        // one.
        eventFormModel.warning = ValidationWarning.NONE;
        // validateSave runs only when validateEdit returned 0, so the edit message wins when both
        // checks fail.
        int eventChangeValidation = eventFormModel.validateEdit(eventFormModel.getState().getTimestamp());
        if (eventChangeValidation == 0) {
            eventChangeValidation = eventFormModel.validateSave();
        }
        boolean isWarn = eventChangeValidation != 0;
        ValidationWarning warning = ValidationWarning.WARNING;
        if (isWarn) {
            warning.messageRes = eventChangeValidation;
            eventFormModel.warning = warning;
        }
        else if (eventFormModel.getState().needsLocationDetails() && eventFormModel.getState().getShippingData() != null && !eventFormModel.getState().getShippingData().hasTrailersAndShippings() && !eventFormModel.trailersPrompted) {
            eventFormModel.warning = ValidationWarning.MISSING_TRAILERS_SHIPPINGS;
            eventFormModel.trailersPrompted = true;
        }
        else {
            // looks at the first later event other than the edited one
            boolean present = false;
            if (!eventFormModel.getEvents().isEmpty()) {
                int size = eventFormModel.getEvents().size();
                for (int index = 0; index < size; index++) {
                    // Events at or before the entry's time, and the edited record itself matched
                    // by id, are skipped. The scan follows the list order and takes the first
                    // remaining event.
                    if (((EldEvent) eventFormModel.getEvents().get(index)).getTimestamp() <= eventFormModel.getState().getTimestamp() || (eventFormModel.getOriginalEvent() != null && Intrinsics.areEqual(((EldEvent) eventFormModel.getEvents().get(index)).getId(), eventFormModel.getOriginalEvent().getId()))) {
                        continue;
                    }
                    // A later driving event sets present, and so does a later off-duty or on-duty
                    // event whose next list entry is a code 12 event. For example, with the entry
                    // at 10:00 and events at 11:00 on duty and 12:00 code 12, present becomes
                    // true. Any other first event ends the scan with present false.
                    if (((EldEvent) eventFormModel.getEvents().get(index)).isDriving()) {
                        present = true;
                        break;
                    }
                    if (((EldEvent) eventFormModel.getEvents().get(index)).isOffDuty() || ((EldEvent) eventFormModel.getEvents().get(index)).isOnDuty()) {
                        int nextIndex = index + 1;
                        if (nextIndex < eventFormModel.getEvents().size()) {
                            present = ((EldEvent) eventFormModel.getEvents().get(nextIndex)).isDutyStatusCode12();
                        }
                    }
                    break;
                }
            }
            // The location prompt appears once, and only when present holds, the state needs
            // location details and its location differs from the model's built location.
            if (present && eventFormModel.getState().needsLocationDetails() && !eventFormModel.locationPrompted && !eventFormModel.getState().isSameLocation(eventFormModel.buildLocation())) {
                eventFormModel.warning = ValidationWarning.LOCATION_VALID;
                eventFormModel.locationPrompted = true;
            } else {
                boolean fuelHandled = false;
                // The fuel check applies only to ON_DUTY entries whose comment, once trimmed,
                // equals FUEL ignoring case.
                if (eventFormModel.getState().getDutyStatus() == DutyStatus.ON_DUTY) {
                    String comment = eventFormModel.getState().getComment();
                    int startIndex = 0;
                    int endIndex = comment.length() - 1;
                    boolean half = false;

                    // trims whitespace from both ends of the comment
                    while (true) {
                        if (startIndex > endIndex) {
                            break;
                        }
                        char checkString = comment.charAt(!half ? startIndex : endIndex);
                        // Characters with a code of 32 or less count as whitespace, so spaces,
                        // tabs and newlines are trimmed. For example, two spaces, then fuel, then
                        // a newline leave indices 2 to 5, which is fuel. An empty comment gives
                        // endIndex -1 and an empty string.
                        int comparison = Intrinsics.compare(checkString, 32);
                        boolean condition = comparison <= 0;
                        // The first phase moves startIndex right past low characters. Once it
                        // finds a higher one, the second phase moves endIndex left until it meets
                        // a higher character.
                        if (!half) {
                            if (condition) {
                                startIndex++;
                            } else {
                                half = true;
                            }
                        } else {
                            if (!condition) {
                                break;
                            }
                            endIndex--;
                        }
                    }
                    boolean equalsIgnoreCase = StringUtils2.equals(comment.subSequence(startIndex, endIndex + 1).toString(), "FUEL", true);
                    // The receipt rule applies only when the active driver's setting requires it
                    // and that driver is the form's driver. Once it applies, fuelHandled skips the
                    // border-cross prompt, even if the IFTA prompt was already shown or a receipt
                    // exists.
                    if (equalsIgnoreCase && AppSettings.getActiveDriver().isReceiptPictureRequiredForOnDutyFuel() && AppSettings.getActiveDriver().isSameDriver(eventFormModel.getDriver())) {
                        if (!eventFormModel.hasFuelReceipt() && !eventFormModel.iftaPrompted) {
                            eventFormModel.warning = ValidationWarning.IFTA;
                            eventFormModel.iftaPrompted = true;
                        }
                        fuelHandled = true;
                    }
                }
                if (!fuelHandled && !eventFormModel.borderCrossPrompted && eventFormModel.needsOnDutyForBorderCross() && eventFormModel.getState().getDutyStatus() == DutyStatus.BORDER_CROSS) {
                    eventFormModel.warning = ValidationWarning.BC_WITH_ONDUTY;
                    eventFormModel.borderCrossPrompted = true;
                }
            }
        }
        EventFormModel model2 = currentModel;
        if (model2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }
        // A warning hands control to the coroutine with selector 13. Without one, the task with
        // selector 23 is submitted on a one-shot executor, which is skipped while the loading
        // state's status is LOADING.
        if (model2.warning != ValidationWarning.NONE) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(this, null, 13));
        }
        else {
            if (ResourceStatus.LOADING != ((UiState) isLoadingFlow.getValue()).status) {
                ExecutorService refreshExecutor = Executors.newSingleThreadExecutor();
                refreshExecutor.submit(new TaskRunnable2(23, this));
                refreshExecutor.shutdown();
            }
        }
    }

    /**
     * Publishes the current step. For example, visible steps [TYPE, TIME, BORDER_CROSS, TRUCK,
     * LOCATION] give the list [TYPE, TIME, TRUCK, LOCATION]. stepIndex 2 then shows [TRUCK,
     * BORDER_CROSS] with R.string.next, 3 shows [LOCATION] with R.string.save, and 4 runs
     * runValidation and resets stepIndex to 3.
     */
    public final void updateStepUi() {
        AbstractList allVisible = getVisibleSteps();
        boolean contains = allVisible.contains(FormStep.BORDER_CROSS);
        ArrayList<FormStep> arraylistNonBC = new ArrayList<>();
        Iterator iterator = allVisible.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((FormStep) next != FormStep.BORDER_CROSS) {
                arraylistNonBC.add((FormStep) next);
            }
        }

        // A negative index only marks loading as success and leaves the steps and the button
        // untouched. An empty step list reaches this after the branch below sets stepIndex to -1.
        if (stepIndex < 0) {
            UiState success = UiState.success();
            MutableStateFlow mutableLiveData = isLoadingState;
            mutableLiveData.getClass();
            mutableLiveData.setValue(success);
            return;
        }
        // Running past the last step validates the whole entry and clamps stepIndex back, so a
        // later advance lands here again instead of indexing out of range.
        if (arraylistNonBC.size() <= stepIndex) {
            runValidation();
            stepIndex = arraylistNonBC.size() - 1;
            return;
        }

        ArrayList pair = CollectionsKt.arrayListOf(new FormStep[]{(FormStep) arraylistNonBC.get(stepIndex)});
        // BORDER_CROSS is never a step on its own; when it is visible, it is shown together with
        // TRUCK.
        if (arraylistNonBC.get(stepIndex) == FormStep.TRUCK && contains) {
            pair.add(FormStep.BORDER_CROSS);
        }
        MutableStateFlow mutableLiveData = (MutableStateFlow) stepsLiveData.getValue();
        mutableLiveData.getClass();
        mutableLiveData.setValue(pair);

        // getLastIndex is the size minus 1, so the button reads save only on the final step.
        Integer nextIndex = stepIndex == CollectionsKt.getLastIndex(arraylistNonBC) ? (Integer) R.string.save : (Integer) R.string.next;
        MutableStateFlow mutableLiveData1 = buttonTextResIdState;
        mutableLiveData1.getClass();
        mutableLiveData1.setValue(nextIndex);
    }

    /**
     * Writes the comment only when it differs from the current one, then launches the coroutine
     * with selector 15. The comparison uses Intrinsics.areEqual, so null values compare too. An
     * unchanged comment does nothing.
     */
    public final void setComment(String newComment) {
        EventFormModel eventFormModel = this.currentModel;
        if (eventFormModel != null) {
            if (!Intrinsics.areEqual(eventFormModel.getState().getComment(), newComment)) {
                eventFormModel = this.currentModel;
                if (eventFormModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                eventFormModel.getState().getClass();
                EventModel log = eventFormModel.getState();
                log.setComment(newComment);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(this, null, 15));
                return;
            }
            return;

        }
        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
        throw null;
    }

    /**
     * Sets the state's duty status and picks the scenario. For ordinal 7 it also places the entry
     * at referenceTime and computes the off-deferral minutes. Choosing the status already held
     * does nothing. The day offset back-dates the timestamp only when the timestamp is still 0
     * after the switch.
     */
    public final void changeDutyStatus(DutyStatus dutyStatus1, int cycleDaysOffset) {
        EventFormModel eventFormModel = this.currentModel;
        if (eventFormModel != null) {
            if (dutyStatus1 != eventFormModel.getState().getDutyStatus()) {
                // A BORDER_CROSS choice made before the prompt was shown selects EDIT_BC or
                // CREATE_BC. Any other choice selects EDIT_ELD_EVENT when editing,
                // CREATE_EVENT_WITH_BC when a border-crossing event exists, and CREATE_EVENT
                // otherwise.
                if (eventFormModel.borderCrossPrompted || dutyStatus1 != DutyStatus.BORDER_CROSS) {
                    eventFormModel.setScenario(eventFormModel.getOriginalEvent() != null ? Scenario.EDIT_ELD_EVENT : eventFormModel.getBorderCrossEvent() != null ? Scenario.CREATE_EVENT_WITH_BC : Scenario.CREATE_EVENT);
                } else {
                    eventFormModel.setScenario(eventFormModel.getBorderCrossEvent() != null ? Scenario.EDIT_BC : Scenario.CREATE_BC);
                }

                // Without any border-crossing data, a default DataBorderCross is created going
                // from the second country code to the first.
                if (eventFormModel.getBorderCrossEvent() == null && eventFormModel.getState().getBorderCross() == null) {
                    eventFormModel.getState().setBorderCross(new DataBorderCross());
                    DataBorderCross border = eventFormModel.getState().getBorderCross();
                    List countryCodes = CountryCodes.countryCodes;
                    border.setFromCountryCode((String) countryCodes.get(1));
                    eventFormModel.getState().getBorderCross().setToCountryCode((String) countryCodes.get(0));
                }
                // Leaving the two border-cross statuses re-arms the border-cross prompt for a
                // later choice.
                if (dutyStatus1 != DutyStatus.BORDER_CROSS_ON_DUTY && dutyStatus1 != DutyStatus.BORDER_CROSS) {
                    eventFormModel.borderCrossPrompted = false;
                }
                EventModel log = eventFormModel.getState();
                // The previous status is kept so that ordinal 7 can restore it when referenceTime
                // is 0.
                DutyStatus dutyStatus = log.getDutyStatus();
                log.setDutyStatus(dutyStatus1);
                // The switch may override the scenario chosen above. Ordinal 4 forces CREATE_BC,
                // ordinal 5 gives CREATE_EVENT_WITH_BC when a border-crossing event exists,
                // ordinal 7 keeps the earlier choice, and every other ordinal resets it to
                // EDIT_ELD_EVENT or CREATE_EVENT.
                switch (dutyStatus1.ordinal()) {
                    case 4:
                        eventFormModel.setScenario(Scenario.CREATE_BC);
                        break;
                    case 5:
                        if (eventFormModel.getBorderCrossEvent() != null) {
                            if (eventFormModel.getState().getBorderCross() == null) {
                                eventFormModel.getState().setBorderCross(new DataBorderCross());

                            }
                            eventFormModel.setScenario(Scenario.CREATE_EVENT_WITH_BC);
                        }
                        break;
                    case 7: {
                        long referenceTime = eventFormModel.referenceTime;
                        // The entry moves to the model's referenceTime, and the deferral
                        // calculation below counts only events at or before this time.
                        log.setTimestamp(referenceTime);
                        int elapsedMinutes = 0;
                        if (log.getDutyStatus() == DutyStatus.OFF_DEFERRAL_ONE) {
                            // OFF_DEFERRAL_ONE is allowed only when the region code equals 1;
                            // otherwise a warning is set with 0 deferral minutes.
                            if (Integer.valueOf(1).equals(eventFormModel.getRegionCode())) {
                                SettingsVal.Driver povDriver = AppSettings.getInactiveDriver();
                                Intrinsics.checkNotNullExpressionValue(povDriver, "getInactiveDriver(...)");
                                TimeZone zone = povDriver.getTimeZone();
                                Intrinsics.checkNotNullExpressionValue(zone, "getHomeTerminalTimeZone(...)");
                                // The calendar is created in the inactive driver's zone but
                                // switched to the form driver's zone before use, so day starts
                                // follow the form driver.
                                Calendar calendar1 = Calendar.getInstance(zone, Locale.US);
                                Intrinsics.checkNotNullExpressionValue(calendar1, "getInstance(...)");
                                SettingsVal.Driver homeDriver = eventFormModel.getDriver();
                                Intrinsics.checkNotNullParameter(homeDriver, "driver");
                                TimeZone zone1 = homeDriver.getTimeZone();
                                Intrinsics.checkNotNullExpressionValue(zone1, "getHomeTerminalTimeZone(...)");
                                calendar1.setTimeZone(zone1);
                                ArrayList eventLog = eventFormModel.getEvents();
                                ArrayList list = new ArrayList();
                                for (Object event : eventLog) {
                                    if (((EldEvent) event).isDrivingEvent()) {
                                        list.add(event);
                                    }
                                }
                                // Only events passing isDrivingEvent are walked, and the loop
                                // reads them by index in list order.
                                LinkedList<EldEvent> drivingEvents = new LinkedList<>(list);
                                calendar1.setTimeInMillis(referenceTime);
                                // dayStart is referenceTime's date with hour, minute and second
                                // set to zero in the form driver's zone.
                                calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                                long dayStart = calendar1.getTimeInMillis();
                                // eightHours is 480 minutes. Together with the 180-minute floor
                                // used below, it bounds which rest periods count.
                                long eightHours = TimeUnit.HOURS.toMinutes(8L);
                                int index = 0;
                                long offMinutes = 0;
                                long driverMinutes = 0;

                                // Walks the events up to the entry time. nextEvent is the
                                // following event only if it starts strictly before the entry
                                // time, so the last counted event is treated as still running.
                                while (index < drivingEvents.size() && ((EldEvent) drivingEvents.get(index)).getTimestamp() <= log.getTimestamp()) {
                                    EldEvent nextEvent = drivingEvents.size() > index + 1 && ((EldEvent) drivingEvents.get(index + 1)).getTimestamp() < log.getTimestamp() ? (EldEvent) drivingEvents.get(index + 1) : null;
                                    EldEvent currEvent = (EldEvent) drivingEvents.get(index);
                                    if (nextEvent != null && (currEvent.isOffDuty() || currEvent.isSleeper())) {
                                        if (nextEvent.getTimestamp() > dayStart) {
                                            // driverSeconds holds milliseconds: the part of this
                                            // off-duty or sleeper period that falls after
                                            // dayStart. timeDiff is the whole period.
                                            long driverSeconds = (long) (nextEvent.getTimestamp() - (Math.max((double) dayStart, (double) currEvent.getTimestamp().longValue())));
                                            long timeDiff = nextEvent.getTimestamp() - currEvent.getTimestamp();
                                            // A period begun before dayStart that lasted 3 to 8
                                            // hours adds its after-midnight part to offMinutes if
                                            // it is off duty, or its whole length to driverMinutes
                                            // if it is sleeper. For example, off duty from 22:00
                                            // to 02:00 adds 120 minutes.
                                            if (currEvent.getTimestamp() < dayStart && TimeUnit.MILLISECONDS.toHours(timeDiff) >= 3) {
                                                if (TimeUnit.MILLISECONDS.toMillis(timeDiff) < TimeUnit.HOURS.toMillis(8L)) {
                                                    if (currEvent.isOffDuty()) {
                                                        offMinutes = TimeUnit.MILLISECONDS.toMinutes(driverSeconds) + offMinutes;
                                                    }
                                                    if (currEvent.isSleeper()) {
                                                        driverMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff) + driverMinutes;
                                                    }
                                                }
                                            } else {
                                                // Any other period adds its minutes after dayStart
                                                // to offMinutes. It also adds them to driverMinutes
                                                // when it began on this day and lasted at least 10
                                                // hours.
                                                if (currEvent.getTimestamp() >= dayStart && TimeUnit.MILLISECONDS.toHours(driverSeconds) >= 10) {
                                                    driverMinutes = TimeUnit.MILLISECONDS.toMinutes(driverSeconds) + driverMinutes;
                                                }
                                                offMinutes = TimeUnit.MILLISECONDS.toMinutes(driverSeconds) + offMinutes;
                                            }
                                        }
                                    }
                                    // The last counted off-duty or sleeper period is counted up to
                                    // referenceTime.
                                    if (nextEvent == null && (currEvent.isOffDuty() || currEvent.isSleeper())) {
                                        offMinutes = TimeUnit.MILLISECONDS.toMinutes((long) (referenceTime - currEvent.getTimestamp())) + offMinutes;
                                    }
                                    // For a driving or on-duty event that began before dayStart
                                    // and runs into this day, the previous day's events are
                                    // scanned backwards to credit an earlier sleeper split.
                                    if ((nextEvent == null || nextEvent.getTimestamp() >= dayStart) && currEvent.getTimestamp() < dayStart && (currEvent.isDriving() || currEvent.isOnDuty())) {
                                        int score = 0;
                                        int back = index - 1;
                                        if (index > 0) {
                                            // sums sleeper time going back into the previous day
                                            while (back >= 0) {
                                                EldEvent event = (EldEvent) drivingEvents.get(back);
                                                long eventTime = event.getTimestamp();
                                                // The cut-off is the start of the previous day: one
                                                // minute before dayStart, with hour, minute and
                                                // second zeroed.
                                                calendar1.setTimeInMillis(dayStart - 60000);
                                                calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                                                if (eventTime > calendar1.getTimeInMillis()) {
                                                    // Consecutive sleeper periods add up in score, each
                                                    // measured to the event after it. A non-sleeper
                                                    // event closes the run: a run of 180 to 479 minutes
                                                    // goes into offMinutes and stops the scan, and any
                                                    // other run resets score. For example, sleeper from
                                                    // 18:00 to 22:00 before on duty adds 240.
                                                    if (event.isSleeper()) {
                                                        score += (int) (TimeUnit.MILLISECONDS.toMinutes(((EldEvent) drivingEvents.get(back + 1)).getTimestamp() - event.getTimestamp()));
                                                    } else {
                                                        long sleeperMinutes = score;
                                                        if (sleeperMinutes >= TimeUnit.HOURS.toMinutes(3L) && sleeperMinutes < eightHours) {
                                                            offMinutes += sleeperMinutes;
                                                            break;
                                                        }
                                                        score = 0;
                                                    }
                                                    back--;
                                                } else {
                                                    long sleeperMinutes = score;
                                                    if (sleeperMinutes >= TimeUnit.HOURS.toMinutes(3L) && sleeperMinutes < eightHours) {
                                                        offMinutes += sleeperMinutes;
                                                    }
                                                    break;
                                                }
                                            }
                                            // Reached only when the scan ran past the first event
                                            // without a break, so a run is never counted twice.
                                            if (back < 0 && score >= TimeUnit.HOURS.toMinutes(3L) && score < eightHours) {
                                                offMinutes += score;
                                            }
                                        }
                                    }
                                    // After a working event, or at the last counted event,
                                    // accumulated rest of at least 30 minutes goes into
                                    // driverMinutes, less 480 once if it reached 480; shorter rest
                                    // is dropped. For example, 510 adds 30, 45 adds 45 and 20 adds
                                    // nothing.
                                    if (!currEvent.isOffDuty() && !currEvent.isSleeper() || nextEvent == null) {
                                        if (offMinutes >= 30) {
                                            if (offMinutes >= eightHours) {
                                                offMinutes -= eightHours;
                                            }
                                            driverMinutes += offMinutes;
                                        }
                                        offMinutes = 0;
                                    }
                                    index++;
                                }

                                // Under 120 counted minutes the deferral is the remainder, so 45
                                // gives 75. At 120 or more the warning is set and the deferral
                                // stays 0.
                                if (driverMinutes < 120) {
                                    elapsedMinutes = (int) (120 - driverMinutes);
                                    eventFormModel.getState().deferralMinutes = elapsedMinutes;
                                }
                                else {
                                    ValidationWarning warning = ValidationWarning.WARNING;
                                    warning.messageRes = R.string.msg_cant_create_off_deferal_by_rest;
                                    eventFormModel.warning = warning;
                                    eventFormModel.getState().deferralMinutes = elapsedMinutes;
                                }
                            }
                            else {
                                ValidationWarning warning = ValidationWarning.WARNING;
                                warning.messageRes = R.string.cant_create_off_deferal_on_north;
                                eventFormModel.warning = warning;
                                eventFormModel.getState().deferralMinutes = elapsedMinutes;
                            }
                        }
                        // recordId holds the deferral in milliseconds, so 75 minutes gives
                        // 4,500,000. Statuses other than OFF_DEFERRAL_ONE store 0.
                        log.setRecordId(Long.valueOf(elapsedMinutes * 60 * 1000));
                        // With referenceTime 0 the status change is undone.
                        if (log.getTimestamp() == 0) {
                            log.setDutyStatus(dutyStatus);
                        }
                        break;
                    }
                    default:
                        eventFormModel.setScenario(eventFormModel.getOriginalEvent() != null ? Scenario.EDIT_ELD_EVENT : Scenario.CREATE_EVENT);
                        break;
                }

                SettingsVal.Driver driver = eventFormModel.getDriver();
                // A timestamp that is still zero becomes now minus cycleDaysOffset whole days and
                // is passed through updateTimestamp; for example, an offset of 2 gives now minus
                // 172,800,000 ms.
                if (eventFormModel.getState().getTimestamp() == 0) {
                    Calendar calendar = Calendar.getInstance(driver.getTimeZone());
                    Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
                    calendar.setTimeInMillis(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1L) * cycleDaysOffset);
                    eventFormModel.updateTimestamp(calendar.getTimeInMillis());
                }
                eventFormModel.getEditFields();
                // Any warning set during this change is reported through the coroutine with
                // selector 17, and the duty status is then cleared to null rather than restored.
                if (eventFormModel.warning != ValidationWarning.NONE) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(this, null, 17));
                    EventFormModel model1 = this.currentModel;
                    if (model1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                        throw null;
                    }
                    model1.getState().setDutyStatus(null);
                    model1.getEditFields();
                }
                // Every accepted status change starts the coroutines with selectors 18 and 19 and
                // then the data reload.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(this, null, 18));
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(this, null, 19));
                reloadData();
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
        throw null;
    }

    /**
     * Applies a new time only when it differs from the current one. It then runs updateTimestamp,
     * launches the coroutine with selector 22 and reloads the data. If the model now holds a
     * warning, it also launches the coroutine with selector 23.
     */
    public final void setEventTimestamp(long newTimestamp) {
        EventFormModel model = this.currentModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            throw null;
        }

        if (model.getState().getTimestamp() != newTimestamp) {
            model.updateTimestamp(newTimestamp);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(this, null, 22));
            reloadData();
            EventFormModel model2 = currentModel;
            if (model2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                throw null;
            }
            if (model2.warning != ValidationWarning.NONE) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(this, null, 23));
            }
        }

    }
}
