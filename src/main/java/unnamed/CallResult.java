package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to an upload of the file at path (kind 0: a screenshot, CleanupTask mode 0): the result
 * is logged with the file's path.
 */
public final class CallResult implements Callback<Void> {
    public final String path;
    public final int kind;

    public CallResult(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        FanOutLogTree logger = AppLogger.forest;
        logger.setTag("LOGS");
        logger.logDebug("Screen %s sent: %s", path, response.code());
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        FanOutLogTree logger = AppLogger.forest;
        logger.setTag("LOGS");
        logger.logDebug("Screen %s not sent: %s", path, t.getMessage());
    }
}
