package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Response;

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

    /**
     * Accepts the selected unidentified events with the driver's comment: their ids and the comment
     * go to the server's accept request, and the outcome is put into acceptState: success with the
     * events the server did not report as failed (the screen shows the others as not accepted), or
     * the server's error. When any event was accepted the app waits for the server to sync them
     * back, as after a reject or assume (EventSyncTask). Blocking: the screen calls it on the IO
     * dispatcher. With no event ids nothing is sent and success with no events is put.
     */
    public final void acceptEvents(List<EldEvent> events, String comment) {
        List<Long> eventIds = new ArrayList<>();
        for (EldEvent event : events) {
            eventIds.add(event.getEventId());
        }
        if (eventIds.isEmpty()) {
            acceptState.update(UiState.success(null));
            return;
        }
        try {
            Response<UnidentifiedRecords.AssumeRejectForCanadaResponse> response = unidentifiedRecordsApi
                    .acceptUnidentifiedEventForCanada(new UnidentifiedRecords.AssumeRejectForCanadaRequest(comment, eventIds)).execute();
            ResponseBody errorBody = response.errorBody();
            UnidentifiedRecords.AssumeRejectForCanadaResponse body = response.body();
            if (errorBody != null) {
                String message = "Unknown server error has occurred.";
                try {
                    message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                } catch (Exception e) {
                    // the generic text is kept
                }
                acceptState.update(UiState.error(null, message));
                return;
            }
            if (body == null) {
                acceptState.update(UiState.errorRes(R.string.assume_event_error_info, null));
                return;
            }
            Map<?, ?> failure = body.getFailure();
            List<EldEvent> accepted = new ArrayList<>();
            for (EldEvent event : events) {
                if (failure == null || !failure.containsKey(event.getEventId())) {
                    accepted.add(event);
                }
            }
            if (!accepted.isEmpty()) {
                settings.putBoolean(SettingKey.UNIDENTIFIED_EVENTS_AWAIT_SYNC_WITH_SERVER, Boolean.TRUE);
                settings.put(SettingKey.STRING_QUEUE_FLASH_STEP, "check-if-synced-with-server");
            }
            acceptState.update(UiState.success(accepted));
        } catch (Exception e) {
            acceptState.update(AppContainer.errorResult(e, null));
        }
    }

    /**
     * Rejects unidentified events for the pov driver (povState's driver id, in the driver's
     * organization): the reject request is sent and AssumeRejectCallback (kind 1) puts the outcome
     * into rejectLiveData. Without a pov driver nothing can be sent and the reject error is put.
     */
    public final void rejectEvents(List<EldEvent> events) {
        kotlin.Pair pov = (kotlin.Pair) povState.getValue();
        if (pov == null) {
            ((MutableLiveData) rejectLiveData).postValue(UiState.errorRes(R.string.reject_event_error_info, null));
            return;
        }
        long driverId = ((Number) pov.getFirst()).longValue();
        long orgId = AppSettings.driver.getOrgId();
        List<UnidentifiedRecords.Unidentified> records = new ArrayList<>();
        for (EldEvent event : events) {
            records.add(new UnidentifiedRecords.Unidentified(event.getEventId(), event.getTimestamp(), event.getTruckId()));
        }
        unidentifiedRecordsApi.rejectUnidentifiedEvent(new UnidentifiedRecords.AssumeRejectRequest(orgId, driverId, records))
                .enqueue(new AssumeRejectCallback(this, driverId, new ArrayList<>(events), orgId, 1));
    }
}
