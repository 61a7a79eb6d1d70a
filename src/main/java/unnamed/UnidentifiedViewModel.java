package unnamed;

import android.app.Application;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import java.util.Arrays;
import java.util.List;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

/**
 * Each state field here is the same object that stateHolder holds, so updates made through
 * stateHolder show up in these fields.
 */
public final class UnidentifiedViewModel extends AndroidViewModel {
    /** The pov driver's duty status events, re-read when they change. */
    public final LiveData<List<eld.jalvomex.database.entity.EldEvent>> dataSuccess;
    /** The stored events the screen's view type lists for the pov driver, re-read when they change. */
    public final LiveData<List<eld.jalvomex.database.entity.EldEvent>> records;
    public final LiveData syncProgress;
    public final FlingState repository;
    public final MutableLiveData uploadState;
    public final MutableLiveData unidentifiedState;
    public final MutableLiveData syncProgressState;
    public final MutableLiveData connectionStatus;
    public final MutableLiveData syncingState;
    public final LiveData unidentifiedEvents;
    /** True while the "SYNCING" setting is set: the unidentified records are being synced. */
    public final LiveData<Boolean> syncStatus;
    /** The same outcome holders as the repository's. */
    public final StateLiveData<UiState<?>> eventsState;
    public final StateLiveData<UiState<?>> acceptState;
    public final MutableLiveData assumeState;
    public final MutableLiveData rejectState;
    public final LiveData pendingEvents;
    /** Observed by UnidentifiedRecordsActivity: asks it to recount the selection (updateCheckBox). */
    public final MutableLiveData<Boolean> updateCheckboxCheck = new MutableLiveData<>();
    /** Observed by UnidentifiedRecordsActivity: a message it shows in the list dialog. */
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /** Observed by UnidentifiedRecordsActivity: asks it to recompute the locked rows. */
    public final MutableLiveData<Boolean> lockCheck = new MutableLiveData<>();
    /** Observed by UnidentifiedRecordsActivity: asks it to refresh the sync text. */
    public final MutableLiveData<Boolean> postData = new MutableLiveData<>();

    public UnidentifiedViewModel(Application application) {
        super(application);
        FlingState flingState = new FlingState();
        // All UI state holders start as UiState.inactive().
        MutableLiveData uploadLiveData = new MutableLiveData(UiState.inactive());
        flingState.uploadState = uploadLiveData;
        flingState.unidentifiedState = new MutableLiveData(UiState.inactive());
        flingState.syncProgressState = new MutableLiveData(UiState.inactive());
        flingState.connectionStatus = new MutableLiveData(UiState.inactive());
        new MutableLiveData(UiState.inactive());
        MutableLiveData syncingLiveData = new MutableLiveData(UiState.inactive());
        flingState.syncingState = syncingLiveData;
        MutableLiveData syncingLabel = new MutableLiveData("SYNCING");
        // baseStatus starts null. syncProgress and syncStatus are both mapped from it, and the
        // ModelMapper index chooses which mapping applies.
        StateLiveData baseStatusLiveData = new StateLiveData(null);
        flingState.povState = baseStatusLiveData;
        flingState.syncProgress = Transformations.switchMap(baseStatusLiveData, new ModelMapper(flingState, 0));
        flingState.syncStatus = Transformations.switchMap(baseStatusLiveData, new ModelMapper(flingState, 1));
        // unidentifiedEvents is mapped from the fixed "SYNCING" holder, not from baseStatus.
        flingState.unidentifiedEvents = Transformations.switchMap(syncingLabel, new ModelMapper(flingState, 2));
        Object create = AppContainer.createApi(false, true).create(UnidentifiedRecordsApi.class);
        flingState.unidentifiedRecordsApi = (UnidentifiedRecordsApi) create;
        EldRoomDatabase eldRoomDatabase = EldRoomDatabase.getInstance();
        flingState.settingsDao = eldRoomDatabase.getSettingsDao();
        flingState.daySummaryDao = eldRoomDatabase.getDaySummaryDao();
        flingState.borderCrossingDao = eldRoomDatabase.getBorderCrossingEventDao();
        this.repository = flingState;
        this.dataSuccess = (LiveData) flingState.syncProgress;
        this.records = (LiveData) flingState.syncStatus;
        this.uploadState = (MutableLiveData) flingState.uploadState;
        this.unidentifiedState = (MutableLiveData) flingState.unidentifiedState;
        this.syncProgressState = (MutableLiveData) flingState.syncProgressState;
        this.connectionStatus = (MutableLiveData) flingState.connectionStatus;
        this.syncingState = (MutableLiveData) flingState.syncingState;
        this.syncProgress = (LiveData) flingState.syncProgress;
        EldRoomDatabase repositoryDatabase = EldRoomDatabase.getInstance();
        SettingsRepository settingsRepository = new SettingsRepository(repositoryDatabase);
        this.unidentifiedEvents = (LiveData) flingState.unidentifiedEvents;
        this.syncStatus = Transformations.map(this.unidentifiedEvents, setting -> setting != null && ((eld.jalvomex.database.entity.Settings) setting).getBooleanValue());
        this.eventsState = flingState.eventsState;
        this.acceptState = flingState.acceptState;
        this.assumeState = (MutableLiveData) flingState.assumeLiveData;
        this.rejectState = (MutableLiveData) flingState.rejectLiveData;
        // pendingEvents observes only these four setting names; a new flag must be added to this
        // list to be watched.
        List settingNames = Arrays.asList(new String[]{"IS_ERROR_UPLOAD_EVENTS", "IS_UNIDENTIFIED_EVENTS_NOT_UPLOADED", "UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER", "UNIDENTIFIED_MALFUNCTION_INPROGRESS"});
        this.pendingEvents = settingsRepository.database.observeSettings(settingNames);
    }

    /**
     * The events view's delete button: the selected unidentified events are rejected for the pov
     * driver (FlingState.rejectEvents); the outcome comes back in rejectState. A request already
     * loading or an empty selection sends nothing.
     */
    public final void deleteEvents(List<EldEvent> events) {
        UiState<?> state = (UiState<?>) rejectState.getValue();
        if (events.isEmpty() || (state != null && state.status == ResourceStatus.LOADING)) {
            return;
        }
        rejectState.setValue(UiState.loading(null, null));
        repository.rejectEvents(events);
    }
}
