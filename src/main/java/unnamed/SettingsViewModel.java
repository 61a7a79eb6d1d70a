/*
 * Holds the driver settings model behind the settings screens and rebuilds it from AppSettings and
 * the last recorded event. Every change made here goes through setModel, which stores the new
 * model at once and then launches SettingsCoroutine kind 8 on the Default dispatcher, so getState
 * sees a change before that coroutine runs. The constructor starts the background
 * SettingsCoroutine jobs on the IO dispatcher. Later calls reload the drivers, judge and record a
 * driver change, or set single flags. Dependencies that are not supplied are filled in through a
 * bitmask constructor.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;
import android.app.NotificationManager;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsViewModel extends AndroidViewModel {
    /**
     * This field is public and mutable; assigning it directly skips the kind 8 coroutine that
     * setModel launches.
     */
    public DriverSettingsState model;
    public final MutableStateFlow mutableModelFlow;
    public final StateFlow modelFlow;
    public final SettingsRepository repository;
    public final LoadingFlow checkRepository;
    public final GlobalPreferences prefs;

    public SettingsViewModel(Application application, DriverSettingsState model, MutableStateFlow modelMutableFlow, StateFlow modelFlow, SettingsRepository repository, LoadingFlow mCheckRepository, GlobalPreferences prefs) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(modelMutableFlow, "modelMutableFlow");
        Intrinsics.checkNotNullParameter(modelFlow, "modelFlow");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mCheckRepository, "mCheckRepository");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.model = model;
        this.mutableModelFlow = modelMutableFlow;
        this.modelFlow = modelFlow;
        this.repository = repository;
        this.checkRepository = mCheckRepository;
        this.prefs = prefs;

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext coroutineContext = Dispatchers.getDefault();
        CoroutineContext io = Dispatchers.getIO();
        // Seven SettingsCoroutine kinds (3, 1, 2, 0, 7, 6, 4) are launched on IO in this order.
        // launch only schedules them, so on the IO dispatcher they may run in any order or at the
        // same time.
        BuildersKt.launch(scope, io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 3));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 2));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 7));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 6));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 4));
        // load() is called synchronously before kind 5 is launched, so kind 5 starts only after
        // load has returned.
        mCheckRepository.load();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 5));
    }

    public SettingsViewModel(Application application) {
        // Mask 124 is 4 + 8 + 16 + 32 + 64. The given new model is kept (bit 2 is clear), while
        // the flows, repository, check repository and prefs are all built by Defaults.
        this(application, new DriverSettingsState(), null, null, null, null, null, 124, null);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * i is the default mask: each set bit from 2 to 64 replaces the matching argument with the
     * default that Defaults builds for it.
     */
    public SettingsViewModel(Application application, DriverSettingsState model, MutableStateFlow modelMutableFlow, StateFlow modelFlow, SettingsRepository repository, LoadingFlow checkRepository, GlobalPreferences prefs, int i, DefaultConstructorMarker marker) {
        this(application, new Defaults(model, modelMutableFlow, modelFlow, repository, checkRepository, prefs, i));
    }

    private SettingsViewModel(Application application, Defaults d) {
        this(application, d.model, d.modelMutableFlow, d.modelFlow, d.repository, d.checkRepository, d.prefs);
    }

    /** The defaults of the masked constructor, each set from the ones before it. */
    private static final class Defaults {
        DriverSettingsState model;
        MutableStateFlow modelMutableFlow;
        StateFlow modelFlow;
        SettingsRepository repository;
        LoadingFlow checkRepository;
        GlobalPreferences prefs;

        Defaults(DriverSettingsState model, MutableStateFlow modelMutableFlow, StateFlow modelFlow, SettingsRepository repository, LoadingFlow checkRepository, GlobalPreferences prefs, int i) {
        // Defaults are resolved in this order because later ones depend on earlier ones: the
        // mutable flow starts with model, and the read-only flow wraps that mutable flow.
        model = (i & 2) != 0 ? new DriverSettingsState() : model;
        modelMutableFlow = (i & 4) != 0 ? StateFlowKt.MutableStateFlow(model) : modelMutableFlow;
        modelFlow = (i & 8) != 0 ? FlowKt.asStateFlow(modelMutableFlow) : modelFlow;
        // A default repository is opened on the shared database and given the current driver's id,
        // which may be null. The co-driver's id is written only when it is non-null.
        if ((i & 16) != 0) {
            repository = new SettingsRepository(EldRoomDatabase.getInstance());
            SettingsVal.Driver settingsVal$Driver = AppSettings.driver;
            Long driverId2 = null;
            Long driverId = settingsVal$Driver != null ? settingsVal$Driver.getDriverId() : null;
            repository.driverId.setValue(driverId);
            SettingsVal.Driver settingsVal$Driver2 = AppSettings.coDriver;
            if (settingsVal$Driver2 != null) {
                driverId2 = settingsVal$Driver2.getDriverId();
            }
            if (driverId2 != null) {
                repository.coDriverId.setValue(driverId2);
            }
        }
        checkRepository = (i & 32) != 0 ? new LoadingFlow() : checkRepository;
        if ((i & 64) != 0) {
            prefs = GlobalPreferences.getInstance();
            Intrinsics.checkNotNullExpressionValue(prefs, "getInstance(...)");
        }
            this.model = model;
            this.modelMutableFlow = modelMutableFlow;
            this.modelFlow = modelFlow;
            this.repository = repository;
            this.checkRepository = checkRepository;
            this.prefs = prefs;
        }
    }

    /**
     * Puts fresh SettingsVal.Driver copies of AppSettings.driver and coDriver into the model, then
     * points the repository at their ids.
     */
    public final void loadDriverSettings() {
        SettingsVal.Driver settingsVal$Driver = new SettingsVal.Driver(AppSettings.driver);
        SettingsVal.Driver settingsVal$Driver2 = new SettingsVal.Driver(AppSettings.coDriver);
        boolean hasDistinctDrivers = LocaleContextWrapper.hasDistinctDrivers();
        setModel(DriverSettingsState.copy(this.model, settingsVal$Driver, settingsVal$Driver2, false, false, hasDistinctDrivers, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194284));

        Long driverId = settingsVal$Driver.getDriverId();
        Long coDriverId = settingsVal$Driver2.getDriverId();
        this.repository.driverId.setValue(driverId);
        SettingsRepository repository = this.repository;
        // A null co-driver id leaves repository.coDriverId at whatever value it held before.
        if (coDriverId != null) {
            repository.coDriverId.setValue(coDriverId);
            return;
        }
        repository.getClass();
    }

    /**
     * Chooses one of three model updates. A dirty AppSettings, an empty driver or co-driver, or
     * two equal drivers all get the same copy. A last event with duty status 12 or driving code 3
     * gets a second copy. Two distinct non-empty drivers record a driver change and get a third.
     */
    public final void updateStatus() {
        if (AppSettings.isDirty) {
            setModel(DriverSettingsState.copy(this.model, null, null, false, true, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194295));
            return;
        }

        // The event checks come before the driver comparison, so a qualifying last event means no
        // driver change is recorded.
        EldEvent eldEvent = this.model.lastEvent;

        if (eldEvent == null || !eldEvent.isDutyStatusCode12()) {
            eldEvent = this.model.lastEvent;

            if (eldEvent == null || !eldEvent.isDrivingCode3()) {
                DriverSettingsState state = this.model;
                SettingsVal.Driver settingsVal$Driver = state.driver;
                SettingsVal.Driver settingsVal$Driver2 = state.coDriver;
                if (settingsVal$Driver.isEmpty() || settingsVal$Driver2.isEmpty()) {
                    setModel(DriverSettingsState.copy(this.model, null, null, false, true, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194295));
                } else if (!settingsVal$Driver.equals(settingsVal$Driver2)) {
                    // For distinct drivers, a notification is cancelled by id, a driver-change
                    // event for the current truck is inserted, adverse driving conditions are
                    // cleared, and AppSettings.isEnabled is turned off, all before the model is
                    // updated.
                    NotificationManager notificationManager = (NotificationManager) new LogoutHelper(eld.jalvomex.Application.appContext, null).getSystemService("notification");
                    if (notificationManager != null) {
                        notificationManager.cancel(2994);
                    }
                    EldEvent createDriverPairEvent = AppUtils.createDriverChangeEvent(settingsVal$Driver, settingsVal$Driver2, AppSettings.truck);
                    this.repository.insertEvent(createDriverPairEvent);
                    AppSettings.clearAdverseDrivingConditions();
                    AppSettings.isEnabled = false;
                    setModel(DriverSettingsState.copy(this.model, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 8888, false, 0, false, false, null, null, 4177919));
                } else {
                    setModel(DriverSettingsState.copy(this.model, null, null, false, true, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194295));
                }
            } else {
                setModel(DriverSettingsState.copy(this.model, null, null, false, false, false, false, false, true, false, false, null, null, null, null, -1, false, 0, false, false, null, null, 4177791));
            }
        } else {
            setModel(DriverSettingsState.copy(this.model, null, null, false, false, false, false, false, true, false, false, null, null, null, null, -1, false, 0, false, false, null, null, 4177791));
        }
    }

    /**
     * The non-error branch of performSwap passes the same arguments and mask as
     * setTrackingEnabled(true).
     */
    public final void setTrackingEnabled(boolean enabled) {
        setModel(DriverSettingsState.copy(this.model, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, enabled, null, null, 3932159));
    }

    /**
     * The field is set before the launch, so reading model or getState right after this call
     * returns the new value even though kind 8 runs later.
     */
    public final void setModel(DriverSettingsState model) {
        this.model = model;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext coroutineContext = Dispatchers.getDefault();
        BuildersKt.launch(scope, coroutineContext, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 8));
    }

    /** Re-reads the statuses of the drivers that the model holds (SettingsCoroutine kind 0). */
    public final RefreshTrigger refreshTrigger = new RefreshTrigger();

    public final class RefreshTrigger {
        /**
         * Each call launches a separate kind 0 coroutine on IO, the same kind the constructor
         * starts; repeated calls are not merged.
         */
        public final void fire() {
            BuildersKt.launch(ViewModelKt.getViewModelScope(SettingsViewModel.this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsCoroutine(SettingsViewModel.this, null, 0));
        }
    }

    /** The model under the name the team-switch screen's collector reads. */
    public final DriverSettingsState getState() {
        return this.model;
    }

    /**
     * Goes through setModel so that kind 8 also runs for updates made from outside.
     */
    public final void setState(DriverSettingsState state) {
        setModel(state);
    }

    /** Sets or clears the pending device-time check. */
    public final void updateTimingCompliance(boolean required) {
        setModel(DriverSettingsState.copy(this.model, null, null, false, false, false, false, required, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194239));
    }

    /**
     * The confirmed swap: without a co-driver the swap error is shown; otherwise the status change
     * with the swap scenario opens (its save exchanges the two drivers).
     */
    public final void performSwap() {
        // Without a co-driver, the error copy is published and the method returns, so no swap
        // state is set.
        if (this.model.coDriver.isEmpty()) {
            setModel(DriverSettingsState.copy(this.model, null, null, false, false, false, true, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194271));
            return;
        }
        setModel(DriverSettingsState.copy(this.model, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, true, null, null, 3932159));
    }

    /**
     * The drivers changed (a co-driver logged in, the swap was saved, or the service logged a driver
     * out): they are read again, the switch is checked and recorded (updateStatus), and their
     * statuses are read again.
     */
    public final void completeSwitch() {
        // loadDriverSettings must run first, because updateStatus compares model.driver and
        // model.coDriver, which it has just replaced. The refresh on the Main dispatcher is
        // launched only after both synchronous steps.
        loadDriverSettings();
        updateStatus();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SettingsRefreshLambda(this, null, 0));
    }
}
