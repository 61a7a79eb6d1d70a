/*
 * Holds LiveData state for a loading screen. The constructor seeds the country state from
 * AppSettings and sets the error state to inactive. loadEvents marks the screen as loading on the
 * calling thread, then hands the events to an EventLoadTask on a background thread.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoadingViewModel {

    public boolean started = false;
    public boolean refreshFlag;
    public boolean loadingFlag;
    public final MutableLiveData<UiState<?>> loadingState = new MutableLiveData();
    /**
     * Derived from loadingState through ListUtil.withEmptyContext, and typed for the Country
     * result.
     */
    public final MutableLiveData<UiState<Country>> loadingStateHolder = ListUtil.withEmptyContext(this.loadingState);
    public final MutableLiveData<UiState<String>> errorState;

    public LoadingViewModel() {
        Country countryRule = AppSettings.countryRule;
        // A country rule saved earlier starts as a success state; otherwise the state starts
        // inactive.
        UiState<Country> initialState = countryRule != null ? UiState.successWith(countryRule) : UiState.inactive();

        // postValue applies the value later on the main thread, so observers added right after
        // construction may not see it yet.
        this.loadingStateHolder.postValue(initialState);

        this.errorState = new MutableLiveData();
        this.errorState.setValue(UiState.inactive());
        this.started = false;
    }

    /**
     * Sets the {@link UiState} to a loading state and loads the given events on a
     * background thread.
     */
    public final void loadEvents(final EldEvent... variants) {
        UiState loading = UiState.loadingWithMessage(new ArrayList<>(), "Loading...");
        // setValue applies at once but must be called on the main thread.
        this.loadingState.setValue(loading);

        // Each call creates its own single-thread executor. shutdown lets the submitted task
        // finish and then releases the thread instead of keeping it alive.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new EventLoadTask(this, variants, 1, true));
        executor.shutdown();
    }
}
