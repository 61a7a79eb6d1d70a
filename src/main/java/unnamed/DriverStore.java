package unnamed;

import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.database.EldRoomDatabase;

/**
 * Sends the data-transfer screen's requests (TransferEventsViewModel.store): the events that can
 * be transferred and the transfer itself, each answer written into its state (eventsResult for
 * the load, result for the transfer), both starting inactive.
 */
public final class DriverStore {
    public final EldRoomDatabase database;
    /** The settings table, where the transferred event ids are kept per driver. */
    public final AppDatabase settingsDao;
    public final DriverStateHolder apiFactory = new DriverStateHolder(TransferApi.class, false);
    public final MutableLiveData eventsResult = new MutableLiveData(UiState.inactive());
    public final MutableLiveData result = new MutableLiveData(UiState.inactive());

    public DriverStore(EldRoomDatabase database) {
        this.database = database;
        this.settingsDao = database.getBorderCrossingEventDao();
    }
}
