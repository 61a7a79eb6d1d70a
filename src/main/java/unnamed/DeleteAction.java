package unnamed;

import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.DiagnosticMalfunctionResponse;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the malfunction/diagnostic events request (kind 20; the malfunction/diagnostic screen
 * sends it with the events sync and the driver). It does for those events what NodeRange kind 16
 * does for the engine events: the received events are stored, then the driver's stored events are
 * read back and posted; a failed request only reads back what is stored.
 */
public final class DeleteAction implements Callback {
    public final int kind;
    public final LocalBroadcasts sync;
    public final SettingsVal.Driver driver;

    /** Kind 12: the holder of the driver list operation's outcome, and the repository it belongs to. */
    public final MutableLiveData liveData;
    public final DriverRepository repository;

    public DeleteAction(int kind, LocalBroadcasts sync, SettingsVal.Driver driver) {
        this.kind = kind;
        this.sync = sync;
        this.driver = driver;
        this.liveData = null;
        this.repository = null;
    }

    /**
     * Kind 12: answer of the "migration seen" request (DriverSignatureViewModel.loadDrivers); the
     * outcome is posted to liveData, success or the error.
     */
    public DeleteAction(int kind, MutableLiveData liveData, DriverRepository repository) {
        this.kind = kind;
        this.sync = null;
        this.driver = null;
        this.liveData = liveData;
        this.repository = repository;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 12) {
            liveData.setValue(response.isSuccessful() ? UiState.successWith(null) : UiState.error(null, response.message()));
            return;
        }
        Object body = response.body();
        if (response.isSuccessful() && body != null) {
            List events = ((DiagnosticMalfunctionResponse) body).getDiagnosticMalfunctionEventList();
            if (events != null) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SyncDriverEventsAction(sync, driver, EventSourceType.MALFUNCTION_DIAGNOSTIC, events, null, 11));
            } else {
                ((MutableLiveData) sync.liveData).setValue(UiState.success(new HashMap<>()));
            }
            return;
        }
        LocalBroadcasts.finishSync(sync, driver, EventSourceType.MALFUNCTION_DIAGNOSTIC);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind == 12) {
            liveData.setValue(AppContainer.errorResult(t, null));
            return;
        }
        LocalBroadcasts.finishSync(sync, driver, EventSourceType.MALFUNCTION_DIAGNOSTIC);
    }
}
