package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.Arrays;

/**
 * The data-transfer screen's view model (TransferEventsFragment.getViewModel): the request states
 * the screen observes and checks before sending (each starts inactive, so the first request is
 * sent), the rows and selections kept across a re-created view, and the store that sends the
 * requests. The events load and the transfer write their states through the store.
 */
public final class TransferEventsViewModel extends AndroidViewModel {
    public final TransferEventsState state = new TransferEventsState();
    /** The screen's current event rows, set each time a loaded list is turned into rows. */
    public final SelectionState selection = new SelectionState();
    public final DriverStore store;
    public final MutableLiveData eventsLoadState;
    public final MutableLiveData transferState;
    public final MutableLiveData carrierEditsLoadState = new MutableLiveData(UiState.inactive());
    public final MutableLiveData decisionState = new MutableLiveData(UiState.inactive());
    public final MutableLiveData acceptState = new MutableLiveData(UiState.inactive());
    public final DriverFilter driverFilter = new DriverFilter();
    /** The carrier's requests on the driver's settings (not on events), for the multi-day basis row. */
    public final MutableLiveData fifthSource = new MutableLiveData();
    /** The upload flags the screen waits on: an upload error, and the count of queued uploads. */
    public final LiveData uploadSettings;

    public TransferEventsViewModel(Application application) {
        super(application);
        this.store = new DriverStore(EldRoomDatabase.getInstance());
        this.eventsLoadState = this.store.eventsResult;
        this.transferState = this.store.result;
        this.uploadSettings = this.store.database.getBorderCrossingEventDao().observeSettings(Arrays.asList("IS_ERROR_UPLOAD_EVENTS", "QUEUE_COUNT"));
    }

    /** The driver whose data the screen shows; the fragment sets it before its collectors start. */
    public static final class DriverFilter {
        public final MutableLiveData driverId = new MutableLiveData();
    }
}
