package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Outcome of the unidentified events request of UnidentifiedRecordsActivity, put into the
 * repository's eventsState: the truck's unidentified events, or the server's error message.
 */
public final class GetEventsCallback implements Callback<UnidentifiedRecords.GetEventsResponse> {
    public final FlingState repository;

    public GetEventsCallback(FlingState repository) {
        this.repository = repository;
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
            List events = body.getUnidentifiedEventsList();
            repository.eventsState.update(UiState.success(events != null ? events : new ArrayList<>()));
        }
    }

    @Override
    public void onFailure(Call<UnidentifiedRecords.GetEventsResponse> call, Throwable error) {
        repository.eventsState.update(AppContainer.errorResult(error, null));
    }
}
