package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import eld.jalvomex.database.entity.LoadBoard;

/**
 * The load board's state for the main window: the driver whose loads are shown (set again after a
 * team switch) and the load that the new-load prompt currently shows (cleared when the prompt is
 * dismissed or the driver changes).
 */
public final class LoadBoardViewModel extends ViewModel {
    public final MutableLiveData<Long> driverId = new MutableLiveData<>(AppSettings.driver.getDriverId());
    public LoadBoard currentLoad;
    /** The load board screen's loads, their fetch and the last new-load message (LoadBordActivity). */
    public LoadBoardNotifier loadState;
}
