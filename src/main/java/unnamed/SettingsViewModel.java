package unnamed;

import kotlinx.coroutines.flow.FlowKt;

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

/**
 * Settings screen state holder. The model field is replaced only through setModel, which also
 * publishes it.
 */
public final class SettingsViewModel extends AndroidViewModel {
    public DriverSettingsState model;
    public final SavedStateEntry mutableModelFlow;
    public final ValueSource modelFlow;
    public final SettingsRepository repository;
    public final LoadingFlow checkRepository;
    public final EventBus2 prefs;

    public SettingsViewModel(Application application, DriverSettingsState model, SavedStateEntry modelMutableFlow, ValueSource modelFlow, SettingsRepository repository, LoadingFlow mCheckRepository, EventBus2 prefs) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(modelMutableFlow, "modelMutableFlow");
        Intrinsics.checkNotNullParameter(modelFlow, "modelFlow");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mCheckRepository, "mCheckRepository");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        super(application);
        this.model = model;
        this.mutableModelFlow = modelMutableFlow;
        this.modelFlow = modelFlow;
        this.repository = repository;
        this.checkRepository = mCheckRepository;
        this.prefs = prefs;

        CloseableCoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext coroutineContext = DefaultDispatcherHolder2.defaultDispatcher;
        DispatchersIO io = DispatchersIO.INSTANCE;
        // Eight background coroutines run on the IO dispatcher. Launch order does not fix run
        // order, while load() runs synchronously on the constructing thread after seven of them
        // are launched.
        BuildersKt.launch(scope, io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 3));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 2));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 7));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 6));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 4));
        mCheckRepository.load();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), io, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 5));
    }

    public SettingsViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Mask 124 is 4 | 8 | 16 | 32 | 64, so the mutable flow, read flow, repository, check
        // repository and prefs get defaults, while the model is the one passed here.
        this(application, new DriverSettingsState(), null, null, null, null, null, 124, null);
    }

    public SettingsViewModel(Application application, DriverSettingsState model, SavedStateEntry modelMutableFlow, ValueSource modelFlow, SettingsRepository repository, LoadingFlow checkRepository, EventBus2 prefs, int i, DefaultConstructorMarker marker) {
        model = (i & 2) != 0 ? new DriverSettingsState() : model;
        // The defaults depend on each other in order: the mutable flow wraps the model, and the
        // read-only flow wraps the mutable flow.
        modelMutableFlow = (i & 4) != 0 ? StateFlowKt.MutableStateFlow(model) : modelMutableFlow;
        modelFlow = (i & 8) != 0 ? FlowKt.asStateFlow(modelMutableFlow) : modelFlow;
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
            // The co-driver id is set only when a co-driver id is known; otherwise the repository
            // keeps its initial value.
            if (driverId2 != null) {
                repository.coDriverId.setValue(driverId2);
            }
        }
        checkRepository = (i & 32) != 0 ? new LoadingFlow() : checkRepository;
        if ((i & 64) != 0) {
            prefs = EventBus2.getInstance();
            Intrinsics.checkNotNullExpressionValue(prefs, "getInstance(...)");
        }
        this(application, model, modelMutableFlow, modelFlow, repository, checkRepository, prefs);
    }

    public final void loadDriverSettings() {
        SettingsVal.Driver settingsVal$Driver = new SettingsVal.Driver(AppSettings.driver);
        SettingsVal.Driver settingsVal$Driver2 = new SettingsVal.Driver(AppSettings.coDriver);
        boolean hasDistinctDrivers = LocaleContextWrapper.hasDistinctDrivers();
        setModel(DriverSettingsState.copy(this.model, settingsVal$Driver, settingsVal$Driver2, false, false, hasDistinctDrivers, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194284));

        Long driverId = settingsVal$Driver.getDriverId();
        Long coDriverId = settingsVal$Driver2.getDriverId();
        this.repository.driverId.setValue(driverId);
        SettingsRepository repository = this.repository;
        if (coDriverId != null) {
            repository.coDriverId.setValue(coDriverId);
            return;
        }
        // With no co-driver id, the repository's coDriverId is left as it was rather than cleared.
        repository.getClass();
    }

    public final void updateStatus() {
        // Unsaved settings short-circuit all driver-pair handling below.
        if (AppSettings.isDirty) {
            setModel(DriverSettingsState.copy(this.model, null, null, false, true, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194295));
            return;
        }

        EldEvent eldEvent = this.model.lastEvent;

        // A last event passing isDutyStatusCode12 or isDrivingCode3 leads to the same state (value
        // -1). In those cases no pair event is recorded.
        if (eldEvent == null || !eldEvent.isDutyStatusCode12()) {
            eldEvent = this.model.lastEvent;

            if (eldEvent == null || !eldEvent.isDrivingCode3()) {
                DriverSettingsState state = this.model;
                SettingsVal.Driver settingsVal$Driver = state.driver;
                SettingsVal.Driver settingsVal$Driver2 = state.coDriver;
                // If either driver is empty, the state is the same as the dirty-settings state.
                if (settingsVal$Driver.isEmpty() || settingsVal$Driver2.isEmpty()) {
                    setModel(DriverSettingsState.copy(this.model, null, null, false, true, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194295));
                } else if (!settingsVal$Driver.equals(settingsVal$Driver2)) {
                    NotificationManager notificationManager = (NotificationManager) new LogoutHelper(eld.jalvomex.Application.appContext, null).getSystemService("notification");
                    // getSystemService may return null, so the cancel is guarded.
                    if (notificationManager != null) {
                        notificationManager.cancel(2994);
                    }
                    EldEvent createDriverPairEvent = EventCodeText.createDriverPairEvent(settingsVal$Driver, settingsVal$Driver2, AppSettings.truck);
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

    public final void setTrackingEnabled(boolean z) {
        setModel(DriverSettingsState.copy(this.model, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, z, null, null, 3670015));
    }

    public final void setModel(DriverSettingsState model) {
        // The field updates immediately, but publishing happens on a separately launched
        // coroutine. Observers can lag the field, and each call launches its own coroutine.
        this.model = model;
        CloseableCoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineContext coroutineContext = DefaultDispatcherHolder2.defaultDispatcher;
        BuildersKt.launch(scope, DefaultDispatcherHolder.dispatcher, CoroutineStart.DEFAULT, new SettingsCoroutine(this, null, 8));
    }
}
