package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the server to the start of a DOT inspection (DriverLogViewModel2.sendStartInspection).
 * Nothing waits for it: the outcome is only logged.
 */
public final class StartInspectionCallback implements Callback {

    @Override
    public final void onResponse(Call call, Response response) {
        FanOutLogTree log = AppLogger.forTag("StartInspection");
        log.logInfo("Response isSuccessful: %s code: %s", response.isSuccessful(), response.code());
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        AppLogger.logError(throwable);
    }
}
