package unnamed;

import android.app.Application;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

/**
 * Each state field here is the same object that stateHolder holds, so updates made through
 * stateHolder show up in these fields.
 */
public final class UnidentifiedViewModel extends ap {
    public final o56 syncStatus;
    public final o56 syncProgress;
    public final FlingState stateHolder;
    public final MutableLiveData uploadState;
    public final MutableLiveData unidentifiedState;
    public final MutableLiveData syncProgressState;
    public final MutableLiveData connectionStatus;
    public final MutableLiveData syncingState;
    public final o56 unidentifiedEvents;
    public final ka8 pendingEvents;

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
        MutableLiveData baseStatusLiveData = new MutableLiveData(null);
        flingState.baseStatus = baseStatusLiveData;
        flingState.syncProgress = tc1.P(baseStatusLiveData, new ModelMapper(flingState, 0));
        flingState.syncStatus = tc1.P(baseStatusLiveData, new ModelMapper(flingState, 1));
        // unidentifiedEvents is mapped from the fixed "SYNCING" holder, not from baseStatus.
        flingState.unidentifiedEvents = tc1.P(syncingLabel, new ModelMapper(flingState, 2));
        Object create = AppContainer.createApi(false, true).create(UnidentifiedRecordsApi.class);
        flingState.unidentifiedRecordsApi = (UnidentifiedRecordsApi) create;
        EldRoomDatabase eldRoomDatabase = EldRoomDatabase.getInstance();
        flingState.settingsDao = eldRoomDatabase.getSettingsDao();
        flingState.daySummaryDao = eldRoomDatabase.getDaySummaryDao();
        flingState.borderCrossingDao = eldRoomDatabase.getBorderCrossingEventDao();
        this.stateHolder = flingState;
        this.syncStatus = (o56) flingState.syncStatus;
        this.uploadState = (MutableLiveData) flingState.uploadState;
        this.unidentifiedState = (MutableLiveData) flingState.unidentifiedState;
        this.syncProgressState = (MutableLiveData) flingState.syncProgressState;
        this.connectionStatus = (MutableLiveData) flingState.connectionStatus;
        this.syncingState = (MutableLiveData) flingState.syncingState;
        this.syncProgress = (o56) flingState.syncProgress;
        EldRoomDatabase repositoryDatabase = EldRoomDatabase.getInstance();
        SettingsRepository settingsRepository = new SettingsRepository(repositoryDatabase);
        this.unidentifiedEvents = (o56) flingState.unidentifiedEvents;
        // pendingEvents observes only these four setting names; a new flag must be added to this
        // list to be watched.
        List settingNames = c2a.d0(new String[]{"IS_ERROR_UPLOAD_EVENTS", "IS_UNIDENTIFIED_EVENTS_NOT_UPLOADED", "UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER", "UNIDENTIFIED_MALFUNCTION_INPROGRESS"});
        this.pendingEvents = settingsRepository.binding.observeSettings(settingNames);
    }
}
