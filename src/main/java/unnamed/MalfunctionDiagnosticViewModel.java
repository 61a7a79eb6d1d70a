package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.Arrays;

/**
 * The malfunction/diagnostic (and engine) events screen's view model (MalfunctionDiagnosticActivity,
 * made by the default factory). broadcasts holds the events sync: its result live data, the queue
 * API client, the event DAO, and the live data the stored events are posted to. The screen reads one
 * result state through three names: resultLiveData (checked before a load starts), resultData
 * (observed) and state (reset to inactive once a result is shown), so all three are that live data.
 */
public final class MalfunctionDiagnosticViewModel extends AndroidViewModel {
    public final MutableLiveData state = new MutableLiveData(UiState.inactive());
    public final LiveData resultLiveData = state;
    public final LiveData resultData = state;
    public final LocalBroadcasts broadcasts;
    /** The upload flags the screen waits on: an upload error, and the count of queued uploads. */
    public final LiveData eventsData;

    public MalfunctionDiagnosticViewModel(Application application) {
        super(application);
        EldRoomDatabase database = EldRoomDatabase.getInstance();
        this.broadcasts = new LocalBroadcasts(state, AppContainer.createApi(false, true).create(QueueApi.class),
                database.getSettingsDao(), state);
        this.eventsData = database.getBorderCrossingEventDao().observeSettings(Arrays.asList("IS_ERROR_UPLOAD_EVENTS", "QUEUE_COUNT"));
    }
}
