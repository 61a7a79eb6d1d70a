package unnamed;

import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a driver request to the server; kind tells which. Kind 12: the add-driver form's
 * update of an edited driver. The result goes to the form's live data with the driver model:
 * success when the server accepted it, otherwise an error with the server's "message" (or a fixed
 * text when it sent none). The last constructor argument only selects this overload.
 */
public final class ApiResultCallback implements Callback {
    public final int kind;
    public final MutableLiveData liveData;
    public final Object model;

    public ApiResultCallback(int kind, MutableLiveData liveData, Object model, boolean unused) {
        this.kind = kind;
        this.liveData = liveData;
        this.model = model;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind != 12) {
            throw new IllegalStateException("No response handler of kind " + kind);
        }
        if (response.isSuccessful()) {
            liveData.setValue(UiState.success(model));
            return;
        }
        String message = "Unknown server error has occurred.";
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
            } catch (Exception ex) {
                // The fixed text stays when the error body is not the server's JSON.
            }
        }
        liveData.setValue(UiState.error(model, message));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind != 12) {
            throw new IllegalStateException("No failure handler of kind " + kind);
        }
        liveData.setValue(UiState.error(model, t.getMessage()));
    }
}
