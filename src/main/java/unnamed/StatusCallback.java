package unnamed;

import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a report sent to an agency (kind 17: the data-transfer screen's FMCSA report by web
 * services or by email). The result goes to the screen's live data as a copy of the report spec:
 * success carries the response body, an error the server's "message" (or a fixed text when the
 * server sent none); the tag names the way the report went in the log.
 */
public final class StatusCallback implements Callback {
    public final MutableLiveData liveData;
    public final ReportConfig spec;
    public final String tag;
    public final int kind;

    public StatusCallback(MutableLiveData liveData, ReportConfig spec, String tag, int kind) {
        this.liveData = liveData;
        this.spec = spec;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind != 17) {
            throw new IllegalStateException("No response handler of kind " + kind);
        }
        String message = "Unknown server error has occurred.";
        ResponseBody errorBody = response.errorBody();
        ResponseBody body = (ResponseBody) response.body();
        if (errorBody != null) {
            try {
                message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
            } catch (Exception ex) {
                // The fixed text stays when the error body is not the server's JSON.
            }
            liveData.setValue(UiState.error(spec.copy(), message));
            log(message);
        } else if (!response.isSuccessful() || body == null) {
            liveData.setValue(UiState.error(spec.copy(), "Did not receive response from server."));
            log("Did not receive response from server.");
        } else {
            ReportConfig sentSpec = spec.copy();
            sentSpec.response = body;
            liveData.setValue(UiState.success(sentSpec));
            log("SEND SUCCESS");
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (kind != 17) {
            throw new IllegalStateException("No failure handler of kind " + kind);
        }
        liveData.setValue(UiState.error(spec.copy(), t.getMessage()));
        log(t.getMessage());
    }

    private void log(String text) {
        FanOutLogTree logger = AppLogger.logger;
        logger.tag("Report");
        logger.log(tag + " - %s", text);
    }
}
