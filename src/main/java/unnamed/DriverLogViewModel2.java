/*
 * Holds the state behind the driver log screens and the main window: lazily built repositories and
 * services, LiveData and StateFlow holders that mostly start inactive, and mediators that follow
 * the selected and active driver. The constructor seeds the log day range from the country's duty
 * cycles and the saved day count, wires the switchMap chains, then launches the long-running tasks
 * on the view model scope. Public methods turn driver and user changes into writes on these
 * holders, into Retrofit calls enqueued with their own callbacks, and into coroutines on the
 * default or IO dispatcher. Much of the input comes from AppSettings' static driver, co-driver,
 * truck and location fields, and AppSettings.driver must be non-null before construction because
 * its time zone seeds the range. onCleared closes the Bluetooth helper and cancels a running token
 * timer.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens;
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductsConfig;
import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.ServicesRequest;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.UpdateStartInspectionRequest;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionRequest;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.services.receiver.MainBroadcastReceiver;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.Channel;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Extends AndroidViewModel, so getApplication is usable from field initializers, which run after
 * super. Every coroutine launched on getViewModelScope is cancelled when the model is cleared; the
 * one in fetchLocationAndRecord uses its own scope and is not.
 */
public final class DriverLogViewModel2 extends AndroidViewModel {
    /**
     * Each Lazy below runs the factory given in the constructor once, on its first getValue, and
     * returns that same object afterwards.
     */
    public final Lazy appContext;
    public final Lazy databaseLazy;
    public final Lazy roomDatabaseLazy;
    public final Lazy driverRepoLazy;
    public final Lazy eldEventRepoLazy;
    public final Lazy loadingFlowLazy;
    /** The push-token bus on the view model's scope (ServiceFactory kind 3); the main window re-sends the token through it. */
    public final Lazy operationZones;
    public final Lazy inspectionLoaderLazy;
    public final Lazy authViewModelLazy;
    public final Lazy driverStateHolderLazy;
    public final Lazy sequenceLazy;
    public final Lazy authLazy;
    public final Lazy reportLazy;
    public final Lazy catalogLazy;
    public final Lazy driverStoreLazy;
    public final Lazy tokenRefresherLazy;
    public final Lazy settingsDaoLazy;
    public final Lazy stateLazy;
    /**
     * Starts with the AppSettings.driver seen at construction; later changes to that static field
     * do not reach it by themselves.
     */
    public final MutableLiveData selectedDriverLiveData;
    public final MutableLiveData driverListLiveData;
    public final MutableLiveData syncStatusLiveData;
    /**
     * Set true as the constructor's last step, after every background task has been launched.
     */
    public boolean initialized;
    public final MutableLiveData locationLiveData;
    public final MutableLiveData driverEventLiveData;
    public final MutableLiveData driverEventsLiveData;
    public final MutableLiveData dateLiveData;
    public final MutableLiveData searchQueryLiveData;
    public final MutableLiveData dvirLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData syncInProgressLiveData;
    /**
     * Each MutableStateFlow here is paired with a read-only view built by asStateFlow in the
     * constructor: this model writes the mutable one and observers read the view, which always
     * shows the same current value.
     */
    public final MutableStateFlow eldStatusFlow;
    public final StateFlow eldStatusLiveData;
    /**
     * The receiver's static event channel itself, so events sent to
     * MainBroadcastReceiver.eventChannel arrive through this field.
     */
    public final Channel broadcastDispatcher;
    public final MutableStateFlow workHoursFlow;
    public final StateFlow workHoursLiveData;
    public final MutableLiveData dataTransferLiveData;
    public final StateLiveData pendingTrigger;
    /**
     * Written by markSyncPending with the current refreshFlag, and by setSyncInProgress with false
     * once a pending refresh turns into loading.
     */
    public final StateLiveData syncPendingLiveData;
    public final MutableLiveData sendableDriversLiveData;
    /**
     * The same static flow as DriverSyncService.EMPTY_ITEMS, shared with everything else that
     * holds it.
     */
    public final MutableStateFlow emptyItemsFlow;
    /**
     * The driver the screens follow; selectDriverById sets it to AppSettings.driver,
     * AppSettings.coDriver or the inactive driver, and each distinct change re-emits
     * driverSelectionLiveData.
     */
    public final MutableLiveData activeDriverLiveData;
    public final MutableLiveData driverSelectionLiveData;
    public final MutableLiveData sequenceMapLiveData;
    public final MutableLiveData eventsModelLiveData;
    public final MutableLiveData pendingReportLiveData;
    public final MutableLiveData pdfStatusLiveData;
    public final MutableLiveData inspectionStatusLiveData;
    public final MutableLiveData zoneCheckLiveData;
    public final MutableStateFlow countryFlow;
    public final StateFlow countryLiveData;
    public final MutableLiveData odometerLiveData;
    /**
     * The working day range: setHomeTerminalTimeZone and setLogDayRange replace it with a new
     * DayRangeState rather than change it, while logDayFlow only took its first value in the
     * constructor.
     */
    public DayRangeState homeTerminalTimeZone;
    /**
     * Read by setLogDate to compare the requested day with the current maxDay and to cap it at
     * minDay.
     */
    public final MutableStateFlow logDayFlow;
    public final StateFlow logDayLiveData;
    public final MutableStateFlow eventsStateFlow;
    public final StateFlow eventsStateLiveData;
    public final MutableStateFlow reportFlow;
    public final StateFlow reportLiveData;
    public final MutableStateFlow pdfFlow;
    public final StateFlow pdfLiveData;
    public final MutableLiveData sessionLiveData;
    /**
     * Follows driverSelectionLiveData through switchMap: each new selection swaps in the source
     * that EventsTransform kind 0 returns for it.
     */
    public final MediatorLiveData driverListMediator;
    /**
     * Holds whichever of its three sources emitted last (driver list chain, sync-in-progress
     * chain, active driver chain); unidentifiedEventsFlow and combineDrivers read it.
     */
    public final MediatorLiveData unidentifiedEventsMediator;
    public final MediatorLiveData inspectionMediator;
    public final MediatorLiveData pdfReportMediator;
    public final MediatorLiveData catalogProductsLiveData;
    public boolean isLoaded;
    public Long lastDriverId;
    /**
     * Driver ids that refreshDriverList checks; when null or empty it reports success with nothing
     * to do instead of launching a refresh.
     */
    public ArrayList pendingDriverIds;
    public List pendingEvents;
    public final MutableLiveData driverStateLiveData;
    /** The active driver's state as it changes; the shared screens refresh on each (BaseViewModelFragment). */
    public final Flow driverStateFlow;
    /** The unidentified events as they change; the shared screens redraw the menu that counts them. */
    public final Flow unidentifiedEventsFlow;
    // HOS main screen refreshes its pages when this or emptyItemsFlow emits.
    public final MutableLiveData refreshLiveData;
    // The host window's state: inactive while it reloads, then the close action once the reload has
    // settled (TaskRunner kind 0).
    public final MutableLiveData refreshState = new MutableLiveData(UiState.inactive());
    // The time and chart helper for the driver's logs, built on first use (EventsTransform).
    public final Lazy logUtils = LazyKt.lazy(() -> new LogUtils(getApplication()));
    // The data-transfer screen's pending dialog, by its tag ("DialogWaitQueueUpload" while the
    // driver's events still wait in the upload queue); null when none is asked for. Kept here so
    // the request outlives the screen's view.
    public final MutableLiveData dialogRequest = new MutableLiveData(null);
    // The settings screen's repository: the send queue's rows and its loading and sync states.
    public final Lazy settingsRepositoryLazy = LazyKt.lazy(() -> new SendQueueRepository(getDriverState().queueFlow));
    // The driver settings screen's close request: on success the screen sets its result, then
    // returns this to idle (DriverSettingsCallback).
    public final StateLiveData closeState = new StateLiveData(UiState.idle());

    /**
     * Runs after every field initializer, including those written below it, since Java runs all
     * instance initializers right after super(application); the body then assigns the remaining
     * fields in order and only then launches tasks.
     */
    public DriverLogViewModel2(final Application application) {
        super(application);
        this.appContext = LazyKt.lazy(new TitleAndSettingsProvider(application, 1));
        this.databaseLazy = LazyKt.lazy(new ObjectFactory(19));
        this.roomDatabaseLazy = LazyKt.lazy(new ObjectFactory(21));
        this.driverRepoLazy = LazyKt.lazy(new ServiceFactory(this, 0));
        this.eldEventRepoLazy = LazyKt.lazy(new ServiceFactory(this, 1));
        this.loadingFlowLazy = LazyKt.lazy(new ServiceFactory(this, 2));
        this.operationZones = LazyKt.lazy(new ServiceFactory(this, 3));
        this.inspectionLoaderLazy = LazyKt.lazy(new ServiceFactory(this, 4));
        this.authViewModelLazy = LazyKt.lazy(new ServiceFactory(this, 5));
        this.driverStateHolderLazy = LazyKt.lazy(new ObjectFactory(22));
        this.sequenceLazy = LazyKt.lazy(new ObjectFactory(20));
        this.authLazy = LazyKt.lazy(new ServiceFactory(this, 6));
        this.reportLazy = LazyKt.lazy(new ServiceFactory(this, 7));
        this.catalogLazy = LazyKt.lazy(new ServiceFactory(this, 8));
        this.driverStoreLazy = LazyKt.lazy(new ServiceFactory(this, 9));
        this.tokenRefresherLazy = LazyKt.lazy(new ObjectFactory(23));
        this.settingsDaoLazy = LazyKt.lazy(new ObjectFactory(24));
        this.stateLazy = LazyKt.lazy(new ObjectFactory(25));
        this.selectedDriverLiveData = new MutableLiveData(AppSettings.driver);
        this.driverListLiveData = new MutableLiveData(UiState.inactive());
        this.syncStatusLiveData = new MutableLiveData(UiState.inactive());
        this.locationLiveData = new MutableLiveData();
        this.driverEventLiveData = new MutableLiveData();
        this.dateLiveData = new MutableLiveData(CollectionsKt.emptyList());
        this.searchQueryLiveData = new MutableLiveData("");
        this.driverEventsLiveData = new MutableLiveData(UiState.inactive());
        this.dvirLiveData = new MutableLiveData(UiState.inactive());
        this.loadingLiveData = new MutableLiveData(Boolean.FALSE);
        this.syncInProgressLiveData = new MutableLiveData();
        this.eldStatusFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.eldStatusLiveData = FlowKt.asStateFlow(this.eldStatusFlow);
        this.broadcastDispatcher = MainBroadcastReceiver.eventChannel;
        this.workHoursFlow = StateFlowKt.MutableStateFlow(new WorkHoursConfig());
        this.workHoursLiveData = FlowKt.asStateFlow(this.workHoursFlow);
        this.dataTransferLiveData = new MutableLiveData(UiState.inactive());
        this.pendingTrigger = new StateLiveData();
        this.syncPendingLiveData = new StateLiveData();
        // A fresh, empty list; setCountry re-sends whatever list is here as unidentified events.
        this.sendableDriversLiveData = new MutableLiveData(new ArrayList());
        this.emptyItemsFlow = DriverSyncService.EMPTY_ITEMS;
        this.activeDriverLiveData = new MutableLiveData(AppSettings.getInactiveDriver());
        this.driverSelectionLiveData = new MutableLiveData(CollectionsKt.emptyList());
        this.sequenceMapLiveData = new MutableLiveData(new TreeMap());
        this.eventsModelLiveData = new MutableLiveData(new EldEventsRepositoryModel(0));
        this.pendingReportLiveData = new MutableLiveData(null);
        this.pdfStatusLiveData = new MutableLiveData(UiState.inactive());
        this.inspectionStatusLiveData = new MutableLiveData(UiState.inactive());
        this.zoneCheckLiveData = new MutableLiveData(Boolean.FALSE);
        // Seeded with the country rule's text, so AppSettings.countryRule must be non-null here.
        this.countryFlow = StateFlowKt.MutableStateFlow(AppSettings.countryRule.toString());
        this.countryLiveData = FlowKt.asStateFlow(this.countryFlow);
        this.odometerLiveData = new MutableLiveData(UiState.inactive());
        // Initial log range: dayCount is the first US duty-cycle entry under the USA rule, and the
        // second Canadian entry for any other rule.
        DayRangeState timeRange2 = new DayRangeState();
        Number minDay;
        if (AppSettings.countryRule == Country.USA) {
            minDay = (Integer) CountryCodes.usDutyCycles.get(0);
        }
        else {
            minDay = (Integer) CountryCodes.canDutyCycles.get(1);
        }
        // Unboxed here, so the chosen list entry must not be null.
        final int dayCount = minDay.intValue();
        // Spans dayCount days ending now; for dayCount 8 the start is now minus 86,400,000 × 8 =
        // 691,200,000 ms. setLogDayRange builds its ranges with the same call.
        final DayRangeState initialRange = DayRangeState.copy(timeRange2, dayCount, 0, 0L, System.currentTimeMillis() - 86400000 * dayCount, System.currentTimeMillis(), 6);
        final int pendingCount = AppSettings.pendingCount;
        // AppSettings.driver must already be set: its time zone anchors the range.
        final TimeZone homeTerminalTimezone = AppSettings.driver.getTimeZone();
        // The assignment inside the call stores the range moved back by the saved pendingCount in
        // homeTerminalTimeZone, and logDayFlow starts with a copy made from that same value.
        this.logDayFlow = StateFlowKt.MutableStateFlow(DayRangeState.copy(this.homeTerminalTimeZone = initialRange.withDaysBack(pendingCount, homeTerminalTimezone), 0, 0, 0L, 0L, 0L, 31));
        this.logDayLiveData = FlowKt.asStateFlow(this.logDayFlow);
        this.eventsStateFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.eventsStateLiveData = FlowKt.asStateFlow(this.eventsStateFlow);
        this.reportFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.reportLiveData = FlowKt.asStateFlow(this.reportFlow);
        this.pdfFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.pdfLiveData = FlowKt.asStateFlow(this.pdfFlow);
        this.sessionLiveData = new MutableLiveData(UiState.inactive());
        Transformations.switchMap(this.driverSelectionLiveData, new EventsTransform(this, 4));
        this.driverListMediator = (MediatorLiveData) Transformations.switchMap(this.driverSelectionLiveData, new EventsTransform(this, 0));
        // The list follows another active driver (a team switch) as it follows new events.
        Transformations.distinctUntilChanged(this.activeDriverLiveData).observeForever(driver -> this.driverSelectionLiveData.setValue(this.driverSelectionLiveData.getValue()));
        // Three switchMap chains feed one mediator, each added through a MediatorForwarder bound
        // to that mediator with its own kind number (1, 2 and 3).
        final MediatorLiveData mediator = new MediatorLiveData();
        // Sourced from driverListMediator, so this chain sits two switchMaps after
        // driverSelectionLiveData and changes with each new selection.
        final MediatorLiveData mediatorSourceA = (MediatorLiveData) Transformations.switchMap(this.driverListMediator, new EventsTransform(this, 1));
        final MediatorForwarder wrapperA = new MediatorForwarder(mediator, 1);
        mediator.addSource(mediatorSourceA, new ObserverAdapter(15, wrapperA));
        // Re-chosen each time syncInProgressLiveData gets a value.
        final MediatorLiveData mediatorSourceB = (MediatorLiveData) Transformations.switchMap(this.syncInProgressLiveData, new EventsTransform(this, 2));
        final MediatorForwarder wrapperB = new MediatorForwarder(mediator, 2);
        mediator.addSource(mediatorSourceB, new ObserverAdapter(15, wrapperB));
        // Re-chosen on every active-driver value, repeats included, since no distinctUntilChanged
        // sits in front of this chain.
        final MediatorLiveData mediatorSourceC = (MediatorLiveData) Transformations.switchMap(this.activeDriverLiveData, new EventsTransform(this, 3));
        final MediatorForwarder wrapperC = new MediatorForwarder(mediator, 3);
        mediator.addSource(mediatorSourceC, new ObserverAdapter(15, wrapperC));
        this.unidentifiedEventsMediator = mediator;
        // asFlow observes the LiveData on the main thread, emitting its current value first and
        // then each change, for as long as the flow is collected.
        this.driverStateFlow = FlowLiveDataConversions.asFlow(this.activeDriverLiveData);
        this.unidentifiedEventsFlow = FlowLiveDataConversions.asFlow(mediator);
        final MediatorLiveData mediator2 = new MediatorLiveData();
        // inspectionMediator and pdfReportMediator follow the same pattern with
        // MultiFunctionAdapter kinds 14 and 15; the PDF one follows
        // AppSettings.sharedStatusLiveData, which onDriverChanged posts to.
        final MediatorLiveData inspectionSource = (MediatorLiveData) Transformations.switchMap(this.syncInProgressLiveData, new MultiFunctionAdapter(14));
        final MediatorForwarder wrapper2 = new MediatorForwarder(mediator2, 4);
        mediator2.addSource(inspectionSource, new ObserverAdapter(15, wrapper2));
        this.inspectionMediator = mediator2;
        final MediatorLiveData mediator3 = new MediatorLiveData();
        final MediatorLiveData pdfSource = (MediatorLiveData) Transformations.switchMap(AppSettings.sharedStatusLiveData, new MultiFunctionAdapter(15));
        final MediatorForwarder wrapper3 = new MediatorForwarder(mediator3, 5);
        mediator3.addSource(pdfSource, new ObserverAdapter(15, wrapper3));
        this.pdfReportMediator = mediator3;
        // Switches on each value that submitDriverEvent posts.
        this.catalogProductsLiveData = (MediatorLiveData) Transformations.switchMap(this.driverEventLiveData, new MultiFunctionAdapter(16));
        this.pendingDriverIds = new ArrayList<>();
        this.pendingEvents = new ArrayList<>();
        this.driverStateLiveData = new MutableLiveData();
        this.refreshLiveData = new MutableLiveData();
        // Tasks start only after every field above is assigned: with the view model scope's main
        // dispatcher, a task launched on the main thread may begin running inside launch, so
        // moving these launches earlier could expose unassigned fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 9));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 4));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 3));
        // The co-drivers' names by driver id (sequenceMapLiveData) as their table changes
        // (EldViewModelCoroutine stage 0).
        FlowKt.launchIn(FlowKt.onEach(androidx.room.coroutines.FlowUtil.createFlow(EldRoomDatabase.getInstance(), false, new String[]{"codriver"}, new EldDatabaseTask(13)), new EldViewModelCoroutine(this, null, 0)), ViewModelKt.getViewModelScope(this));
        // The drivers with the carrier's edit requests pending (EldViewModelCoroutine stage 3), whom
        // refreshDriverList checks for the active driver.
        FlowKt.launchIn(FlowKt.onEach(androidx.room.coroutines.FlowUtil.createFlow(EldRoomDatabase.getInstance(), false, new String[]{"carrier_edits"}, CarrierEditsDao::loadDriverIds), new EldViewModelCoroutine(this, null, 3)), ViewModelKt.getViewModelScope(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 10));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 11));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 12));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 7));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 8));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 5));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 6));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 16));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 17));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(this, null, 18));
        this.initialized = true;
    }

    /**
     * Static, so callable without a model: stamps the driver's id with the current time and
     * enqueues the call, whose response StartInspectionCallback receives later. The driver must be
     * non-null.
     */
    public static void sendStartInspection(final SettingsVal.Driver settingsVal$Driver) {
        final UpdateStartInspectionRequest request = new UpdateStartInspectionRequest(settingsVal$Driver.getDriverId(), System.currentTimeMillis());
        ((DriverAPIInterface) AppContainer.createApi(false, true).create(DriverAPIInterface.class)).updateStartInspection(request).enqueue(new StartInspectionCallback());
    }

    /**
     * Either driver may be null, and its id then passes on as null. The pair is posted, so it
     * reaches observers later on the main thread and only the last of several quick posts is
     * delivered, while postDriverIds below uses setValue and so requires the caller to be on the
     * main thread.
     */
    public final void onDriverChanged(SettingsVal.Driver value, final SettingsVal.Driver settingsVal$Driver) {
        Long driverId = null;
        Long driverId2;
        if (value != null) {
            driverId2 = value.getDriverId();
        }
        else {
            driverId2 = null;
        }
        if (settingsVal$Driver != null) {
            driverId = settingsVal$Driver.getDriverId();
        }
        // The team's driver pair feeds the driver-list state built from AppSettings.sharedStatusLiveData.
        AppSettings.sharedStatusLiveData.postValue(new Pair<>(value, settingsVal$Driver));
        this.postDriverIds(driverId2, driverId);
    }

    /**
     * n is the primary driver id and n2 the second one. The sync status is reset to inactive
     * before refreshDriverList, so the refresh's own result, set at once or by its coroutine, is
     * what observers end with; refreshEldStatus then runs on the default dispatcher.
     */
    public final void postDriverIds(final Long n, final Long n2) {
        ((MutableLiveData) this.getDriverState().secondaryStateLazy.getValue()).setValue(new Pair<>(n, n2));
        this.getEldViewModel().driverLiveData.setValue(n);
        final CarrierEditsRepository value = (CarrierEditsRepository) this.driverStoreLazy.getValue();
        // A null id leaves the carrier edits repository on its previous driver.
        if (n != null) {
            value.currentDriverIdLiveData.setValue(n);
        }
        this.syncStatusLiveData.setValue(UiState.inactive());
        this.refreshDriverList();
        this.refreshEldStatus();
    }

    /**
     * Does nothing for a null or empty driver. The answer goes to ZoneLocationCallback together
     * with the repository, driver, n4, list and event passed in.
     */
    public final void requestLocationDescription(final SettingsVal.Driver driver, int n4, final ArrayList list, final EldEvent eldEvent) {
        if (driver == null || driver.isEmpty()) {
            return;
        }
        final DataTransferRepository eldEventRepository = this.getEldViewModel();
        final SettingsVal.Truck truck = AppSettings.truck;
        String latitude;
        // Both coordinates come from the truck whenever it reports a latest latitude; otherwise
        // both come from AppSettings.lastLocation, which must then be non-null.
        if (truck != null && truck.getLatestLatitude() != null) {
            latitude = truck.getLatestLatitude();
        }
        else {
            latitude = String.valueOf(AppSettings.lastLocation.getLatitude());
        }
        String longitude;
        if (truck != null && truck.getLatestLatitude() != null) {
            longitude = truck.getLatestLongitude();
        }
        else {
            longitude = String.valueOf(AppSettings.lastLocation.getLongitude());
        }
        // The request takes longitude first, then latitude.
        final LocationDescriptionRequest locationDescriptionRequest = new LocationDescriptionRequest(longitude, latitude);
        ((GeoApi) eldEventRepository.serviceLoader.getService(eldEventRepository.serviceLoader.isAnonymous)).getLocationDescription(locationDescriptionRequest).enqueue(new ZoneLocationCallback(eldEventRepository, driver, n4, list, eldEvent));
    }

    /**
     * Points every driver-id holder at n, then picks the active driver. Only a non-null n that
     * differs from the current active driver's id and matches AppSettings.driver or
     * AppSettings.coDriver, checked in that order, makes that driver active; every other case, n
     * equal to the active id included, sets the inactive driver. Example: active id 5, n 7 and
     * AppSettings.driver id 7 make AppSettings.driver active; n 5 sets the inactive driver.
     */
    public final void selectDriverById(final Long n) {
        this.getDriverState().primaryState().setValue(n);
        this.getEldViewModel().driverLiveData.setValue(n);
        ((DriverIdHolder) this.driverStateHolderLazy.getValue()).selectedDriverIdLiveData.setValue(n);
        final CarrierEditsRepository value = (CarrierEditsRepository) this.driverStoreLazy.getValue();
        // As in postDriverIds, a null id does not reach the carrier edits repository.
        if (n != null) {
            value.currentDriverIdLiveData.setValue(n);
        }
        if (n != null && this.activeDriverLiveData.getValue() != null) {
            final Object active = this.activeDriverLiveData.getValue();
            if (active != null) {
                final Object current = this.activeDriverLiveData.getValue();
                if (!Objects.equals(((SettingsVal.Driver) current).getDriverId(), n)) {
                    if (AppSettings.driver != null && !AppSettings.driver.isEmpty() && Objects.equals(AppSettings.driver.getDriverId(), n)) {
                        this.activeDriverLiveData.setValue(AppSettings.driver);
                        return;
                    }
                    if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty() && Objects.equals(AppSettings.coDriver.getDriverId(), n)) {
                        this.activeDriverLiveData.setValue(AppSettings.coDriver);
                        return;
                    }
                }
            }
        }
        this.activeDriverLiveData.setValue(AppSettings.getInactiveDriver());
    }

    /**
     * Pairs with markSyncPending through the shared LoadingViewModel flags, and a refresh marked
     * pending while idle turns into loading here whatever b is. Example: markSyncPending while not
     * loading sets refreshFlag true; a later setSyncInProgress(false) leaves loadingFlag true,
     * refreshFlag false and syncPendingLiveData false.
     */
    public final void setSyncInProgress(final boolean b) {
        this.getAuthState().loadingFlag = b;
        if (this.getAuthState().refreshFlag) {
            this.getAuthState().loadingFlag = true;
            this.getAuthState().refreshFlag = false;
            this.syncPendingLiveData.setValue(Boolean.FALSE);
        }
    }

    /**
     * An empty action is ignored and a null one would fail at length(). The action runs in
     * DriverActionCoroutine on the default dispatcher, off the main thread.
     */
    public final void handleSelectedDriverAction(final String s, final Bundle bundle) {
        if (s.length() == 0) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DriverActionCoroutine(this, s, null, 0));
    }

    /**
     * Runs in DriverRefreshCoroutine kind 2 on the default dispatcher; postDriverIds calls it on
     * every driver change.
     */
    public final void refreshEldStatus() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DriverRefreshCoroutine(this, null, 2));
    }

    /**
     * Acts only when the new count differs from the stored range's maxDay; an equal value changes
     * and saves nothing. Otherwise the range moves back minDay days in timeZone, TaskRunner kind
     * 21 runs on the default dispatcher, and the count is saved to AppSettings.pendingCount when b
     * is true or to AppSettings.retryCount when it is false.
     */
    public final void setHomeTerminalTimeZone(int minDay, final TimeZone timeZone, final boolean b) {
        final DayRangeState homeTerminalTimeZone = this.homeTerminalTimeZone;
        if (homeTerminalTimeZone.maxDay != minDay) {
            this.homeTerminalTimeZone = homeTerminalTimeZone.withDaysBack(minDay, timeZone);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TaskRunner(this, null, 21));
            if (b) {
                AppSettings.pendingCount = minDay;
                return;
            }
            AppSettings.retryCount = minDay;
        }
    }

    /**
     * Acts only when n differs from the stored minDay: the new range covers the n days ending now,
     * so n 14 puts the start 1,209,600,000 ms back, and TaskRunner kind 22 runs on the default
     * dispatcher.
     */
    public final void setLogDayRange(final int n) {
        final DayRangeState homeTerminalTimeZone = this.homeTerminalTimeZone;
        if (homeTerminalTimeZone.minDay != n) {
            this.homeTerminalTimeZone = DayRangeState.copy(homeTerminalTimeZone, n, 0, 0L, System.currentTimeMillis() - 86400000 * n, System.currentTimeMillis(), 6);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TaskRunner(this, null, 22));
        }
    }

    /**
     * Turns a date into days back from today in the driver's home time zone by negating
     * CalendarUtils.resolveStep, then clamps it to 0 through minDay of logDayFlow's range before
     * passing it on; timeZone and b only reach setHomeTerminalTimeZone. Example: a step of -3
     * gives day 3, kept when minDay is 8; a day of 12 becomes 8; a step of 2 gives -2, raised to
     * 0.
     */
    public final void setLogDate(long logDate, final TimeZone timeZone, final boolean b) {
        final DayRangeState value = (DayRangeState) this.logDayFlow.getValue();
        int day = -CalendarUtils.resolveStep(logDate, Calendar.getInstance(AppSettings.driver.getTimeZone()).getTimeInMillis(), AppSettings.driver.getTimeZone());
        // Compared before clamping and against logDayFlow's range; setHomeTerminalTimeZone checks
        // again against homeTerminalTimeZone, which may hold a different value.
        if (value.getMaxDay() != day) {
            if (day < 0) {
                day = 0;
            }
            this.setHomeTerminalTimeZone(day > value.getMinDay() ? value.getMinDay() : day, timeZone, b);
        }
    }

    /**
     * Marks a refresh as wanted only while nothing is loading, then publishes refreshFlag, which
     * may still be true from an earlier call even while loading; setSyncInProgress is what clears
     * it.
     */
    public final void markSyncPending() {
        if (!this.getAuthState().loadingFlag) {
            this.getAuthState().refreshFlag = true;
        }
        final Boolean refreshFlag = this.getAuthState().refreshFlag;
        this.syncPendingLiveData.setValue(refreshFlag);
    }

    /**
     * The Bluetooth helper is closed first; the token timer is cancelled only if one exists and is
     * running.
     */
    @Override
    public final void onCleared() {
        bluetoothHelper.close();
        final TokenRefresher refreshRunnable = (TokenRefresher) this.tokenRefresherLazy.getValue();
        if (refreshRunnable.sessionStore != null && refreshRunnable.sessionStore.isRunning()) {
            refreshRunnable.sessionStore.cancel();
        }
    }

    /**
     * Returns the Job so a caller can wait for or cancel the sync; b is handed to
     * RequestSyncCoroutine kind 2.
     */
    public final Job requestSync(final boolean b) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new RequestSyncCoroutine(this, b, null, 2));
    }

    /**
     * Every call launches another LoadingCoroutine on the loading flow's own scope with the IO
     * dispatcher, calls start, and returns a new LiveData over resultFlow; the cast holds because
     * asLiveData returns a MediatorLiveData subclass. Keep the returned object rather than calling
     * this for each observer.
     */
    public final MutableLiveData getPdfReportStatus() {
        final LoadingFlow loadingFlow = (LoadingFlow) this.loadingFlowLazy.getValue();
        BuildersKt.launch(loadingFlow.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadingCoroutine(loadingFlow, null, 1));
        loadingFlow.start();
        return (MutableLiveData) FlowLiveDataConversions.asLiveData(loadingFlow.resultFlow);
    }

    /**
     * Skips an empty list, a missing active driver and an empty one; otherwise the active driver's
     * split sleeper berth setting goes with the list to SaveEventsCoroutine on the IO dispatcher.
     */
    public final void sendUnidentifiedEvents(final ArrayList list) {
        if (!list.isEmpty()) {
            final LiveData activeDriverLiveData = this.activeDriverLiveData;
            if (activeDriverLiveData.getValue() != null && !((SettingsVal.Driver) activeDriverLiveData.getValue()).isEmpty()) {
                final boolean showSplitSleeperBerthClocks = ((SettingsVal.Driver) activeDriverLiveData.getValue()).isShowSplitSleeperBerthClocks();
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveEventsCoroutine(list, showSplitSleeperBerthClocks, this, null));
            }
        }
    }

    /**
     * postValue makes this callable from any thread; each value drives the switchMap behind
     * catalogProductsLiveData.
     */
    public final void submitDriverEvent(final ConnectionType connectionType, final boolean b) {
        this.driverEventLiveData.postValue(new Pair2(connectionType, b));
    }

    /**
     * With pending driver ids and a non-empty active driver, the refresh runs in
     * DriverRefreshCoroutine kind 0 on IO; otherwise success with Pair(false, 0) is set at once,
     * which needs the main thread.
     */
    public final void refreshDriverList() {
        final ArrayList pendingDriverIds = this.pendingDriverIds;
        if (pendingDriverIds != null && !pendingDriverIds.isEmpty()) {
            final LiveData activeDriverLiveData = this.activeDriverLiveData;
            if (activeDriverLiveData.getValue() != null && !((SettingsVal.Driver) activeDriverLiveData.getValue()).isEmpty()) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DriverRefreshCoroutine(this, null, 0));
                return;
            }
        }
        this.syncStatusLiveData.setValue(UiState.successWith(new Pair(Boolean.FALSE, 0)));
    }

    /**
     * Reads the last CATALOG_PRODUCTS_ALLOW_PARAMS setting as JSON into a CatalogProductsConfig
     * and returns Pair(all product count, the driver's params). A null list, no such setting, an
     * empty value, a missing driver or text Gson cannot parse all give null. When the driver's
     * params exist and ask for a request, requestSync(true) starts unless the driver counts as
     * driving, and the mediator's current value, possibly null, is returned instead.
     */
    public final Pair combineDrivers(final SettingsVal.Driver settingsVal$Driver, final List list, final List list2) {
        Settings settings;
        if (list != null) {
            // Searched from the end, so the latest matching entry wins.
            final ListIterator listIterator = list.listIterator(list.size());
            // Walks backwards with the field compared ignoring case: a match breaks out with that
            // entry, and running out of entries ends with null.
            while (true) {
                Object value;
                if (listIterator.hasPrevious()) {
                    value = listIterator.previous();
                    if (!StringsKt.equals(((Settings) value).getField(), "CATALOG_PRODUCTS_ALLOW_PARAMS", true)) {
                        continue;
                    }
                }
                else {
                    value = null;
                }
                settings = (Settings) value;
                break;
            }
        }
        else {
            settings = null;
        }
        Pair2 pair2;
        if (settings != null) {
            final String value2 = settings.getValue();
            if (value2 != null && value2.length() != 0 && !DriverUtils.isNullOrEmpty(settingsVal$Driver) && !DriverUtils.isNullOrEmpty(settingsVal$Driver) && settingsVal$Driver != null) {
                final String string = settings.getValue();
                final long requireDriverId = StringUtils2.requireDriverId(settingsVal$Driver, "getDriverId(...)");
                CatalogProductsConfig catalogProductsConfig;
                if (string != null && string.length() != 0) {
                    try {
                        // Any exception during parsing, not only malformed JSON, is caught and
                        // treated as no config.
                        catalogProductsConfig = new Gson().fromJson(string, CatalogProductsConfig.class);
                    }
                    catch (final Exception ex) {
                        catalogProductsConfig = null;
                    }
                }
                else {
                    catalogProductsConfig = null;
                }
                if (catalogProductsConfig != null) {
                    // The id from StringUtils2.requireDriverId picks that driver's params inside
                    // the config; they may be null, which skips the driving checks below.
                    pair2 = new Pair2(catalogProductsConfig.getAllProductCount(), catalogProductsConfig.findDriverParams(requireDriverId));
                }
                else {
                    pair2 = null;
                }
            }
            else {
                pair2 = null;
            }
        }
        else {
            pair2 = null;
        }
        if (pair2 != null && pair2.second != null) {
            // Driving when AppSettings.isDirty is set, else when the first event of list2 answers
            // true to isActiveDrivingCode3 or isDutyStatusCode12; a null or empty list2 means not
            // driving.
            boolean driving = AppSettings.isDirty;
            if (!driving) {
                final EldEvent eldEvent = (EldEvent) ListUtils.firstOrNull(list2 != null ? ListUtils.copyList(list2) : CollectionsKt.emptyList());
                if (eldEvent != null && (eldEvent.isActiveDrivingCode3() || eldEvent.isDutyStatusCode12())) {
                    driving = true;
                }
                else {
                    driving = false;
                }
            }
            // On this path no sync starts while driving, and the banner setting is left as parsed.
            if (((CatalogProductsConfig.DriverParams) pair2.second).getDoRequest()) {
                if (!driving) {
                    this.requestSync(true);
                }
                return (Pair) this.unidentifiedEventsMediator.getValue();
            }
            // The banner stays on only while not driving, changed on the config parsed in this
            // call. Example: showBanner true, AppSettings.isDirty false and a first event that is
            // active driving give showBanner false in the returned params.
            if (((CatalogProductsConfig.DriverParams) pair2.second).getShowBanner()) {
                ((CatalogProductsConfig.DriverParams) pair2.second).setShowBanner(!driving);
            }
        }
        if (pair2 != null) {
            return new Pair(pair2.first, pair2.second);
        }
        return null;
    }

    /**
     * Clears the last result, then picks the account from AppSettings.pov: driver, co-driver, or
     * manager for any other value; the chosen account must be non-null since isEmpty is called on
     * it. Only the manager case with a non-empty account and a complete payload goes on.
     */
    public final void checkAccessTokenExpiry() {
        final TokenRefresher refreshRunnable = (TokenRefresher) this.tokenRefresherLazy.getValue();
        refreshRunnable.resultSink.setValue(UiState.inactive());
        AccountRole accountRole;
        SettingsVal.Customer customer;
        if ("driver".equals(AppSettings.pov)) {
            accountRole = AccountRole.DRIVER;
            customer = AppSettings.driver;
        }
        else if ("co-driver".equals(AppSettings.pov)) {
            accountRole = AccountRole.CoDRIVER;
            customer = AppSettings.coDriver;
        }
        else {
            accountRole = AccountRole.MANAGER;
            customer = AppSettings.manager;
        }
        if (!customer.isEmpty() && !customer.getPayload().isIncomplete() && accountRole == AccountRole.MANAGER) {
            final Tokens.Payload payload = customer.getPayload();
            // A refresh within the last 60 seconds defers the whole check by a fresh 60 seconds on
            // the main looper, not by the time left: a refresh 20 s ago still waits 60,000 ms.
            if (refreshRunnable.lastRefreshTime != 0L) {
                final long elapsed = System.currentTimeMillis() - refreshRunnable.lastRefreshTime;
                final TimeUnit unit = TimeUnit.SECONDS;
                if (elapsed < unit.toMillis(60L)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedUpdateCheck(23, refreshRunnable), unit.toMillis(60L));
                    return;
                }
            }
            // Not near expiry: the timer runs for the time left until the expiry, read as epoch
            // seconds, with a 30-second step. Example: an expiry 3,600 s ahead gives n of about
            // 3,600,000 ms and a step of 30,000 ms. A running timer is cancelled and rescheduled
            // in place; otherwise a new RefreshTimer is started and kept for onCleared.
            if (payload.getExpire() != null && !payload.isExpiringSoon()) {
                refreshRunnable.refreshResult = new AuthCustomer(customer, accountRole);
                final TimeUnit unit = TimeUnit.SECONDS;
                final long n = unit.toMillis(payload.getExpire()) - System.currentTimeMillis();
                final long millis = unit.toMillis(30L);
                if (refreshRunnable.sessionStore.isRunning()) {
                    refreshRunnable.sessionStore.cancel();
                    refreshRunnable.sessionStore.schedule(n, millis);
                    return;
                }
                final RefreshTimer refreshTimer = new RefreshTimer(0, refreshRunnable);
                refreshTimer.start(n, millis);
                refreshRunnable.sessionStore = refreshTimer;
                return;
            }
            // Already near expiry: the result is handled right away. A payload with no expiry that
            // is not near expiry leads to no action.
            if (payload.isExpiringSoon()) {
                refreshRunnable.handleResult(refreshRunnable.refreshResult = new AuthCustomer(customer, accountRole));
            }
        }
    }

    /**
     * Saves a driver whose settings changed: SaveDriverTask stores it in the database and, for the
     * current driver or co-driver, refreshes the stored JSON copy the app reads at start.
     */
    public final void saveDriver(final SettingsVal.Driver driver) {
        new SaveDriverTask().execute(driver);
    }

    /**
     * The Room database from its lazy, built on the first call; getTrucks and
     * getCertificationState query through it.
     */
    public final EldRoomDatabase getDatabase() {
        final Object value = this.roomDatabaseLazy.getValue();
        return (EldRoomDatabase) value;
    }

    /**
     * The repository's driverEventData, not this model's unidentifiedEventsMediator.
     */
    public final MediatorLiveData getUnidentifiedEventsLiveData() {
        final MediatorLiveData g = this.getEldViewModel().driverEventData;
        return g;
    }

    /**
     * The driver chose not to send while events wait in the upload queue: the queued events are
     * synced, so a later send includes them.
     */
    public final void onUploadDeclined() {
        getEldViewModel().syncEvents();
    }

    /**
     * First use builds SendQueueRepository over the driver state's queueFlow, which in turn builds
     * the driver repository if it is not built yet.
     */
    public final SendQueueRepository getSettingsRepository() {
        return (SendQueueRepository) this.settingsRepositoryLazy.getValue();
    }

    /**
     * The server answered the connection check (ProgressObserver kind 1): its outcome goes back to
     * inactive, so the handled success is not replayed to the next observer.
     */
    public final void onSuccess() {
        ((LoadingFlow) this.loadingFlowLazy.getValue()).state.setValue(UiState.inactive());
    }

    /**
     * The same LoadingViewModel on every call; its loadingFlag and refreshFlag are the state that
     * setSyncInProgress and markSyncPending share.
     */
    public final LoadingViewModel getAuthState() {
        return (LoadingViewModel) this.authViewModelLazy.getValue();
    }

    public final DataTransferRepository getEldViewModel() {
        return (DataTransferRepository) this.eldEventRepoLazy.getValue();
    }

    public final ViewState2 getDriverState() {
        return (ViewState2) this.driverRepoLazy.getValue();
    }

    /**
     * Sets the repository's PDF status to loading, which needs the main thread, then asks the
     * server to generate the report for the current truck under the driver's org and id.
     * TaskHandler kind 10 receives the answer with the repository, whose status
     * getTransferPdfReportStatus returns.
     */
    public final void generatePdfReport(final SettingsVal.Driver settingsVal$Driver) {
        final DataTransferRepository eldViewModel = this.getEldViewModel();
        final SettingsVal.Truck currentTruck = DataTransferRepository.currentTruck();
        final ServicesRequest request = new ServicesRequest(currentTruck);
        eldViewModel.pdfStatusLiveData.setValue(UiState.loadingWithMessage(null, "Starting request of PDF report file generate."));
        ((DataTransferApi) AppContainer.createApi(false, true).create(DataTransferApi.class)).sendReport(settingsVal$Driver.getOrgId(), settingsVal$Driver.getDriverId(), request).enqueue((retrofit2.Callback) new TaskHandler(10, eldViewModel));
    }

    public final MutableLiveData getTransferPdfReportStatus() {
        final MutableLiveData statusLiveData = this.getEldViewModel().pdfStatusLiveData;
        return statusLiveData;
    }

    /**
     * Loads only when the loader already has a state and it is not LOADING: a null state loads
     * nothing, and calls made while loading are ignored. The inspection status is set to success
     * before the load begins.
     */
    public final void loadInspectionData(final SettingsVal.Driver settingsVal$Driver) {
        if (((InspectionLoader) this.inspectionLoaderLazy.getValue()).stateLiveData.getValue() != null) {
            final Object value = ((InspectionLoader) this.inspectionLoaderLazy.getValue()).stateLiveData.getValue();
            final ResourceStatus status = ((UiState) value).status;
            if (ResourceStatus.LOADING != status) {
                this.inspectionStatusLiveData.setValue(UiState.success());
                ((InspectionLoader) this.inspectionLoaderLazy.getValue()).load(settingsVal$Driver);
            }
        }
    }

    /**
     * A new single-thread executor per call; shutdown right after submit lets the submitted task
     * finish, then ends the thread and takes no new work.
     */
    public final void refreshSingleThreadExecutor() {
        final DataTransferRepository eldViewModel = this.getEldViewModel();
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new TaskRunnable2(12, eldViewModel));
        executor.shutdown();
    }

    /**
     * The recorded value is 1 when n equals the first Canadian duty-cycle entry, else 2, which is
     * also the result when that entry is null. The place name is asked for the last known location
     * only, and DriverLocationListener kind 13 gets the driver state, the driver and that value.
     */
    public final void fetchLocationAndRecord(final SettingsVal.Driver settingsVal$Driver, final int n, final boolean b) {
        final ViewState2 driverState = this.getDriverState();
        final Integer firstOption = (Integer) CountryCodes.canDutyCycles.get(0);
        final int intValue = firstOption == null || n != firstOption.intValue() ? 2 : 1;
        if (!DriverUtils.isNullOrEmpty(settingsVal$Driver)) {
            final Object value = driverState.lazyState.getValue();
            ((GeoApi) value).getLocationDescription(new LocationDescriptionRequest(String.valueOf(AppSettings.lastLocation.getLongitude()), String.valueOf(AppSettings.lastLocation.getLatitude()))).enqueue(new DriverLocationListener(driverState, settingsVal$Driver, intValue, 13));
        }
        // With b, the driver id and n as a Long go to MultiTaskCoroutine kind 24 on a new
        // default-dispatcher scope rather than the view model scope, so it is not cancelled with
        // the model. The driver must be non-null whenever b is true.
        if (b) {
            final CarrierEditsRepository driverStore = (CarrierEditsRepository) this.driverStoreLazy.getValue();
            final Long driverId = settingsVal$Driver.getDriverId();
            final Long value2 = (long) n;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskCoroutine(driverId, value2, driverStore, null, 24));
        }
    }

    /**
     * Posts the country as success to the loading state holder, then re-sends the sendable drivers
     * list through sendUnidentifiedEvents, which drops it when it is empty or no active driver is
     * set.
     */
    public final void setCountry(final Country country) {
        this.getAuthState().loadingStateHolder.postValue(UiState.successWith(country));
        final List list = (List) this.sendableDriversLiveData.getValue();
        if (list != null) {
            this.sendUnidentifiedEvents(ListUtils.copyList(list));
        }
    }

    /**
     * For a present driver, builds an event from AppSettings.truck stamped now with the driver's
     * org and id, event code 35 and the comment s, and saves it through EventLoadTask on a one-off
     * executor. StateSyncCoroutine then runs on IO in every case, even for a null or empty driver.
     */
    public final void createDriverEvent(final SettingsVal.Driver settingsVal$Driver, final Country country, final BaseNavActivity baseNavActivity, final String s) {
        if (settingsVal$Driver != null && !settingsVal$Driver.isEmpty()) {
            // The other driver of the team becomes the co-driver of the event.
            SettingsVal.Driver otherDriver;
            // AppSettings.driver must be non-null here. Example: when the event's driver is the
            // co-driver, AppSettings.driver's id becomes the event's co-driver id; an absent or
            // empty other driver leaves that id null.
            if (Objects.equals(settingsVal$Driver.getDriverId(), AppSettings.driver.getDriverId())) {
                otherDriver = AppSettings.coDriver;
            }
            else {
                otherDriver = AppSettings.driver;
            }
            final EldEvent eventFromTruck = EventCodeText.createEventFromTruck(AppSettings.truck);
            eventFromTruck.setTimestamp(System.currentTimeMillis());
            eventFromTruck.setOrgId(settingsVal$Driver.getOrgId());
            eventFromTruck.setDriverId(settingsVal$Driver.getDriverId());
            eventFromTruck.setCoDriverId(otherDriver != null && !otherDriver.isEmpty() ? otherDriver.getDriverId() : null);
            eventFromTruck.setEventCode(35);
            eventFromTruck.setComment(s);
            final LoadingViewModel authState = this.getAuthState();
            final EldEvent[] array = { eventFromTruck };
            final ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new EventLoadTask(authState, array, 1, false));
            executor.shutdown();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StateSyncCoroutine(settingsVal$Driver, country, this, baseNavActivity, null, 10));
    }

    // What the main window writes for its tabs and fragments to read: the push notifications not
    // shown yet, the screen the drawer asked for, the ads banner, the truck link and its speed,
    // the last saved event, the e-mail typed for a report and the driver's status request.
    public final PushMenuState pushManager = new PushMenuState();
    public final MutableLiveData<UiState<Object>> navigationCommand = new MutableLiveData<>(UiState.inactive());
    public final MutableLiveData adsBannerVisible = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData truckConnected = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData speedText = new MutableLiveData("");
    public final MutableLiveData<UiState<Object>> eventSaved = new MutableLiveData<>(UiState.inactive());
    public final MutableLiveData<UiState<Object>> emailResult = new MutableLiveData<>(UiState.inactive());
    public final MutableLiveData<UiState<Object>> driverStatus = new MutableLiveData<>(UiState.inactive());
    // False until the main window's subscription check finds the subscription in force.
    public boolean subscriptionActive;

    /**
     * The odometer dialog was closed: its state goes back to inactive.
     */
    public final void clearOdometerDialog() {
        this.odometerLiveData.setValue(UiState.inactive());
    }

    // The names the main window reads, joined to this model's own data.

    /** The events state, as live data. */
    public final LiveData getEventsState() {
        // Each call wraps the state flow in a new LiveData that collects only while observed.
        return FlowLiveDataConversions.asLiveData(this.eventsStateLiveData);
    }

    /** The fleet console's data: refreshes the list of the fleet's drivers. */
    public final void loadFleetData() {
        this.refreshDriverList();
    }

    /** The company's active trucks from the database, updated whenever the truck table changes. */
    public final LiveData getTrucks() {
        // Built once and cached: Room's invalidation tracker re-runs QueryFunction kind 0 whenever
        // the truck table changes while the result is observed, and each row list is wrapped in a
        // TruckListResult.
        if (this.trucksLiveData == null) {
            final LiveData rows = this.getDatabase().getInvalidationTracker().createLiveData(new String[]{"truck"}, false, new QueryFunction(0));
            this.trucksLiveData = Transformations.map(rows, trucks -> new TruckListResult((List<eld.jalvomex.database.entity.Truck>) trucks));
        }
        return this.trucksLiveData;
    }

    /**
     * Null until getTrucks first runs.
     */
    private LiveData trucksLiveData;

    /**
     * The prompt the main window is asked to open: success with Pair2(dialog tag, null), sent by
     * handleSelectedDriverAction; set back to idle once the window has shown it.
     */
    public final MutableStateFlow<UiState<Object>> driverFlow = StateFlowKt.MutableStateFlow(UiState.inactive());

    /**
     * Answers of dialogs the main window does not handle itself, left for the screen it shows
     * (EventCheckTask): success with Triple(dialog tag, answer, arguments). Input dialogs' results
     * (kind 0) go to bundleResultFlow, confirm dialogs' options (kind 1) to messageResultFlow.
     */
    public final MutableStateFlow<UiState<Object>> bundleResultFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
    public final MutableStateFlow<UiState<Object>> messageResultFlow = StateFlowKt.MutableStateFlow(UiState.inactive());

    /** The main window's reload state: loading once the certification changes (TaskRunner kind 13), then idle. */
    public final MutableStateFlow<UiState<Object>> reloadFlow = StateFlowKt.MutableStateFlow(UiState.inactive());

    /** The sync state: the key of a finished sync (LoadCoroutine), or idle (TaskRunner kind 19). */
    public final MutableStateFlow<Object> syncFlow = StateFlowKt.MutableStateFlow(UiState.inactive());

    /**
     * The keys of finished syncs (syncFlow's text values; its idle state is left out): each one
     * refreshes the log editor's page (SessionUpdateCollector).
     */
    public final Flow sessionUpdates = FlowKt.filterIsInstance(this.syncFlow, kotlin.jvm.JvmClassMappingKt.getKotlinClass(String.class));

    /** The driver profile's update state (TaskRunner kind 20). */
    public final MutableStateFlow<UiState<Object>> profileFlow = StateFlowKt.MutableStateFlow(UiState.inactive());

    /**
     * The stored truck-availability setting ("1" when the company has trucks), re-read whenever the
     * settings change; the main window checks its certification prompt on each value.
     */
    public final LiveData getCertificationState() {
        // Each call returns a new LiveData from the preference DAO, keyed by the enum constant's
        // name.
        return this.getDatabase().getPreferenceDao().load(SettingKey.TRUCK_AVAILABILITY.name());
    }

    /** Raised when unidentified records wait for the driver; the main window opens its prompt gate and lowers it. */
    public final MutableLiveData unidentifiedAlert = new MutableLiveData(Boolean.FALSE);

    /** A new load offer for the main window: Pair(MessageAdviser, LoadBoard); the window clears it once handled. */
    public final MutableLiveData loadBoardPrompt = new MutableLiveData();

    // State the main window and the forms host observe (MainActivity's observers 27, 20 and 7,
    // HostActivity's StateObserver kind 1): the phone's Bluetooth state (on each adapter
    // broadcast), the driver's newest event (a different one updates the country flag), the
    // answer of the unassigned records check (success with the count to handle; never null) and
    // the host's data.
    private final BluetoothConnectionHelper bluetoothHelper = new BluetoothConnectionHelper(getApplication(), 0);
    /**
     * Must stay below bluetoothHelper: instance initializers run in text order, and this one reads
     * the helper's state flow.
     */
    public final LiveData deviceReport = FlowLiveDataConversions.asLiveData(bluetoothHelper.getState());
    public final MutableLiveData uploadState = new MutableLiveData();
    public final MutableLiveData unassignedState = new MutableLiveData(UiState.inactive());
    public final MutableLiveData dataLiveData = new MutableLiveData();

    /** The load board's state (the shown load, the driver), built on first use by the main window. */
    public final Lazy loadBoard = LazyKt.lazy(LoadBoardViewModel::new);

    /** Set until the main window arms its start prompts on a fresh start (MainActivity.onCreate clears it). */
    public boolean newSession = true;

    public final void setNewSession(boolean newSession) {
        this.newSession = newSession;
    }
}
