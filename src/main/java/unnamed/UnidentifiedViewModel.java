package unnamed;

import android.app.Application;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.List;

/**
 * Each state field here is the same object that stateHolder holds, so updates made through
 * stateHolder show up in these fields.
 */
public final class UnidentifiedViewModel extends ap {
    public final o56 syncStatus;
    public final o56 syncProgress;
    public final FlingState stateHolder;
    public final te6 uploadState;
    public final te6 unidentifiedState;
    public final te6 syncProgressState;
    public final te6 connectionStatus;
    public final te6 syncingState;
    public final o56 unidentifiedEvents;
    public final ka8 pendingEvents;

    public UnidentifiedViewModel(Application application) {
        super(application);
        FlingState flingState = new FlingState();
        // All UI state holders start as UiState.inactive().
        te6 uploadLiveData = new te6(UiState.inactive());
        flingState.uploadState = uploadLiveData;
        flingState.unidentifiedState = new te6(UiState.inactive());
        flingState.syncProgressState = new te6(UiState.inactive());
        flingState.connectionStatus = new te6(UiState.inactive());
        new te6(UiState.inactive());
        te6 syncingLiveData = new te6(UiState.inactive());
        flingState.syncingState = syncingLiveData;
        te6 syncingLabel = new te6("SYNCING");
        // baseStatus starts null. syncProgress and syncStatus are both mapped from it, and the
        // ModelMapper index chooses which mapping applies.
        te6 baseStatusLiveData = new te6(null);
        flingState.baseStatus = baseStatusLiveData;
        flingState.syncProgress = tc1.P(baseStatusLiveData, new ModelMapper(flingState, 0));
        flingState.syncStatus = tc1.P(baseStatusLiveData, new ModelMapper(flingState, 1));
        // unidentifiedEvents is mapped from the fixed "SYNCING" holder, not from baseStatus.
        flingState.unidentifiedEvents = tc1.P(syncingLabel, new ModelMapper(flingState, 2));
        Object create = AppContainer.createApi(false, true).v(UnidentifiedRecordsApi.class);
        flingState.unidentifiedRecordsApi = (UnidentifiedRecordsApi) create;
        EldRoomDatabase eldRoomDatabase = EldRoomDatabase.getDatabase();
        flingState.settingsDao = eldRoomDatabase.getSettingsDao();
        flingState.daySummaryDao = eldRoomDatabase.getDaySummaryDao();
        flingState.borderCrossingDao = eldRoomDatabase.getBorderCrossingEventDao();
        this.stateHolder = flingState;
        this.syncStatus = (o56) flingState.syncStatus;
        this.uploadState = (te6) flingState.uploadState;
        this.unidentifiedState = (te6) flingState.unidentifiedState;
        this.syncProgressState = (te6) flingState.syncProgressState;
        this.connectionStatus = (te6) flingState.connectionStatus;
        this.syncingState = (te6) flingState.syncingState;
        this.syncProgress = (o56) flingState.syncProgress;
        EldRoomDatabase repositoryDatabase = EldRoomDatabase.getDatabase();
        SettingsRepository settingsRepository = new SettingsRepository(repositoryDatabase);
        this.unidentifiedEvents = (o56) flingState.unidentifiedEvents;
        // pendingEvents observes only these four setting names; a new flag must be added to this
        // list to be watched.
        List settingNames = c2a.d0(new String[]{"IS_ERROR_UPLOAD_EVENTS", "IS_UNIDENTIFIED_EVENTS_NOT_UPLOADED", "UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER", "UNIDENTIFIED_MALFUNCTION_INPROGRESS"});
        this.pendingEvents = settingsRepository.binding.observeSettings(settingNames);
    }
}
