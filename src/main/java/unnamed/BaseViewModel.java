/*
 * Base for the app's screen view models: it keeps the selected driver in settingsFlow, builds a
 * combined uiState from data streams that depend on that driver, and keeps the optional dashboard
 * view model (logView) in step with the driver's country, seat and home terminal time zone. The
 * concrete subclass type decides which sources and coroutines are wired, through instanceof checks
 * in the constructor and in startCollectors. Publishing a driver through syncSettings or
 * refreshSettings re-runs every switchMap keyed on settingsFlow. When logView is null, each
 * dashboard-dependent source and update is skipped. Work runs as coroutines in viewModelScope, so
 * clearing the view model cancels it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.os.Bundle;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseViewModel extends AndroidViewModel {
    public final LogUtils logUtils;
    public final EldRoomDatabase database;
    public final IftaRepository settingsRepository;
    public final DriverLogViewModel2 logView;
    /**
     * Merged screen state. The constructor adds its sources once, and each ObserverAdapter passes
     * this mediator, along with a branch number, to a SettingsListUpdater or CallbackWrapper.
     */
    public final MediatorLiveData uiState;
    public final DataTransferRepository driverDao;
    /**
     * Each MutableStateFlow below is paired with a read-only StateFlow view made by asStateFlow:
     * write to the mutable one and expose the view.
     */
    public final MutableStateFlow timeZoneState;
    public final StateFlow timeZonePresenter;
    public final MutableStateFlow dutyState;
    public final StateFlow dutyPresenter;
    public final MutableStateFlow cycleState;
    public final StateFlow cyclePresenter;
    public final MutableStateFlow ruleState;
    public final StateFlow rulePresenter;
    /**
     * Starts as a default DayRangeState. refreshTimeZone and changeCountry read its maxDay to
     * decide whether the dashboard range must be cut back to the first US option.
     */
    public final MutableStateFlow driverSettingsState;
    public final StateFlow driverSettingsPresenter;
    /**
     * Holds the current driver value and starts with a fresh SettingsVal.Driver value. Every
     * switchMap in the constructor is keyed on it, so each setValue rebuilds those inner sources.
     * As with any LiveData, setValue must run on the main thread.
     */
    public final MutableLiveData settingsFlow;
    public final CarrierEditStore clockHelper;
    public final StatusHolder timerHelper;
    /**
     * Starts with seven empty lists. Its last argument is true only when logView exists and the
     * Canada new-logic option is on.
     */
    public HosDataSourceModel settingsModel;
    /** One-shot screen events from launchEvent: the event name with its arguments and request code. */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    /**
     * The application and mLogUtils arguments must not be null. logView may be null, and it only
     * gates the dashboard-linked parts.
     */
    public BaseViewModel(Application application, DriverLogViewModel2 logView, LogUtils mLogUtils) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(mLogUtils, "mLogUtils");
        this.logView = logView;
        this.logUtils = mLogUtils;
        this.settingsModel = new HosDataSourceModel(
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), logView != null && AppSettings.options.isCanadaNewLogic()
        );
        // Shared Room database instance; both repositories built below wrap it.
        EldRoomDatabase database = EldRoomDatabase.getInstance();
        Intrinsics.checkNotNullExpressionValue(database, "getDatabase(...)");
        this.database = database;
        this.settingsRepository = new IftaRepository(database);
        this.driverDao = new DataTransferRepository(database);
        this.timerHelper = new StatusHolder();
        this.clockHelper = new CarrierEditStore();
        MutableStateFlow driverSettingsState = StateFlowKt.MutableStateFlow(new DayRangeState());
        this.driverSettingsState = driverSettingsState;
        this.driverSettingsPresenter = FlowKt.asStateFlow(driverSettingsState);
        MutableStateFlow timeZoneState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.timeZoneState = timeZoneState;
        this.timeZonePresenter = FlowKt.asStateFlow(timeZoneState);
        MutableStateFlow dutyState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.dutyState = dutyState;
        this.dutyPresenter = FlowKt.asStateFlow(dutyState);
        MutableStateFlow cycleState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.cycleState = cycleState;
        this.cyclePresenter = FlowKt.asStateFlow(cycleState);
        MutableStateFlow ruleState = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.ruleState = ruleState;
        this.rulePresenter = FlowKt.asStateFlow(ruleState);
        MutableLiveData settingsFlow = new MutableLiveData(new SettingsVal.Driver().value);
        this.settingsFlow = settingsFlow;
        MediatorLiveData uiState = new MediatorLiveData();
        // During this base constructor, instanceof on this already sees the concrete subclass,
        // although subclass fields are not assigned yet. The new mediator has no observers at this
        // point, so no added source delivers a value before construction ends.
        if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof DriverRulesViewModel || this instanceof IftaViewModel || this instanceof StatusFragmentViewModel || this instanceof InspectionReportViewModel) {
            if (logView != null) {
                // The active driver's sorted events (the list that branch 0 stores as eldEventList).
                MutableLiveData activeDriverLiveData = logView.driverListMediator;
                // Needs the dashboard's live data, so it is only attached when logView exists.
                uiState.addSource(activeDriverLiveData, new ObserverAdapter(13, new SettingsListUpdater(this, uiState, 0)));
            }
        }
        if (this instanceof InspectionViewModel) {
            InspectionViewModel inspectionViewModel = (InspectionViewModel) this;
            // Inspection screens only. GroupToggleListener receives the InspectionViewModel, and
            // the results go to a CallbackWrapper bound to that view model and the mediator.
            final MediatorLiveData inspectionsLiveData = (MediatorLiveData) Transformations.switchMap(settingsFlow, new GroupToggleListener(28, inspectionViewModel));
            uiState.addSource(inspectionsLiveData, new ObserverAdapter(13, new CallbackWrapper(21, inspectionViewModel, uiState)));
        }
        if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof InspectionReportViewModel) {
            // Transformations.switchMap drops the previous inner LiveData and subscribes to a new
            // one each time settingsFlow changes. The cast relies on switchMap returning a
            // MediatorLiveData. DriverLiveDataFactory modes 2, 3, 0 and 1 in these blocks pair
            // with updater branches 6, 1, 2 and 3.
            final MediatorLiveData switchMap = (MediatorLiveData) Transformations.switchMap(settingsFlow, new DriverLiveDataFactory(this, 2));
            uiState.addSource(switchMap, new ObserverAdapter(13, new SettingsListUpdater(this, uiState, 6)));
        }
        if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof IftaViewModel || this instanceof InspectionReportViewModel) {
            final MediatorLiveData unidentifiedLocListLiveData = (MediatorLiveData) Transformations.switchMap(settingsFlow, new DriverLiveDataFactory(this, 3));
            uiState.addSource(unidentifiedLocListLiveData, new ObserverAdapter(13, new SettingsListUpdater(this, uiState, 1)));
        }
        if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel) {
            final MediatorLiveData filteredListLiveData = (MediatorLiveData) Transformations.switchMap(settingsFlow, new DriverLiveDataFactory(this, 0));
            uiState.addSource(filteredListLiveData, new ObserverAdapter(13, new SettingsListUpdater(this, uiState, 2)));
        }
        if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof IftaViewModel) {
            final MediatorLiveData unidentifiedEventListLiveData = (MediatorLiveData) Transformations.switchMap(settingsFlow, new DriverLiveDataFactory(this, 1));
            uiState.addSource(unidentifiedEventListLiveData, new ObserverAdapter(13, new SettingsListUpdater(this, uiState, 3)));
        }
        // This source also needs logView, because the converted flow belongs to the dashboard.
        // asLiveData collects that flow only while uiState itself has active observers.
        if ((this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof DriverRulesViewModel || this instanceof StatusFragmentViewModel) && logView != null) {
            // The rules calculators' results (US, Canada, then the co-driver's) that the driver sync publishes.
            androidx.lifecycle.LiveData calculatorResults = androidx.lifecycle.FlowLiveDataConversions.asLiveData(logView.emptyItemsFlow);
            uiState.addSource(calculatorResults, new ObserverAdapter(13, new SettingsListUpdater(this, uiState, 4)));
        }
        // Added for every subclass, with or without logView. IntValueHolder(10) is the switchMap
        // function whose result feeds updater branch 5.
        MediatorLiveData tripsListLiveData = (MediatorLiveData) Transformations.switchMap(settingsFlow, new IntValueHolder(10));
        uiState.addSource(tripsListLiveData, new ObserverAdapter(13, new SettingsListUpdater(this, uiState, 5)));
        // Assigned only after all sources are attached, so the final field never holds a partly
        // wired mediator.
        this.uiState = uiState;
    }

    /**
     * Bridge for Kotlin default arguments. The 4 bit of i marks the third argument as omitted: i =
     * 4 builds new LogUtils(application), and i = 0 keeps the given mLogUtils.
     */
    public BaseViewModel(Application application, DriverLogViewModel2 logView, LogUtils mLogUtils, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, logView, (i & 4) != 0 ? new LogUtils(application) : mLogUtils);
    }

    /**
     * Default-argument helper for launchEvent. Mask bit 2 drops the bundle, and bit 4 drops the
     * request code; otherwise the code is 0. For example, mask 6 calls launchEvent(name, null,
     * null), and mask 0 calls launchEvent(name, bundle, 0).
     */
    public static void sendWithDefaults(BaseViewModel baseViewModel, String eventName, Bundle bundle, int mask) {
        Integer num = 0;
        if ((mask & 2) != 0) {
            bundle = null;
        }
        baseViewModel.launchEvent(eventName, bundle, (mask & 4) != 0 ? null : num);
    }

    /**
     * An empty list launches nothing. Otherwise one coroutine on the Default dispatcher runs
     * SaveTruckListJob mode 11 with the whole list.
     */
    public final void sendEvents(List<? extends String> events) {
        if (!events.isEmpty()) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SaveTruckListJob(this, events, null, 11));
        }
    }

    /**
     * Supplies the driver, country and seat flag that the methods below read. Each use calls it
     * again, and nothing here caches the result.
     */
    public abstract BaseLogsModel getSettingsState();

    /**
     * Publishes the current driver and points logUtils at it; for the co-driver's seat the time
     * zone comes from the inactive driver instead.
     */
    public final void syncSettings() {
        BaseLogsModel settingsState = getSettingsState();
        this.settingsFlow.setValue(settingsState.getDriver());
        this.logUtils.setDriver(settingsState.getDriver());
        if (!settingsState.isUseDriverAddressForHos()) {
            LogUtils logUtils = this.logUtils;
            TimeZone timeZone = AppSettings.getInactiveDriver().getTimeZone();
            // Sets the zone on both the field and the calendar, so calendar-based day math uses
            // the same zone as logUtils.timeZone.
            logUtils.timeZone = timeZone;
            logUtils.calendar.setTimeZone(timeZone);
        }
    }

    /**
     * Overridable. Ignores the request code and result, and queues a single DIALOG_LOAD event
     * through sendEvents.
     */
    public void onDialogEvent(int requestCode, ActivityResult result) {
        sendEvents(CollectionsKt.listOf("DIALOG_LOAD"));
    }

    /**
     * Empty overridable hooks; the base class does nothing on messages, start or stop.
     */
    public void onMessage(String msgTarget, String msgSource, Bundle msg) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Recomputes today's range first, then pushes the home terminal zone using the pending or
     * retry count, chosen by the seat (driver or co-driver).
     */
    public void updateTimeZone() {
        updateTodayRange();
        DriverLogViewModel2 dashboardLogs = this.logView;
        // Without logView only updateTodayRange runs, and it returns early too, so the call has no
        // effect.
        if (dashboardLogs != null) {
            int i = getSettingsState().isUseDriverAddressForHos() ? AppSettings.pendingCount : AppSettings.retryCount;
            TimeZone homeTerminalTimeZone = getSettingsState().getDriver().getTimeZone();
            Intrinsics.checkNotNullExpressionValue(homeTerminalTimeZone, "getHomeTerminalTimeZone(...)");
            dashboardLogs.setHomeTerminalTimeZone(i, homeTerminalTimeZone, getSettingsState().isUseDriverAddressForHos());
        }
    }

    /**
     * Writes a copy of the driver back into the settings state and publishes that same copy, so
     * both hold one new instance and every switchMap re-runs. refreshTimeZone then works from the
     * updated state.
     */
    public void refreshSettings() {
        SettingsVal.Driver copy = getSettingsState().getDriverCopy();
        getSettingsState().updateDriver(copy);
        this.settingsFlow.setValue(copy);
        refreshTimeZone();
    }

    /**
     * Empty overridable hook apart from its null check on model.
     */
    public void onModelUpdated(HosDataSourceModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
    }

    /**
     * Each call launches a new set of viewModelScope coroutines. ConnectionSyncLambda mode 4 is
     * always launched. CollectorJob modes 0 to 4 are launched only with logView and only for the
     * subclasses listed. ConnectionSyncLambda mode 5 is launched for the six listed subclasses
     * even without logView.
     */
    public void startCollectors() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionSyncLambda(this, 4));
        DriverLogViewModel2 dashboardLogs = this.logView;
        if (dashboardLogs != null) {
            if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof IftaViewModel || this instanceof InspectionReportViewModel) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorJob(dashboardLogs, this, null, 0));
            }
            if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof IftaViewModel || this instanceof InspectionReportViewModel) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorJob(dashboardLogs, this, null, 1));
            }
            if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof DriverRulesViewModel || this instanceof StatusFragmentViewModel || this instanceof InspectionReportViewModel) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorJob(dashboardLogs, this, null, 2));
            }
            if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof DriverRulesViewModel || this instanceof IftaViewModel || this instanceof StatusFragmentViewModel || this instanceof InspectionReportViewModel) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorJob(dashboardLogs, this, null, 3));
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorJob(dashboardLogs, this, null, 4));
            }
        }
        if (this instanceof LogEditorViewModel || this instanceof InspectionViewModel || this instanceof DriverRulesViewModel || this instanceof IftaViewModel || this instanceof StatusFragmentViewModel || this instanceof InspectionReportViewModel) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionSyncLambda(this, 5));
        }
    }

    /**
     * An empty name is ignored. Otherwise MultiStateSuspendLambda mode 1 carries the name, bundle
     * and request code on the Default dispatcher, so the call returns before the event is handled.
     */
    public final void launchEvent(String eventName, Bundle bundle, Integer num) {
        if (eventName.length() == 0) {
            return;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MultiStateSuspendLambda(this, eventName, bundle, num, null, 1));
    }

    /**
     * Same empty-name rule as launchEvent, but it passes no request code and runs CoroutineTask
     * mode 28.
     */
    public final void dispatchEvent(String eventName, Bundle bundle) {
        if (eventName.length() == 0) {
            return;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CoroutineTask(this, eventName, bundle, null, 28));
    }

    /**
     * Rebuilds the dashboard's day window from now in the driver's home terminal zone, then
     * launches TaskRunner mode 23 in the dashboard's own scope. Without logView nothing happens.
     */
    public final void updateTodayRange() {
        DriverLogViewModel2 dashboardLogs = this.logView;
        if (dashboardLogs != null) {
            TimeZone homeTerminalTimeZone = getSettingsState().getDriver().getTimeZone();
            Intrinsics.checkNotNullExpressionValue(homeTerminalTimeZone, "getHomeTerminalTimeZone(...)");
            DayRangeState logState = dashboardLogs.homeTerminalTimeZone;
            // Throws NullPointerException if the dashboard holds no range state.
            logState.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            int maxDay = logState.maxDay;
            // maxDay * 86400000L is computed as a long, so large day counts do not overflow an
            // int; 86400000 is the number of milliseconds in a day.
            long millis = currentTimeMillis - maxDay * 86400000L;
            long millis2;
            // When maxDay is above zero, the start snaps to the start of that day in the home
            // zone: at 15:30 with maxDay 7 it becomes 00:00 seven days earlier. When maxDay is
            // zero or less, the calendar round trip returns millis unchanged, so maxDay 0 gives
            // exactly now.
            if (maxDay > 0) {
                millis2 = CalendarUtils.startOfDay(millis, homeTerminalTimeZone).getTimeInMillis();
            } else {
                Calendar calendar = Calendar.getInstance(homeTerminalTimeZone);
                calendar.setTimeInMillis(millis);
                millis2 = calendar.getTimeInMillis();
            }
            // Stores a copy holding the computed start, now minus minDay days, and now.
            dashboardLogs.homeTerminalTimeZone = DayRangeState.copy(logState, 0, 0, millis2, System.currentTimeMillis() - logState.minDay * 86400000L, System.currentTimeMillis(), 3);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardLogs), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TaskRunner(dashboardLogs, null, 23));
        }
    }

    /** Publishes the screen's view state; its fragment shows it through setNavigator. */
    public final void sendModel(DayRangeState timeRange) {
        // EmptyCoroutineContext keeps viewModelScope's own main-thread dispatcher, unlike the
        // Default dispatcher that the event methods use.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveTruckListJob(this, timeRange, null, 13));
    }

    /**
     * Brings logUtils and the dashboard in line with the current settings state, and always ends
     * with updateTodayRange.
     */
    public void refreshTimeZone() {
        BaseLogsModel settingsState = getSettingsState();
        // This block runs only when DriverUtils.isValid returns false for the driver.
        if (!DriverUtils.isValid(settingsState.getDriver())) {
            this.logUtils.setDriver(settingsState.getDriver());
            if (!settingsState.isUseDriverAddressForHos()) {
                LogUtils logUtils = this.logUtils;
                TimeZone timeZone = AppSettings.getInactiveDriver().getTimeZone();
                logUtils.timeZone = timeZone;
                logUtils.calendar.setTimeZone(timeZone);
            }
            // Canada takes canDutyCycles[1] and any other country takes usDutyCycles[0], the same
            // picks that changeCountry makes.
            int i = settingsState.getCountry().isCanada() ? 1 : 0;
            Integer num = (Integer) (settingsState.getCountry().isCanada() ? CountryCodes.canDutyCycles : CountryCodes.usDutyCycles).get(i);
            DriverLogViewModel2 dashboardLogs = this.logView;
            if (dashboardLogs != null) {
                Intrinsics.checkNotNull(num);
                dashboardLogs.setLogDayRange(num);
            }
        }
        // The effective country is the settings country when isUseDriverAddressForHos is true, and
        // AppSettings.countryRule otherwise. If that country is not Canada and maxDay is nonzero
        // and above the first US option, the dashboard is reset with setHomeTerminalTimeZone(0,
        // ...). A maxDay of 0 skips the check.
        if (((DayRangeState) this.driverSettingsState.getValue()).getMaxDay() != 0 && ((settingsState.isUseDriverAddressForHos() && !settingsState.getCountry().isCanada()) || (!settingsState.isUseDriverAddressForHos() && !AppSettings.countryRule.isCanada()))) {
            if (((DayRangeState) this.driverSettingsState.getValue()).getMaxDay() > ((Number) CountryCodes.usDutyCycles.get(0)).intValue()) {
                DriverLogViewModel2 dashboardLogs2 = this.logView;
                if (dashboardLogs2 != null) {
                    TimeZone homeTerminalTimeZone = getSettingsState().getDriver().getTimeZone();
                    Intrinsics.checkNotNullExpressionValue(homeTerminalTimeZone, "getHomeTerminalTimeZone(...)");
                    dashboardLogs2.setHomeTerminalTimeZone(0, homeTerminalTimeZone, getSettingsState().isUseDriverAddressForHos());
                }
            }
        }
        updateTodayRange();
    }

    public void onModelChanged(DayRangeState model) {
        Intrinsics.checkNotNullParameter(model, "model");
    }

    /**
     * Does nothing when the country is unchanged. Otherwise it stores the new country and sets the
     * dashboard day range. USA gets usDutyCycles[0], after the home terminal range is first reset
     * with that value if maxDay is above it. Every other country gets canDutyCycles[1].
     */
    public void changeCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        if (getSettingsState().getCountry() != country) {
            getSettingsState().updateCountry(country);
            Country country2 = Country.USA;
            Integer num;
            DriverLogViewModel2 driverLogViewModel2 = this.logView;
            if (country == country2) {
                int maxDay = ((DayRangeState) this.driverSettingsState.getValue()).getMaxDay();
                List<Integer> usaDayOptions = CountryCodes.usDutyCycles;
                if (maxDay > ((Number) usaDayOptions.get(0)).intValue()) {
                    Integer num2 = usaDayOptions.get(0);
                    if (driverLogViewModel2 != null) {
                        Intrinsics.checkNotNull(num2);
                        int intValue = num2.intValue();
                        TimeZone homeTerminalTimeZone = getSettingsState().getDriver().getTimeZone();
                        Intrinsics.checkNotNullExpressionValue(homeTerminalTimeZone, "getHomeTerminalTimeZone(...)");
                        driverLogViewModel2.setHomeTerminalTimeZone(intValue, homeTerminalTimeZone, getSettingsState().isUseDriverAddressForHos());
                    }
                }
                num = usaDayOptions.get(0);
            } else {
                List<Integer> otherDayOptions = CountryCodes.canDutyCycles;
                num = otherDayOptions.get(1);
            }
            if (driverLogViewModel2 != null) {
                Intrinsics.checkNotNull(num);
                driverLogViewModel2.setLogDayRange(num);
            }
        }
    }

    /**
     * Stores the country only, without the day-range changes that changeCountry makes.
     */
    public void setCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        getSettingsState().updateCountry(country);
    }
}
