package unnamed;

import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.database.EldRoomDatabase;

/**
 * The unidentified-records repository: the ELD event DAO, the settings DAO, the
 * unidentified-records API and the live data that report the upload, the sync with the server
 * and each assume or reject request. UnidentifiedViewModel makes one and fills the screen's state
 * holders (uploadState ... unidentifiedEvents, povState) and the DAOs it reads itself
 * (settingsDao, daySummaryDao, borderCrossingDao); the screen, the sync and the assume/reject code
 * read the DAOs, the API and the outcome live data made here. The Object fields are untyped
 * because their readers cast each one to the type they use.
 */
public final class FlingState {
    public Object uploadState;
    public Object unidentifiedState;
    public Object syncProgressState;
    public Object connectionStatus;
    public Object syncingState;
    /**
     * The pov driver's id and the screen's view type (a kotlin.Pair); the event lists are mapped
     * from it.
     */
    public StateLiveData povState;
    public Object syncProgress;
    public Object syncStatus;
    public Object unidentifiedEvents;
    /** The unidentified-records API that the events, assume and reject requests go through. */
    public UnidentifiedRecordsApi unidentifiedRecordsApi;
    public Object settingsDao;
    public Object daySummaryDao;
    public Object borderCrossingDao;

    /** The ELD event DAO (EldRoomDatabase.getSettingsDao returns it). */
    public final EldEventDao eldEventDao;
    /** The key and value settings DAO. */
    public final AppDatabase settings;
    /** Outcome of the unidentified events request. */
    public final StateLiveData<UiState<?>> eventsState = new StateLiveData<>(UiState.inactive());
    /**
     * Outcome of accepting the selected events: they are written into the local log, then sent.
     */
    public final StateLiveData<UiState<?>> acceptState = new StateLiveData<>(UiState.inactive());
    /** Outcome of a Canadian assume request. */
    public final Object liveData;
    /** Outcome of an assume request. */
    public final Object assumeLiveData;
    /** Outcome of a reject request. */
    public final Object rejectLiveData;

    public FlingState() {
        EldRoomDatabase database = EldRoomDatabase.getInstance();
        this.eldEventDao = database.eventDao();
        this.settings = database.getPreferenceDao();
        this.unidentifiedRecordsApi = AppContainer.createApi(false, true).create(UnidentifiedRecordsApi.class);
        // Every outcome starts inactive, like the view model's state holders.
        this.liveData = new MutableLiveData(UiState.inactive());
        this.assumeLiveData = new MutableLiveData(UiState.inactive());
        this.rejectLiveData = new MutableLiveData(UiState.inactive());
    }
}
