package unnamed;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface.EventsForTransfer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a data-transfer request, chosen by kind. Kind 6: the events that can be transferred;
 * the store's eventsResult gets the server's events, or the load error.
 */
public final class EventsResultCallback implements Callback {
    public final int kind;
    public final DriverStore store;

    public EventsResultCallback(int kind, DriverStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        if (response.isSuccessful() && body != null) {
            this.store.eventsResult.setValue(UiState.success(((EventsForTransfer.GetEventsResponse) body).getMotionEvents()));
        } else {
            this.store.eventsResult.setValue(UiState.errorResource(R.string.get_event_for_transfer_error, null));
        }
    }

    @Override
    public final void onFailure(Call call, Throwable cause) {
        AppLogger.INSTANCE.d(cause);
        this.store.eventsResult.setValue(UiState.errorResource(R.string.get_event_for_transfer_error, null));
    }
}
