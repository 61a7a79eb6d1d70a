package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The reminder screen's (ServiceReminder) view model: the forced-update countdown and the
 * repository whose reactionState carries the firmware-update reaction sent through ReminderApi.
 */
public final class ReminderViewModel extends AndroidViewModel {
    public final Application context;
    public final OdometerRepository driverHolder;
    /** Seconds left of the forced-update countdown (SessionStore). */
    public final MutableLiveData countdownSeconds = new MutableLiveData();
    /** The server check reload starts (LoadingFlow); the screen observes its outcome. */
    public final LoadingFlow serverCheck = new LoadingFlow();
    /** The outcome of the last reload, as a UiState (loading, success, error). */
    public final LiveData reminderState = serverCheck.state;

    public ReminderViewModel(Application application) {
        super(application);
        this.context = application;
        this.driverHolder = new OdometerRepository(11);
        this.driverHolder.api = AppContainer.createApi(false, true).create(ReminderApi.class);
    }

    /**
     * Asks the server again (the service reminder's confirm, when online); the outcome arrives in
     * reminderState.
     */
    public final void reload() {
        serverCheck.start();
    }
}
