package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the result of the firmware force-update check. NodeRange's force-update callback sets it
 * when no ResultConsumer was given.
 */
public final class OdometerRepository {
    public final MutableLiveData forceUpdateResult = new MutableLiveData();
    /** The reminder screen's firmware-update reaction result (the request state, then its outcome). */
    public final MutableLiveData reactionState = new MutableLiveData();
    /** Kind 11: one shared live value (the driver view model's selected driver). */
    public final MutableLiveData liveData = new MutableLiveData();
    /** The server calls behind reactionState (ReminderApi), set by the reminder's view model. */
    public Object api;
    public final int kind;

    public OdometerRepository(int kind) {
        this.kind = kind;
    }
}
