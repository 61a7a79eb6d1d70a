package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;

import timber.log.Timber;

/**
 * One of the driver sync's four observers of its LiveDataHolder, chosen by kind: 0 the driver's
 * events (kept as the items the refresh reads, and a refresh is run at once), 1 the sync state
 * (true runs the minute refresh, anything else pauses it), 2 the status and 3 an error (logged).
 */
public final class DataObserver implements Observer {
    public final DriverSyncService owner;
    public final int kind;

    public DataObserver(DriverSyncService owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                owner.items = value instanceof Collection ? new ArrayList((Collection) value) : new ArrayList();
                owner.restartRefreshTask();
                break;
            case 1:
                owner.paused = !Boolean.TRUE.equals(value);
                owner.restartRefreshTask();
                break;
            case 2:
                Timber.tag("DriverSync");
                Timber.i("Sync status: %s", value);
                break;
            default:
                Timber.tag("DriverSync");
                if (value instanceof Throwable) {
                    Timber.e((Throwable) value);
                } else {
                    Timber.e("Sync error: %s", value);
                }
                break;
        }
    }
}
