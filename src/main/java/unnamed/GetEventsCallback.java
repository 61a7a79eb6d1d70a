package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Outcome of the unidentified events request of UnidentifiedRecordsActivity, put into the
 * repository's eventsState: the truck's unidentified events are stored in place of the ones
 * stored before (the screen lists them from the store), then success with no events, or the
 * server's error message.
 */
public final class GetEventsCallback implements Callback<UnidentifiedRecords.GetEventsResponse> {
    public final FlingState repository;
    public final long truckId;

    public GetEventsCallback(FlingState repository, long truckId) {
        this.repository = repository;
        this.truckId = truckId;
    }

    @Override
    public void onResponse(Call<UnidentifiedRecords.GetEventsResponse> call, Response<UnidentifiedRecords.GetEventsResponse> response) {
        ResponseBody errorBody = response.errorBody();
        UnidentifiedRecords.GetEventsResponse body = response.body();
        if (errorBody != null) {
            String message = "Unknown server error has occurred.";
            try {
                message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
            } catch (Exception e) {
                // the generic text is kept
            }
            repository.eventsState.update(UiState.error(null, message));
        } else if (body == null) {
            repository.eventsState.update(UiState.error(null, "Did not receive response from server."));
        } else {
            List<EldEvent> events = body.getUnidentifiedEventsList();
            // The store is written off the main thread; the stored copies are the truck's
            // unassigned events that the server numbered.
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                try {
                    ArrayList<EldEvent> stored = new ArrayList<>();
                    for (EldEvent event : repository.eldEventDao.findAllEventsHistory(truckId, 0L)) {
                        if (event.isUnassignedDriverEvent() && event.getEventId() != null) {
                            stored.add(event);
                        }
                    }
                    repository.eldEventDao.replaceUnidentifiedEvents(stored, events != null ? new ArrayList<>(events) : new ArrayList<>());
                    repository.eventsState.update(UiState.success(null));
                } catch (Exception e) {
                    repository.eventsState.update(AppContainer.errorResult(e, null));
                }
            });
        }
    }

    @Override
    public void onFailure(Call<UnidentifiedRecords.GetEventsResponse> call, Throwable error) {
        repository.eventsState.update(AppContainer.errorResult(error, null));
    }
}
