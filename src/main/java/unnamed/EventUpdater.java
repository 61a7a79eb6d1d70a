/*
 * Starts background updates for ELD events and reports their progress through LiveData. Each
 * method first posts a loading UiState with the message "Update event", built from a NONE,
 * disabled step. It then launches an EventSyncJob on the default dispatcher carrying that step, an
 * enabled target step (CONNECT or FINISH), the two flags and the settings DAO. Both methods call
 * setValue, so they must run on the main thread. A fresh scope is made per call and not stored, so
 * nothing here can cancel a launched job.
 */
package unnamed;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class EventUpdater {
    public final MutableLiveData connectUpdates = new MutableLiveData();
    public final MutableLiveData updates = new MutableLiveData();

    public final void updateEventConnect(EldEvent eldEvent, EldEvent eldEvent2, EldEvent eldEvent3, EldEvent eldEvent4, EldEvent eldEvent5, boolean z, boolean z2) {
        SyncPhase none = SyncPhase.NONE;
        SyncStep initialState = new SyncStep();
        initialState.phase = none;
        initialState.enabled = false;
        SyncPhase connect = SyncPhase.CONNECT;
        SyncStep targetState = new SyncStep();
        targetState.phase = connect;
        targetState.enabled = true;
        UiState loading = UiState.loadingWithMessage(initialState, "Update event");
        this.connectUpdates.setValue(loading);
        EldEventDao settingsDao = EldRoomDatabase.getInstance().getSettingsDao();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The job receives z2 in its fifth slot and z in its seventh, and the events in the order
        // 1, 4, 5, 2, 3; updateEventFinish keeps this same order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventSyncJob(eldEvent, this, initialState, targetState, z2, settingsDao, z, eldEvent4, eldEvent5, eldEvent2, eldEvent3, null));
    }

    /**
     * Default-argument bridge: bit 0x40 marks z as left out, so it becomes false. Bit 0x20 is the
     * flag of the seventh slot, which every caller leaves out, so it is always false here.
     */
    public static void updateEventFinish(EventUpdater updater, EldEvent eldEvent, EldEvent eldEvent2, EldEvent eldEvent3, EldEvent eldEvent4, EldEvent eldEvent5, boolean z, int mask) {
        // bit 0x40 of the mask means the flag argument was left out
        boolean finishFlag = (mask & 0x40) != 0 ? false : z;
        SyncPhase none = SyncPhase.NONE;
        SyncStep initialState = new SyncStep();
        initialState.phase = none;
        initialState.enabled = false;
        SyncPhase finish = SyncPhase.FINISH;
        SyncStep targetState = new SyncStep();
        targetState.phase = finish;
        targetState.enabled = true;
        updater.connectUpdates.setValue(UiState.loadingWithMessage(initialState, "Update event"));
        EldEventDao settingsDao = EldRoomDatabase.getInstance().getSettingsDao();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Example: mask 0x40 with z true gives finishFlag false, while mask 0 keeps z; either way
        // the seventh slot is passed as false.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventSyncJob(eldEvent, updater, initialState, targetState, finishFlag, settingsDao, false, eldEvent4, eldEvent5, eldEvent2, eldEvent3, null));
    }
}
