package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Request guard of the view models' result live data.
 */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    /**
     * A new request may start unless the live data already holds a LOADING state, so one request
     * runs at a time per result.
     */
    public static boolean canLoad(LiveData liveData) {
        Object value = liveData.getValue();
        return !(value instanceof UiState) || ((UiState) value).status != ResourceStatus.LOADING;
    }
}
