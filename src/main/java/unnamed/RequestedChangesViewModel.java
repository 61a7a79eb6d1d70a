package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import eld.jalvomex.database.EldRoomDatabase;

/**
 * Holds the event repository that the requested-changes screen saves approved and rejected
 * changes through.
 */
public final class RequestedChangesViewModel extends AndroidViewModel {

    public final DataTransferRepository repository;

    public RequestedChangesViewModel(Application application) {
        super(application);
        this.repository = new DataTransferRepository(EldRoomDatabase.getInstance());
    }
}
