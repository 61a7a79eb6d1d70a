package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the result of the firmware force-update check. NodeRange's force-update callback sets it
 * when no ResultConsumer was given.
 */
public final class OdometerRepository {
    public final MutableLiveData forceUpdateResult = new StateLiveData(UiState.inactive());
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

    /**
     * Asks the server whether the tracker with this serial number must update its firmware. The
     * states (LOADING, then the answer) go to consumer, or to forceUpdateResult when it is null.
     */
    public final void requestOdometer(String serialNumber, ResultConsumer consumer) {
        UiState loading = UiState.loading(Boolean.FALSE, "Starting getting force firmware update.");
        if (consumer != null) {
            consumer.accept(loading);
        } else {
            this.forceUpdateResult.setValue(loading);
        }
        ReminderApi reminderApi = (ReminderApi) AppContainer.createApi(false, true).create(ReminderApi.class);
        reminderApi.getForceFirmwareUpdate(serialNumber).enqueue(new NodeRange(11, consumer, this));
    }
}
