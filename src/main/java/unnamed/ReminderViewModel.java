package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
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

    public ReminderViewModel(Application application) {
        super(application);
        this.context = application;
        this.driverHolder = new OdometerRepository(11);
        this.driverHolder.api = AppContainer.createApi(false, true).create(ReminderApi.class);
    }
}
