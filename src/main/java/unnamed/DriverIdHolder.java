package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the live id of the driver selected in the log views; the view model sets it when the
 * driver is switched and the log screens observe it.
 */
public final class DriverIdHolder {
    public final MutableLiveData selectedDriverIdLiveData;

    public DriverIdHolder(MutableLiveData selectedDriverIdLiveData) {
        this.selectedDriverIdLiveData = selectedDriverIdLiveData;
    }
}
