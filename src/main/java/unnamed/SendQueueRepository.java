package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The settings screen's repository (DriverLogViewModel2.getSettingsRepository, read by
 * RootSettingsFragment): the rows waiting in the send queue, and the states of the screen's
 * loading and sync, which it follows with a progress dialog and error messages. The queue rows
 * come from the database's live queue query (ViewState2.queueFlow), which the upload-progress
 * dialog follows too.
 */
public final class SendQueueRepository {
    /** The send queue's rows, as they change. */
    public final LiveData eventsState;
    public final MutableLiveData loadingState = new MutableLiveData(UiState.inactive());
    public final MutableLiveData syncState = new MutableLiveData(UiState.inactive());

    public SendQueueRepository(LiveData queueRows) {
        this.eventsState = queueRows;
    }
}
