package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Callable;

/**
 * Runs the repository's loader off the main thread and posts its answer to the live data: a
 * successful state holding the result, or an error state with the failure's message.
 */
public final class AsyncSaver extends AsyncTask<Void, Void, Void> {
    private final UiLiveData liveData;
    private final Callable<ListResult> loader;

    public AsyncSaver(UiLiveData liveData, Callable<ListResult> loader) {
        this.liveData = liveData;
        this.loader = loader;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            this.liveData.setState(UiState.success(this.loader.call()));
        } catch (Exception e) {
            AppLogger.logError(e);
            this.liveData.setState(UiState.error(null, e.getMessage()));
        }
        return null;
    }
}
