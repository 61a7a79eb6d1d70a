/*
 * Android view model that exposes a status holder's live UI state and can restart its load.
 * refreshData reads the current state. Unless the state is absent or already loading, it publishes
 * a loading state and runs an AsyncSaver against the holder's live data and loader.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class DataViewModel extends AndroidViewModel
{
    public final StatusHolder repository;
    public final UiLiveData state;
    /** The trucks' loader, started directly when no refresh gate applies (fleet managers). */
    public final StatusHolder truckLoader;
    /** The last truck save's result; cleared before each save. */
    public final MutableLiveData saveResult = new MutableLiveData();
    
    public DataViewModel(final Application application) {
        super(application);
        this.repository = new StatusHolder();
        this.state = this.repository.liveData;
        this.truckLoader = this.repository;
    }
    
    public final void refreshData() {
        final LiveData state = this.state;
        // With no state published yet, a refresh request is dropped.
        if (state.getValue() != null) {
            final ResourceStatus status = ((UiState)state.getValue()).status;
            // Calling equals on the constant makes a null status count as not loading, so the
            // refresh goes ahead.
            if (!ResourceStatus.LOADING.equals(status)) {
                final StatusHolder repository = this.repository;
                final UiLiveData liveData = repository.liveData;
                // Loading is published before the task starts, so a later call that finds this
                // LOADING state does nothing until the status changes.
                liveData.setState(UiState.loadingWithMessage((String)null, (String)null));
                new AsyncSaver(liveData, repository.loader).execute(new Void[0]);
            }
        }
    }
}
